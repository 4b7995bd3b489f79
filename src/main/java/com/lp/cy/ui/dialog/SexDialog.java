/*
 * Bottom sheet with three choice rows and cancel. builder() inflates it and creates a full-width
 * Dialog pinned to the bottom. chooseSecret, chooseMale and chooseFemale then bind a caller
 * listener to rows tv1, tv2 and tv3 respectively. All three close the sheet before calling through
 * and return this for chaining, and all rely on the fields builder() sets, so builder() must be
 * called first.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lp.cy.R;

public class SexDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    private TextView secretTv;
    private TextView maleTv;
    private TextView femaleTv;
    private TextView cancelTv;

    public SexDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is fetched once here. Sizing in builder() uses window attributes rather than
        // this value.
        display = windowManager.getDefaultDisplay();
    }

    public SexDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_sex_dialog, null);
        secretTv = (TextView) view.findViewById(R.id.tv1);
        maleTv = (TextView) view.findViewById(R.id.tv2);
        femaleTv = (TextView) view.findViewById(R.id.tv3);
        cancelTv = (TextView) view.findViewById(R.id.cancel);
        // Cancel dismisses without calling any listener.
        cancelTv.setOnClickListener(view1 -> dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT on the window attributes, applied by setAttributes, stretches the sheet
        // across the screen width.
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

    public SexDialog chooseSecret(final View.OnClickListener listener) {
        // The dialog closes first, then the caller's listener gets the tapped view. Calling
        // chooseSecret again replaces the listener, and the same holds for the other two choosers.
        secretTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }

    public SexDialog chooseMale(final View.OnClickListener listener) {
        maleTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }

    public SexDialog chooseFemale(final View.OnClickListener listener) {
        femaleTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }

}
