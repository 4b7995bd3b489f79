/*
 * Holds one applicant's bid on a task as plain strings, each with a getter and setter and nothing
 * else, so unset values read back as null. It shares its bid, task and musician fields with
 * ApplyPersonInfo, adds MusicianMobile, and lacks the bid state and count fields.
 */
package com.lp.cy.ui.mine.comp;

public class CompGetApplyInfo {

    private String BidId;
    private String BidTime;
    /**
     * BidMoney is text, so compare or total bids only after parsing; as strings, "10" sorts before
     * "9".
     */
    private String BidMoney;
    private String BidExplain;
    private String TaskId;
    private String MusicianId;
    private String MusicianName;
    private String DisplayLogo;
    private String DisplayLogoUrl;
    /**
     * MusicianMobile is the one field this class has beyond the set it shares with
     * ApplyPersonInfo, so code that maps between the two has nowhere to put it on the other side.
     */
    private String MusicianMobile;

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

    public String getBidId() {
        return BidId;
    }

    public void setBidId(String bidId) {
        BidId = bidId;
    }

    public String getBidTime() {
        return BidTime;
    }

    public void setBidTime(String bidTime) {
        BidTime = bidTime;
    }

    public String getBidMoney() {
        return BidMoney;
    }

    public void setBidMoney(String bidMoney) {
        BidMoney = bidMoney;
    }

    public String getBidExplain() {
        return BidExplain;
    }

    public void setBidExplain(String bidExplain) {
        BidExplain = bidExplain;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getMusicianId() {
        return MusicianId;
    }

    public void setMusicianId(String musicianId) {
        MusicianId = musicianId;
    }

    public String getMusicianName() {
        return MusicianName;
    }

    public void setMusicianName(String musicianName) {
        MusicianName = musicianName;
    }

    public String getMusicianMobile() {
        return MusicianMobile;
    }

    public void setMusicianMobile(String musicianMobile) {
        MusicianMobile = musicianMobile;
    }
}
