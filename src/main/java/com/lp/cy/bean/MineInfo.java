/*
 * Stores one user's profile values and counters as eleven String fields, each with a plain getter
 * and setter. No method does more than read or assign, and every field starts null.
 */
package com.lp.cy.bean;

public class MineInfo {

    private String UserId;
    private String RealName;
    /**
     * DisplayLogoUrl and DisplayLogo further down are set separately and nothing keeps them in
     * step, so either can be null while the other is filled.
     */
    private String DisplayLogoUrl;
    private String DisplayName;
    private String OpusmNumber;
    private String FansNumber;
    /**
     * Money and the Number counters are text, so arithmetic or comparison needs parsing first, and
     * the caller has to handle null and non-numeric values.
     */
    private String CurrentMoney;
    private String OrderFromNumber;
    private String TaskBidNumber;
    private String DisplayLogo;
    /**
     * Status is free text that the class checks against no fixed set of values, so callers
     * comparing it must match the exact string they expect.
     */
    private String Status;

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

    public String getOpusmNumber() {
        return OpusmNumber;
    }

    public void setOpusmNumber(String opusmNumber) {
        OpusmNumber = opusmNumber;
    }

    public String getFansNumber() {
        return FansNumber;
    }

    public void setFansNumber(String fansNumber) {
        FansNumber = fansNumber;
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
