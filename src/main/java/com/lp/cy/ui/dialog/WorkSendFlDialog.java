/*
 * Shows a full-width sheet anchored to the bottom of the screen. It lists
 * DropDownInfo.OpuscDataInfo items through WorkSendFlAdapter and has a cancel button. The caller
 * passes the list to the constructor, calls builder() to inflate view_lang_dialog and create the
 * Dialog, optionally calls chooseFl() to receive item taps, and then calls show(). builder() must
 * come first, because the other methods use the views and the dialog it creates.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.adapter.WorkSendFlAdapter;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

/**
 * 作品列表选择分类对话框
 *
 */
public class WorkSendFlDialog {

    private Context context;
    private Display display;
    private Dialog dialog;

    private ListView lv;
    private WorkSendFlAdapter adapter;
    private List<DropDownInfo.OpuscDataInfo> lists;

    private TextView cancelTv;

    public WorkSendFlDialog(Context context,List<DropDownInfo.OpuscDataInfo> lists) {
        this.context = context;
        // The list is held as given and handed to the adapter in builder().
        this.lists = lists;
    }

    public WorkSendFlDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);

        // 获取自定义Dialog布局中的控件
        lv = (ListView) view
                .findViewById(R.id.lv_lang);
        adapter = new WorkSendFlAdapter(context, lists);
        lv.setAdapter(adapter);

        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel only closes the sheet and reports nothing to the caller.
        cancelTv.setOnClickListener(view1 -> dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity together with MATCH_PARENT width makes the dialog span the screen width
        // along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }
    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * 设置选择分类监听
     *
     * @param listener
     *            列表项点击事件监听
     * @return
     */
    public WorkSendFlDialog chooseFl(final AdapterView.OnItemClickListener listener) {
        // Without this call no item listener is set, so taps on rows do nothing.
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            // The sheet closes before the caller's listener runs, and the listener then gets the
            // same adapter view, row view, position and id.
            dialog.dismiss();
            listener.onItemClick(adapterView,view,i,l);
        });
        return this;
    }

}
