/*
 * Holds one bid joined with the task it was placed on: bid fields (id, time, money, explanation)
 * sit beside task fields (id, title, budget, explanation) and two name fields, TaskdName and
 * OpusgName. Every field is a String with a plain getter and setter and no checks. Amounts such as
 * BidMoney and TaskBudget, and the BidTime value, must therefore be parsed by whoever reads them,
 * and any field may be null when it was never set.
 */
package com.lp.cy.ui.mine.musician;

public class ApplyDetailInfo {
    private String BidId;
    private String TaskId;
    private String TaskTitle;
    private String TaskdName;
    private String OpusgName;
    private String BidTime;
    /**
     * Money and budget are kept as text, exactly as given, with no rounding or currency handling
     * here.
     */
    private String BidMoney;
    private String BidExplain;
    private String TaskExplain;
    private String TaskBudget;

    public String getBidId() {
        return BidId;
    }

    public void setBidId(String bidId) {
        BidId = bidId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getTaskTitle() {
        return TaskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        TaskTitle = taskTitle;
    }

    public String getTaskdName() {
        return TaskdName;
    }

    public void setTaskdName(String taskdName) {
        TaskdName = taskdName;
    }

    public String getOpusgName() {
        return OpusgName;
    }

    public void setOpusgName(String opusgName) {
        OpusgName = opusgName;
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

    public String getTaskExplain() {
        return TaskExplain;
    }

    public void setTaskExplain(String taskExplain) {
        TaskExplain = taskExplain;
    }

    public String getTaskBudget() {
        return TaskBudget;
    }

    public void setTaskBudget(String taskBudget) {
        TaskBudget = taskBudget;
    }
}
