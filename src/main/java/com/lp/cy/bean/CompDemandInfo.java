/*
 * Holds one row of task data: a row number, task id, title, bid count, budget, state, several
 * related ids and a creation time. All of it is stored as strings and passed through unchanged by
 * plain getters and setters.
 */
package com.lp.cy.bean;

public class CompDemandInfo {
    /**
     * The row number is kept as text, and nothing here assigns or renumbers it, so it is only
     * whatever the setter last received.
     */
    private String rowNum;
    private String TaskId;//任务编号
    private String TaskTitle;//任务标题

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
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

    /**
     * The bid count is a string, so sorting or summing needs parsing first, and it is null until
     * set.
     */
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

    private String BidNum;
    private String TaskBudget;//预算
    private String TaskState;//状态

    public String getTaskdId() {
        return TaskdId;
    }

    public void setTaskdId(String taskdId) {
        TaskdId = taskdId;
    }

    public String getIndustryId() {
        return IndustryId;
    }

    public void setIndustryId(String industryId) {
        IndustryId = industryId;
    }

    public String getTaskpId() {
        return TaskpId;
    }

    public void setTaskpId(String taskpId) {
        TaskpId = taskpId;
    }

    public String getTasktId() {
        return TasktId;
    }

    public void setTasktId(String tasktId) {
        TasktId = tasktId;
    }

    public String getOpusgId() {
        return OpusgId;
    }

    public void setOpusgId(String opusgId) {
        OpusgId = opusgId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * The ids below are stored as bare references; unlike the fuller task record with its Name
     * fields, this class holds no names for them.
     */
    private String TaskdId;
    private String IndustryId;
    private String TaskpId;
    private String TasktId;
    private String OpusgId;
    private String CreateTime;//创建时间
}
