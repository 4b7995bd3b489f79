/*
 * Shows a full-width bottom sheet listing OpusgDataInfo items through FenggeAdapter, with a cancel
 * button. It is used in this order: construct it with the list, call builder(), call chooseFg() to
 * get the chosen row, then call show(). builder() creates the ListView and Dialog that the other
 * methods use, so it must run first.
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
import com.lp.cy.manager.OpusgDataInfo;

import java.util.List;

/**
 * 风格 对话框
 *
 */
public class FenggeDialog {

    private Context context;
    private Dialog dialog;

    private ListView lv;
    private FenggeAdapter adapter;
    private List<OpusgDataInfo> lists;

    private TextView cancelTv;

    public FenggeDialog(Context context, List<OpusgDataInfo> lists) {
        this.context = context;
        // Held by reference and passed to FenggeAdapter when builder() runs.
        this.lists = lists;
    }

    public FenggeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);

        lv = (ListView) view.findViewById(R.id.lv_lang);
        adapter = new FenggeAdapter(context, lists);
        lv.setAdapter(adapter);

        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel only dismisses the sheet and never invokes the pick listener.
        cancelTv.setOnClickListener(view1 -> dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity and MATCH_PARENT width place the sheet along the screen's lower edge at
        // full width.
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
     * 设置选择风格监听
     *
     * @param listener 列表项点击事件监听
     */
    public FenggeDialog chooseFg(final AdapterView.OnItemClickListener listener) {
        // Replaces any earlier item listener. Each tap dismisses the sheet first, then passes the
        // adapter view, row, position and id to the listener.
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            dialog.dismiss();
            listener.onItemClick(adapterView,view,i,l);
        });
        return this;
    }

}
