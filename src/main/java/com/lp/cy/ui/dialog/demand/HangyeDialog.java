/*
 * Shows a full-width bottom sheet listing DropDownInfo.IndustryDataInfo items through
 * HangyeAdapter, with a cancel button. The caller constructs it with the list, calls builder() to
 * inflate view_lang_dialog and create the Dialog, optionally calls chooseHy() for taps, and then
 * calls show(). Any call before builder() finds null dialog and list view fields.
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
 * 行业   对话框
 *
 */
public class HangyeDialog {

    private Context context;
    private Dialog dialog;

    private ListView lv;
    private HangyeAdapter adapter;
    private List<DropDownInfo.IndustryDataInfo> lists;

    private TextView cancelTv;

    public HangyeDialog(Context context, List<DropDownInfo.IndustryDataInfo> lists) {
        this.context = context;
        // Not read until builder() hands it to HangyeAdapter.
        this.lists = lists;
    }

    public HangyeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);

        lv = (ListView) view.findViewById(R.id.lv_lang);
        adapter = new HangyeAdapter(context, lists);
        lv.setAdapter(adapter);

        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel closes the sheet and does not report a choice.
        cancelTv.setOnClickListener(view1 -> dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        // The window sits at the bottom of the screen and spans its full width.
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
     * 设置选择行业监听
     *
     * @param listener 列表项点击事件监听
     */
    public HangyeDialog chooseHy(final AdapterView.OnItemClickListener listener) {
        // Without chooseHy no listener is set and rows ignore taps. With it, the dialog closes
        // before the listener receives the click.
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            dialog.dismiss();
            listener.onItemClick(adapterView,view,i,l);
        });
        return this;
    }

}
