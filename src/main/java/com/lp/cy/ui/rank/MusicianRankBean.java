/*
 * Holds one ranked musician, which the ranking screen fills by parsing the GetMusicianList reply
 * with fastjson into a list of these objects. Every field, counts included, is a String, so the
 * screens set them into text views without conversion. Each field has a plain getter and setter.
 */
package com.lp.cy.ui.rank;

public class MusicianRankBean {
    /**
     * Sent as both "musicianId" and "userId" when a podium entry or a row opens a profile.
     */
    private String UserId;
    private String RealName;
    /**
     * Shown in each row inside the "收入…首" text.
     */
    private String OpusmNumber;
    private String CreateDate;
    private String DisplayLogo;
    private String DisplayName;
    /**
     * This URL, not DisplayLogo, is the image loaded for both the podium and the rows.
     */
    private String DisplayLogoUrl;
    /**
     * Shown on tab 0, while OrderFromNumber is shown on tab 1, on the podium and in the rows
     * alike.
     */
    private String OpusmPlayNumber;
    private String OrderFromNumber;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getOpusmNumber() {
        return OpusmNumber;
    }

    public void setOpusmNumber(String OpusmNumber) {
        this.OpusmNumber = OpusmNumber;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getDisplayLogo() {
        return DisplayLogo;
    }

    public void setDisplayLogo(String DisplayLogo) {
        this.DisplayLogo = DisplayLogo;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public String getDisplayLogoUrl() {
        return DisplayLogoUrl;
    }

    public void setDisplayLogoUrl(String DisplayLogoUrl) {
        this.DisplayLogoUrl = DisplayLogoUrl;
    }

    public String getOpusmPlayNumber() {
        return OpusmPlayNumber;
    }

    public void setOpusmPlayNumber(String OpusmPlayNumber) {
        this.OpusmPlayNumber = OpusmPlayNumber;
    }

    public String getOrderFromNumber() {
        return OrderFromNumber;
    }

    public void setOrderFromNumber(String OrderFromNumber) {
        this.OrderFromNumber = OrderFromNumber;
    }
}
