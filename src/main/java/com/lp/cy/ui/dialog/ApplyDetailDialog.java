/*
 * Shows a read-only popup for one bid, with the task title, amount and explanation taken from the
 * ApplyDetailInfo passed to the constructor. The constructor only stores that data and the default
 * display. builder() inflates the layout, fills it, wires the clicks and creates the Dialog, so it
 * must run before show() or dismiss(); both use the dialog field, which is null until then.
 * Tapping the title row opens the task's detail screen and leaves this popup open.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.MainDemandDetailActivity;
import com.lp.cy.ui.mine.musician.ApplyDetailInfo;

/**
 * @description: 需求报名详情
 */
public class ApplyDetailDialog {
    private ApplyDetailInfo applyDetailInfo;
    private Context context;
    private Dialog dialog;
    /**
     * Captured once in the constructor and read in builder() to size the panel to the screen
     * width.
     */
    private Display display;
    private ImageView iv;
    private TextView xuqiuTv;
    private TextView moneyTv;
    private TextView shuomingTv;
    private GridView gv;
    private LinearLayout ll;
    private RelativeLayout rl;

    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ApplyDetailDialog(Context context, ApplyDetailInfo applyDetailInfo) {
        this.context = context;
        this.applyDetailInfo = applyDetailInfo;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ApplyDetailDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_detail_dialog, null);

        //初始化属性
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        iv = (ImageView) view.findViewById(R.id.iv_close);
        xuqiuTv = (TextView) view.findViewById(R.id.tv_title);
        moneyTv = (TextView) view.findViewById(R.id.tv_money);
        shuomingTv = (TextView) view.findViewById(R.id.tv_content);
        gv = (GridView) view.findViewById(R.id.gv_apply);
        rl = (RelativeLayout) view.findViewById(R.id.rl_title);

        //显示赋值
        xuqiuTv.setText(applyDetailInfo.getTaskTitle());
        // The amount follows a full-width currency sign exactly as the getter returns it, with no
        // number formatting.
        moneyTv.setText("￥" + applyDetailInfo.getBidMoney());
        shuomingTv.setText(applyDetailInfo.getBidExplain());

        //点击事件
        iv.setOnClickListener(view1 -> {
            dismiss();
        });

        rl.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            // The detail screen gets the task id under "TaskId" and a "watch" flag set to true;
            // this handler does not dismiss the popup.
            bundle.putString("TaskId",applyDetailInfo.getTaskId());
            bundle.putBoolean("watch",true);
            CommonUtils.jumpTo(context, MainDemandDetailActivity.class,bundle);
        });



        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The panel is 90% of the display width, truncated to whole pixels, and its height wraps
        // its content; a 1079-pixel display gives 1079 * 0.9 = 971.1, so 971.
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }
}
