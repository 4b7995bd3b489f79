/*
 * Wraps a styled Dialog that shows a money amount with a close icon and a back text. builder()
 * must run before show() or dismiss(), because it creates the Dialog they use. The close icon only
 * dismisses, while the back text also posts ChongzhiRefreshEvent on the default EventBus, which
 * RechargeActivity answers by finishing.
 */
package com.lp.cy.ui.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.event.ChongzhiRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class ChongzhiSuccessDialog {

	private Context context;
	private Dialog dialog;
	private LinearLayout ll;
	private Display display;
	private String money;
	TextView moneyTv,backTv;
	ImageView iv;
	
	/**
	 * Only stores the arguments and the default display; no views exist until builder() runs.
	 */
	public ChongzhiSuccessDialog(Context context,String money) {
		this.context = context;
		this.money = money;
		WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public ChongzhiSuccessDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.view_cz_success_dialog, null);
		// 获取自定义Dialog布局中的控件
		ll = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		
		moneyTv = (TextView) view.findViewById(R.id.tv_money);
		backTv = (TextView) view.findViewById(R.id.tv_back);
		iv = (ImageView) view.findViewById(R.id.iv_close);
		iv.setOnClickListener(v->{
			dismiss();
		});
		backTv.setOnClickListener(v->{
			dismiss();
			EventBus.getDefault().post(new ChongzhiRefreshEvent());
		});
		moneyTv.setText(money);
		//定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// The root panel takes 90% of the display width, so a 1080-pixel display gives (int)(1080
		// * 0.9) = 972 pixels, and its height wraps the content.
		ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

}
