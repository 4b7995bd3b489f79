/*
 * Holds an employer's summary as plain strings, each with a getter and setter and no other logic,
 * so anything not set reads back as null. It repeats UserId, RealName, DisplayName, CurrentMoney
 * and the DisplayLogo/DisplayLogoUrl pair from CompBaseInfo, and adds Status and four counters.
 */
package com.lp.cy.ui.mine.comp;

public class CompMainInfo {

    private String UserId;
    private String RealName;
    private String DisplayName;
    /**
     * Status is text with no set of allowed values checked here; the setter keeps whatever it
     * receives.
     */
    private String Status;
    private String CurrentMoney;
    /**
     * OrderFromNumber, TaskBidNumber, FavoriteOpusmNumber and TryListenNumber hold counts as
     * strings. A display can show them directly, but adding or comparing them needs parsing, since
     * as strings "10" sorts before "9".
     */
    private String OrderFromNumber;
    private String TaskBidNumber;
    private String FavoriteOpusmNumber;
    private String TryListenNumber;
    /**
     * DisplayLogo and DisplayLogoUrl are independent fields, as in CompBaseInfo, where the profile
     * screen displays the Url one and saves the other.
     */
    private String DisplayLogo;
    private String DisplayLogoUrl;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getCurrentMoney() {
        return CurrentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        CurrentMoney = currentMoney;
    }

    public String getOrderFromNumber() {
        return OrderFromNumber;
    }

    public void setOrderFromNumber(String orderFromNumber) {
        OrderFromNumber = orderFromNumber;
    }

    public String getTaskBidNumber() {
        return TaskBidNumber;
    }

    public void setTaskBidNumber(String taskBidNumber) {
        TaskBidNumber = taskBidNumber;
    }

    public String getFavoriteOpusmNumber() {
        return FavoriteOpusmNumber;
    }

    public void setFavoriteOpusmNumber(String favoriteOpusmNumber) {
        FavoriteOpusmNumber = favoriteOpusmNumber;
    }

    public String getTryListenNumber() {
        return TryListenNumber;
    }

    public void setTryListenNumber(String tryListenNumber) {
        TryListenNumber = tryListenNumber;
    }

    public String getDisplayLogo() {
        return DisplayLogo;
    }

    public void setDisplayLogo(String displayLogo) {
        DisplayLogo = displayLogo;
    }

    public String getDisplayLogoUrl() {
        return DisplayLogoUrl;
    }

    public void setDisplayLogoUrl(String displayLogoUrl) {
        DisplayLogoUrl = displayLogoUrl;
    }
}
