/*
 * Holds the full record of one task as plain strings, with a getter and setter per field and no
 * other logic, so unset values are null. It contains every field of DemandInfo under the same
 * names and adds the explanation, the planned completion time and five pairs of a name with its
 * id. Nothing here ties a name to its id, so a caller that changes one must set the other too.
 */
package com.lp.cy.ui.mine.comp;

public class DemandDetailInfo {

    /**
     * TaskBudget is text, so parse it before comparing or summing; as strings, "10" sorts before
     * "9".
     */
    private String TaskBudget;
    private String CreateTime;
    /**
     * TaskState and TaskStateName are stored side by side, and setting the state does not update
     * the name.
     */
    private String TaskState;
    private String TaskId;
    private String TaskExplain;
    /**
     * Each Name field here pairs with an Id field declared further down: TaskdName with TaskdId,
     * OpusgName with OpusgId, TasktName with TasktId, TaskpName with TaskpId, and IndustryName
     * with IndustryId.
     */
    private String TaskdName;
    private String OpusgName;
    private String TasktName;
    private String TaskpName;
    private String IndustryName;
    private String TaskStateName;
    private String TaskTitle;
    /**
     * PlannedCompleteTime and CreateTime are kept as text in whatever format they are given; no
     * parsing or checking happens here.
     */
    private String PlannedCompleteTime;
    /**
     * BidNum is a count held as text, as in DemandInfo.
     */
    private String BidNum;
    private String TaskdId;
    private String OpusgId;
    private String TasktId;
    private String TaskpId;
    private String IndustryId;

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

    public String getBidNum() {
        return BidNum;
    }

    public void setBidNum(String bidNum) {
        BidNum = bidNum;
    }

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

    public String getTaskdName() {
        return TaskdName;
    }

    public void setTaskdName(String taskdName) {
        TaskdName = taskdName;
    }

    public String getTaskpName() {
        return TaskpName;
    }

    public void setTaskpName(String taskpName) {
        TaskpName = taskpName;
    }

    public String getTasktName() {
        return TasktName;
    }

    public void setTasktName(String tasktName) {
        TasktName = tasktName;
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

    public String getTaskdId() {
        return TaskdId;
    }

    public void setTaskdId(String taskdId) {
        TaskdId = taskdId;
    }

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
