/*
 * Changes the logged-in user's phone number in two steps. First a verification code is sent to the
 * current number given to the constructor, then the code and a new number are submitted. builder()
 * inflates the form, shows the current number, attaches a CountDownTimeUtil to the send-code
 * button and wires the clicks; it must run before show() or dismiss(). Both requests go through
 * LoginManager's service goLogin, and CommonUtils.transfer names the action ("SendMobileVcode",
 * then "SetNewMobile"). The dialog closes only when SetNewMobile returns "0000".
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
 * @description: 更换手机号dialog
 */
public class ChangePhoneDialog {
    /**
     * The current number, fixed at construction; the code is sent to it, and the form shows it but
     * never edits it.
     */
    private String phone;
    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout ll;
    private ImageView imageView;
    private EditText yzmEt;
    private EditText newPhoneEt;
    private TextView saveTv;
    private TextView mobileTv;
    private TextView sendYzmTv;
    /**
     * Created in builder() around the send-code button; the send flow calls runTimer() and both
     * request flows call cancel() on this one instance.
     */
    private CountDownTimeUtil timeUtil;

    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ChangePhoneDialog(Context context, String phone) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.phone = phone;
    }

    public ChangePhoneDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_change_phone_dialog, null);

        //初始化属性
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        imageView = (ImageView) view.findViewById(R.id.iv_close);
        yzmEt = (EditText) view.findViewById(R.id.et_yzm);
        sendYzmTv = (TextView) view.findViewById(R.id.tv_send_yzm);
        newPhoneEt = view.findViewById(R.id.et_new_phone);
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
            // The countdown starts before the request is sent. A failed send cancels it, as a
            // rejected or failed SetNewMobile call does.
            timeUtil.runTimer();
            // The code request sends the current number, VerificaType "1" and UserId "0"; the
            // password dialog sends "2" for the same key.
            Map<String, Object> map = new HashMap<>();
            map.put("Mobile", phone);
            map.put("VerificaType", "1");
            map.put("UserId", "0");
            LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "SendMobileVcode")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse body = response.body();
                    if (body == null) {
                        return;
                    }
                    // For a non-"0000" code only the server message is shown; the countdown is not
                    // cancelled here.
                    if (!"0000".equals(body.getResponseCode())) {
                        ToastUtil.showToast(body.getResponseMsg());
                    }

                }

                @Override
                public void onFailure(Call<NewObjResponse> call, Throwable t) {
                    timeUtil.cancel();
                }
            });

        });

        saveTv.setOnClickListener(v -> {
            // Checks run in order (current number, code, new number) and stop at the first
            // failure; because of trim(), entries of only spaces count as empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("手机号码为空");
                return;
            }
            String yzm = yzmEt.getText().toString().trim(); //验证码
            String newPhone = newPhoneEt.getText().toString().trim();//新手机号
            if (TextUtils.isEmpty(yzm)) {
                ToastUtil.showToast("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtil.showToast("新手机号不能为空");
                return;
            }
            //调用接口进行更换手机号码
            changePhone(phone, yzm, newPhone);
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
     * Sends SetNewMobile with the logged-in user's id from LoginManager, the typed code, and the
     * new number under "Mobile".
     */
    private void changePhone(String mobile, String yzm, String newPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("VerificaCode", yzm);
        map.put("Mobile", newPhone);

        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(map, "SetNewMobile")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A null body returns without a toast, leaving the countdown running and the
                // dialog open.
                if (body == null) {
                    return;
                }
                // Success shows a toast and closes the dialog; nothing else in this class changes
                // on success.
                if ("0000".equals(body.getResponseCode())) {
                    ToastUtil.showToast("更改手机号成功");
                    dismiss();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                    // A rejected change, for example a wrong code, shows the server message and
                    // stops the timer on the send-code button.
                    timeUtil.cancel();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                timeUtil.cancel();
            }
        });
    }
}
