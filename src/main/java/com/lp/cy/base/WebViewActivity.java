package com.lp.cy.base;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.databinding.GlobalActivityWebBinding;
import com.lp.cy.event.SureSendEvent;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.pay.PayActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the extras "title", "url", "action" and "info". Action "buy" needs info to be present;
 * action "send" posts SureSendEvent.
 */
public class WebViewActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    protected GlobalActivityWebBinding binding;

    private String title,url,action;
    protected HashMap<String, String> extraHeaders; // 扩展头属性
    private  TextView rightTv;
    private MusicDetailBean info;

    @Override
    public void initData() {
        // With no extras, every field stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            action = bundle.getString("action");
            info = (MusicDetailBean) bundle.getSerializable("info");
        }

        // Starts empty. initData runs before bindUI, so a subclass can add headers here before the
        // first load.
        extraHeaders = new HashMap<>();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.global_activity_web;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,title);
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {

        binding = (GlobalActivityWebBinding) dataBinding;

        // The right-hand button appears only when an action is given. Any action other than "buy"
        // or "send" shows it with no click handler.
        if(!TextUtils.isEmpty(action)) {

            rightTv = getRightView();
            rightTv.setVisibility(View.VISIBLE);

            if(action.equals("buy")){
                rightTv.setOnClickListener(view -> {

                    Bundle bundle = new Bundle();
                    // info must be non-null here. OpusmId is turned into a String by
                    // concatenation.
                    bundle.putString("MusicianId",info.getMusicianId());
                    bundle.putString("OpusmId",info.getOpusmId()+"");
                    bundle.putString("OpusmName",info.getOpusmName());
                    bundle.putString("price",info.getOpusmSalePrice());

                    CommonUtils.jumpTo(context,PayActivity.class,bundle);
                    // This page closes after handing off to payment, so going back from the pay
                    // screen skips it.
                    finish();
                });
            }else if(action.equals("send")){
                rightTv.setText("确认保存");
                rightTv.setOnClickListener(view -> {
                    // This screen closes right after posting, so subscribers handle the event
                    // while it is finishing.
                    EventBus.getDefault().post(new SureSendEvent());
                    finish();
                });
            }
        }

        WebSettings settings = binding.wv.getSettings();

        // 设置WebView是否支持变焦
        settings.setSupportZoom(true);
        // 设置WebView属性，能够执行JavaScript脚本
        settings.setJavaScriptEnabled(true);
        // 设置默认文本编码
        settings.setDefaultTextEncodingName("gb2312");
        // 设置WebView是否允许WebView使用window.open()打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
// 设置WebView是否使用其内置的变焦机制 set whether the WebView should use its built-in zoom mechanisms. 显示放大缩小按钮
        settings.setBuiltInZoomControls(true);
// set whether the WebView should enable support for the “viewport” HTML meta tag or should use a wide viewport. When the value of the setting is false, the layout width is always set to the width of the WebView control in device-independent (CSS) pixels. When the value is true and the page contains the viewport meta tag, the value of the width specified in the tag is used. If the page does not contain the tag or does not provide a width, then a wide viewport will be used.设置WebView是否使用一个宽阔的视窗
        settings.setUseWideViewPort(true);
// 设置WebView是否使用概述的页面载入模式。Note that when this mode and the viewport mode are enabled, the page is initially scaled to fit within the width of the available viewport
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
// 设置WebView是否支持多屏窗口。
        settings.setSupportMultipleWindows(true);

        // 5.0以后 以兼容模式支持http跟https混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //兼容模式：https页面可加载http图片等资源，不加载http脚本
        }
        // 开启localStorage和sessionStorage
        settings.setDomStorageEnabled(true);

        // 添加前端事件的及时监控支持
        binding.wv.setWebChromeClient(new WebChromeClient());
        // 添加页面跳转加载事件
        binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // 点击页面内链接被调用
                // Links tapped inside the page are loaded with extraHeaders, so the headers go
                // with each navigation; true keeps the WebView from loading the link a second time.
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });

        // The first load also carries extraHeaders.
        binding.wv.loadUrl(url, extraHeaders);

        // Replaces the base class's finish-only listener, so the arrow steps back through web
        // history first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.wv.canGoBack()) {
                    binding.wv.goBack();
                } else {
                    finish();
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Hardware back moves through the page history before leaving the activity.
        if (binding.wv.canGoBack()) {
            binding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
