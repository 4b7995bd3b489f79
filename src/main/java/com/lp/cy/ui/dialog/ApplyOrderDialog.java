/*
 * Collects a bid, an amount and an explanation, on one MainDemandInfo task and submits it. The
 * constructor stores the task and the default display. builder() inflates the form, wires close
 * and submit, and creates the Dialog, so it must be called before show() or dismiss(). Submitting
 * checks both fields, sends a SetTaskBid request through MainManager's service, and closes the
 * popup only when the server answers with code "0000".
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.bean.MainDemandInfo;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 申请接单dialog
 */
public class ApplyOrderDialog {
    /**
     * The task being bid on; only its title and task id are read.
     */
    private MainDemandInfo applyDetailInfo;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView saveTv;
    private ImageView iv;
    private TextView xuqiuTv;
    private EditText moneyEt;
    private EditText smEt;
    private GridView gv;
    private LinearLayout ll;
    private RelativeLayout rl;

    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ApplyOrderDialog(Context context, MainDemandInfo applyDetailInfo) {
        this.context = context;
        this.applyDetailInfo = applyDetailInfo;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ApplyOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_apply_order_dialog, null);

        //初始化属性
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        iv = (ImageView) view.findViewById(R.id.iv_close);
        xuqiuTv = (TextView) view.findViewById(R.id.tv_title);
        gv = (GridView) view.findViewById(R.id.gv_apply);
        moneyEt = view.findViewById(R.id.et_money);
        smEt = view.findViewById(R.id.et_content);
        saveTv = view.findViewById(R.id.tv_save);
        rl = (RelativeLayout) view.findViewById(R.id.rl_title);

        //显示赋值
        xuqiuTv.setText(applyDetailInfo.getTaskTitle());

        //点击事件
        iv.setOnClickListener(view1 -> {
            dismiss();
        });

        // Checks run in order, amount first, so only the first missing field is reported; because
        // of trim(), input of only spaces counts as empty.
        saveTv.setOnClickListener(view1 -> {
            String money = moneyEt.getText().toString().trim();
            if (TextUtils.isEmpty(money)){
                ToastUtil.showToast("请输入金额");
                return;
            }
            String explain = smEt.getText().toString().trim();
            if (TextUtils.isEmpty(explain)){
                ToastUtil.showToast("请填写说明");
                return;
            }

            // The amount is sent as the trimmed text the user typed, not parsed into a number, so
            // the server receives it unchanged.
            Map<String, Object> map = new HashMap<>();
            map.put("MusicianId", LoginManager.getInstance().getUserId());
            map.put("TaskId", applyDetailInfo.getTaskId());
            // The bid time is the device's current time at the moment of the tap, formatted in the
            // default time zone.
            map.put("BidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            map.put("BidMoney", money);
            map.put("BidExplain", explain);
            // The request is asynchronous, and the form stays open until a callback arrives;
            // Retrofit delivers callbacks on the main thread, so the toasts and dismiss() can
            // touch views directly.
            MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map,"SetTaskBid")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse body = response.body();
                    // A null body, as from a non-success HTTP status, ends the callback with no
                    // message and leaves the form open.
                    if (body == null) {
                        return;
                    }
                    // Only "0000" counts as success; any other code shows the server's own message
                    // and keeps the form open so the user can edit and resubmit.
                    if ("0000".equals(body.getResponseCode())){
                        ToastUtil.showToast("报名完成");
                        dismiss();
                    }else {
                        ToastUtil.showToast(body.getResponseMsg());
                    }
                }

                @Override
                public void onFailure(Call<NewObjResponse> call, Throwable t) {

                }
            });

        });

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Same sizing rule as the other dialogs: 90% of display width, truncated, height wrapping
        // content.
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }
}
