/*
 * Shows the signed-in account's home summary (logo, name, balance and four counters), filled from
 * the GetEmployerHomeInfo action. bindBaseUI wires the clicks, fetches the summary once and
 * fetches it again on each pull-down. A ChongzhiRefreshEvent posted on EventBus also triggers a
 * refetch; the fragment is subscribed from initData until onDestroy. A single onClick routes every
 * wired view by id to its screen and also handles logout by clearing the stored session. Only
 * initView writes the views and the stored status that gates publishing a demand.
 */
package com.lp.cy.ui.main;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindFragment;
import com.lp.cy.databinding.FragmentCompMineBinding;
import com.lp.cy.event.ChongzhiRefreshEvent;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.mine.SearchActivity;
import com.lp.cy.ui.mine.comp.CompInfoActivity;
import com.lp.cy.ui.mine.comp.CompMainInfo;
import com.lp.cy.ui.mine.comp.MyDemandActivity;
import com.lp.cy.ui.mine.comp.SendDemandActivity;
import com.lp.cy.ui.mine.musician.AccountSafeActivity;
import com.lp.cy.ui.mine.musician.HearAndCollectActivity;
import com.lp.cy.ui.mine.musician.MoneyAccountActivity;
import com.lp.cy.ui.order.OrderActivity;
import com.lp.cy.ui.pay.RechargeActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabCompMineFragment extends BaseBindFragment implements View.OnClickListener {
    private FragmentCompMineBinding binding;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_account:
            case R.id.tv_money_account:
                Bundle bundle = new Bundle();
                // The isComp flag set to true goes to this screen and to the order screen below.
                // The other targets get either no bundle or only a title.
                bundle.putBoolean("isComp",true);
                CommonUtils.jumpTo(context, MoneyAccountActivity.class,bundle);
                break;
            case R.id.iv_accountSafe:
            case R.id.tv_accountSafe:
                CommonUtils.jumpTo(context, AccountSafeActivity.class);
                break;
            case R.id.iv_personalData:
            case R.id.iv_setting:
            case R.id.tv_personalData:
                CommonUtils.jumpTo(context, CompInfoActivity.class);
                break;
            case R.id.iv_sc:
            case R.id.ll_sc:
            case R.id.tv_sc:
                Bundle bund = new Bundle();
                // Both lists open HearAndCollectActivity and differ only by title: "我的收藏" (my
                // favorites) here, and "我的试听" (my trial listens) in the case below.
                bund.putString("title", "我的收藏");
                CommonUtils.jumpTo(context, HearAndCollectActivity.class, bund);
                break;
            case R.id.iv_search:
                CommonUtils.jumpTo(context, SearchActivity.class);
                break;
            case R.id.iv_st:
            case R.id.ll_st:
            case R.id.tv_st:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "我的试听");
                CommonUtils.jumpTo(context, HearAndCollectActivity.class, bundle1);
                break;
            case R.id.ll_main_dd:
            case R.id.ll_order:
                Bundle bundle5 = new Bundle();
                bundle5.putBoolean("isComp",true);
                CommonUtils.jumpTo(context, OrderActivity.class,bundle5);
                break;
            case R.id.ll_main_xq:
                CommonUtils.jumpTo(context, MyDemandActivity.class);
                break;
            case R.id.ll_main_zb:
            case R.id.ll_zb:
                // Status "1" comes from the last summary stored by initView. Any other value shows
                // the toast asking the user to complete their profile instead.
                if(LoginManager.getInstance().getStatus().equals("1")){
                    CommonUtils.jumpTo(context, SendDemandActivity.class);
                }else{
                    ToastUtil.showToast("请完善个人资料");
                }
                break;
            case R.id.logout:
                // finish does not end this method, so the session is still cleared after the login
                // screen starts. User id and account type are emptied, rank type is set to 0, and
                // dropdown info and the saved name and password are nulled. The login flag is
                // turned off and the current music is dropped.
                CommonUtils.jumpTo(context, LoginActivity.class);
                context.finish();
                LoginManager.getInstance().setUserId("");
                LoginManager.getInstance().setAccountType("");
                DataUtil.getInstance().setMusicianRankType(0);
                DataUtil.getInstance().setDropDownInfo(null);
                SharedPrefsUtil.putValue(context,"userName",null);
                SharedPrefsUtil.putValue(context,"pwd",null);
                LoginManager.getInstance().setLogin(false);
                LoginManager.getInstance().setCurrentMusic(null);
                break;
            case R.id.tv_cz:
                CommonUtils.jumpTo(context,RechargeActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so events reach this fragment only between the
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(ChongzhiRefreshEvent event) {
        getCompBaseInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding = (FragmentCompMineBinding) binding;
        initClick();
        getCompBaseInfo();
        this.binding.scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase< ScrollView > refreshView) {
                getCompBaseInfo();
                // The spinner closes on a fixed 300 ms timer rather than on the reply. A slow
                // reply therefore updates the views after the spinner is already gone.
                new Handler().postDelayed(() -> TabCompMineFragment.this.binding.scroll.onRefreshComplete(),300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * A missing body, empty data or a failed call changes nothing. The views then keep their last
     * values, or the layout's defaults on the first load.
     */
    private void getCompBaseInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetEmployerHomeInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) {
                    return;
                }
                String responseData = body.getResponseData();
                if (TextUtils.isEmpty(responseData)) {
                    return;
                }
                // The reply data is a single JSON object mapped onto CompMainInfo.
                CompMainInfo info = JSON.parseObject(responseData, CompMainInfo.class);
                initView(info);
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void initView(CompMainInfo info) {
        // Stored first so that the demand-publishing check in onClick sees the latest status.
        LoginManager.getInstance().setStatus(info.getStatus());
        // R.drawable.headimg is the fallback image passed to the logo load.
        ImageLoaderHelper.displayImage(context, info.getDisplayLogoUrl(), binding.ivHeadImg, R.drawable.headimg);
        binding.tvName.setText(info.getDisplayName());
        // The balance label is "账户余额：" (account balance) followed by the raw value.
        binding.tvYe.setText("账户余额：" + info.getCurrentMoney());
        String tryListenNumber = info.getTryListenNumber();
        String favoriteOpusmNumber = info.getFavoriteOpusmNumber();
        String orderFromNumber = info.getOrderFromNumber();
        String taskBidNumber = info.getTaskBidNumber();
        // Missing counters show as zero; for example, a null or empty try-listen count is
        // displayed as "0".
        if(TextUtils.isEmpty(tryListenNumber)){
            tryListenNumber = "0";
        }
        if(TextUtils.isEmpty(favoriteOpusmNumber)){
            favoriteOpusmNumber = "0";
        }
        if(TextUtils.isEmpty(orderFromNumber)){
            orderFromNumber = "0";
        }
        if(TextUtils.isEmpty(taskBidNumber)){
            taskBidNumber = "0";
        }
        binding.tvStNum.setText(tryListenNumber);
        binding.tvScNum.setText(favoriteOpusmNumber);
        binding.tvOrderNum.setText(orderFromNumber);
        binding.tvZbNum.setText(taskBidNumber);
    }

    private void initClick() {
        // Twenty-one views share this one listener, so any view added here needs a matching case
        // in onClick.
        binding.llSt.setOnClickListener(this);
        binding.tvSt.setOnClickListener(this);
        binding.ivSt.setOnClickListener(this);
        binding.llSc.setOnClickListener(this);
        binding.tvSc.setOnClickListener(this);
        binding.ivSc.setOnClickListener(this);
        binding.llOrder.setOnClickListener(this);
        binding.llMainDd.setOnClickListener(this);
        binding.ivPersonalData.setOnClickListener(this);
        binding.tvPersonalData.setOnClickListener(this);
        binding.ivAccountSafe.setOnClickListener(this);
        binding.tvAccountSafe.setOnClickListener(this);
        binding.ivAccount.setOnClickListener(this);
        binding.tvMoneyAccount.setOnClickListener(this);
        binding.llMainXq.setOnClickListener(this);
        binding.llZb.setOnClickListener(this);
        binding.llMainZb.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.tvCz.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_comp_mine;
    }
}
