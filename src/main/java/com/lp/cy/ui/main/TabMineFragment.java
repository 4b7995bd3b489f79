/*
 * Shows a musician's home screen and routes its taps to other screens. initData registers the
 * fragment on the EventBus, and onDestroy unregisters it. bindBaseUI wires the click listeners and
 * loads the home info through getBaseInfo, and each pull-down reloads it. The parsed MineInfo is
 * drawn by initView, which also keeps the balance and fan count in fields that onClick later
 * passes to the withdrawal and fans screens. A posted TixianEvent reloads the info, and the logout
 * tap clears the shared login state before opening the login screen.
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
import com.lp.cy.bean.MineInfo;
import com.lp.cy.databinding.FragmentMineBinding;
import com.lp.cy.event.TixianEvent;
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
import com.lp.cy.ui.mine.musician.AccountSafeActivity;
import com.lp.cy.ui.mine.musician.FansActivity;
import com.lp.cy.ui.mine.musician.HearAndCollectActivity;
import com.lp.cy.ui.mine.musician.MoneyAccountActivity;
import com.lp.cy.ui.mine.musician.MyAlbumActivity;
import com.lp.cy.ui.mine.musician.MyApplyActivity;
import com.lp.cy.ui.mine.musician.MyWorksActivity;
import com.lp.cy.ui.mine.musician.PersonInfoActivity;
import com.lp.cy.ui.mine.musician.StyleActivity;
import com.lp.cy.ui.mine.musician.TixianActivity;
import com.lp.cy.ui.mine.musician.WorksSendActivity;
import com.lp.cy.ui.order.OrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * function:音乐人个人中心
 */
public class TabMineFragment extends BaseBindFragment implements View.OnClickListener {

    /**
     * Assigned in bindBaseUI; every other method reads views through it, so bindBaseUI must run
     * before any of them.
     */
    private FragmentMineBinding binding;
    /**
     * Raw balance string from the last successful load; it stays null until one arrives, and tv_tx
     * forwards whatever it holds.
     */
    private String money;
    /**
     * Fan count from the last successful load, forwarded by the ll_fans tap; null before any load.
     */
    private String fansNum;

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice while still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindBaseUI(ViewDataBinding rootBinding) {
        binding = (FragmentMineBinding) rootBinding;
        // Listeners are wired before the request is sent, so taps work while the info is still
        // loading.
        initClick();
        getBaseInfo();
        binding.scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getBaseInfo();
                // The spinner is hidden after a fixed 300 ms, because getBaseInfo reports nothing
                // back when its request ends.
                new Handler().postDelayed(()->binding.scroll.onRefreshComplete(),300);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    private void initClick() {
        binding.llMainDd.setOnClickListener(this);
        binding.llFans.setOnClickListener(this);
        binding.ivPersonalData.setOnClickListener(this);
        binding.tvPersonalData.setOnClickListener(this);
        binding.ivAccountSafe.setOnClickListener(this);
        binding.tvAccountSafe.setOnClickListener(this);
        binding.ivStyle.setOnClickListener(this);
        binding.tvStyle.setOnClickListener(this);
        binding.llOrder.setOnClickListener(this);
        binding.llMainZj.setOnClickListener(this);
        binding.ivAccount.setOnClickListener(this);
        binding.tvMoneyAccount.setOnClickListener(this);
        binding.llZp.setOnClickListener(this);
        binding.llMainZp.setOnClickListener(this);
        binding.ivSt.setOnClickListener(this);
        binding.tvSt.setOnClickListener(this);
        binding.ivSc.setOnClickListener(this);
        binding.tvSc.setOnClickListener(this);
        binding.llMainSc.setOnClickListener(this);
        binding.llMainTb.setOnClickListener(this);
        binding.llTb.setOnClickListener(this);
        binding.tvTx.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
    }

    /**
     * Sends the user id under the GetMusicianHomeInfo method name and handles the reply
     * asynchronously. A null body, empty response data or failure returns without touching the
     * views, so they keep the last values drawn.
     */
    private void getBaseInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianHomeInfo"))
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        if (body == null) {
                            return;
                        }
                        String result = body.getResponseData();
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        // fastjson maps the JSON response data onto MineInfo before the views are
                        // filled from it.
                        MineInfo mineInfo = JSON.parseObject(result, MineInfo.class);
                        initView(mineInfo);
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
    }

    private void initView(MineInfo mineInfo) {
        // The status is stored in LoginManager because the ll_main_sc tap checks it there rather
        // than in this fragment.
        LoginManager.getInstance().setStatus(mineInfo.getStatus());
        String logoUrl = mineInfo.getDisplayLogoUrl();
        ImageLoaderHelper.displayImage(context, logoUrl, binding.ivHeadImg, R.drawable.headimg);
        binding.tvName.setText(mineInfo.getDisplayName());
        binding.tvYe.setText("账户余额："+mineInfo.getCurrentMoney());
        money = mineInfo.getCurrentMoney();
        binding.tvZp.setText(mineInfo.getOpusmNumber());
        binding.tvFans.setText(mineInfo.getFansNumber());
        fansNum = mineInfo.getFansNumber();
        binding.tvOrder.setText(mineInfo.getOrderFromNumber());
        // An empty or null task-bid count is shown as "0"; the other counts are shown exactly as
        // received.
        if (TextUtils.isEmpty(mineInfo.getTaskBidNumber())) {
            binding.tvTb.setText("0");
        } else {
            binding.tvTb.setText(mineInfo.getTaskBidNumber());
        }
    }

    @Override
    public void onClick(View view) {
        // Several ids share one branch, so an image and its label open the same screen; iv_setting
        // also opens the personal info screen.
        switch (view.getId()) {
            case R.id.ll_main_dd:
            case R.id.ll_order:
                CommonUtils.jumpTo(context, OrderActivity.class);
                break;
            case R.id.ll_main_zj:
                CommonUtils.jumpTo(context, MyAlbumActivity.class);
                break;
            case R.id.iv_personalData:
            case R.id.tv_personalData:
            case R.id.iv_setting:
                CommonUtils.jumpTo(context, PersonInfoActivity.class);
                break;
            case R.id.iv_accountSafe:
            case R.id.tv_accountSafe:
                CommonUtils.jumpTo(context, AccountSafeActivity.class);
                break;
            case R.id.iv_style:
            case R.id.tv_style:
                CommonUtils.jumpTo(context, StyleActivity.class);
                break;
            case R.id.iv_account:
            case R.id.tv_money_account:
                CommonUtils.jumpTo(context, MoneyAccountActivity.class);
                break;
            case R.id.ll_main_zp:
            case R.id.ll_zp:
                CommonUtils.jumpTo(context, MyWorksActivity.class);
                break;
            case R.id.iv_sc:
            case R.id.tv_sc:
                // Both collection and listening-history taps open the same activity, told apart
                // only by the title string in the bundle.
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "我的收藏");
                CommonUtils.jumpTo(context, HearAndCollectActivity.class, bundle2);
                break;
            case R.id.iv_st:
            case R.id.tv_st:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "我的试听");
                CommonUtils.jumpTo(context, HearAndCollectActivity.class, bundle3);
                break;
            case R.id.ll_main_sc:
                // Only a stored status of exactly "1" opens the upload screen; any other value
                // shows a toast instead.
                if (LoginManager.getInstance().getStatus().equals("1")) {
                    CommonUtils.jumpTo(context, WorksSendActivity.class);
                } else {
                    ToastUtil.showToast("请完善个人资料");
                }
                break;
            case R.id.ll_tb:
            case R.id.ll_main_tb:
                CommonUtils.jumpTo(context, MyApplyActivity.class);
                break;
            case R.id.iv_search:
                CommonUtils.jumpTo(context, SearchActivity.class);
                break;
            case R.id.logout:
                // The login screen is started and the host activity finished before the shared
                // state is cleared. The clearing empties the user id and account type, resets the
                // rank type to 0, drops the dropdown info, blanks the saved user name and
                // password, clears the login flag and the current music.
                CommonUtils.jumpTo(context, LoginActivity.class);
                context.finish();
                LoginManager.getInstance().setUserId("");
                LoginManager.getInstance().setAccountType("");
                DataUtil.getInstance().setMusicianRankType(0);
                DataUtil.getInstance().setDropDownInfo(null);
                SharedPrefsUtil.putValue(context, "userName", null);
                SharedPrefsUtil.putValue(context, "pwd", null);
                LoginManager.getInstance().setLogin(false);
                LoginManager.getInstance().setCurrentMusic(null);
                break;
            case R.id.tv_tx:
                Bundle bundleTx = new Bundle();
                // Passes the balance from the last load, for example "120.00", or null if no load
                // has finished yet.
                bundleTx.putString("money", money);
                CommonUtils.jumpTo(context, TixianActivity.class, bundleTx);
                break;
            case R.id.ll_fans:
                Bundle bundle = new Bundle();
                // Passes the fan count from the last load, or null if none has arrived.
                bundle.putString("fansNum", fansNum);
                CommonUtils.jumpTo(context, FansActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    /**
     * With the annotation's default thread mode this runs on the thread that posts the event, and
     * it simply reloads the home info.
     */
    @Subscribe
    public void onEventMainThread(TixianEvent tixianEvent) {
        getBaseInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after the superclass teardown so no further events reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_mine;
    }
}
