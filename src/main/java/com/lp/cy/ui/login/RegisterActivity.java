/*
 * Runs the sign-up screen. A musician or company choice sets the account type and which agreement
 * record is fetched. A verification code is requested with a countdown on its button. The form is
 * checked field by field and, once both agreements are ticked, sent to the server. getUrl stores
 * the two agreement pages that the agreement links open in a web view, and a successful register
 * saves the returned user into LoginManager before MainActivity opens.
 */
package com.lp.cy.ui.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.databinding.ActivityRegisterBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.CountDownTimeUtil;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册
 */
public class RegisterActivity extends BaseBindActivity implements View.OnClickListener {

    private ActivityRegisterBinding binding;
    /**
     * Sent as AccountType on registration; "3" is set by the tv_musician choice (the default) and
     * "2" by tv_comp.
     */
    private String type = "3";

    /**
     * Both flags must be true before register() sends anything; each is flipped by its row and
     * mirrored by its check icon's visibility.
     */
    private boolean isService = false;
    private boolean isYinsi = false;


    /**
     * Drives the countdown on tvSendYzm; started in onClick before the code request and cancelled
     * in registerYzm when that request fails.
     */
    private CountDownTimeUtil timeUtil;

    /**
     * Stay null until a HelpInfo response arrives; the agreement links pass whatever value they
     * hold at click time.
     */
    private String serviceUrl;
    private String yinsiUrl;

    /**
     * Id sent in the HelpInfo request; kept in step with type, "3" with type "3" and "4" with type
     * "2".
     */
    private String xieyiId = "3";


    @Override
    public int getActivityLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void bindBaseUI(ViewDataBinding dataBinding) {
        binding = (ActivityRegisterBinding) dataBinding;

        // Loads the agreement URLs for the default choice so the links have targets without a tab
        // click.
        getUrl();

        timeUtil = new CountDownTimeUtil(binding.tvSendYzm);

        binding.tvMusician.setOnClickListener(this);
        binding.tvComp.setOnClickListener(this);
        binding.tvSendYzm.setOnClickListener(this);
        binding.ivEye.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.tvXieyi.setOnClickListener(this);
        binding.tvXieyi2.setOnClickListener(this);

        binding.ivBack.setOnClickListener((v) -> {
            finish();
        });

        // Each tap inverts isService, e.g. false then true and the check icon VISIBLE, tap again
        // and it is GONE.
        binding.rlService.setOnClickListener((v) -> {
            if(isService){
                isService = false;
               binding.ivService.setVisibility(View.GONE);
            }else{
                isService = true;
                binding.ivService.setVisibility(View.VISIBLE);
            }
        });

        binding.rlYinsi.setOnClickListener((v) -> {
            if(isYinsi){
                isYinsi = false;
                binding.ivYinsi.setVisibility(View.GONE);
            }else{
                isYinsi = true;
                binding.ivYinsi.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Sends the current xieyiId under the "HelpInfo" action through goLogin. On code "0000" it
     * parses ResponseData as JSON and stores ProtocolDetails and PrivacyDetails. Another code
     * shows the server message. A null body or a network failure leaves both URLs as they were.
     */
    private void getUrl(){
        Map<String, Object> map = new HashMap<>();
        map.put("Id", xieyiId);
        Call<NewObjResponse> call = LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "HelpInfo"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse baseResponse = response.body();
                if (null == baseResponse) {
                    return;
                }
                // "0000" is the success code that every response check in this screen tests for.
                if ("0000".equals(baseResponse.getResponseCode())) {
                    JSONObject ob = JSONObject.parseObject(baseResponse.getResponseData());
                    serviceUrl = ob.getString("ProtocolDetails");
                    yinsiUrl = ob.getString("PrivacyDetails");
                } else {
                    ToastUtil.showToast(baseResponse.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_musician:
                // The chosen tab is shown at size 30 in black and the other at 18 in gray.
                binding.tvMusician.setTextSize(30);
                binding.tvMusician.setTextColor(getColor(R.color.text_black));
                binding.tvComp.setTextColor(getColor(R.color.text_s_gray));
                binding.tvComp.setTextSize(18);
                type = "3";
                xieyiId = "3";
                // Refetches because the agreement record changes with xieyiId, here 3.
                getUrl();
                break;
            case R.id.tv_comp:
                binding.tvComp.setTextSize(30);
                binding.tvComp.setTextColor(getColor(R.color.text_black));
                binding.tvMusician.setTextColor(getColor(R.color.text_s_gray));
                binding.tvMusician.setTextSize(18);
                type = "2";
                xieyiId = "4";
                // Same refetch with xieyiId 4 for the company choice.
                getUrl();
                break;
            case R.id.tv_send_yzm:
                String phone = binding.etPhone.getText().toString().trim();
                // Only emptiness after trim is checked; no phone format is checked before the
                // request.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                // The countdown starts before the request so the button reacts at once;
                // registerYzm cancels it if sending fails.
                timeUtil.runTimer();
                registerYzm(phone);
                break;
            case R.id.tv_xieyi:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", serviceUrl);
                CommonUtils.jumpTo(context, WebViewActivity.class, bundle1);
                break;
            case R.id.tv_xieyi2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", yinsiUrl);
                CommonUtils.jumpTo(context, WebViewActivity.class, bundle2);
                break;
            case R.id.register:
                register();
                break;
            case R.id.iv_eye:
                // 显示/隐藏两个密码框
                binding.etPwd.setTransformationMethod(binding.etPwd.getTransformationMethod() instanceof PasswordTransformationMethod ? null : PasswordTransformationMethod.getInstance());
                // Copies the method etPwd now holds, so this has to run after the toggle above for
                // both fields to match.
                binding.etSurePwd.setTransformationMethod(binding.etPwd.getTransformationMethod());
                break;
        }
    }

    /**
     * Fields are checked in order and the first failure shows a toast and returns, e.g. a phone of
     * "  " trims to "" and stops at the first check. Passwords are trimmed before comparing, so
     * "abc " and "abc" count as equal. Only after the agreement check does it send the
     * RegisterAccount request.
     */
    private void register() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        String yzm = binding.etYzm.getText().toString().trim();
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        String pwd = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        String surePwd = binding.etSurePwd.getText().toString().trim();
        if (TextUtils.isEmpty(surePwd)) {
            ToastUtil.showToast("确认密码不能为空");
            return;
        }

        if (!surePwd.equals(pwd)) {
            ToastUtil.showToast("两次密码不一致，请重新输入");
            return;
        }

        // Fails if either agreement is unticked, even when the other is ticked.
        if(!isService || !isYinsi){
            ToastUtil.showToast("请同意平台服务协议和隐私保护协议");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", phone);
        map.put("VerificaCode", yzm);
        map.put("Pwd", pwd);
        map.put("AccountType", type);
        Call<NewObjResponse> call = LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "RegisterAccount"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse baseResponse = response.body();
                if (null == baseResponse) {
                    return;
                }
                // On success the user id and account type come from the response rather than the
                // local type field. MainActivity later reads that account type to pick its Mine
                // tab.
                if ("0000".equals(baseResponse.getResponseCode())) {
                    JSONObject ob = JSONObject.parseObject(baseResponse.getResponseData());
                    LoginManager.getInstance().setUserId(ob.getString("UserId"));
                    LoginManager.getInstance().setAccountType(ob.getString("AccountType"));
                    LoginManager.getInstance().setLogin(true);

                    CommonUtils.jumpTo(context, MainActivity.class);
                    // Finishing removes the sign-up screen, so Back from MainActivity does not
                    // return here.
                    context.finish();
                } else {
                    ToastUtil.showToast(baseResponse.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Requests a code for the phone with VerificaType and UserId both sent as "0". Success changes
     * nothing here, so the countdown runs on.
     */
    private void registerYzm(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", phone);
        map.put("VerificaType", "0");
        map.put("UserId", "0");
        Call<NewObjResponse> call = LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "SendMobileVcode"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse baseResponse = response.body();
                if (null == baseResponse) {
                    return;
                }
                // A non-success code shows the message and stops the countdown so the button can
                // be tapped again.
                if (!"0000".equals(baseResponse.getResponseCode())) {
                    ToastUtil.showToast(baseResponse.getResponseMsg());
                    timeUtil.cancel();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A network failure also stops the countdown, without a message.
                timeUtil.cancel();
            }
        });
    }
}
