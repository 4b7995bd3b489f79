/*
 * Lists DemandInfo tasks in a RecyclerView, showing title, budget, creation time and a coloured
 * state label on each row. Rows are bound from the list reference passed to the constructor, so
 * changes to that list appear only after the caller notifies the adapter. The detail view of a row
 * opens DemandWatchActivity with the task id and its state code.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.mine.comp.DemandInfo;
import com.lp.cy.ui.mine.comp.DemandWatchActivity;

import java.util.List;

public class DemandAdapter extends RecyclerView.Adapter<DemandAdapter.MyViewHolder> {

    private Context mContext;

    private List<DemandInfo> list;

    public DemandAdapter(Context mContext, List<DemandInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_apply, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DemandInfo info = list.get(position);
        holder.nameTv.setText(info.getTaskTitle());
        holder.moneyTv.setText("¥ " + info.getTaskBudget());

        // Both the task id and the raw state code are sent, under the lowercase keys "taskId" and
        // "state". The state name shown on screen is not sent.
        holder.detailTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("taskId", info.getTaskId());
            bundle.putString("state", info.getTaskState());
            CommonUtils.jumpTo(mContext, DemandWatchActivity.class, bundle);
        });
        // The colour comes from a substring test on the state name: any name containing 中 gets the
        // first colour and every other name gets the second. Both branches set a colour, so a
        // recycled row never keeps the previous row's colour. The label text is set afterwards on
        // the same view.
        if (info.getTaskStateName().contains("中")) {
            holder.stateTv.setTextColor(Color.parseColor("#46b528"));
        } else {
            holder.stateTv.setTextColor(Color.parseColor("#bbbbbb"));
        }
        holder.timeTv.setText(info.getCreateTime() + " 发布");
        holder.stateTv.setText(info.getTaskStateName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView moneyTv;
        TextView detailTv;
        TextView timeTv;
        TextView stateTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.tv_title);
            moneyTv = itemView.findViewById(R.id.tv_money);
            detailTv = itemView.findViewById(R.id.tv_detail);
            timeTv = itemView.findViewById(R.id.tv_time);
            stateTv = itemView.findViewById(R.id.tv_status);
        }
    }
}
