/*
 * Presents the getTaskpName values of DropDownInfo.TaskpDataInfo entries in a grid and keeps track
 * of one chosen cell. changeState sets the chosen index and asks the grid to redraw. During that
 * redraw, getView gives the matching position the highlighted style and the close icon, and gives
 * every other position the plain style.
 */
package com.lp.cy.ui.dialog.shaixuan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

public class LeiBieGridAdapter extends BaseAdapter {
    private List<DropDownInfo.TaskpDataInfo> datas;
    private Context context;
    /**
     * Chosen position. It stays at -1 (no highlight) until changeState sets it.
     */
    private int select=-1;

    public LeiBieGridAdapter(Context context, List<DropDownInfo.TaskpDataInfo> datas) {
        this.datas=datas;
        this.context = context;
    }

    /**
     * Overwrites the previous choice, so at most one cell is highlighted. An out-of-range value
     * highlights none.
     */
    public void changeState(int pos) {
        select=pos;
        notifyDataSetChanged();
    }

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
        if (conView == null) {
            // A recycled convertView is reused as is; only a null one is inflated here.
            conView = LayoutInflater.from(context).inflate(R.layout.item_shaixuan_grid, null);
        }
        TextView name = conView.findViewById(R.id.name);
        name.setText(datas.get(pos).getTaskpName());
        ImageView closeImg = conView.findViewById(R.id.iv_close);
        // Both branches set all three style properties, so no highlight leaks into a recycled
        // cell.
        if(select==pos){
            name.setBackground(context.getDrawable(R.drawable.shape_corner_ffeeec_4));
            name.setTextColor(Color.parseColor("#ff4b31"));
            closeImg.setVisibility(View.VISIBLE);
        }else{
            name.setBackground(context.getDrawable(R.drawable.shape_corner_f3f4f4_979797_4));
            name.setTextColor(Color.parseColor("#808488"));
            closeImg.setVisibility(View.GONE);
        }
        return conView;
    }
}
