/*
 * Reuses NameListAdapter for TasktDataInfo items and supplies only each item's text, taken from
 * getTasktName; items must be non-null, since each one is dereferenced.
 */
package com.lp.cy.ui.dialog.demand;

import android.content.Context;

import com.lp.cy.adapter.NameListAdapter;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 需求类型列表（LeixingDialog），一行一个类型名。
 */
public class LeixingAdapter extends NameListAdapter<DropDownInfo.TasktDataInfo> {

    public LeixingAdapter(Context context, List<DropDownInfo.TasktDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(DropDownInfo.TasktDataInfo item) {
        return item.getTasktName();
    }
}
