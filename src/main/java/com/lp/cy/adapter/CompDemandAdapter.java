/*
 * Shows a list of CompDemandInfo tasks in a RecyclerView, one row per list entry with title,
 * budget and creation time. The adapter keeps the caller's list reference and reads it on every
 * bind, so the caller must notify the adapter after changing that list. Tapping a row's detail
 * view opens MainDemandDetailActivity with the task's id in the bundle.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.bean.CompDemandInfo;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.MainDemandDetailActivity;

import java.util.List;

public class CompDemandAdapter extends RecyclerView.Adapter<CompDemandAdapter.MyViewHolder> {

    private Context mContext;

    private List<CompDemandInfo> list;

    public CompDemandAdapter(Context mContext, List<CompDemandInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_comp_demand, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CompDemandInfo info = list.get(position);
        holder.nameTv.setText(info.getTaskTitle());
        holder.moneyTv.setText("¥ " + info.getTaskBudget());

        // The listener captures this row's info and is set again on every bind, so a recycled
        // holder opens the task it currently shows.
        holder.detailTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The key is "TaskId" with a capital T, unlike the "taskId" key used by DemandAdapter,
            // and the receiving screen must read this exact spelling.
            bundle.putString("TaskId", info.getTaskId());
            CommonUtils.jumpTo(mContext, MainDemandDetailActivity.class, bundle);
        });

        holder.timeTv.setText(info.getCreateTime() + " 发布");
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.tv_title);
            moneyTv = itemView.findViewById(R.id.tv_money);
            detailTv = itemView.findViewById(R.id.tv_detail);
            timeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
