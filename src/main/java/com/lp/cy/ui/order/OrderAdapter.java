/*
 * Binds each order in the list shared with OrderActivity to a row showing its name, price, time,
 * id, cover image and pay state, and wires the row's actions. isShow, the activity's isComp,
 * decides which actions appear. For unpaid orders it shows pay and close unless the order is
 * closed; for paid ones it shows download. Pay opens PayActivity, and close calls the server and
 * then posts UpdatePayEvent so the activity reloads. Download asks for storage permission, then
 * starts DownloadIntentService and reports the download count, and tapping a row opens the order's
 * page in WebViewActivity.
 */
package com.lp.cy.ui.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.bean.OrderBean;
import com.lp.cy.event.UpdatePayEvent;
import com.lp.cy.manager.DownloadIntentService;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.pay.PayActivity;
import com.lp.cy.widget.RoundImageView20;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    /**
     * Used for inflating, resources, starting screens and the service; the download path casts it
     * to FragmentActivity.
     */
    Context mContext;
    /**
     * Same list object as the activity's; this class only reads it.
     */
    private List<OrderBean> list;
    /**
     * Holds isComp; true is the employer view, which gets the pay, close and download actions.
     */
    private boolean isShow;

    public OrderAdapter(Context context, List<OrderBean> lists, boolean isComp) {
        this.mContext = context;
        this.list = lists;
        this.isShow = isComp;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the item root's layout params are not applied; RecyclerView gives the
        // row its layout manager's default params instead.
        View view = View.inflate(mContext, R.layout.item_order, null);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderBean bean = list.get(position);
        String state = bean.getPayState();
        // PayState "0" is unpaid and "1" paid; each branch sets the icon, label, colour and which
        // action views show, since a recycled holder keeps whatever its last bind set.
        if ("0".equals(state)) {
            //0是未支付
            holder.downloadTv.setVisibility(View.GONE);
            holder.ivState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_waiting));
            holder.stateTv.setText("待买家支付");
            holder.stateTv.setTextColor(Color.parseColor("#ff4b31"));
            if (isShow) {
                String orderStateCn = bean.getOrderStateCn();
                // A closed unpaid order hides its pay and close row and is labelled closed in
                // grey.
                if (!TextUtils.isEmpty(orderStateCn) && orderStateCn.equals("订单已关闭")) {
                    holder.llPayState.setVisibility(View.GONE);
                    holder.stateTv.setText("已关闭");
                    holder.stateTv.setTextColor(Color.parseColor("#a7a9af"));
                    holder.downloadTv.setVisibility(View.GONE);
                } else {
                    holder.llPayState.setVisibility(View.VISIBLE);
                    holder.downloadTv.setVisibility(View.GONE);
                }
                // PayActivity gets the order id under "OrderFromId", the total price and isUpdate
                // set to true.
                holder.payTv.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUpdate", true);
                    bundle.putString("OrderFromId", bean.getOrderFormId());
                    bundle.putString("price", bean.getTotalMoney());
                    CommonUtils.jumpTo(mContext, PayActivity.class, bundle);
                });
                // The toast shows at once, before the server replies; the list changes only after
                // closeOrder gets a "0000" code.
                holder.closeTv.setOnClickListener(view -> {
                    ToastUtil.showToast("关闭");
                    closeOrder(bean.getOrderFormId());
                });
            } else {
                holder.llPayState.setVisibility(View.GONE);
                //演奏家不允许下载未付款的订单的furl
                holder.downloadTv.setVisibility(View.GONE);
            }
        } else if ("1".equals(state)) {
            holder.ivState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.order_completed));
            holder.stateTv.setText("已完成交易");
            holder.stateTv.setTextColor(Color.parseColor("#c3c5ca"));
            holder.llPayState.setVisibility(View.GONE);
            // Only the employer side sees download on a paid order.
            if (isShow) {
                holder.downloadTv.setVisibility(View.VISIBLE);
            } else {
                holder.downloadTv.setVisibility(View.GONE);
            }
        }
        // The listener is set on every bind, but the button is visible only where the branches
        // above showed it.
        holder.downloadTv.setOnClickListener(view -> {
            /** 1.判断是否获取权限*/
            String opusmSourceFileUrl = bean.getOpusmSourceFileUrl();
            if (TextUtils.isEmpty(opusmSourceFileUrl)) {
                ToastUtil.showToast("当前作品文件缺失");
                return;
            }
            // RxPermissions needs a FragmentActivity; the cast throws ClassCastException if
            // mContext is any other Context.
            RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext));
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // Granted is true only when both storage permissions are given; the
                            // service then gets the file URL and work name, and the server's
                            // download count is raised. A refusal only shows a toast.
                            if (granted) {
                                Intent service = new Intent(mContext, DownloadIntentService.class);
                                service.putExtra("fileUrl", opusmSourceFileUrl);
                                service.putExtra("fileName", bean.getOpusmName());
                                mContext.startService(service);
                                countDownloadNum(bean.getOpusmId());
                            } else {
                                ToastUtil.showToast("请授予下载权限");
                            }
                        }
                    });
        });
        holder.nameTv.setText(bean.getOpusmName());
        // The server's price text is prefixed, so "20.00" shows as "¥ 20.00".
        holder.moneyTv.setText("¥ " + bean.getTotalMoney());
        holder.timeTv.setText(bean.getCreateTime());
        holder.idTv.setText(bean.getOrderFormId());
        ImageLoaderHelper.displayImage(mContext, bean.getOpusmLogoUrl(), holder.ivIcon);

        // Tapping anywhere on the row opens the order's detail URL in WebViewActivity with an
        // empty title.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", bean.getOrderFromInfo());
            CommonUtils.jumpTo(mContext, WebViewActivity.class, bundle);
        });
    }


    /**
     * 下载次数
     */
    final void countDownloadNum(String id) {
        // Sends the work id as a SetUpdateOpusmDownloadNum request; only a code other than "0000"
        // is shown to the user, while a missing body or network failure is ignored.
        Map<String, Object> maps = new HashMap<>();
        maps.put("OpusmId", id);
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(maps, "SetUpdateOpusmDownloadNum"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse baseBean = response.body();
                if (baseBean == null) {
                    return;
                }
                if (!"0000".equals(baseBean.getResponseCode())) {
                    ToastUtil.showToast(baseBean.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    //关闭订单
    private void closeOrder(String id) {
        Map<String, Object> maps = new HashMap<>();
        // Always sent as EmployerId; the close button that calls this shows only when isShow is
        // true, the same case in which OrderActivity lists orders by EmployerId.
        maps.put("EmployerId", LoginManager.getInstance().getUserId());
        maps.put("OrderFormId", id);
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(maps, "SetOrderFromOrderState"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse baseBean = response.body();
                if (baseBean == null) {
                    return;
                }
                // On "0000", UpdatePayEvent makes OrderActivity switch to the all tab and reload
                // page 1, so the closed order appears with its new state.
                if ("0000".equals(baseBean.getResponseCode())) {
                    ToastUtil.showToast("关闭订单成功");
                    EventBus.getDefault().post(new UpdatePayEvent());
                } else {
                    ToastUtil.showToast(baseBean.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so the count follows the activity's clears and appends once the
        // activity notifies.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView20 ivIcon;
        ImageView ivState;
        TextView nameTv;
        TextView descTv;
        TextView moneyTv;
        TextView idTv;
        TextView timeTv;
        TextView stateTv;
        LinearLayout llPayState;
        TextView payTv;
        TextView closeTv;
        TextView downloadTv;

        /**
         * Each row view is looked up once, when the holder is created, and reused on every later
         * bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivState = itemView.findViewById(R.id.iv_status);
            nameTv = itemView.findViewById(R.id.tv_order_name);
            descTv = itemView.findViewById(R.id.tv_type);
            moneyTv = itemView.findViewById(R.id.tv_price);
            idTv = itemView.findViewById(R.id.tv_order_id);
            timeTv = itemView.findViewById(R.id.tv_time);
            stateTv = itemView.findViewById(R.id.tv_status);
            llPayState = itemView.findViewById(R.id.ll_pay_state);
            payTv = itemView.findViewById(R.id.tv_pay);
            closeTv = itemView.findViewById(R.id.tv_close);
            downloadTv = itemView.findViewById(R.id.tv_download);
        }
    }
}
