/*
 * Bottom sheet with three option rows and a cancel row. builder() inflates the layout and builds a
 * full-width, bottom-aligned Dialog. chooseZs, chooseYs and chooseFs then attach a caller listener
 * to rows tv1, tv2 and tv3 respectively. Every method returns this, so the calls chain after
 * builder(), which must come first because the others use the views and dialog it creates.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lp.cy.R;

public class SellStateDialog {
    private Context context;
    private Dialog dialog;


    private TextView zTv;
    private TextView yTv;
    private TextView fTv;
    private TextView cancelTv;

    public SellStateDialog(Context context) {
        this.context = context;
    }

    public SellStateDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_sell_dialog, null);
        zTv = (TextView) view.findViewById(R.id.tv1);
        yTv = (TextView) view.findViewById(R.id.tv2);
        fTv = (TextView) view.findViewById(R.id.tv3);
        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel only closes the sheet and calls no listener.
        cancelTv.setOnClickListener(view1 -> dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Writing MATCH_PARENT to the window attributes makes the sheet span the screen width once
        // setAttributes applies it.
        lp.width = LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public SellStateDialog chooseZs(final View.OnClickListener listener) {
        // The sheet is dismissed before the caller runs, and the listener receives the tapped row
        // view. A second call replaces the earlier listener.
        zTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }

    public SellStateDialog chooseYs(final View.OnClickListener listener) {
        yTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }

    public SellStateDialog chooseFs(final View.OnClickListener listener) {
        fTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }

}
