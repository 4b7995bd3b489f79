/*
 * Reads an order's details from the launching Intent and lets the user pick a payment method. It
 * then asks the server to update an existing order or add a new one, and passes the returned order
 * string to the Alipay SDK's PayTask on a background thread. The SDK result comes back through a
 * main-thread Handler, which shows PaySuccessDialog on success. That dialog's buttons post
 * ClosePaySuccessEvent, which this activity subscribes to and answers by finishing; when isUpdate
 * is set, a successful payment also posts UpdatePayEvent.
 */
package com.lp.cy.ui.pay;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityPayBinding;
import com.lp.cy.event.ClosePaySuccessEvent;
import com.lp.cy.event.UpdatePayEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayActivity extends SimpleTitleBindActivity {

    /**
     * Filled from Intent extras in initData and left null if there are no extras. OrderFromId is
     * sent only when isUpdate is true, and the other ids only when it is false.
     */
    private String price, MusicianId, OpusmId, OpusmName, OrderFromId;
    private ActivityPayBinding binding;
    /**
     * "-1" means no method has been chosen yet. Tapping ivZfb sets "1", tapping ivWx sets "2", and
     * the pay button stops while the value is still "-1".
     */
    private String PayType = "-1";
    /**
     * Picks between the UpdateOrder request for an existing order and the AddOrder request for a
     * new one.
     */
    private boolean isUpdate = false;

    @Override
    public void initTitle() {
        setMiddleView(true, "订单支付");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityPayBinding) binding;
        // Shows price exactly as passed in the extras, with no formatting.
        this.binding.tvMoney.setText(price);

        this.binding.ivWx.setOnClickListener(v -> {
            PayType = "2";
            // The two frames mark the current choice, so after any tap exactly one of them is
            // visible.
            this.binding.llZfbKuang.setVisibility(View.GONE);
            this.binding.llWxKuang.setVisibility(View.VISIBLE);
        });
        this.binding.ivZfb.setOnClickListener(v -> {
            PayType = "1";
            this.binding.llZfbKuang.setVisibility(View.VISIBLE);
            this.binding.llWxKuang.setVisibility(View.GONE);
        });
        this.binding.pay.setOnClickListener(v -> {
            if ("-1".equals(PayType)) {
                ToastUtil.showToast("请选择支付方式");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            if ("2".equals(PayType)){
                ToastUtil.showToast("微信支付正在开发中...");
                return;
            }
            // Only "1" reaches this line, since "-1" and "2" both return above.
            param.put("PayType", PayType);
            // On the update path the server gets only the user id and the existing order id, not
            // the work or the amount.
            if (isUpdate) {
                param.put("UserId", LoginManager.getInstance().getUserId());
                param.put("OrderFormId", OrderFromId);
                // CommonUtils.transfer combines the params with the action name. The response's
                // ResponseData is JSON, and its "Data" field is the order string handed to the
                // SDK.
                MainManager.getInstance().getService().getMainData(CommonUtils.transfer(param, "UpdateOrder")).enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse data = response.body();
                        // A null body or an empty ResponseData ends here silently, with no message
                        // to the user.
                        if (data == null) {
                            return;
                        }
                        String datas = data.getResponseData();
                        if (TextUtils.isEmpty(datas)) {
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(datas);
                        String orderInfo = jsonObject.getString("Data");
                        gotoAlipay(orderInfo);
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
            } else {
                // An empty MusicianId blocks a new order and shows a toast saying the user can't
                // buy their own work.
                if (TextUtils.isEmpty(MusicianId)) {
                    ToastUtil.showToast("你不能购买自己的作品");
                    return;
                }
                param.put("EmployerId", LoginManager.getInstance().getUserId());
                param.put("MusicianId", MusicianId);
                param.put("OpusmId", OpusmId);
                param.put("OpusmName", OpusmName);
                // PayMoney and TotalMoney both carry price, the same string shown on screen.
                param.put("PayMoney", price);
                param.put("TotalMoney", price);
                MainManager.getInstance().getService().getMainData(CommonUtils.transfer(param, "AddOrder")).enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse data = response.body();
                        if (data == null) {
                            return;
                        }
                        String datas = data.getResponseData();
                        if (TextUtils.isEmpty(datas)) {
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(datas);
                        String orderInfo = jsonObject.getString("Data");
                        gotoAlipay(orderInfo);
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
            }


        });
    }

    final void gotoAlipay(String orderInfo) {
        // payV2 blocks until the SDK finishes, so it runs on a new thread. Its result map is
        // posted to handler so that the UI work happens on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(context);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = ALIPAY_RESULT;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int ALIPAY_RESULT = 1;
    /**
     * The result status that counts as success; RechargeActivity compares against the same
     * literal.
     */
    public static String ALIPAY_SUCCESS = "9000";

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there and
     * can show dialogs and toasts.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, ALIPAY_SUCCESS)) {
                        // The dialog shows the price held locally, not an amount from the server.
                        // Closing it finishes this activity through ClosePaySuccessEvent.
                        new PaySuccessDialog(context, price).builder().show();
                        if (isUpdate) {
                            EventBus.getDefault().post(new UpdatePayEvent());
                        }
                    } else {
                        // Any other status shows a toast with the PayResult's string form.
                        ToastUtil.showToast("支付失败：" + payResult);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ClosePaySuccessEvent event) {
        finish();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            price = bundle.getString("price");
            MusicianId = bundle.getString("MusicianId");
            OpusmId = bundle.getString("OpusmId");
            OpusmName = bundle.getString("OpusmName");
            // getBoolean returns false when the key is missing, so a bundle without it takes the
            // new-order path.
            isUpdate = bundle.getBoolean("isUpdate");
            OrderFromId = bundle.getString("OrderFromId");
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pay;
    }
}
