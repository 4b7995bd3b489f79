/*
 * Lists the musicians who applied for an employer's task, showing avatar, name, quoted money,
 * quote time and an optional bid state. Tapping the view link sends a GetEmployerTaskBidInfo
 * request for that bid with the logged-in user as employer, parses the reply into CompGetApplyInfo
 * and opens a CompApplyDetailDialog. The task state given to the constructor is not used for the
 * rows; it is only forwarded to every dialog this adapter opens, so one adapter serves the
 * applicants of a single task.
 */
package com.lp.cy.adapter;

import android.content.Context;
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
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.dialog.CompApplyDetailDialog;
import com.lp.cy.ui.mine.comp.ApplyPersonInfo;
import com.lp.cy.ui.mine.comp.CompGetApplyInfo;
import com.lp.cy.widget.RoundImageView10;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyPersonAdapter extends RecyclerView.Adapter<ApplyPersonAdapter.MyViewHolder> {
    private Context mContext;
    private List<ApplyPersonInfo> list;
    /**
     * Set once in the constructor and passed unchanged to each detail dialog.
     */
    private String TaskState;

    public ApplyPersonAdapter(Context mContext, List<ApplyPersonInfo> list, String taskState) {
        this.mContext = mContext;
        this.list = list;
        TaskState = taskState;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_apply_person,  null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ApplyPersonInfo info = list.get(position);
        ImageLoaderHelper.displayImage(mContext, info.getDisplayLogoUrl(), holder.ivIcon);

        holder.nameTv.setText(info.getMusicianName());
        // An empty or null bid shows "￥0" rather than a bare currency sign; a bid of "500" shows
        // "￥500".
        if (TextUtils.isEmpty(info.getBidMoney())) {
            holder.moneyTv.setText("￥0");
        } else {
            holder.moneyTv.setText("￥" + info.getBidMoney());
        }

        holder.timeTv.setText("报价时间：" + info.getBidTime());
        // The lambda captures this row's bid id, so a recycled holder queries the bid now bound to
        // it.
        holder.watchTv.setOnClickListener(view ->
                compGetApplyInfo(info.getBidId())
        );

        String bidStateName = info.getBidStateName();
        // Hidden with GONE when there is no bid state, so the row keeps no blank gap.
        if (TextUtils.isEmpty(bidStateName)) {
            holder.stateTv.setVisibility(View.GONE);
        } else {
            holder.stateTv.setVisibility(View.VISIBLE);
            holder.stateTv.setText(bidStateName);

        }
    }

    /**
     * Sends EmployerId and BidId through CommonUtils.transfer; the reply is handled asynchronously
     * in the Retrofit callback.
     */
    private void compGetApplyInfo(String bidId) {
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        map.put("BidId", bidId);

        MainManager.getInstance().getService()
                .getMainData(CommonUtils.transfer(map, "GetEmployerTaskBidInfo"))
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        // A null body, for example from a non-success response, stops here without
                        // opening anything.
                        if (body == null) {
                            return;
                        }
                        String responseData = body.getResponseData();
                        if (TextUtils.isEmpty(responseData)) {
                            return;
                        }

                        // The payload is a single JSON object mapped into CompGetApplyInfo.
                        CompGetApplyInfo info = JSON.parseObject(responseData, CompGetApplyInfo.class);

                        new CompApplyDetailDialog(mContext, info, TaskState).builder().show();
                    }

                    // Failures are ignored, so a failed tap simply does nothing.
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
        RoundImageView10 ivIcon;
        TextView nameTv, moneyTv, timeTv, watchTv, stateTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
            moneyTv = itemView.findViewById(R.id.tv_money);
            timeTv = itemView.findViewById(R.id.tv_time);
            // The view link uses the plain id tv in the item layout.
            watchTv = itemView.findViewById(R.id.tv);
            stateTv = itemView.findViewById(R.id.tv_state);
        }
    }

}
