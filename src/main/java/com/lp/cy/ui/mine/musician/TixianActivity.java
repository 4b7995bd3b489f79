/*
 * Lets a musician request a payout of their balance to a bank card or an Alipay account. The
 * amount comes from the "money" extra, and getData loads the holder name, card and Alipay account
 * through GetMusicianBaseInfo. Tapping the bank or Alipay option sets CashType and copies the
 * matching account into BankName and BankAccount, which tx() checks and sends as
 * SetMusicianCashRecord. On success the screen posts TixianEvent and closes. It stays registered
 * on EventBus from initData to onDestroy, and each TixianMessageEvent reloads the account data.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityTxBinding;
import com.lp.cy.event.TixianEvent;
import com.lp.cy.event.TixianMessageEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TixianActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityTxBinding binding;
    /**
     * The amount shown as withdrawable, read from the "money" extra in initData; it stays null
     * when no extras are passed.
     */
    private String total;
    private String RealName;//持卡人
    private String BankName;//银行名
    private String BankAccount;//账号
    /**
     * "1" means Alipay and "2" means bank card, matching the CashType codes that tx() sends; the
     * screen starts on bank card.
     */
    private String CashType = "2";
    private String zfb;
    /**
     * These keep the loaded card details, because picking Alipay overwrites BankName and
     * BankAccount; tapping the bank option copies them back.
     */
    private String bankName;
    private String bankAccount;

    @Override
    public void initTitle() {
        setMiddleView(true, "余额提现");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityTxBinding) binding;

        // The request is asynchronous, so the holder and card labels fill in only when its
        // callback runs, after the lines below.
        getData();

        this.binding.tvTxNum.setText("本次可提现" + total + "元");
        this.binding.startTx.setOnClickListener(view -> {
            // Fills the amount field with the full withdrawable total.
            this.binding.etTxNum.setText(total);
        });

        initListener();
    }

    /**
     * 获取绑定的支付宝和银行卡信息
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", LoginManager.getInstance().getUserId());
        params.put("JPushId", "");
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(params, "GetMusicianBaseInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) return;

                String data = body.getResponseData();
                if (TextUtils.isEmpty(data)) return;
                List<PersonInfo> infos = JSON.parseObject(data,
                        new TypeReference<ArrayList<PersonInfo>>() {
                        }
                );
                // Only the first record of the returned array is read.
                PersonInfo info = infos.get(0);
                // Both the submitted and the kept copies get the loaded bank details, so a reload
                // replaces them with fresh server values.
                BankName = info.getBankName();
                bankName = info.getBankName();
                BankAccount = info.getBankAccount();
                bankAccount = info.getBankAccount();
                RealName = info.getRealName();

                binding.tvName.setText("持卡人 " + RealName);
                binding.tvCard.setText(BankName + "(" + BankAccount + ")");

                zfb = info.getAlipayAccount();
                // A reload keeps the payout type picked: with Alipay, its account is shown and
                // submitted again.
                if ("1".equals(CashType)) {
                    onClick(binding.tvZfb);
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void initListener() {
        binding.tx.setOnClickListener(this);
        binding.tvBank.setOnClickListener(this);
        binding.tvZfb.setOnClickListener(this);
        binding.rlCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx:
                tx();
                break;
            case R.id.tv_bank:
                // Switching to bank restores the kept card details and moves the highlight to the
                // bank option.
                CashType = "2";
                BankName = bankName;
                BankAccount = bankAccount;
                binding.tvBank.setBackground(context.getDrawable(R.drawable.shape_corner_ffffff_c3c5ca_14));
                binding.tvZfb.setBackground(null);
                binding.tvCard.setText(BankName + "(" + BankAccount + ")");
                break;
            case R.id.tv_zfb:
                // With Alipay chosen, tx() sends an empty BankName and the Alipay account in
                // BankAccount.
                CashType = "1";
                BankName = "";
                BankAccount = zfb;
                binding.tvZfb.setBackground(context.getDrawable(R.drawable.shape_corner_ffffff_c3c5ca_14));
                binding.tvBank.setBackground(null);
                binding.tvCard.setText(zfb);
                break;
            case R.id.rl_card:
                CommonUtils.jumpTo(context, PersonInfoActivity.class);
                break;
        }
    }

    // 提现申请提交
    private void tx() {
        String MoneyCash = binding.etTxNum.getText().toString();
        if (TextUtils.isEmpty(MoneyCash)) {
            ToastUtil.showToast("提现金额不能为空");
            return;
        }

        // The account is checked for the chosen type: with CashType "1" and no Alipay account on
        // file, the message asks for the Alipay account.
        if (TextUtils.isEmpty(BankAccount)) {
            if ("1".equals(CashType)) {
                ToastUtil.showToast("支付宝号不能为空");
            } else if ("2".equals(CashType)) {
                ToastUtil.showToast("银行卡信息不能为空");
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("UserId", LoginManager.getInstance().getUserId());//当前用户ID
        params.put("CashType", CashType);//1支付宝  2银行卡
        params.put("Money", MoneyCash);//提现金额
        params.put("BankName", BankName);//银行名称
        params.put("BankAccount", BankAccount);//银行账号  （支付宝账号）
        params.put("RealName", RealName);//持卡人

        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(params, "SetMusicianCashRecord")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) return;
                if ("0000".equals(body.getResponseCode())) {
                    ToastUtil.showLongToast("提现申请成功,到账时间为15个工作日，请耐心等待");
                    // TixianEvent is posted before the screen closes, so subscribers can react to
                    // the new request.
                    EventBus.getDefault().post(new TixianEvent());
                    finish();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in initData; without it the bus would keep a reference to
        // the finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(TixianMessageEvent msg) {
        // A posted TixianMessageEvent reloads the account details and refreshes the holder and
        // card labels.
        getData();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            total = bundle.getString("money");
        }

        // Registering here makes the onEventMainThread subscription live, and onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_tx;
    }
}
