/*
 * Lists works in a paged two-column grid, filtered by one of three tabs. initData creates the
 * list, and bindUI hands it to the adapter and asks for page 1. The list is then changed in place
 * and the adapter notified. A tab tap or pull-to-refresh sets a new filter or keeps it, clears the
 * list, resets pageNum to 1 and requests again. Load-more requests the next page. getMusic appends
 * each reply's items and stops the matching refresh or load-more spinner. pageNum, OpuscState and
 * listCall are the shared state these paths depend on.
 */
package com.lp.cy.ui.music;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.NewMusicListAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.MusicListInfo;
import com.lp.cy.databinding.ActivityMusicMoreBinding;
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

public class MusicMoreActivity extends SimpleTitleBindActivity implements View.OnClickListener {
    private ActivityMusicMoreBinding binding;
    /**
     * Created in initData and passed to the adapter in bindUI. Replies append to it, and a first
     * page clears it.
     */
    private List<MusicListInfo> lists;
    private NewMusicListAdapter adapter;

    /**
     * Filter sent with every request: "1", "2" or "3", set by the three tabs.
     */
    private String OpuscState = "1";
    /**
     * 1-based page number of the last page requested.
     */
    private int pageNum = 1;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initTitle() {
        this.setMiddleView(true, "音乐");
        this.setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityMusicMoreBinding) binding;
        this.binding.tvOrderAll.setOnClickListener(this);
        this.binding.tvOrderEnd.setOnClickListener(this);
        this.binding.tvWaitPayed.setOnClickListener(this);

        // Two items per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.rvMusic.setLayoutManager(manager);
        adapter = new NewMusicListAdapter(context, lists);
        this.binding.rvMusic.setAdapter(adapter);

        // 请求数据
        getMusic(pageNum, true);

        this.binding.rvMusic.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        this.binding.rvMusic.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        this.binding.rvMusic.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is emptied before the request goes out, so the grid is blank until page
                // 1 arrives.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getMusic(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum advances before the request and is not stepped back when that page comes
                // back empty; a failed page steps it back.
                pageNum++;
                getMusic(pageNum, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_all:
                // Each tab only sets the filter; changeBg then highlights the tab and reloads page
                // 1.
                OpuscState = "1";
                changeBg(0);
                break;
            case R.id.tv_wait_payed:
                OpuscState = "2";
                changeBg(1);
                break;
            case R.id.tv_order_end:
                OpuscState = "3";
                changeBg(2);
                break;
        }
    }

    /**
     * Greys all three tabs and hides their markers, then highlights the one at index 0, 1 or 2.
     * Any other index leaves all grey but still reloads page 1.
     */
    private void changeBg(int select) {
        binding.tvOrderAll.setTextColor(getColor(R.color.text_gray));
        binding.tvWaitPayed.setTextColor(getColor(R.color.text_gray));
        binding.tvOrderEnd.setTextColor(getColor(R.color.text_gray));

        binding.ivAllBg.setVisibility(View.INVISIBLE);
        binding.ivWaitBg.setVisibility(View.INVISIBLE);
        binding.ivEndBg.setVisibility(View.INVISIBLE);
        if (select == 0) {
            binding.tvOrderAll.setTextColor(getColor(R.color.text_black));
            binding.ivAllBg.setVisibility(View.VISIBLE);
        } else if (select == 1) {
            binding.tvWaitPayed.setTextColor(getColor(R.color.text_black));
            binding.ivWaitBg.setVisibility(View.VISIBLE);
        } else if (select == 2) {
            binding.tvOrderEnd.setTextColor(getColor(R.color.text_black));
            binding.ivEndBg.setVisibility(View.VISIBLE);
        }

        // 请求第一页数据
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getMusic(pageNum, true);
    }

    private void getMusic(int pageNo, boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("OpuscState", OpuscState);
        map.put("PageNo", pageNo + "");
        // Only a first-page request cancels the stored call. A load-more overwrites listCall
        // without cancelling, so an earlier request keeps running and only the most recent call
        // can be cancelled.
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        // PageNo is sent as a string, with the method name "GetOpusClassifyList" passed to
        // CommonUtils.transfer.
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusClassifyList"));
        listCall
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        if (body == null) {
                            // A null body (Retrofit's case for a non-2xx reply) goes through
                            // onFailure, so a failed next page steps pageNum back.
                            onFailure(call, null);
                            return;
                        }
                        String responseData = body.getResponseData();
                        // Empty data stops the spinner and leaves the list as it is.
                        if (TextUtils.isEmpty(responseData)) {
                            if (isRefresh) {
                                binding.rvMusic.refreshComplete();
                            } else {
                                binding.rvMusic.loadMoreComplete();
                            }
                            return;
                        }
                        // The data is parsed as a JSON array of MusicListInfo.
                        List<MusicListInfo> infoList =
                                JSON.parseObject(responseData, new TypeReference<ArrayList<MusicListInfo>>() {
                        });
                        // Items are appended in reply order; a null or empty result adds nothing
                        // but still stops the spinner.
                        if (infoList != null && infoList.size() > 0) {
                            lists.addAll(infoList);
                            adapter.notifyDataSetChanged();
                        }
                        if (isRefresh) {
                            binding.rvMusic.refreshComplete();
                        } else {
                            binding.rvMusic.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {
                        // A cancelled call leaves the list to the first page that replaced it. A
                        // failed page stops its spinner, and a failed next page is asked for again.
                        if (call.isCanceled()) {
                            return;
                        }
                        if (isRefresh) {
                            binding.rvMusic.refreshComplete();
                        } else {
                            // Example: loading page 3 fails, so pageNum returns to 2 and the next
                            // load-more asks for 3 again.
                            pageNum--;
                            binding.rvMusic.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Must exist before bindUI, which passes it to the adapter and sends the first request.
        lists = new ArrayList<>();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_music_more;
    }
}
