/*
 * Lists a musician's task applications, showing task title, bid amount, apply time, task state and
 * optional bid state. Tapping the detail text sends a GetMusicianTaskBidInfo request for that task
 * with the logged-in user as musician. The reply body is parsed with fastjson into ApplyDetailInfo
 * and shown in an ApplyDetailDialog. Network calls run through Retrofit's enqueue, so the dialog
 * is built in the callback after the row has already been bound.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lp.cy.R;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.dialog.ApplyDetailDialog;
import com.lp.cy.ui.mine.musician.ApplyDetailInfo;
import com.lp.cy.ui.mine.musician.ApplyInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.MyViewHolder> {
    private Context mContext;
    private List<ApplyInfo> list;

    public ApplyAdapter(Context mContext, List<ApplyInfo> list) {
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
        ApplyInfo info = list.get(position);
        holder.nameTv.setText(info.getTaskTitle());
        holder.moneyTv.setText("¥ " + info.getBidMoney());
        // Each bind installs a fresh listener carrying this row's task id, so recycled holders
        // always request the current task.
        holder.detailTv.setOnClickListener(view -> getDetail(info.getTaskId()));

        // A state name containing "待" is shown green, anything else grey; for example a pending
        // task turns green.
        if (info.getTaskStateName().contains("待")) {
            holder.stateTv.setTextColor(Color.parseColor("#46b528"));
        } else {
            holder.stateTv.setTextColor(Color.parseColor("#bbbbbb"));
        }
        holder.timeTv.setText(info.getBidTime() + " 报名");
        holder.stateTv.setText(info.getTaskStateName());
        // The bid-state label is collapsed with GONE when empty, so rows without a bid state take
        // no space for it.
        if (TextUtils.isEmpty(info.getBidStateName())) {
            holder.bidTv.setVisibility(View.GONE);
        } else {
            holder.bidTv.setVisibility(View.VISIBLE);
            holder.bidTv.setText(info.getBidStateName());
        }

    }

    /**
     * Builds the request map with MusicianId and TaskId, wraps it with CommonUtils.transfer under
     * the method name, and opens the detail dialog when a non-empty payload arrives.
     */
    private void getDetail(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        map.put("TaskId", taskId);

        MainManager.getInstance().getService()
                .getMainData(CommonUtils.transfer(map, "GetMusicianTaskBidInfo"))
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        // A missing body, for example on an HTTP error status, ends the callback
                        // with no dialog.
                        if (body == null) {
                            return;
                        }
                        String responseData = body.getResponseData();
                        if (TextUtils.isEmpty(responseData)) {
                            return;
                        }

                        // The payload is a JSON object string, parsed straight into one
                        // ApplyDetailInfo.
                        ApplyDetailInfo info = JSON.parseObject(responseData, ApplyDetailInfo.class);
                        new ApplyDetailDialog(mContext, info).builder().show();

                    }

                    // Network failures are dropped with no message to the user.
                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, moneyTv, detailTv, timeTv, stateTv, bidTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_title);
            moneyTv = itemView.findViewById(R.id.tv_money);
            detailTv = itemView.findViewById(R.id.tv_detail);
            timeTv = itemView.findViewById(R.id.tv_time);
            // The task state goes into tv_status and the bid state into tv_state, so these two ids
            // must not be swapped in the layout.
            stateTv = itemView.findViewById(R.id.tv_status);
            bidTv = itemView.findViewById(R.id.tv_state);
        }
    }

}
