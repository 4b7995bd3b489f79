/*
 * Supplies row text for the shared one-name list. The base class inflates and recycles rows, and
 * this subclass only returns each entry's category name.
 */
package com.lp.cy.adapter;

import android.content.Context;

import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 作品分类列表（WorkSendFlDialog），一行一个分类名。
 */
public class WorkSendFlAdapter extends NameListAdapter<DropDownInfo.OpuscDataInfo> {

    public WorkSendFlAdapter(Context context, List<DropDownInfo.OpuscDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(DropDownInfo.OpuscDataInfo item) {
        return item.getOpuscName();
    }
}
