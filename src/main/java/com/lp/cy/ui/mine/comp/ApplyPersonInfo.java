/*
 * Holds one bid on a task as plain strings, with a getter and setter per field and no other logic,
 * so any value not yet set reads back as null. It has the same bid, task and musician fields as
 * CompGetApplyInfo plus BidState, BidStateName and BidNum, but it has no MusicianMobile.
 */
package com.lp.cy.ui.mine.comp;

public class ApplyPersonInfo {

    private String BidId;
    private String BidTime;
    /**
     * BidMoney is text, not a number: compared as strings, a bid of "10" sorts before one of "9",
     * so ordering or summing bids needs parsing first.
     */
    private String BidMoney;
    private String BidExplain;
    private String TaskId;
    private String MusicianId;
    private String MusicianName;
    private String DisplayLogo;
    /**
     * BidState and BidStateName are kept as a separate pair; nothing here keeps the name in step
     * with the state, so setting one leaves the other unchanged.
     */
    private String BidState;
    private String BidStateName;
    private String DisplayLogoUrl;
    private String BidNum;

    public String getBidState() {
        return BidState;
    }

    public void setBidState(String bidState) {
        BidState = bidState;
    }

    public String getBidStateName() {
        return BidStateName;
    }

    public void setBidStateName(String bidStateName) {
        BidStateName = bidStateName;
    }

    public String getDisplayLogoUrl() {
        return DisplayLogoUrl;
    }

    public void setDisplayLogoUrl(String displayLogoUrl) {
        DisplayLogoUrl = displayLogoUrl;
    }

    public String getBidNum() {
        return BidNum;
    }

    public void setBidNum(String bidNum) {
        BidNum = bidNum;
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

    public String getDisplayLogo() {
        return DisplayLogo;
    }

    public void setDisplayLogo(String displayLogo) {
        DisplayLogo = displayLogo;
    }
}
