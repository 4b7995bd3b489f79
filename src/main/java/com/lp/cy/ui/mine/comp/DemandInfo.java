/*
 * Holds one task summary as plain strings, with a getter and setter per field and no other logic,
 * so unset values read back as null. All seven fields also appear in DemandDetailInfo under the
 * same names.
 */
package com.lp.cy.ui.mine.comp;

public class DemandInfo {

    private String TaskId;
    private String TaskTitle;
    private String TaskBudget;
    private String CreateTime;
    /**
     * TaskState and TaskStateName are set separately, and neither setter changes the other.
     */
    private String TaskState;
    private String TaskStateName;
    /**
     * BidNum is a count kept as text, so parse it before any arithmetic.
     */
    private String BidNum;

    public String getTaskStateName() {
        return TaskStateName;
    }

    public void setTaskStateName(String taskStateName) {
        TaskStateName = taskStateName;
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

    public String getBidNum() {
        return BidNum;
    }

    public void setBidNum(String bidNum) {
        BidNum = bidNum;
    }

    public String getTaskBudget() {
        return TaskBudget;
    }

    public void setTaskBudget(String taskBudget) {
        TaskBudget = taskBudget;
    }

    public String getTaskState() {
        return TaskState;
    }

    public void setTaskState(String taskState) {
        TaskState = taskState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

}
