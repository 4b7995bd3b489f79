/*
 * Shows one work passed in the intent extra "music_detail" and lets the user like it or buy it.
 * The passed bean fills the screen once in bindBaseUI and seeds two fields: collect, which mirrors
 * the like icon, and buyStatus, which gates the buy dialog. A like tap sends a SetFavoriteOpusm
 * request and changes collect and the icon only on a "0000" reply. The activity registers on the
 * EventBus in initData and unregisters in onDestroy. While registered, a ClosePaySuccessEvent
 * triggers a GetOpusmInfo request whose first result replaces buyStatus.
 */
package com.lp.cy.ui.music;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.databinding.ActivityGcBinding;
import com.lp.cy.event.ClosePaySuccessEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.BuyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeciActivity extends BaseBindActivity implements View.OnClickListener {
    private ActivityGcBinding binding;

    private MusicDetailBean bean;

    /**
     * Holds "1" when the like icon shows liked and "0" otherwise. It is set from the bean in
     * bindBaseUI and afterwards changed only by a successful favor reply.
     */
    private String collect = "0";
    /**
     * The sale state string of the work. The bean's value replaces "-1" in initData, and a
     * ClosePaySuccessEvent reply can replace it again. Only "0" lets the buy dialog open.
     */
    private String buyStatus = "-1";

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            bean = (MusicDetailBean) bundle.getSerializable("music_detail");
        }
        buyStatus = bean.getOpusmSaleState();

        // Must be balanced by the unregister in onDestroy. Until then, every posted
        // ClosePaySuccessEvent reaches onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding = (ActivityGcBinding) binding;
        this.binding.ivLike2.setOnClickListener(this);
        this.binding.imgBack2.setOnClickListener(this);
        this.binding.ivBuy.setOnClickListener(this);

        // Calling equals on the literal means a null favorite state falls to the unliked branch
        // rather than throwing. Any value but "1" shows the unliked icon and sets collect to "0".
        if ("1".equals(bean.getFavoriteState())) {
            this.binding.ivLike2.setImageResource(R.drawable.album_like);
            collect = "1";
        } else {
            this.binding.ivLike2.setImageResource(R.drawable.detail_nolike_top);
            collect = "0";
        }

        ImageLoaderHelper.displayImage(context, bean.getOpusmLogoUrl(), this.binding.iv2Cover, R.drawable.detail_cover2);
        this.binding.tv2Title.setText(bean.getOpusmName());
        ImageLoaderHelper.displayImage(context, bean.getDisplayLogoUrl(), this.binding.iv2Icon, R.drawable.detail_icon);
        this.binding.tv2Auther.setText(bean.getRealName());
        // The same sale price is shown twice: here with a "¥ " prefix and below inside the "售价：…元"
        // label.
        this.binding.tv2Price.setText("¥ " + bean.getOpusmSalePrice());

        this.binding.tv2Gc.setText(bean.getOpusmWords());
        this.binding.tvPrice.setText("售价：" + bean.getOpusmSalePrice() + "元");
        this.binding.tv2Lg.setText(bean.getOpusmInspiration());
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_gc;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back2:
                this.finish();
                break;
            case R.id.iv_buy:
                // Account type "3" is refused before buyStatus is looked at, so such accounts get
                // the toast even for a work on sale.
                if (LoginManager.getInstance().getAccountType().equals("3")) {
                    // 音乐人进来
                    ToastUtil.showToast("音乐人不能购买作品");
                } else {
                    // Any state other than "0" only shows the sold/not-for-sale toast.
                    if (buyStatus.equals("0")) {
                        new BuyDialog(context, bean).builder().show();
                    } else {
                        ToastUtil.showToast("当前作品已售/非售");
                    }
                }
                break;
            case R.id.iv_like2:
                favor();
                break;
        }
    }

    private void favor() {
        // Requests the opposite of the current state. collect and the icon take the requested
        // state only when the server answers "0000", so a failed or rejected call leaves the
        // screen as it was.
        String target = "1".equals(collect) ? "0" : "1";
        Map<String, Object> map = new HashMap<>();
        map.put("FavoriteState", target);
        map.put("OpusmId", bean.getOpusmId());
        map.put("OpusmName", bean.getOpusmName());
        map.put("UserId", LoginManager.getInstance().getUserId());
        // The call is enqueued, so favor returns at once and the UI changes later in onResponse.
        // Example: collect "1" gives target "0"; a "0000" reply sets the unliked icon and collect
        // "0".
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetFavoriteOpusm"))
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        // Retrofit gives a null body for a non-2xx reply, so such a reply changes
                        // nothing and shows nothing.
                        if (body == null) {
                            return;
                        }
                        if ("0000".equals(body.getResponseCode())) {
                            if ("0".equals(target)) {
                                binding.ivLike2.setImageResource(R.drawable.detail_nolike_top);
                                collect = "0";
                            } else {
                                collect = "1";
                                binding.ivLike2.setImageResource(R.drawable.album_like);
                            }
                        } else {
                            // The server's own message is shown, and the icon and collect keep
                            // their previous state.
                            ToastUtil.showToast(body.getResponseMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. The method only
     * enqueues a request and touches no view directly.
     */
    @Subscribe
    public void onEventMainThread(ClosePaySuccessEvent event) {
        // 购买成功一次
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("OpusmId", bean.getOpusmId());
        // Re-reads the work after a payment so that a work that has just sold stops opening the
        // buy dialog. Only buyStatus is taken from the reply; bean and the screen stay as they
        // were.
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusmInfo"))
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        if (body == null) {
                            return;
                        }
                        String responseData = body.getResponseData();
                        if (!TextUtils.isEmpty(responseData)) {
                            // The data is parsed as a JSON array and only the first element's sale
                            // state is used. An empty or null list leaves buyStatus unchanged.
                            ArrayList<MusicDetailBean> musicDetailBeans = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicDetailBean>>() {
                            });
                            if (musicDetailBeans != null && musicDetailBeans.size() > 0) {
                                MusicDetailBean musicDetailBean = musicDetailBeans.get(0);
                                buyStatus = musicDetailBean.getOpusmSaleState();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
    }

}
