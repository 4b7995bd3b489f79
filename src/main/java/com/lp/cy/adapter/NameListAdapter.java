/*
 * Base adapter for pick-list dialogs that shows one name per row. Rows come from item_music_qf,
 * and a subclass plugs in only how an item maps to its text.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lp.cy.R;

import java.util.List;

/**
 * 选择弹框的列表：一行一个名称（item_music_qf 的 name）。子类只给出每一项的名称。
 */
public abstract class NameListAdapter<T> extends BaseAdapter {
    /**
     * Held by reference, so edits to the caller's list appear after notifyDataSetChanged. It must
     * be non-null because getCount reads its size.
     */
    protected List<T> datas;
    private Context context;

    public NameListAdapter(Context context, List<T> datas) {
        this.datas = datas;
        this.context = context;
    }

    protected abstract String getName(T item);

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int pos) {
        return datas.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View conView, ViewGroup parent) {
        // A recycled row already has the right layout, so only its text is reset below.
        if (conView == null) {
            conView = LayoutInflater.from(context).inflate(R.layout.item_music_qf, parent, false);
        }
        TextView name = conView.findViewById(R.id.name);
        name.setText(getName(datas.get(pos)));
        return conView;
    }
}
