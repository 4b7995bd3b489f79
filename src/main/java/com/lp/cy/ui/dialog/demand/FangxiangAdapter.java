/*
 * Reuses NameListAdapter for TaskdDataInfo items and supplies only each item's text, taken from
 * getTaskdName; items must be non-null, since each one is dereferenced.
 */
package com.lp.cy.ui.dialog.demand;

import android.content.Context;

import com.lp.cy.adapter.NameListAdapter;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 需求方向列表（FangxiangDialog），一行一个方向名。
 */
public class FangxiangAdapter extends NameListAdapter<DropDownInfo.TaskdDataInfo> {

    public FangxiangAdapter(Context context, List<DropDownInfo.TaskdDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(DropDownInfo.TaskdDataInfo item) {
        return item.getTaskdName();
    }
}
