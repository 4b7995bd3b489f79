/*
 * Keeps app-wide values in one eagerly created instance. The private constructor allows no other
 * instance, and getInstance returns the same object as the public static field dataUtil. The task
 * direction list and drop-down data are null, and the rank type is 0, until they are set. No
 * access is synchronized, and the getters return the stored references themselves.
 */
package com.lp.cy.manager;

import com.lp.cy.bean.MainInfo;

import java.util.List;

/**
 * Function: 数据保存管理
 */
public class DataUtil {
    public static DataUtil dataUtil = new DataUtil();
    //音乐排行榜数据类型
    private int musicianRankType;
    private List<MainInfo.MainTaskDirectionListBean> TaskDirectionList;
    private DropDownInfo dropDownInfo;

    public List<MainInfo.MainTaskDirectionListBean> getTaskDirectionList() {
        return TaskDirectionList;
    }

    public void setTaskDirectionList(List<MainInfo.MainTaskDirectionListBean> taskDirectionList) {
        TaskDirectionList = taskDirectionList;
    }

    public DropDownInfo getDropDownInfo() {
        return dropDownInfo;
    }

    public void setDropDownInfo(DropDownInfo dropDownInfo) {
        this.dropDownInfo = dropDownInfo;
    }

    private DataUtil() {}

    public static DataUtil getInstance() {
        return dataUtil;
    }

    public int getMusicianRankType() {
        return musicianRankType;
    }

    public void setMusicianRankType(int musicianRankType) {
        this.musicianRankType = musicianRankType;
    }
}
