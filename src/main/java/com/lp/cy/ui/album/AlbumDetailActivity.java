/*
 * Shows one album: a header with cover, musician, track count and a like toggle, above a paged
 * list of its tracks. bindBaseUI builds the header and list, then issues the first request.
 * getDetail posts GetOpusAlbumOpusmList for the current pageNum and appends each returned page to
 * the list. Pull-to-refresh empties the list and restarts from page 1, load-more asks for the next
 * page, and tapping the like icon calls favor() to change the like state on the server.
 */
package com.lp.cy.ui.album;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.databinding.ActivityAlbumDetailBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.mine.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 专辑详情
 */
public class AlbumDetailActivity extends BaseBindActivity {
    private ActivityAlbumDetailBinding binding;

    /**
     * Inflated once in initHeader and added to the list as a header view. The header view fields
     * below come from it and are null until initHeader runs.
     */
    private View header;/*RecyclerView的头部*/
    //头部组件
    ImageView ivAlbumCover;
    ImageView ivImg;
    TextView name;
    RelativeLayout rlMusician;
    TextView zpNum;

    /**
     * This is the same list object the adapter holds, so it is only changed in place with addAll
     * and clear. Reassigning it would leave the adapter on the old list.
     */
    private List<AlbumDetailBean.OpusmListInfo> lists;
    private AlbumDetailAdapter adapter;

    private String opusaId;
    /**
     * 1-based page number sent as PageNo. It is reset to 1 on refresh and incremented before each
     * load-more request, and stepped back when that request fails.
     */
    private int pageNum = 1;
    /**
     * Makes initView run on the first successful response only; later pages and refreshes leave
     * the header and like icon unchanged.
     */
    private boolean isFirst = true;
    /**
     * "1" when liked, "0" otherwise. It is set in initView and flipped only after a 0000 reply to
     * favor().
     */
    private String favor = "0";

    /**
     * 获取详情
     */
    private void getDetail(boolean fresh) {
        // The request carries the current pageNum, so callers set it first. fresh is true for the
        // first load and for refreshes, and false for load-more.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("PageNo", pageNum + "");
        map.put("OpusaId", opusaId);

        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusAlbumOpusmList")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) {
                    onFailure(call, null);
                    return;
                }
                String data = body.getResponseData();
                if (TextUtils.isEmpty(data)) {
                    onFailure(call, null);
                    return;
                }
                // A page whose OpusmList is null or empty appends nothing but still ends its
                // indicator below.
                AlbumDetailBean bean = JSON.parseObject(data, AlbumDetailBean.class);
                if (isFirst) {
                    initView(bean);
                    isFirst = false;
                }
                if (bean.getOpusmList() != null && bean.getOpusmList().size() > 0) {
                    lists.addAll(bean.getOpusmList());
                    adapter.notifyDataSetChanged();
                }
                // fresh picks which indicator to end: refresh for the first page, load-more
                // otherwise. A missing body or empty data ends it in onFailure.
                if (fresh) {
                    binding.rv.refreshComplete();
                } else {
                    binding.rv.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable throwable) {
                // A failed page stops its spinner, and a failed next page is asked for again.
                if (fresh) {
                    binding.rv.refreshComplete();
                } else {
                    // For example, load-more moves pageNum from 2 to 3; if page 3 fails it returns
                    // to 2, so the next load-more asks for 3 again.
                    pageNum--;
                    binding.rv.loadMoreComplete();
                }
            }
        });
    }

    /**
     * The listeners capture this bean, so the musician link and favor() keep using the ids from
     * the first response.
     */
    private void initView(AlbumDetailBean bean) {
        binding.tvAlbumName.setText(bean.getOpusaName());
        ImageLoaderHelper.displayImage(context, bean.getOpusaLogoUrl(), ivAlbumCover);
        ImageLoaderHelper.displayImage(context, bean.getMusicianDisplayLogoUrl(), ivImg);
        name.setText(bean.getMusicianDisplayName());
        rlMusician.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("musicianId", bean.getMusicianId());
            bundle.putString("userId", LoginManager.getInstance().getUserId());
            CommonUtils.jumpTo(context, PersonalInfoActivity.class, bundle);
        });
        zpNum.setText("专辑共有" + bean.getOpusesNumber() + "首单曲");
        // Any FavoriteState other than "1", null included, counts as not liked.
        if ("1".equals(bean.getFavoriteState())) {
            binding.ivAlbumLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_love));
            favor = "1";
        } else {
            binding.ivAlbumLike.setImageDrawable(getResources().getDrawable(R.drawable.zj_like));
            favor = "0";
        }
        binding.ivAlbumLike.setOnClickListener(v -> favor(bean));
    }

    /**
     * 喜欢
     */
    private void favor(AlbumDetailBean bean) {
        // Asks for the opposite of the local state, for example favor "0" sends FavoriteState "1".
        // favor itself changes only in onResponse.
        String state = "1".equals(favor) ? "0" : "1";
        Map<String, Object> map = new HashMap<>();
        map.put("FavoriteState", state);
        map.put("OpusaId", bean.getOpusaId());
        map.put("OpusaName", bean.getOpusaName());
        map.put("UserId", LoginManager.getInstance().getUserId());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetFavoriteOpusa")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) {
                    return;
                }
                // Only code 0000 flips favor and swaps the icon. Any other code shows the server's
                // message, and a null body or a network failure changes nothing.
                if ("0000".equals(body.getResponseCode())) {
                    if ("1".equals(favor)) {
                        favor = "0";
                        binding.ivAlbumLike.setImageDrawable(getResources().getDrawable(R.drawable.zj_like));
                    } else {
                        favor = "1";
                        binding.ivAlbumLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_love));
                    }
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable throwable) {

            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_album_detail;
    }

    @Override
    public void initData() {
        // lists and opusaId must be set here before bindBaseUI, since initRecyclerView hands lists
        // to the adapter and sends the first request with opusaId.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            opusaId = bundle.getString("opusaId");
        }

        lists = new ArrayList<>();
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding = ((ActivityAlbumDetailBinding) binding);
        initHeader();
    }

    private void initHeader() {
        ViewGroup contentView = context.findViewById(android.R.id.content);
        // Uses the content view only for layout params (attach false), since addHeaderView places
        // the header in the list.
        header = LayoutInflater.from(context).inflate(R.layout.head_album, contentView, false);
        ivAlbumCover = header.findViewById(R.id.iv_album_cover);
        ivImg = header.findViewById(R.id.iv_img);
        name = header.findViewById(R.id.name);
        rlMusician = header.findViewById(R.id.rl_musician);
        zpNum = header.findViewById(R.id.zp_num);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.addHeaderView(header);
        adapter = new AlbumDetailAdapter(context, lists);
        binding.rv.setAdapter(adapter);
        // The first load runs as a refresh, so its reply ends the refresh indicator. The listener
        // below handles later pulls and scrolls.
        getDetail(true);

        binding.rv.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.rv.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Cleared and redrawn before asking for page 1, so the new rows are not appended
                // after the old ones.
                lists.clear();
                adapter.notifyDataSetChanged();

                pageNum = 1;
                getDetail(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getDetail(false);
            }
        });

        binding.imgBack.setOnClickListener(v -> finish());
    }
}
