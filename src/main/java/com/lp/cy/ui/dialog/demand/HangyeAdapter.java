/*
 * Reuses NameListAdapter for IndustryDataInfo items and supplies only each item's text, taken from
 * getIndustryName; items must be non-null, since each one is dereferenced.
 */
package com.lp.cy.ui.dialog.demand;

import android.content.Context;

import com.lp.cy.adapter.NameListAdapter;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 行业列表（HangyeDialog），一行一个行业名。
 */
public class HangyeAdapter extends NameListAdapter<DropDownInfo.IndustryDataInfo> {

    public HangyeAdapter(Context context, List<DropDownInfo.IndustryDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(DropDownInfo.IndustryDataInfo item) {
        return item.getIndustryName();
    }
}
