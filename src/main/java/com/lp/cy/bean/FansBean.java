/*
 * Holds one follower or account entry as strings: account type, fan count, musician and user ids,
 * real and display names, and a display logo with its URL. The getters and setters read and write
 * fields directly with no validation, so unset values stay null.
 */
package com.lp.cy.bean;

public class FansBean {
    private String AccountType;
    private String FansNumber;
    private String MusicianId;
    private String UserId;
    private String RealName;
    private String DisplayName;
    private String DisplayLogo;
    private String DisplayLogoUrl;

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    /**
     * The fan count is returned as text exactly as stored, so numeric use requires parsing and a
     * null check.
     */
    public String getFansNumber() {
        return FansNumber;
    }

    public void setFansNumber(String fansNumber) {
        FansNumber = fansNumber;
    }

    public String getMusicianId() {
        return MusicianId;
    }

    public void setMusicianId(String musicianId) {
        MusicianId = musicianId;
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

    public String getDisplayLogo() {
        return DisplayLogo;
    }

    public void setDisplayLogo(String displayLogo) {
        DisplayLogo = displayLogo;
    }

    /**
     * This is set separately from DisplayLogo, and neither setter updates the other.
     */
    public String getDisplayLogoUrl() {
        return DisplayLogoUrl;
    }

    public void setDisplayLogoUrl(String displayLogoUrl) {
        DisplayLogoUrl = displayLogoUrl;
    }


}
