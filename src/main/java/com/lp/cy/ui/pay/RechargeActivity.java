/*
 * Lets the user enter a recharge amount and pick a method, then sends a SetEmployerRecharge
 * request. The returned order string goes to the Alipay SDK's PayTask on a background thread. A
 * main-thread Handler receives the SDK result and shows ChongzhiSuccessDialog on success. That
 * dialog's back text posts ChongzhiRefreshEvent, which this activity answers by finishing; it
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.lp.cy.ui.pay;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityRechargeBinding;
import com.lp.cy.event.ChongzhiRefreshEvent;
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

public class RechargeActivity extends SimpleTitleBindActivity {

    @Override
    public void initTitle() {
        setMiddleView(true, "充值");
        setLeftBackView(true);
    }

    private ActivityRechargeBinding binding;
    /**
     * "-1" means nothing has been chosen yet; tapping ivZfb sets "1" and tapping ivWx sets "2".
     */
    private String RechargeType = "-1";
    /**
     * A copy of the entered amount, kept so the handler can show it in the success dialog after
     * the SDK returns.
     */
    private String price;
    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityRechargeBinding) binding;

        this.binding.ivWx.setOnClickListener(v -> {
            RechargeType = "2";
            this.binding.llZfbKuang.setVisibility(View.GONE);
            this.binding.llWxKuang.setVisibility(View.VISIBLE);
        });
        this.binding.ivZfb.setOnClickListener(v -> {
            RechargeType = "1";
            this.binding.llZfbKuang.setVisibility(View.VISIBLE);
            this.binding.llWxKuang.setVisibility(View.GONE);
        });

        this.binding.recharge.setOnClickListener(v -> {
            // The checks run in order, method first and then amount, so if neither is set only the
            // method toast appears.
            if ("-1".equals(RechargeType)){
                ToastUtil.showToast("请选择支付方式");
                return;
            }
            // Only emptiness is checked; the text is sent to the server exactly as typed.
            String money = this.binding.tvMoney.getText().toString();
            if (TextUtils.isEmpty(money)){
                ToastUtil.showToast("请输入充值金额");
                return;
            }
            // price is set before the "2" check, so it changes even when ivWx was chosen and no
            // request is sent.
            price = money;
            if ("2".equals(RechargeType)){
                ToastUtil.showToast("微信支付正在开发中...");
                return;
            }
            Map<String,Object> param = new HashMap<>();
            param.put("EmployerId",LoginManager.getInstance().getUserId());
            param.put("RechargeMoney",money);
            param.put("RechargeType",RechargeType);
            // The "Data" field inside ResponseData carries the order string. A null body or an
            // empty ResponseData ends silently.
            MainManager.getInstance().getService().getMainData(CommonUtils.transfer(param,"SetEmployerRecharge")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse data = response.body();
                    if (data == null){
                        return;
                    }
                    String datas = data.getResponseData();
                    if (TextUtils.isEmpty(datas)){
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
        });
    }

    final void gotoAlipay(String message){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                //构造PayTask 对象
                PayTask alipay = new PayTask(context);
                //调用支付接口，获取支付结果
                Map<String,String> result = alipay.payV2(message,true);
                // The blocking payV2 call has already finished on this worker thread, so only the
                // result map is handed to the main-thread handler.
                Message msg = new Message();
                msg.what = ALIPAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int ALIPAY_RESULT = 1;
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there and
     * can show the dialog.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String,String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Uses the literal "9000", the same value as PayActivity.ALIPAY_SUCCESS.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Shows the price captured when the recharge button was tapped.
                        new ChongzhiSuccessDialog(context,price).builder().show();
                    } else {
                        ToastUtil.showToast("支付失败：" + payResult);
                    }
                    break;
                default:
                    break;
            }
        };
    };

    @Override
    public void initData() {
        // Registers every time, with no condition, and onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(ChongzhiRefreshEvent event) {
        // Runs when the success dialog's back text is tapped. Its close icon dismisses without
        // posting, which leaves this screen open.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_recharge;
    }
}
