/*
 * Reuses NameListAdapter for OpusgDataInfo items and supplies only each item's text, from
 * getOpusgName; items must be non-null, since each is dereferenced.
 */
package com.lp.cy.ui.dialog.demand;

import android.content.Context;

import com.lp.cy.adapter.NameListAdapter;
import com.lp.cy.manager.OpusgDataInfo;

import java.util.List;

/**
 * 风格列表（FenggeDialog），一行一个风格名。
 */
public class FenggeAdapter extends NameListAdapter<OpusgDataInfo> {

    public FenggeAdapter(Context context, List<OpusgDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(OpusgDataInfo item) {
        return item.getOpusgName();
    }
}
