/*
 * Drives the multi-select style grid. The base class inflates or recycles each cell and sets its
 * name, and this subclass then paints the cell according to the item's selection flag.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.bean.QfSelectInfo;

import java.util.List;

/**
 * 曲风多选网格（QfDialog）。Each cell shows its name, coloured by the bean's isSelect in the
 * colours QfDialog uses when it toggles a cell.
 */
public class QfAdapter extends NameListAdapter<QfSelectInfo> {

    /**
     * The argument order is list then context, the reverse of the base constructor.
     */
    public QfAdapter(List<QfSelectInfo> datas, Context context) {
        super(context, datas);
    }

    @Override
    protected String getName(QfSelectInfo item) {
        return item.getQfName();
    }

    @Override
    public View getView(int pos, View conView, ViewGroup parent) {
        conView = super.getView(pos, conView, parent);
        TextView name = conView.findViewById(R.id.name);
        // Both branches set both colours because a recycled cell keeps whatever background and
        // text colour its previous item left. Selected cells get a filled background with white
        // text; the others get a light grey background with grey text.
        if (datas.get(pos).isSelect()) {
            name.setBackgroundColor(Color.parseColor("#ff5535"));
            name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            name.setBackgroundColor(Color.parseColor("#f3f4f6"));
            name.setTextColor(Color.parseColor("#666666"));
        }
        return conView;
    }
}
