/*
 * Lists the signed-in musician's albums page by page and offers a button to publish a new one.
 * initData creates the list, registers for events and reads the "isFromSendWork" extra before
 * bindUI hands the list and the flag to MyAlbumAdapter. getAlbum posts GetMusicianOpusAlbumList
 * for one page and appends the parsed albums. Pulling to refresh or a SendAlbumRefreshEvent clears
 * the list and starts again from page 1, while scrolling to the end asks for the next page.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.MyAlbumAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.AlbumBean;
import com.lp.cy.databinding.ActivityMyAlbumBinding;
import com.lp.cy.event.SendAlbumRefreshEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的专辑
 */

public class MyAlbumActivity extends SimpleTitleBindActivity {

    private ActivityMyAlbumBinding binding;

    private List<AlbumBean> zjLists;//专辑集合
    private MyAlbumAdapter adapter;
    private int zjPageNum = 1;//专辑页数

    private boolean isFromWorkSend;//是否来自作品发布

    @Override
    public void initTitle() {
        setMiddleView(true, "我的专辑");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding contentViewBinding) {
        this.binding = (ActivityMyAlbumBinding) contentViewBinding;

        // Publishing happens in AlbumSendActivity; this list is rebuilt when a
        // SendAlbumRefreshEvent is posted.
        binding.tvAlbumSend.setOnClickListener(view -> CommonUtils.jumpTo(context, AlbumSendActivity.class));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xAlbum.setLayoutManager(manager);
        // The flag is read here, so initData must already have set it.
        adapter = new MyAlbumAdapter(context, zjLists, isFromWorkSend);
        binding.xAlbum.setAdapter(adapter);

        // The first page goes out as a refresh, so its reply or failure ends the refresh spinner
        // and not the load-more one.
        getAlbum(zjPageNum, true);

        binding.xAlbum.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xAlbum.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xAlbum.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                zjLists.clear();
                adapter.notifyDataSetChanged();
                zjPageNum = 1;
                getAlbum(zjPageNum, true);
            }

            @Override
            public void onLoadMore() {
                // Raised before the call and lowered in onFailure, so a failed page 3 leaves
                // zjPageNum at 2 and the next scroll asks for 3 again.
                zjPageNum++;
                getAlbum(zjPageNum, false);
            }
        });

    }

    @Subscribe
    public void onEventMainThread(SendAlbumRefreshEvent event) {
        // Same steps as pull to refresh: clear the list, reset to page 1 and reload.
        zjLists.clear();
        adapter.notifyDataSetChanged();
        zjPageNum = 1;
        getAlbum(zjPageNum, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        zjLists = new ArrayList<>();
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras the flag stays false.
            isFromWorkSend = bundle.getBoolean("isFromSendWork");
        }

    }

    /**
     * isShuaxin records whether this request came from a refresh or a load more, and so which
     * spinner the callbacks end. Earlier requests are not cancelled, so replies are appended in
     * the order they arrive.
     */
    private void getAlbum(int pageNum, boolean isShuaxin) {
        //获取我的专辑
        String url = "GetMusicianOpusAlbumList";
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        // PageNo is sent as text here, whereas MoneyAccountActivity sends the int.
        map.put("PageNo", pageNum + "");
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, url)).enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse data = response.body();
                if (data == null) {
                    // A reply with no body takes the failure path; t is null and is not read.
                    onFailure(call, null);
                    return;
                }
                String datas = data.getResponseData();
                // Empty data or an empty page ends whichever spinner started this request.
                if (TextUtils.isEmpty(datas) || JSON.parseArray(datas).isEmpty()) {
                    if (isShuaxin) {
                        binding.xAlbum.refreshComplete();
                    } else {
                        binding.xAlbum.loadMoreComplete();
                    }
                    return;
                }
                List<AlbumBean> responseInfo = JSON.parseObject(datas, new TypeReference<ArrayList<AlbumBean>>() {
                });
                if (responseInfo != null && responseInfo.size() > 0) {
                    zjLists.addAll(responseInfo);
                    adapter.notifyDataSetChanged();

                    if (isShuaxin) {
                        binding.xAlbum.refreshComplete();
                    } else {
                        binding.xAlbum.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A failed page (or a null body) stops its spinner, and a failed next page is
                // asked for again.
                if (isShuaxin) {
                    binding.xAlbum.refreshComplete();
                } else {
                    zjPageNum--;
                    binding.xAlbum.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_my_album;
    }
}
