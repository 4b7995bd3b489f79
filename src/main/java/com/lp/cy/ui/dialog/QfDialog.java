/*
 * Bottom-aligned grid for picking several QfSelectInfo items. Each tap flips the tapped item's
 * select flag inside the list passed in and recolours that cell immediately. The confirm button
 * closes the dialog and posts an empty QfEvent. The choices therefore live only in the items'
 * isSelect flags, which subscribers must read from the same list. The close icon just dismisses
 * the dialog.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.adapter.QfAdapter;
import com.lp.cy.bean.QfSelectInfo;
import com.lp.cy.event.QfEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QfDialog {

    private Context context;

    private Dialog dialog;

    private Display display;

    private TextView sureTv;
    private List<QfSelectInfo> lists;
    private GridView gv;
    private QfAdapter adapter;
    private ImageView iv;
    private LinearLayout ll;

    public QfDialog(Context context, List<QfSelectInfo> lists) {
        this.context = context;
        this.lists = lists;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public QfDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_qf_dialog, null);
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        gv = (GridView) view.findViewById(R.id.gv_qf);
        iv = (ImageView) view.findViewById(R.id.iv_close);
        adapter = new QfAdapter(lists, context);
        gv.setAdapter(adapter);
        // Position i indexes lists directly, so the adapter must show the items in list order. The
        // recolouring is applied to the tapped cell's name view in place.
        gv.setOnItemClickListener((adapterView, view1, i, l) -> {
            TextView tvName = (TextView) view1.findViewById(R.id.name);
            QfSelectInfo bean = lists.get(i);
            // The tap toggles the item. An unselected item gets the selected colours and its flag
            // set to true, and a second tap restores the unselected colours and false.
            if (bean.isSelect()) {
                tvName.setBackgroundColor(Color.parseColor("#f3f4f6"));
                tvName.setTextColor(Color.parseColor("#666666"));
                bean.setSelect(false);
            } else {
                tvName.setBackgroundColor(Color.parseColor("#ff5535"));
                tvName.setTextColor(Color.parseColor("#ffffff"));
                bean.setSelect(true);
            }
        });
        sureTv = (TextView) view.findViewById(R.id.sure);
        sureTv.setOnClickListener(v -> {
            dismiss();
           // QfEvent carries no fields. The posted event only signals that selection finished.
           EventBus.getDefault().post(new QfEvent());
        });
        iv.setOnClickListener(v -> {
            // Closing only dismisses the dialog. Flags toggled before closing stay set on the
            // items.
            dismiss();
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // The panel is 90% of the display width, so a 720 px screen gives (int) 648.0 = 648 px,
        // with wrap-content height.
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
