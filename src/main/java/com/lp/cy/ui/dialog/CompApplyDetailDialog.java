/*
 * Shows one bid on a task in a centred card. builder() inflates the layout, fills its text and
 * image from the CompGetApplyInfo given to the constructor, wires the buttons and creates the
 * Dialog, so it must run before show() or dismiss(), which both use the dialog field it sets. The
 * confirm button sends a SetEmployerTaskState request through MainManager's service. On response
 * code "0000" it shows a toast, posts XuqiuRefreshEvent on the default EventBus and closes the
 * card. Another button opens PersonalInfoActivity for the bidding musician.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.event.XuqiuRefreshEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.mine.PersonalInfoActivity;
import com.lp.cy.ui.mine.comp.CompGetApplyInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompApplyDetailDialog {
    private Context context;
    private Display display;
    /**
     * Stays null until builder() runs, and is reassigned on each builder() call.
     */
    Dialog dialog;
    private LinearLayout ll;
    private ImageView closeIv;
    private ImageView iconIv;
    private TextView moneyTv;
    private TextView timeTv;
    private TextView phoneTv;
    private TextView nameTv;
    private TextView smTv;
    private TextView zyTv;
    private TextView zbTv;
    private ImageView phoneIv;
    private CompGetApplyInfo info;
    /**
     * Compared against "0" in builder(): that value alone decides whether the confirm button is
     * shown.
     */
    private String TaskState;

    public CompApplyDetailDialog(Context context, CompGetApplyInfo info, String TaskState) {
        this.context = context;
        this.info = info;
        this.TaskState = TaskState;
        WindowManager windowManager = (WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here and is used only for the card width in builder().
        display = windowManager.getDefaultDisplay();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public CompApplyDetailDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_comp_apply, null);
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        closeIv = (ImageView) view.findViewById(R.id.iv_close);
        iconIv = (ImageView) view.findViewById(R.id.iv);
        moneyTv = (TextView) view.findViewById(R.id.tv_money);
        timeTv = (TextView) view.findViewById(R.id.tv_time);
        phoneTv = (TextView) view.findViewById(R.id.tv_phone);
        nameTv = (TextView) view.findViewById(R.id.tv_name);
        smTv = (TextView) view.findViewById(R.id.tv_sm);
        zyTv = (TextView) view.findViewById(R.id.tv_zy);
        zbTv = (TextView) view.findViewById(R.id.tv_zb);
        // Only a TaskState of exactly "0" makes the confirm button visible, so the confirm request
        // can only be sent from that state. "1" or "8", for example, hide it.
        if (TaskState.equals("0")) {
            zbTv.setVisibility(View.VISIBLE);
        } else {
            zbTv.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty is true for both null and "", so a bid without an amount shows ￥0
        // rather than a bare currency sign or "￥null".
        if (TextUtils.isEmpty(info.getBidMoney())) {
            moneyTv.setText("￥" + "0");
        } else {
            moneyTv.setText("￥" + info.getBidMoney());
        }
        // Time and phone are shown exactly as received, after their labels, with no formatting.
        timeTv.setText("报价时间：" + info.getBidTime());
        phoneTv.setText("联系方式：" + info.getMusicianMobile());
        nameTv.setText(info.getMusicianName());
        smTv.setText(info.getBidExplain());
        ImageLoaderHelper.displayImage(context, info.getDisplayLogoUrl(), iconIv);
        closeIv.setOnClickListener(v -> {
            dismiss();
        });
        zyTv.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // The profile screen gets two ids: the bidder's under "musicianId" and the logged-in
            // user's under "userId".
            bundle.putString("musicianId", info.getMusicianId());
            bundle.putString("userId", LoginManager.getInstance().getUserId());
            CommonUtils.jumpTo(context, PersonalInfoActivity.class, bundle);
        });

        zbTv.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            // The logged-in user is sent as the employer, and TaskId with BidId pick the one bid
            // being accepted.
            map.put("EmployerId", LoginManager.getInstance().getUserId());
            map.put("TaskId", info.getTaskId());
            map.put("BidId", info.getBidId());
            map.put("TaskStates", "8");//8==确认
            // CommonUtils.transfer packs the map together with the operation name before
            // getMainData builds the call. enqueue runs it asynchronously, and on Android Retrofit
            // delivers the callbacks on the main thread, where the toast and dismiss run.
            MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetEmployerTaskState")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse body = response.body();
                    // A missing body makes Retrofit's body() return null, for example on a non-2xx
                    // status. That case returns quietly and leaves the card open.
                    if (body == null) {
                        return;
                    }
                    if ("0000".equals(body.getResponseCode())) {
                        ToastUtil.showToast("已确认");
                        EventBus.getDefault().post(new XuqiuRefreshEvent());
                        dialog.dismiss();
                    } else {
                        // Any code other than "0000" shows the server's message and keeps the card
                        // open, so the user can press confirm again.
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
        // The card is 90% of the screen width, truncated to an int, with wrap-content height. On a
        // 1080 px wide display it is 972 px.
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.90), LayoutParams.WRAP_CONTENT));
        return this;
    }
}
