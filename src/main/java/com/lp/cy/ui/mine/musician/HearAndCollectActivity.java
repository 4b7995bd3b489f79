/*
 * Shows two paged lists for the signed-in user in one screen with a two-tab header: try-listen
 * entries and favorites, only one of them visible at a time. initData must run before initTitle
 * and bindUI, since both read title, and the adapters wrap the two list fields it creates. bindUI
 * picks the first visible tab from title and then sets up both lists, so both first pages are
 * requested at once whichever tab shows. Each list keeps its own page counter and adapter.
 * getHearList and getCollectList post GetTryListenList and GetFavoriteList and append each page to
 * the matching list.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.CollectAdapter;
import com.lp.cy.adapter.HearAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityHearCollectBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的试听和收藏
 */
public class HearAndCollectActivity extends SimpleTitleBindActivity{

    /**
     * Read from the launching extras. It is both the first toolbar title and the tab selector, and
     * it must be non-null by bindUI because contains is called on it.
     */
    private String title;
    private ActivityHearCollectBinding binding;
    private HearAdapter hearAdapter;
    private CollectAdapter collectAdapter;
    private List<HearInfo> hearInfoList;
    private List<CollectInfo> collectInfoList;
    /**
     * Page counters for the two lists. Each starts at 1 and is moved only by its own list's
     * refresh, load-more and failure paths.
     */
    private int hearNum = 1;
    private int collectNum = 1;

    @Override
    public void initTitle() {
        setMiddleView(true,title);
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (ActivityHearCollectBinding) viewDataBinding;
        // Any title containing "试听" opens on the try-listen tab. Every other title, such as
        // "我的收藏", opens on favorites.
        if(title.contains("试听")){
            binding.tvSt.setTextColor(getColor(R.color.text_black));
            binding.ivSt.setVisibility(View.VISIBLE);
            binding.tvSc.setTextColor(getColor(R.color.text_gray));
            binding.ivSc.setVisibility(View.INVISIBLE);
            binding.xHear.setVisibility(View.VISIBLE);
            binding.xCollect.setVisibility(View.GONE);
        }else {
            binding.tvSt.setTextColor(getColor(R.color.text_gray));
            binding.ivSt.setVisibility(View.INVISIBLE);
            binding.tvSc.setTextColor(getColor(R.color.text_black));
            binding.ivSc.setVisibility(View.VISIBLE);
            binding.xCollect.setVisibility(View.VISIBLE);
            binding.xHear.setVisibility(View.GONE);
        }
        // Both lists are set up and loaded here whatever tab is visible, so switching tabs later
        // only swaps visibility and never sends a request.
        initHear();
        initCollect();
        // Tab clicks rewrite the toolbar text and the visibility but leave the title field
        // unchanged and reload neither list.
        binding.llSt.setOnClickListener(v -> {
            setMiddleView(true,"我的试听");
            binding.tvSt.setTextColor(getColor(R.color.text_black));
            binding.ivSt.setVisibility(View.VISIBLE);
            binding.tvSc.setTextColor(getColor(R.color.text_gray));
            binding.ivSc.setVisibility(View.INVISIBLE);
            binding.xHear.setVisibility(View.VISIBLE);
            binding.xCollect.setVisibility(View.GONE);
        });
        binding.llSc.setOnClickListener(v -> {
            setMiddleView(true,"我的收藏");
            binding.tvSt.setTextColor(getColor(R.color.text_gray));
            binding.ivSt.setVisibility(View.INVISIBLE);
            binding.tvSc.setTextColor(getColor(R.color.text_black));
            binding.ivSc.setVisibility(View.VISIBLE);
            binding.xCollect.setVisibility(View.VISIBLE);
            binding.xHear.setVisibility(View.GONE);
        });
    }

    /**
     * 收藏
     */
    private void initCollect(){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.VERTICAL);
        binding.xCollect.setLayoutManager(manager);
        // The adapter holds collectInfoList itself, so what getCollectList appends to that list is
        // what the adapter shows after notifyDataSetChanged.
        collectAdapter = new CollectAdapter(context,collectInfoList);
        binding.xCollect.setAdapter(collectAdapter);
        getCollectList(collectNum, true);
        binding.xCollect.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xCollect.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xCollect.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the favorites view, and collectNum goes
                // back to 1 so the restarted paging matches the cleared list.
                collectInfoList.clear();
                collectAdapter.notifyDataSetChanged();
                collectNum = 1;
                getCollectList(collectNum, true);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request. If page 3 fails, getCollectList lowers the counter to
                // 2, so the next load-more asks for page 3 again.
                collectNum ++;
                getCollectList(collectNum, false);
            }
        });
    }

    /**
     * 试听
     */
    private void initHear(){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.VERTICAL);
        binding.xHear.setLayoutManager(manager);
        hearAdapter = new HearAdapter(context,hearInfoList);
        binding.xHear.setAdapter(hearAdapter);
        getHearList(hearNum, true);
        binding.xHear.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xHear.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xHear.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                hearInfoList.clear();
                hearAdapter.notifyDataSetChanged();
                hearNum = 1;
                getHearList(hearNum, true);
            }

            @Override
            public void onLoadMore() {
                hearNum ++;
                getHearList(hearNum, false);
            }
        });
    }

    private void getHearList(int pageNo,boolean isRefresh){
        Map<String,Object> map = new HashMap<>();
        // Both lists send the logged-in user's id under UserId plus the page number. This map goes
        // to CommonUtils.transfer together with the method name GetTryListenList.
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("PageNo",pageNo);
        MainManager.getInstance().getService()
                .getMainData(
                        CommonUtils.transfer(map, "GetTryListenList")
                ).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse newObjResponse = response.body();
                // A null body (an error status) is handled as a failure.
                if (newObjResponse == null){
                    onFailure(call, null);
                    return;
                }
                String result = newObjResponse.getResponseData();
                // An empty payload only stops the spinner. On a load-more, hearNum stays raised,
                // so the next load-more moves on to the following page number.
                if (TextUtils.isEmpty(result)){
                    if(isRefresh){
                        binding.xHear.refreshComplete();
                    }else {
                        binding.xHear.loadMoreComplete();
                    }
                    return;
                }
                // fastjson builds each item as a HearInfo. A payload that parses to an empty list
                // adds nothing, but the spinner below is still stopped.
                ArrayList<HearInfo> listen = JSON.parseObject(result, new TypeReference<ArrayList<HearInfo>>() {
                });
                if (listen != null && listen.size() > 0) {
                    hearInfoList.addAll(listen);
                    hearAdapter.notifyDataSetChanged();
                }
                if(isRefresh){
                    binding.xHear.refreshComplete();
                }else {
                    binding.xHear.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A failed page stops its spinner, and a failed next page is asked for again.
                if(isRefresh){
                    binding.xHear.refreshComplete();
                }else {
                    hearNum--;
                    binding.xHear.loadMoreComplete();
                }
            }
        });
    }

    private void getCollectList(int pageNo,boolean isRefresh){
        Map<String,Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("PageNo",pageNo);
        MainManager.getInstance().getService()
                .getMainData(
                        CommonUtils.transfer(map, "GetFavoriteList")
                ).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse newObjResponse = response.body();
                // As in getHearList, a missing body goes to onFailure, which never reads its
                // Throwable, so null is passed for it.
                if (newObjResponse == null){
                    onFailure(call, null);
                    return;
                }
                String result = newObjResponse.getResponseData();
                if (TextUtils.isEmpty(result)){
                    if(isRefresh){
                        binding.xCollect.refreshComplete();
                    }else {
                        binding.xCollect.loadMoreComplete();
                    }
                    return;
                }
                // Pages are only appended, so a favorites refresh relies on onRefresh having
                // cleared collectInfoList first. The initial call starts from the empty list made
                // in initData.
                ArrayList<CollectInfo> collects = JSON.parseObject(result, new TypeReference<ArrayList<CollectInfo>>() {
                });
                if (collects != null && collects.size() > 0) {
                    collectInfoList.addAll(collects);
                    collectAdapter.notifyDataSetChanged();
                }
                if(isRefresh){
                    binding.xCollect.refreshComplete();
                }else {
                    binding.xCollect.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A refresh failure keeps whatever the list holds and only stops the spinner. A
                // load-more failure also rolls collectNum back by one.
                if(isRefresh){
                    binding.xCollect.refreshComplete();
                }else {
                    collectNum--;
                    binding.xCollect.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without extras, title stays null. With extras, it takes the "title" string, which is
        // null if that key is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            title = bundle.getString("title");
        }
        // Both lists are created once here and never replaced, because each adapter keeps a
        // reference to its own list.
        hearInfoList = new ArrayList<>();
        collectInfoList = new ArrayList<>();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_hear_collect;
    }
}
