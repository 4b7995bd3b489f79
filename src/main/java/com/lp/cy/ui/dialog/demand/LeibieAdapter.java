/*
 * Reuses NameListAdapter for TaskpDataInfo items and supplies only each item's text, taken from
 * getTaskpName; items must be non-null, since each is dereferenced.
 */
package com.lp.cy.ui.dialog.demand;

import android.content.Context;

import com.lp.cy.adapter.NameListAdapter;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 需求类别列表（LeibieDialog），一行一个类别名。
 */
public class LeibieAdapter extends NameListAdapter<DropDownInfo.TaskpDataInfo> {

    public LeibieAdapter(Context context, List<DropDownInfo.TaskpDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(DropDownInfo.TaskpDataInfo item) {
        return item.getTaskpName();
    }
}
