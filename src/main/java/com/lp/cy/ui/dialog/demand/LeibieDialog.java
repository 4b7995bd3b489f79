/*
 * Shows a full-width bottom sheet listing DropDownInfo.TaskpDataInfo items through LeibieAdapter,
 * with a cancel button. The call order is: constructor with the list, builder() to create the
 * views and the Dialog, chooseLb() for the pick listener, then show(). Each method after the
 * constructor relies on builder() having run.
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
 * 活动 -类别   对话框
 *
 */
public class LeibieDialog {

    private Context context;
    private Dialog dialog;

    private ListView lv;
    private LeibieAdapter adapter;
    private List<DropDownInfo.TaskpDataInfo> lists;

    private TextView cancelTv;

    public LeibieDialog(Context context, List<DropDownInfo.TaskpDataInfo> lists) {
        this.context = context;
        // Stored as given and passed to LeibieAdapter in builder().
        this.lists = lists;
    }

    public LeibieDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);

        lv = (ListView) view.findViewById(R.id.lv_lang);
        adapter = new LeibieAdapter(context, lists);
        lv.setAdapter(adapter);

        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel dismisses the sheet without notifying any listener.
        cancelTv.setOnClickListener(view1 -> dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom gravity plus MATCH_PARENT width anchors the sheet along the full lower edge.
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
     * Wraps the listener so that a tap first closes the sheet and then forwards the same
     * arguments. It returns this for chaining.
     */
    public LeibieDialog chooseLb(final AdapterView.OnItemClickListener listener) {
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            dialog.dismiss();
            listener.onItemClick(adapterView,view,i,l);
        });
        return this;
    }

}
