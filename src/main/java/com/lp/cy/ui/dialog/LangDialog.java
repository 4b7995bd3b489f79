/*
 * Bottom sheet that lists OpusLanguageDataInfo entries through LangAdapter. builder() inflates the
 * list and creates a full-width, bottom-aligned Dialog. chooseLang() then routes each row tap to
 * the caller's listener. builder() must come first, because show(), dismiss() and chooseLang() all
 * use the views or dialog it creates.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.adapter.LangAdapter;
import com.lp.cy.manager.DropDownInfo;

import java.util.List;

public class LangDialog {

    private Context context;

    private Dialog dialog;

    private Display display;

    private ListView lv;

    private TextView cancelTv;
    private LangAdapter adapter;
    private List<DropDownInfo.OpusLanguageDataInfo> lists;

    public LangDialog(Context context, List<DropDownInfo.OpusLanguageDataInfo> lists) {
        this.context = context;
        this.lists = lists;
    }

    public LangDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_lang_dialog, null);
        lv = (ListView) view.findViewById(R.id.lv_lang);
        adapter = new LangAdapter(context, lists);
        lv.setAdapter(adapter);
        cancelTv = (TextView) view
                .findViewById(R.id.cancel);
        cancelTv.setOnClickListener(view1 -> dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT is written into the window attributes, and setAttributes applies it so the
        // sheet spans the full screen width.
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

    public LangDialog chooseLang(AdapterView.OnItemClickListener onItemClickListener) {
        // The sheet is closed before the caller's listener runs, and that listener receives the
        // original parent, row view, position and id. Calling chooseLang again replaces the
        // earlier listener.
        lv.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();
            onItemClickListener.onItemClick(parent, view1, position, id);
        });
        return this;
    }
}
