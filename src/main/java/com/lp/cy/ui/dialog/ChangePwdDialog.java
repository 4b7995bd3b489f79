/*
 * Resets the password for the phone number given to the constructor in two steps: request a
 * verification code for that number, then submit the code with a new password. builder() inflates
 * the form, shows the number, binds a CountDownTimeUtil to the send-code button and wires the
 * clicks; it must run before show() or dismiss(). Both calls go through LoginManager's service
 * goLogin, named by CommonUtils.transfer as "SendMobileVcode" and "SetNewPassword", and both send
 * VerificaType "2". The dialog closes only on a "0000" reply to SetNewPassword; a rejection or
 * network failure there cancels the countdown.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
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

/**
 * @description: 修改密码
 */
public class ChangePwdDialog {
    /**
     * The number that identifies the account; it is sent as "Mobile" in both requests and cannot
     * be edited in the form.
     */
    private String phone;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView saveTv;
    private ImageView imageView;
    private EditText yzmEt;
    private EditText pwdEt;
    private TextView sendYzmTv;
    /**
     * One instance, shared between the send-code click, which starts it, and the changePwd
     * callbacks, which cancel it.
     */
    private CountDownTimeUtil timeUtil;
    private LinearLayout ll;
    private TextView mobileTv;

    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ChangePwdDialog(Context context, String phone) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.phone = phone;
    }

    public ChangePwdDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_change_pwd_dialog, null);


        //初始化属性
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        imageView = (ImageView) view.findViewById(R.id.iv_close);
        yzmEt = (EditText) view.findViewById(R.id.et_yzm);
        sendYzmTv = (TextView) view.findViewById(R.id.tv_send_yzm);
        pwdEt = view.findViewById(R.id.et_pwd);
        saveTv = view.findViewById(R.id.save);
        mobileTv = view.findViewById(R.id.tv_mobile);

        //计时器工具类
        timeUtil = new CountDownTimeUtil(sendYzmTv);

        //显示赋值
        mobileTv.setText(phone);
        //点击事件
        imageView.setOnClickListener(view1 -> {
            dismiss();
        });

        sendYzmTv.setOnClickListener(v -> {
            //获取验证码
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入手机号码");
                return;
            }
            // The timer starts before the request is enqueued, and neither callback of this code
            // request cancels it.
            timeUtil.runTimer();

            // The code request sends the number, VerificaType "2" and UserId "0"; the VerificaType
            // matches the one in the SetNewPassword request.
            Map<String, Object> map = new HashMap<>();
            map.put("Mobile",phone);
            map.put("VerificaType","2");
            map.put("UserId","0");
            LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map,"SendMobileVcode")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse body = response.body();
                    if (body == null) {
                        return;
                    }
                    // For a non-"0000" code only the server message is shown.
                    if (!"0000".equals(body.getResponseCode())) {
                        ToastUtil.showToast(body.getResponseMsg());
                    }
                }

                @Override
                public void onFailure(Call<NewObjResponse> call, Throwable t) {

                }
            });

        });

        // Checks stop at the first failure; because of trim(), entries of only spaces count as
        // empty, and spaces at either end of the password are removed before sending.
        saveTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("手机号码为空");
                return;
            }
            String yzm = yzmEt.getText().toString().trim(); //验证码
            String pwd = pwdEt.getText().toString().trim();//新密码
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("手机号码为空");
                return;
            }
            if (TextUtils.isEmpty(yzm)) {
                ToastUtil.showToast("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast("密码不能为空");
                return;
            }
            //调用接口进行修改密码
            changePwd(phone, yzm,pwd);
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Width is 90% of the display, truncated to whole pixels; the bottom gravity places the
        // panel at the screen's lower edge.
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    /**
     * This request identifies the account by mobile number rather than by user id, so it never
     * reads LoginManager's user id.
     */
    private void changePwd(String mobile, String yzm,String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile",mobile);
        map.put("VerificaCode",yzm);
        map.put("Pwd",pwd);
        map.put("VerificaType","2");

        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map,"SetNewPassword")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) {
                    // A null body returns without a toast, leaving the countdown running and the
                    // dialog open.
                    return;
                }
                if ("0000".equals(body.getResponseCode())){
                    ToastUtil.showToast("密码重置成功");
                    dismiss();
                }else {
                    ToastUtil.showToast(body.getResponseMsg());
                    // A rejection shows the server's message and stops the countdown on the
                    // send-code button.
                    timeUtil.cancel();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A network failure stops the countdown, and the dialog stays open so the user can
                // retry.
                timeUtil.cancel();
            }
        });
    }
}
