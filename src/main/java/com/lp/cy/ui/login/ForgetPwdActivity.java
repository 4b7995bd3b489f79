/*
 * Resets a password through an SMS verification code. Tapping tv_yzm starts the countdown on that
 * button, then sends a SendMobileVcode request with VerificaType "4". Tapping save checks the form
 * and sends SetNewPassword with the same VerificaType. On the "0000" success code the screen
 * closes; a rejection shows the server message and cancels the timer. The binding and the
 * countdown timer are both set up in bindBaseUI and shared by every click handler.
 */
package com.lp.cy.ui.login;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.databinding.ActivityForgetPwdBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.CountDownTimeUtil;
import com.lp.cy.tools.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdActivity extends BaseBindActivity implements View.OnClickListener {
    private ActivityForgetPwdBinding binding;
    /**
     * Countdown tied to tvYzm. It is started when a code is requested and cancelled when a reset
     * is rejected or fails.
     */
    private CountDownTimeUtil timeUtil;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding =(ActivityForgetPwdBinding)binding;
        // The timer is created here because it needs the bound tvYzm view, which exists only once
        // the binding has been cast and stored on the line above.
        timeUtil = new CountDownTimeUtil(this.binding.tvYzm);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.tvRegister.setOnClickListener(this);
        this.binding.tvYzm.setOnClickListener(this);
        this.binding.ivEye.setOnClickListener(this);
        this.binding.save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register:
                CommonUtils.jumpTo(context, RegisterActivity.class);
                break;
            case R.id.tv_yzm:
                String phoneNum = binding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)){
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                // The timer starts before the request is queued, so the countdown begins at once,
                // whatever the server later answers.
                timeUtil.runTimer();
                forgetYzm(phoneNum);
                break;
            case R.id.save:
                resetPwd();
                break;
            case R.id.iv_eye:
                // 显示/隐藏两个密码框
                binding.etPwd.setTransformationMethod(binding.etPwd.getTransformationMethod() instanceof PasswordTransformationMethod ? null : PasswordTransformationMethod.getInstance());
                // This reads etPwd after the line above has toggled it, so the confirm field
                // always ends in the same mode as the first field. For example, if etPwd was
                // masked, both end up with null, which shows plain text.
                binding.etSurePwd.setTransformationMethod(binding.etPwd.getTransformationMethod());
                break;
        }
    }

    /**
     * Checks, in order, the mobile number, the code, the password, the confirmation, and whether
     * the two passwords match. The first check that fails shows its toast and returns before any
     * request is made. Values are trimmed, so "  " counts as empty and " ab" matches "ab ".
     */
    private void resetPwd() {
        String phoneNum = binding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtil.showToast("请输入手机号码");
            return;
        }

        String yzm = binding.etYzm.getText().toString().trim();
        if (TextUtils.isEmpty(yzm)){
            ToastUtil.showToast("请输入验证码");
            return;
        }

        String pwd = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.showToast("请输入密码");
            return;
        }

        String surePwd = binding.etSurePwd.getText().toString().trim();
        if (TextUtils.isEmpty(surePwd)){
            ToastUtil.showToast("确认密码不能为空");
            return;
        }

        if (!surePwd.equals(pwd)){
            ToastUtil.showToast("两次密码不一致，请重新输入");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("Mobile", phoneNum);
        map.put("VerificaCode",yzm);
        map.put("Pwd",pwd);
        // This is the same VerificaType value that forgetYzm sends with the code request for this
        // flow.
        map.put("VerificaType","4");
        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map,"SetNewPassword")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // Under Retrofit, a non-2xx reply has a null body; it returns here without a toast
                // and leaves the timer running.
                if (body==null)return;
                // Only "0000" counts as success; any other code shows the server's message.
                if ("0000".equals(body.getResponseCode())){
                    ToastUtil.showToast("密码设置成功");
                    ForgetPwdActivity.this.context.finish();
                }else {
                    ToastUtil.showToast(body.getResponseMsg());
                    timeUtil.cancel();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                timeUtil.cancel();
            }
        });
    }

    /**
     * Sends Mobile, VerificaType "4" and UserId "0" as SendMobileVcode. Only a non-"0000" reply
     * gives feedback, as a toast; success and network failure are silent.
     */
    private void forgetYzm(String phoneNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("Mobile", phoneNum);
        map.put("VerificaType","4");
        map.put("UserId","0");

        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "SendMobileVcode")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body==null)return;
                if (!"0000".equals(body.getResponseCode())){
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }
}
