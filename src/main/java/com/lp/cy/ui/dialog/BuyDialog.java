/*
 * Shows a purchase confirmation for one MusicDetailBean at the bottom of the screen: cover image,
 * name, RealName text, a second image and the sale price. builder() must run before show() or
 * dismiss() because it creates the Dialog. Tapping buy closes this popup and opens WebViewActivity
 * with an order URL built from the current user id and the work's id, passing the bean along.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.widget.RoundImageView10;

public class BuyDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout ll;
    private ImageView closeIv;
    private RoundImageView10 coverIv;
    private TextView nameTv;
    private ImageView iconIv;
    private TextView autherTv;
    private TextView moneyTv;
    private TextView buyTv;
    private MusicDetailBean info;

    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BuyDialog(Context context, MusicDetailBean info) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.info = info;
    }

    public BuyDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_buy_dialog, null);

        //初始化属性
        ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        closeIv = (ImageView) view.findViewById(R.id.iv_close);
        coverIv = (RoundImageView10) view.findViewById(R.id.iv_buy_cover);
        nameTv = (TextView) view.findViewById(R.id.name);
        iconIv = (ImageView) view.findViewById(R.id.iv2_icon);
        autherTv = (TextView) view.findViewById(R.id.tv2_auther);
        moneyTv = (TextView) view.findViewById(R.id.tv_money);
        buyTv = (TextView) view.findViewById(R.id.buy);

        //显示赋值
        ImageLoaderHelper.displayImage(context, info.getOpusmLogoUrl(), coverIv);
        nameTv.setText(info.getOpusmName());
        autherTv.setText(info.getRealName());
        ImageLoaderHelper.displayImage(context, info.getDisplayLogoUrl(), iconIv);
        // The price follows a yen sign and a space, exactly as the getter returns it.
        moneyTv.setText("¥ " + info.getOpusmSalePrice());

        //点击事件
        closeIv.setOnClickListener(view1 -> dismiss());

        buyTv.setOnClickListener(view1 -> {
            // The popup closes before the web screen opens; the context field stays usable
            // afterwards because it is the one passed to the constructor.
            dismiss();
            // The server_url resource, the page name and two query values are joined directly;
            // UserId 12 and OpusmId 34 give "...OrderFromInfo.html?UserId=12&OpusmId=34".
            String url = context.getString(R.string.server_url) + "OrderFromInfo.html?UserId=" + LoginManager.getInstance().getUserId() + "&OpusmId=" + info.getOpusmId();

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("action","buy");
            // putSerializable requires MusicDetailBean to implement Serializable; the web screen
            // gets the whole bean under "info", alongside action "buy".
            bundle.putSerializable("info",info);
            CommonUtils.jumpTo(context, WebViewActivity.class,bundle);
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Anchors the dialog window to the bottom edge of the screen; the window exists once the
        // Dialog is constructed, which is why this comes after creation.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }
}
