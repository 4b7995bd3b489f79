/*
 * Builds an account-settings screen that, on binding, fetches the logged-in user's profile and
 * keeps its mobile number for the change-password and change-phone dialogs. bindUI picks the
 * lookup by account type: type "2" sends "GetEmployerBaseInfo" and parses CompBaseInfo, and any
 * other type sends "GetMusicianBaseInfo" and parses PersonInfo. The same account-type test picks
 * which service-agreement page the agreement row opens in WebViewActivity, while the privacy row
 * opens the same page for every type. The phone field is filled only by the asynchronous response,
 * so each dialog gets whatever value the field holds when its row is tapped.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.application.MyApplication;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.databinding.ActivityAccountSafeBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.dialog.ChangePhoneDialog;
import com.lp.cy.ui.dialog.ChangePwdDialog;
import com.lp.cy.ui.mine.comp.CompBaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSafeActivity extends SimpleTitleBindActivity {
	private ActivityAccountSafeBinding binding;
	/**
	 * Mobile number from the profile lookup; it stays null until a successful response arrives, so
	 * a dialog opened before that is built with null.
	 */
	private String phone;
	private PersonInfo info;
	/**
	 * Agreement page addresses are built once per instance from the server_url resource plus a
	 * fixed query; the three differ only in the Id parameter.
	 */
	private String policyUrl = MyApplication.getContext().getString(R.string.server_url) + "Protocol.html?Id=5";
	private String serviceUrl = MyApplication.getContext().getString(R.string.server_url) + "Protocol.html?Id=3";
	private String compServiceUrl = MyApplication.getContext().getString(R.string.server_url) + "Protocol.html?Id=4";
	@Override
	public void initTitle() {
		setMiddleView(true, "账户安全");
		setLeftBackView(true);
		
	}
	@Override
	public int getActivityLayout() {
		return R.layout.activity_account_safe;
	}
	@Override
	public void initData() {
	
	}
	@Override
	public void bindUI(ViewDataBinding viewDataBinding) {
		binding= (ActivityAccountSafeBinding) viewDataBinding;
		// equals is called on the stored account type, so this line needs getAccountType() to
		// return a non-null value.
		if(LoginManager.getInstance().getAccountType().equals("2"))
			getCompInfo();
		else
			getMusicianInfo();
		binding.rlPwd.setOnClickListener(view -> {
			new ChangePwdDialog(context,phone).builder().show();
		});
		binding.rlMobile.setOnClickListener(view -> {
			new ChangePhoneDialog(context,phone).builder().show();
		});
		binding.rlXieyi.setOnClickListener(view -> {
			Bundle bundle = new Bundle();
			if (LoginManager.getInstance().getAccountType().equals("2")) {
				bundle.putString("title", "客户用户服务协议");
				bundle.putString("url", compServiceUrl);
				CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
			} else {
				bundle.putString("title", "音乐人用户服务协议");
				bundle.putString("url", serviceUrl);
				CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
			}
		});
		binding.rlYinsi.setOnClickListener(view -> {
			Bundle bundle =new Bundle();
			bundle.putString("title","隐私保护协议");
			bundle.putString("url",policyUrl);
			CommonUtils.jumpTo(context,WebViewActivity.class,bundle);
		});
	}

	private void getCompInfo() {
		Map<String, Object> map = new HashMap<>();
		map.put("UserId", LoginManager.getInstance().getUserId());
		map.put("JPushId", "");
		// The request map is wrapped with the method name by CommonUtils.transfer and queued; the
		// callback runs later, and a failure is ignored, which leaves phone unset.
		MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetEmployerBaseInfo")).enqueue(new Callback<NewObjResponse>() {
			@Override
			public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
				NewObjResponse data = response.body();
				if (data == null)
					return;
				String responseData = data.getResponseData();
				if (TextUtils.isEmpty(responseData))
					return;
				ArrayList<CompBaseInfo> infos = JSON.parseObject(responseData, new TypeReference<ArrayList<CompBaseInfo>>() {
				});
				// Only the first record of the returned list is used, and its mobile number is all
				// that this path keeps.
				CompBaseInfo info=infos.get(0);
				phone=info.getMobile();
			}

			@Override
			public void onFailure(Call<NewObjResponse> call, Throwable t) {
			}
		});
	}

	private void getMusicianInfo() {
		Map<String, Object> map = new HashMap<>();
		map.put("UserId", LoginManager.getInstance().getUserId());
		map.put("JPushId", "");
		MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianBaseInfo")).enqueue(new Callback<NewObjResponse>() {
			@Override
			public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
				NewObjResponse data = response.body();
				if (data == null)
					return;
				String responseData = data.getResponseData();
				if (TextUtils.isEmpty(responseData))
					return;
				ArrayList<PersonInfo> infos = JSON.parseObject(responseData, new TypeReference<ArrayList<PersonInfo>>() {
				});
				// Unlike the employer path, the musician path also keeps the whole record in the
				// info field.
				info = infos.get(0);
				phone = info.getMobile();
			}

			@Override
			public void onFailure(Call<NewObjResponse> call, Throwable t) {
			}
		});
	}
}
