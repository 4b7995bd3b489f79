/*
 * Login screen with two modes that share the etPwd field: password login and SMS code login. The
 * isAccount flag, flipped by the two tab labels, sets the field hint, the map key, and which API
 * method name login sends. tv_yzm starts the countdown and requests a code with VerificaType "3".
 * A "0000" login reply is parsed for UserId and AccountType and stored in LoginManager. For
 * password logins, the number and a digest are also saved. The user is then marked as logged in,
 * MainActivity opens, and this screen finishes.
 */
package com.lp.cy.ui.login;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.databinding.ActivityLoginBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.CountDownTimeUtil;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseBindActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Mode flag: true means password login (the default), false means code login. It is read by
     * login to pick the toast text, the map key and the API method name.
     */
    private boolean isAccount=true;
    private CountDownTimeUtil timeUtil;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding=(ActivityLoginBinding)binding;
        timeUtil = new CountDownTimeUtil(this.binding.tvYzm);
        this.binding.tvPwdLogin.setOnClickListener(this);
        this.binding.tvYzmLogin.setOnClickListener(this);
        this.binding.login.setOnClickListener(this);
        this.binding.tvYzm.setOnClickListener(this);
        this.binding.tvRegister.setOnClickListener(this);
        this.binding.tvForgetPwd.setOnClickListener(this);
        // Unlike the other views, the close button is wired with its own lambda rather than going
        // through onClick.
        this.binding.ivClose.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Password tab: enlarges this label to 30 and shrinks the other to 18, then hides
            // tvYzm because no code is needed in this mode.
            case R.id.tv_pwd_login:
                binding.tvPwdLogin.setTextSize(30);
                binding.tvPwdLogin.setTextColor(getColor(R.color.text_black));
                binding.tvYzmLogin.setTextColor(getColor(R.color.text_s_gray));
                binding.tvYzmLogin.setTextSize(18);
                binding.tvYzm.setVisibility(View.GONE);
                binding.etPwd.setHint("请输入密码");
                isAccount=true;
                break;
            case R.id.tv_yzm_login:
                binding.tvYzmLogin.setTextSize(30);
                binding.tvYzmLogin.setTextColor(getColor(R.color.text_black));
                binding.tvPwdLogin.setTextColor(getColor(R.color.text_s_gray));
                binding.tvPwdLogin.setTextSize(18);
                binding.tvYzm.setVisibility(View.VISIBLE);

                // The same etPwd field now holds the code; only the hint changes to say so.
                binding.etPwd.setHint("请输入验证码");
                isAccount=false;
                break;

            case R.id.tv_yzm:
                String phoneNum = binding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)){
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                // The countdown starts before the code request, and loginYzm cancels it if the
                // server rejects the request or the call fails.
                timeUtil.runTimer();
                loginYzm(phoneNum);

                break;
            case R.id.login:
                login();
                break;

            case R.id.tv_forget_pwd:
                CommonUtils.jumpTo(context, ForgetPwdActivity.class);
                break;

            case R.id.tv_register:
                CommonUtils.jumpTo(context,RegisterActivity.class);
                break;
        }
    }

    /**
     * Requests a login code with VerificaType "3", which differs from the "4" used on the
     * password-reset screen. A null body is ignored; a non-"0000" reply or a network failure
     * cancels the timer.
     */
    private void loginYzm(String phoneNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("Mobile", phoneNum);
        map.put("VerificaType","3");
        map.put("UserId","0");

        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "SendMobileVcode")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body==null)return;
                if (!"0000".equals(body.getResponseCode())){
                    timeUtil.cancel();
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                timeUtil.cancel();
            }
        });
    }

    /**
     * Reads both fields before validating them. The value named account is a password or a code,
     * depending on isAccount. Example: with isAccount false, "13800000000" and "123456" produce
     * {Mobile, VerificaCode:"123456"}, which is sent as LoginByVerificaCode.
     */
    private void login() {
        Map<String,Object> map = new HashMap<>();
        String phoneNum = binding.etMobile.getText().toString().trim();
        String account = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(account)){
            if (isAccount){
                ToastUtil.showToast("请输入密码");
            }else {
                ToastUtil.showToast("请输入验证码");
            }
            return;
        }
        map.put("Mobile",phoneNum);
        if (isAccount){
            map.put("Pwd",account);

        }else {
            map.put("VerificaCode",account);
        }

        // The method name must match the map key chosen above: Pwd goes with LoginByPassword,
        // VerificaCode with LoginByVerificaCode.
        String apiMode = isAccount?"LoginByPassword":"LoginByVerificaCode";
        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map,apiMode)).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body==null)return;
                if ("0000".equals(body.getResponseCode())){
                    // ResponseData is parsed as a JSON object with fastjson, and both fields are
                    // read as strings. A missing key gives null.
                    JSONObject object = JSONObject.parseObject(body.getResponseData());
                    LoginManager.getInstance().setUserId(object.getString("UserId"));
                    LoginManager.getInstance().setAccountType(object.getString("AccountType"));
                    // Only password logins save userName and the digest; code logins store nothing
                    // in shared preferences.
                    if(isAccount){
                        SharedPrefsUtil.putValue(context,"userName",phoneNum);
                        // Only a digest salted with the number is kept, never the password.
                        SharedPrefsUtil.putValue(context,"pwd",CommonUtils.sha256(phoneNum+":"+account));
                    }

                    // The logged-in flag and the user fields are set before MainActivity is
                    // launched and this activity finishes.
                    LoginManager.getInstance().setLogin(true);
                    CommonUtils.jumpTo(context,MainActivity.class);
                    finish();

                }else {
                    // Any code other than "0000" shows the server message and keeps the user on
                    // this screen.
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }
}
