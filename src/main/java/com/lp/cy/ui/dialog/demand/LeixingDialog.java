/*
 * Shows a full-width bottom sheet listing DropDownInfo.TasktDataInfo items through LeixingAdapter,
 * with a cancel button. The caller constructs it with the list, calls builder() to build the view
 * and the Dialog, calls chooseLx() to learn which row was tapped, then calls show(). builder()
 * must precede the other calls, which use the fields it sets.
 */
package com.lp.cy.ui.dialog.demand;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 活动 -类型   对话框
 *
 */
public class LeixingDialog {

    private Context context;
    private Dialog dialog;

    private ListView lv;
    private LeixingAdapter adapter;
    private List<DropDownInfo.TasktDataInfo> lists;

    private TextView cancelTv;

    public LeixingDialog(Context context, List<DropDownInfo.TasktDataInfo> lists) {
        this.context = context;
        // Kept by reference until builder() gives it to LeixingAdapter.
        this.lists = lists;
    }

    public LeixingDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);

        lv = (ListView) view.findViewById(R.id.lv_lang);
        adapter = new LeixingAdapter(context, lists);
        lv.setAdapter(adapter);

        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel closes the sheet and reports no choice.
        cancelTv.setOnClickListener(view1 -> dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // The sheet is placed at the bottom of the screen and stretched to full width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * A tap closes the dialog before the caller's listener sees it. The listener gets the original
     * adapter view, row view, position and id, and this is returned for chaining.
     */
    public LeixingDialog chooseLx(final AdapterView.OnItemClickListener listener) {
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            dialog.dismiss();
            listener.onItemClick(adapterView,view,i,l);
        });
        return this;
    }

}
