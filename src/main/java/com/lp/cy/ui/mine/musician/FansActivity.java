/*
 * Shows the signed-in musician's fans in a pull-to-refresh, load-more list, under a count header
 * taken from the launching intent. initData must run before bindUI, because bindUI reads fansNum
 * and hands the lists field to FansAdapter. The adapter and the activity share that one list, so
 * each page is appended to it and the adapter is told to redraw. Refresh clears the list and
 * restarts at page 1, load-more asks for the next page, and each request stops its matching
 * spinner when it ends.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.FansAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.FansBean;
import com.lp.cy.databinding.ActivityFansBinding;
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

public class FansActivity extends SimpleTitleBindActivity{

    private ActivityFansBinding binding;
    /**
     * Default header count, used only when no extras bundle arrives. A bundle's "fansNum" string
     * replaces it, and that string is null when the key is missing.
     */
    private String fansNum = "0";
    private List<FansBean> lists;
    private FansAdapter adapter;
    /**
     * The page last requested. It starts at 1, is raised before each load-more request and is
     * lowered again when that request fails.
     */
    private int pageNum = 1;

    @Override
    public void initTitle() {
        setMiddleView(true,"我的粉丝");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (ActivityFansBinding) viewDataBinding;
        binding.tvNum.setText(fansNum + "位粉丝");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.VERTICAL);
        binding.xfans.setLayoutManager(manager);
        adapter = new FansAdapter(context,lists);
        binding.xfans.setAdapter(adapter);
        // The first page is requested as a refresh, so its completion calls refreshComplete.
        getFansList(pageNum, true);
        binding.xfans.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xfans.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xfans.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared and the adapter is told before the request, so the list
                // stays empty until page 1 arrives.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getFansList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getFansList(pageNum, false);
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            fansNum = bundle.getString("fansNum");
        }
        lists = new ArrayList<>();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fans;
    }

    /**
     * isRefresh only chooses which spinner to stop. Results of either kind are appended to lists.
     */
    private void getFansList(int pageNo,boolean isRefresh){
        Map<String,Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        map.put("PageNo",pageNo);
        MainManager.getInstance().getService()
                .getMainData(
                        CommonUtils.transfer(map, "GetMusicianFansList")
                ).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse newObjResponse = response.body();
                // A null body (an error status) is handled as a failure.
                if (newObjResponse == null){
                    // onFailure never reads its Throwable, so null can be passed here.
                    onFailure(call, null);
                    return;
                }
                String result = newObjResponse.getResponseData();
                // An empty payload on a load-more leaves pageNum raised. After asking for page 4
                // and getting nothing, the next load-more asks for page 5.
                if (TextUtils.isEmpty(result)){
                    if(isRefresh){
                        binding.xfans.refreshComplete();
                    }else {
                        binding.xfans.loadMoreComplete();
                    }
                    return;
                }
                // This local list shadows the field, so FansActivity.this.lists below names the
                // list the adapter shows.
                ArrayList<FansBean> lists = JSON.parseObject(result, new TypeReference<ArrayList<FansBean>>() {
                });
                if (lists != null && lists.size() > 0) {
                    FansActivity.this.lists.addAll(lists);
                    adapter.notifyDataSetChanged();
                }
                if(isRefresh){
                    binding.xfans.refreshComplete();
                }else {
                    binding.xfans.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A failed page stops its spinner, and a failed next page is asked for again.
                if(isRefresh){
                    binding.xfans.refreshComplete();
                }else {
                    pageNum--;
                    binding.xfans.loadMoreComplete();
                }
            }
        });
    }
}
