/*
 * Holds the full details of one task as strings: id, title, bid end time, the id and name pairs
 * Taskd, Taskp, Taskt and Opusg, the industry name, explanation, budget, planned completion time,
 * state and creation time. Each id and its name are stored independently, so nothing keeps a name
 * in step with its id. Getters and setters pass values through unchanged and leave null for
 * anything never set.
 */
package com.lp.cy.bean;

public class MainDemandInfo {
    private String TaskId;//任务编号
    private String TaskTitle;//任务标题
    private String TaskdId;

    /**
     * The bid end time is plain text, so comparing it with the current time or with
     * PlannedCompleteTime requires parsing by the caller, and nothing here checks the order of the
     * two.
     */
    public String getBidEndTime() {
        return BidEndTime;
    }

    public void setBidEndTime(String bidEndTime) {
        BidEndTime = bidEndTime;
    }

    private String BidEndTime;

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

    public String getTaskdId() {
        return TaskdId;
    }

    public void setTaskdId(String taskdId) {
        TaskdId = taskdId;
    }

    public String getTaskdName() {
        return TaskdName;
    }

    public void setTaskdName(String taskdName) {
        TaskdName = taskdName;
    }

    public String getTaskpId() {
        return TaskpId;
    }

    public void setTaskpId(String taskpId) {
        TaskpId = taskpId;
    }

    public String getTaskpName() {
        return TaskpName;
    }

    public void setTaskpName(String taskpName) {
        TaskpName = taskpName;
    }

    public String getTasktId() {
        return TasktId;
    }

    public void setTasktId(String tasktId) {
        TasktId = tasktId;
    }

    public String getTasktName() {
        return TasktName;
    }

    public void setTasktName(String tasktName) {
        TasktName = tasktName;
    }

    public String getOpusgId() {
        return OpusgId;
    }

    public void setOpusgId(String opusgId) {
        OpusgId = opusgId;
    }

    public String getOpusgName() {
        return OpusgName;
    }

    public void setOpusgName(String opusgName) {
        OpusgName = opusgName;
    }

    public String getIndustryName() {
        return IndustryName;
    }

    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }

    public String getTaskExplain() {
        return TaskExplain;
    }

    public void setTaskExplain(String taskExplain) {
        TaskExplain = taskExplain;
    }

    /**
     * The budget is text, not a number, so totals or range filters must parse it and handle null.
     */
    public String getTaskBudget() {
        return TaskBudget;
    }

    public void setTaskBudget(String taskBudget) {
        TaskBudget = taskBudget;
    }

    public String getPlannedCompleteTime() {
        return PlannedCompleteTime;
    }

    public void setPlannedCompleteTime(String plannedCompleteTime) {
        PlannedCompleteTime = plannedCompleteTime;
    }

    /**
     * The state is an unrestricted string; any value the setter receives is kept, and no list of
     * allowed states is enforced here.
     */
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

    private String TaskdName;
    private String TaskpId;
    private String TaskpName;
    private String TasktId;
    private String TasktName;
    private String OpusgId;
    private String OpusgName;
    private String IndustryName;
    /**
     * The explanation text is stored as given, with no length limit or trimming.
     */
    private String TaskExplain;
    private String TaskBudget;//预算
    private String PlannedCompleteTime;//希望完成时间
    private String TaskState;//状态
    private String CreateTime;//创建时间
}
