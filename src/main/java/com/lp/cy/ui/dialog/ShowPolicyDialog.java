/*
 * Shows a consent dialog that the user cannot cancel. Its text links to three agreement pages, and
 * its two buttons either store acceptance or end the process. builder() inflates the layout, wires
 * the buttons and builds the linked text through initViewData, then creates the Dialog at a fixed
 * 375dp width. show() and dismiss() act on that Dialog, so builder() must be called first. Four
 * ClickableSpan fields each open WebViewActivity with a title and one of three URLs built from
 * server_url, and draw their text blue and underlined.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.application.MyApplication;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.widget.CustomMovementMethod;

public class ShowPolicyDialog {

    /**
     * Used to inflate the layout, read resources and start WebViewActivity; the span fields also
     * read it when they are tapped or drawn.
     */
    private Context context;
    /**
     * Stays null until builder() runs.
     */
    private Dialog dialog;
    /**
     * Each URL is built once, at construction, from the server_url resource. Both privacy spans
     * open this one. MyApplication.getContext() must already return a context when the dialog is
     * constructed.
     */
    private String policyUrl=MyApplication.getContext().getString(R.string.server_url) + "Protocol.html?Id=5";
    private String serviceUrl=MyApplication.getContext().getString(R.string.server_url) + "Protocol.html?Id=3";
    private String compServiceUrl=MyApplication.getContext().getString(R.string.server_url) + "Protocol.html?Id=4";

    public ShowPolicyDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so calls can be chained, as in new ShowPolicyDialog(ctx).builder().show().
     */
    public ShowPolicyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.global_view_dialog_show_policy, null);

        // Runs before the Dialog exists, because it needs only the inflated view and the context.
        initViewData(view);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps do not close the dialog, so only the two buttons can end
        // it.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is given in dp and converted to pixels by CommonUtils.dip2px.
        lp.width = CommonUtils.dip2px(context, 375.0F);
        dialogWindow.setAttributes(lp);

        return this;
    }

    private void initViewData(View view) {
        TextView tvPolicyContent = view.findViewById(R.id.tv_policy_content);
        TextView tvNotAgree = view.findViewById(R.id.tv_not_agree);
        TextView tvAgree = view.findViewById(R.id.tv_agree);

        // Declining ends the whole process with status 0 rather than just closing the dialog.
        tvNotAgree.setOnClickListener(view1 -> {
            //直接退出程序
            System.exit(0);
        });

        tvAgree.setOnClickListener(view1 -> {
            // Stores false under "loadPolicy" before the dialog closes.
            SharedPrefsUtil.putValue(context, "loadPolicy", false);
            dismiss();
        });

        // content_policy is the full text, and the other three strings are phrases that must
        // appear inside it. If one is missing, indexOf gives -1 and setSpan throws on the negative
        // start.
        String mContent = context.getResources().getString(R.string.content_policy);
        String changePolicy = context.getResources().getString(R.string.change_policy);
        String changeService = context.getResources().getString(R.string.change_service);
        String compService = context.getResources().getString(R.string.comp_service);
        //隐私保护协议
        int start = mContent.indexOf(changePolicy);
        // The end index is exclusive: a phrase of length 6 found at index 10 gives the range 10 to
        // 16, which covers characters 10 through 15.
        int end = start + changePolicy.length();

        //用户协议
        int sStart = mContent.indexOf(changeService);
        int sEnd = sStart + changeService.length();

        //客户用户协议
        int compStart = mContent.indexOf(compService);
        int compEnd = compStart + compService.length();

        //隐私保护协议
        int sPriStart = mContent.lastIndexOf(changePolicy);
        int sPriEnd = sPriStart + changePolicy.length();

        SpannableString spanString = new SpannableString(mContent);
        spanString.setSpan(clickableSpanPri, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpanService, sStart, sEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(compClickableSpanService, compStart, compEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(sclickableSpanPri, sPriStart, sPriEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops a tapped link from showing a colored press background.
        tvPolicyContent.setHighlightColor(context.getResources().getColor(R.color.transparent));
        tvPolicyContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvPolicyContent.setText(spanString);
        // Each setMovementMethod call replaces the one before it, so CustomMovementMethod is the
        // one that handles taps on the spans.
        tvPolicyContent.setMovementMethod(CustomMovementMethod.getInstance());
    }

    /**
     * Opens the privacy page for the first occurrence of the phrase; sclickableSpanPri does the
     * same for the last occurrence.
     */
    ClickableSpan clickableSpanPri = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私保护协议");
            bundle.putString("url", policyUrl);
            CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws every linked phrase blue and underlined, and clearShadowLayer removes any
            // shadow set on the paint.
            ds.setColor(context.getResources().getColor(R.color.actionsheet_blue));
            //带有下划线
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    };

    ClickableSpan sclickableSpanPri = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私保护协议");
            bundle.putString("url", policyUrl);
            CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.actionsheet_blue));
            //带有下划线
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    };
    /**
     * Links the change_service phrase to serviceUrl.
     */
    ClickableSpan clickableSpanService = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "音乐人用户服务协议");
            bundle.putString("url", serviceUrl);
            CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.actionsheet_blue));
            //带有下划线
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    };

    /**
     * Links the comp_service phrase to compServiceUrl.
     */
    ClickableSpan compClickableSpanService = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "客户用户服务协议");
            bundle.putString("url", compServiceUrl);
            CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.actionsheet_blue));
            //带有下划线
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    };

    /**
     * Throws NullPointerException if builder() has not run, because dialog is still null.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
