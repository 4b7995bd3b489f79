/*
 * Supplies row text for the shared one-name list. NameListAdapter inflates and recycles each row,
 * and this subclass only returns the entry's language name.
 */
package com.lp.cy.adapter;

import android.content.Context;

import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 语言列表（LangDialog），一行一个语言名。
 */
public class LangAdapter extends NameListAdapter<DropDownInfo.OpusLanguageDataInfo> {

    public LangAdapter(Context context, List<DropDownInfo.OpusLanguageDataInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getName(DropDownInfo.OpusLanguageDataInfo item) {
        return item.getOpusLanguageName();
    }
}
