/*
 * Holds the two lists that GetWorkTypeIdsOpusgIds returns, filled by fastjson in StyleActivity:
 * work types (skills) and opus genres (styles). Each entry has an id, a display name and a
 * ChooseState string; StyleActivity treats "1" as chosen and writes "0" or "1" back when a chip is
 * tapped.
 */
package com.lp.cy.ui.mine.musician;

import java.util.List;

//技能与风格列表
public class StyleInfo {

    private List<WorkTypesData> WorkTypesData;
    private List<OpusGenreData> OpusGenreData;

    public List<StyleInfo.WorkTypesData> getWorkTypesData() {
        return WorkTypesData;
    }

    public void setWorkTypesData(List<StyleInfo.WorkTypesData> workTypesData) {
        WorkTypesData = workTypesData;
    }

    public List<StyleInfo.OpusGenreData> getOpusGenreData() {
        return OpusGenreData;
    }

    public void setOpusGenreData(List< StyleInfo.OpusGenreData> opusGenreData) {
        OpusGenreData = opusGenreData;
    }

    /**
     * An inner (non-static) class, so each instance belongs to an enclosing StyleInfo.
     * StyleActivity joins its WorkId and WorkName values into the WorkTypeIds and WorkTypeNames
     * save parameters.
     */
    public class WorkTypesData {
        private String WorkId;
        private String WorkName;
        private String ChooseState;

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

        public String getChooseState() {
            return ChooseState;
        }

        public void setChooseState(String chooseState) {
            ChooseState = chooseState;
        }
    }

    /**
     * Has the same shape as WorkTypesData; its OpusgId and OpusgName values feed the OpusgIds and
     * OpusgNames save parameters.
     */
    public class OpusGenreData {
        private String OpusgId;
        private String OpusgName;
        private String ChooseState;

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

        public String getChooseState() {
            return ChooseState;
        }

        public void setChooseState(String chooseState) {
            ChooseState = chooseState;
        }
    }
}
