/*
 * Shows a full-width bottom sheet listing DropDownInfo.TaskdDataInfo items through
 * FangxiangAdapter, with a cancel button. The call order is: construct it with the list, call
 * builder() to inflate view_lang_dialog and create the Dialog, call chooseFx() to receive a pick,
 * then call show(). Calling show, dismiss or chooseFx before builder() hits null fields.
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
 * 活动 -方向   对话框
 *
 */
public class FangxiangDialog {

    private Context context;
    private Dialog dialog;

    private ListView lv;
    private FangxiangAdapter adapter;
    private List<DropDownInfo.TaskdDataInfo> lists;

    private TextView cancelTv;

    public FangxiangDialog(Context context, List<DropDownInfo.TaskdDataInfo> lists) {
        this.context = context;
        // Kept as given until builder() passes it to FangxiangAdapter.
        this.lists = lists;
    }

    public FangxiangDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);

        lv = (ListView) view.findViewById(R.id.lv_lang);
        adapter = new FangxiangAdapter(context, lists);
        lv.setAdapter(adapter);

        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel closes the sheet without calling the pick listener.
        cancelTv.setOnClickListener(view1 -> dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        // The sheet is pinned to the bottom edge and stretched to the full window width.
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
     * 设置选择方向监听
     *
     * @param listener 列表项点击事件监听
     */
    public FangxiangDialog chooseFx(final AdapterView.OnItemClickListener listener) {
        // Each tap first closes the dialog and then forwards all four click arguments unchanged to
        // the caller's listener.
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            dialog.dismiss();
            listener.onItemClick(adapterView,view,i,l);
        });
        // Returns this so it can be chained between builder() and show().
        return this;
    }

}
