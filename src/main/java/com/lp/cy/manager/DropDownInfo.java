/*
 * Holds ten lists of filter options, each with its own inner element type and a getter and setter
 * per list. Every inner type is a pair of strings: an id and a name, or for BudgetRangeDataInfo an
 * id and a title. The getters return the stored list itself, so a caller that changes it changes
 * this object. Every list is null until set.
 */
package com.lp.cy.manager;

import java.util.List;

/**
 * Function: 筛选条件下拉数据集
 */
public class DropDownInfo {
    /**
     * Field names start with a capital letter while the setter parameters do not, so each setter
     * assigns without this.
     */
    private List<WorkTypesDataInfo> WorkTypesData;//作品分类(作品)
    private List<BudgetRangeDataInfo> BudgetRangeData;//作品预算(作品)
    private List<OpuscDataInfo> OpuscData;//作品场景(作品)
    private List<OpustDataInfo> OpustData;//作品类型(作品)
    private List<OpusLanguageDataInfo> OpusLanguageData;//语言(作品)
    private List<OpusgDataInfo> OpusgData;//性别(歌手，声优)
    private List<IndustryDataInfo> IndustryData;//行业
    private List<TaskpDataInfo> TaskpData;//项目预算
    private List<TasktDataInfo> TasktData;//项目类型
    private List<TaskdDataInfo> TaskdData;//项目时长

    public List<WorkTypesDataInfo> getWorkTypesData() {
        return WorkTypesData;
    }

    public void setWorkTypesData(List<WorkTypesDataInfo> workTypesData) {
        WorkTypesData = workTypesData;
    }

    public List<BudgetRangeDataInfo> getBudgetRangeData() {
        return BudgetRangeData;
    }

    public void setBudgetRangeData(List<BudgetRangeDataInfo> budgetRangeData) {
        BudgetRangeData = budgetRangeData;
    }

    public List<OpuscDataInfo> getOpuscData() {
        return OpuscData;
    }

    public void setOpuscData(List<OpuscDataInfo> opuscData) {
        OpuscData = opuscData;
    }

    public List<OpustDataInfo> getOpustData() {
        return OpustData;
    }

    public void setOpustData(List<OpustDataInfo> opustData) {
        OpustData = opustData;
    }

    public List<OpusLanguageDataInfo> getOpusLanguageData() {
        return OpusLanguageData;
    }

    public void setOpusLanguageData(List<OpusLanguageDataInfo> opusLanguageData) {
        OpusLanguageData = opusLanguageData;
    }

    public List<OpusgDataInfo> getOpusgData() {
        return OpusgData;
    }

    public void setOpusgData(List<OpusgDataInfo> opusgData) {
        OpusgData = opusgData;
    }

    public List<IndustryDataInfo> getIndustryData() {
        return IndustryData;
    }

    public void setIndustryData(List<IndustryDataInfo> industryData) {
        IndustryData = industryData;
    }

    public List<TaskpDataInfo> getTaskpData() {
        return TaskpData;
    }

    public void setTaskpData(List<TaskpDataInfo> taskpData) {
        TaskpData = taskpData;
    }

    public List<TasktDataInfo> getTasktData() {
        return TasktData;
    }

    public void setTasktData(List<TasktDataInfo> tasktData) {
        TasktData = tasktData;
    }

    public List<TaskdDataInfo> getTaskdData() {
        return TaskdData;
    }

    public void setTaskdData(List<TaskdDataInfo> taskdData) {
        TaskdData = taskdData;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing DropDownInfo. It is the
     * element type of TaskdData and pairs TaskdId with TaskdName.
     */
    public class TaskdDataInfo {
        private String TaskdId;
        private String TaskdName;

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
    }

    /**
     * Element type of TasktData; it pairs TasktId with TasktName, both null until set.
     */
    public class TasktDataInfo {
        private String TasktId;
        private String TasktName;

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
    }

    /**
     * Element type of TaskpData; it pairs TaskpId with TaskpName, both null until set.
     */
    public class TaskpDataInfo {
        private String TaskpId;
        private String TaskpName;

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
    }

    /**
     * Element type of IndustryData; it pairs IndustryId with IndustryName, both null until set.
     */
    public class IndustryDataInfo {
        private String IndustryId;
        private String IndustryName;

        public String getIndustryId() {
            return IndustryId;
        }

        public void setIndustryId(String industryId) {
            IndustryId = industryId;
        }

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String industryName) {
            IndustryName = industryName;
        }
    }

    /**
     * Element type of OpusLanguageData; it pairs OpusLanguageId with OpusLanguageName, both null
     * until set.
     */
    public class OpusLanguageDataInfo {
        private String OpusLanguageId;
        private String OpusLanguageName;

        public String getOpusLanguageId() {
            return OpusLanguageId;
        }

        public void setOpusLanguageId(String opusLanguageId) {
            OpusLanguageId = opusLanguageId;
        }

        public String getOpusLanguageName() {
            return OpusLanguageName;
        }

        public void setOpusLanguageName(String opusLanguageName) {
            OpusLanguageName = opusLanguageName;
        }
    }

    /**
     * Element type of OpustData; it pairs OpustId with OpustName, both null until set.
     */
    public class OpustDataInfo {
        private String OpustId;
        private String OpustName;

        public String getOpustId() {
            return OpustId;
        }

        public void setOpustId(String opustId) {
            OpustId = opustId;
        }

        public String getOpustName() {
            return OpustName;
        }

        public void setOpustName(String opustName) {
            OpustName = opustName;
        }
    }

    /**
     * Element type of OpuscData; it pairs OpuscId with OpuscName, both null until set.
     */
    public class OpuscDataInfo {
        private String OpuscId;
        private String OpuscName;

        public String getOpuscId() {
            return OpuscId;
        }

        public void setOpuscId(String opuscId) {
            OpuscId = opuscId;
        }

        public String getOpuscName() {
            return OpuscName;
        }

        public void setOpuscName(String opuscName) {
            OpuscName = opuscName;
        }
    }

    /**
     * Element type of BudgetRangeData; its text field is BudgetRangeTitle, not a Name like the
     * other pairs.
     */
    public class BudgetRangeDataInfo {
        private String BudgetRangeId;
        private String BudgetRangeTitle;

        public String getBudgetRangeId() {
            return BudgetRangeId;
        }

        public void setBudgetRangeId(String budgetRangeId) {
            BudgetRangeId = budgetRangeId;
        }

        public String getBudgetRangeTitle() {
            return BudgetRangeTitle;
        }

        public void setBudgetRangeTitle(String budgetRangeTitle) {
            BudgetRangeTitle = budgetRangeTitle;
        }
    }

    /**
     * Element type of WorkTypesData; its fields are WorkId and WorkName, without the list's Types
     * in their names.
     */
    public class WorkTypesDataInfo {
        private String WorkId;
        private String WorkName;

        public String getWorkId() {
            return WorkId;
        }

        public void setWorkId(String workId) {
            WorkId = workId;
        }

        public String getWorkName() {
            return WorkName;
        }

        public void setWorkName(String workName) {
            WorkName = workName;
        }
    }
}
