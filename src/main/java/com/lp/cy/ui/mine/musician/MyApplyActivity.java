/*
 * Shows the signed-in musician's task bids, filtered by one of three tabs and loaded page by page.
 * The tab's TaskState and the page number go to GetMusicianTaskBidList through getApplyList, which
 * appends the reply to the list. Pulling to refresh or picking a tab clears the list and starts
 * again from page 1, and scrolling to the end asks for the next page. A first-page request cancels
 * the one still pending, and an empty first page swaps the list for a no-data view.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.ApplyAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityMyApplyBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的报名
 */

public class MyApplyActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityMyApplyBinding binding;

    /**
     * Created in initData, which must run before bindUI passes it to ApplyAdapter.
     */
    private List<ApplyInfo> lists;
    private ApplyAdapter adapter;

    /**
     * Filter code for the selected tab: "-1" for the first, "0" for the second and "1" for the
     * third; it is kept across refreshes.
     */
    private String TaskState = "-1";
    private int pageNum = 1;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的报名");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding contentViewBinding) {
        binding = (ActivityMyApplyBinding) contentViewBinding;

        binding.tvAll.setOnClickListener(this);
        binding.tvWait.setOnClickListener(this);
        binding.tvEnd.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xApply.setLayoutManager(manager);
        adapter = new ApplyAdapter(context, lists);
        binding.xApply.setAdapter(adapter);

        // The first page goes out as a refresh with TaskState "-1", the code of the first tab.
        getApplyList(pageNum,true);

        binding.xApply.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xApply.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xApply.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getApplyList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // Raised before the call and lowered in onFailure, so a failed page 3 leaves 2 and
                // the next scroll asks for 3 again.
                pageNum++;
                getApplyList(pageNum, false);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Each tab sets its code before changeBg reloads, so the request carries the new code.
        switch (view.getId()){
            case R.id.tv_all:
                TaskState = "-1";
                changeBg(0);
                break;

            case R.id.tv_wait:
                TaskState = "0";
                changeBg(1);
                break;

            case R.id.tv_end:
                TaskState = "1";
                changeBg(2);
                break;

        }
    }

    /**
     * num picks the tab to highlight, 0 to 2 in screen order. All three tabs are greyed and their
     * markers hidden first, so any other value highlights none. It then clears the list and
     * reloads page 1 under the current TaskState.
     */
    private void changeBg(int num){
        binding.tvAll.setTextColor(getColor(R.color.text_gray));
        binding.tvWait.setTextColor(getColor(R.color.text_gray));
        binding.tvEnd.setTextColor(getColor(R.color.text_gray));
        binding.ivAllBg.setVisibility(View.INVISIBLE);
        binding.ivWaitBg.setVisibility(View.INVISIBLE);
        binding.ivEndBg.setVisibility(View.INVISIBLE);

        if (num==0){
            binding.tvAll.setTextColor(getColor(R.color.text_black));
            binding.ivAllBg.setVisibility(View.VISIBLE);
        }else if (num==1){
            binding.tvWait.setTextColor(getColor(R.color.text_black));
            binding.ivWaitBg.setVisibility(View.VISIBLE);
        }else if (num==2){
            binding.tvEnd.setTextColor(getColor(R.color.text_black));
            binding.ivEndBg.setVisibility(View.VISIBLE);
        }

        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getApplyList(pageNum,true);
    }

    /**
     * page is the page to fetch; the pageNum field is changed here only when a load more fails.
     * isShuaxin picks which spinner ends.
     */
    private void getApplyList(int page, boolean isShuaxin) {
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        map.put("TaskState", TaskState);
        map.put("PageNo", page + "");

        // Only a first page cancels. The cancelled call's onFailure returns at once, so it neither
        // ends a spinner nor lowers pageNum after the reset.
        if (isShuaxin && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianTaskBidList"));
        listCall.enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse data = response.body();
                if (data == null) {
                    // A reply with no body counts as a failure; t is null and is not read.
                    onFailure(call, null);
                    return;
                }
                // The list is shown again before the data is checked, so any reply with a body
                // clears a no-data view left by an earlier empty first page.
                binding.tvNodata.setVisibility(View.GONE);
                binding.xApply.setVisibility(View.VISIBLE);
                String datas = data.getResponseData();
                if (TextUtils.isEmpty(datas)) {
                    if (isShuaxin) {
                        binding.xApply.refreshComplete();
                    } else {
                        binding.xApply.loadMoreComplete();
                    }

                    // Only an empty first page shows the no-data view; an empty later page just
                    // ends the load-more spinner and keeps the rows already shown.
                    if (page == 1) {
                        binding.tvNodata.setVisibility(View.VISIBLE);
                        binding.xApply.setVisibility(View.GONE);
                    }

                    return;
                }
                List<ApplyInfo> responseInfo = JSON.parseObject(datas, new TypeReference<ArrayList<ApplyInfo>>() {
                });
                // A null or empty parsed list adds no rows, but the spinner is still ended below.
                if (responseInfo != null && responseInfo.size() > 0) {
                    lists.addAll(responseInfo);
                    adapter.notifyDataSetChanged();
                }

                if (isShuaxin) {
                    binding.xApply.refreshComplete();
                } else {
                    binding.xApply.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (isShuaxin) {
                    binding.xApply.refreshComplete();
                } else {
                    pageNum--;
                    binding.xApply.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void initData() {
        lists = new ArrayList<>();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_my_apply;
    }
}
