/*
 * Renders account ledger entries (MoneyAccountInfo.LiushuiInfo) as rows showing a description, a
 * time, a signed amount and the balance after the entry. The sign and colour of the amount are
 * inferred from the description text alone, not from any numeric field. Entries are read straight
 * from the list given to the constructor.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.ui.mine.musician.MoneyAccountInfo;

import java.util.List;

public class LiushuiAdapter extends RecyclerView.Adapter<LiushuiAdapter.MyViewHolder> {

    private Context mContext;

    private List<MoneyAccountInfo.LiushuiInfo> list;

    public LiushuiAdapter(Context mContext, List<MoneyAccountInfo.LiushuiInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_liushui, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MoneyAccountInfo.LiushuiInfo info = list.get(position);
        // The record's description (Des) is shown as the row's type label and decides the sign below.
        String des = info.getDes();
        holder.typeMoneyTv.setText(des);
        holder.timeTv.setText(info.getCreateTime());

        // Descriptions containing 出售 or 充值 are shown with a plus sign and the first colour. Every
        // other description gets a minus sign and the second colour. getMoney() is printed as-is
        // after the sign, so a value of 20 shows as +￥20 or -￥20.
        if (des.contains("出售") || des.contains("充值")) {
            holder.changeTv.setText("+￥" + info.getMoney());
            holder.changeTv.setTextColor(Color.parseColor("#ff4b31"));
        } else {
            holder.changeTv.setText("-￥" + info.getMoney());
            holder.changeTv.setTextColor(Color.parseColor("#32B725"));
        }

        // The balance is taken from the entry itself rather than summed here, so each row shows
        // the right balance whatever order the list is in.
        holder.yueTv.setText("余额 ￥" + info.getCurrentMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeMoneyTv;
        TextView timeTv;
        TextView changeTv;
        TextView yueTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            typeMoneyTv = itemView.findViewById(R.id.tv_type_money);
            timeTv = itemView.findViewById(R.id.tv_date);
            changeTv = itemView.findViewById(R.id.tv_change);
            yueTv = itemView.findViewById(R.id.tv_yue);
        }
    }
}
