/*
 * Shows the logged-in musician's works as a paged list filtered by a state tab, fetching each page
 * with a GetMusicianOpusesList request and appending it to one list that the adapter displays.
 * initData must run before bindUI, because bindUI hands the list to the adapter and asks for page
 * 1 at once. A tab click, pull-to-refresh or a WorkRefreshEvent clears the list, resets the page
 * to 1 and reloads. Loading more raises the page and appends to the list. Each reply stops either
 * the refresh spinner or the load-more spinner, depending on whether it was a first-page request.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.MyWorksAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.MusicListBean;
import com.lp.cy.databinding.ActivityMyWorksBinding;
import com.lp.cy.event.WorkRefreshEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//我的作品（音乐人）
public class MyWorksActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityMyWorksBinding binding;
    /**
     * Read by every list request, so a new value only takes effect on the next request; the tabs
     * set it to "", "0", "1" or "2".
     */
    private String OpusmState = ""; //""：全部
    /**
     * The same instance is cleared and appended in place, never reassigned after initData, so the
     * adapter built in bindUI keeps showing it.
     */
    private List<MusicListBean> lists;
    private MyWorksAdapter adapter;
    /**
     * Raised before a next-page request and lowered again if that request fails. For example, at
     * page 3 a load-more asks for page 4; if that fails, pageNum goes back to 3, so the next
     * load-more asks for page 4 again.
     */
    private int pageNum = 1;        //分页 当前页码
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的作品");
        setLeftBackView(true);
    }


    @Override
    public void bindUI(ViewDataBinding rootBinding) {
        // The base class passes the generic binding; the cast matches the layout returned by
        // getActivityLayout.
        binding = (ActivityMyWorksBinding) rootBinding;
        initListener();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xWorks.setLayoutManager(linearLayoutManager);
        // The adapter gets the list itself, so rows change only through clear or addAll on lists
        // followed by notifyDataSetChanged.
        adapter = new MyWorksAdapter(context, lists);
        binding.xWorks.setAdapter(adapter);

        // The first page is flagged as a refresh, so its reply ends the refresh spinner and
        // cancels nothing older.
        getMusicList(pageNum, true);

        binding.xWorks.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xWorks.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xWorks.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same reset as search(): old rows disappear at once, and the new first-page
                // request cancels any list request still in flight.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getMusicList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onFailure undoes it if this page fails.
                pageNum++;
                getMusicList(pageNum, false);
            }
        });
    }

    private void initListener() {
        binding.tvWorksAll.setOnClickListener(this);
        binding.tvZs.setOnClickListener(this);
        binding.tvYs.setOnClickListener(this);
        binding.tvFs.setOnClickListener(this);
        binding.tvWorksSend.setOnClickListener(this);
    }


    @Override
    public void initData() {
        lists = new ArrayList<>();
        // Paired with unregister in onDestroy, so events reach this screen only while it exists.
        EventBus.getDefault().register(this);
    }


    @Subscribe()
    public void onEventMainThread(WorkRefreshEvent event) {
        // Reloads from page 1 and keeps the filter of the tab that is currently selected.
        search();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_my_works;
    }


    @Override
    public void onClick(View v) {
        // Each filter tab shows its own background and a dark 17-size label, sets the other three
        // to grey 14-size labels, then stores its state and reloads from page 1.
        switch (v.getId()) {
            case R.id.tv_zs:
                binding.ivAllBg.setVisibility(View.INVISIBLE);
                binding.ivZsBg.setVisibility(View.VISIBLE);
                binding.ivYsBg.setVisibility(View.INVISIBLE);
                binding.ivFsBg.setVisibility(View.INVISIBLE);
                binding.tvZs.setTextColor(Color.parseColor("#211f2c"));
                binding.tvZs.setTextSize(17);
                binding.tvWorksAll.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvWorksAll.setTextSize(14);
                binding.tvYs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvYs.setTextSize(14);
                binding.tvFs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvFs.setTextSize(14);
                OpusmState = "0";
                search();
                break;
            case R.id.tv_ys:
                binding.ivAllBg.setVisibility(View.INVISIBLE);
                binding.ivZsBg.setVisibility(View.INVISIBLE);
                binding.ivYsBg.setVisibility(View.VISIBLE);
                binding.ivFsBg.setVisibility(View.INVISIBLE);

                binding.tvWorksAll.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvWorksAll.setTextSize(14);
                binding.tvZs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvZs.setTextSize(14);
                binding.tvYs.setTextColor(Color.parseColor("#211f2c"));
                binding.tvYs.setTextSize(17);
                binding.tvFs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvFs.setTextSize(14);
                OpusmState = "1";
                search();
                break;
            case R.id.tv_fs:
                binding.ivAllBg.setVisibility(View.INVISIBLE);
                binding.ivZsBg.setVisibility(View.INVISIBLE);
                binding.ivYsBg.setVisibility(View.INVISIBLE);
                binding.ivFsBg.setVisibility(View.VISIBLE);
                binding.tvWorksAll.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvWorksAll.setTextSize(14);
                binding.tvZs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvZs.setTextSize(14);
                binding.tvYs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvYs.setTextSize(14);
                binding.tvFs.setTextColor(Color.parseColor("#211f2c"));
                binding.tvFs.setTextSize(17);
                OpusmState = "2";
                search();
                break;
            case R.id.tv_works_send:
                // Sending a work is only opened when LoginManager reports status "1"; any other
                // status just shows the toast.
                if (LoginManager.getInstance().getStatus().equals("1")) {
                    CommonUtils.jumpTo(context, WorksSendActivity.class);
                } else {
                    ToastUtil.showToast("请完善个人资料");
                }

                break;
            case R.id.tv_works_all:
                binding.ivAllBg.setVisibility(View.VISIBLE);
                binding.ivZsBg.setVisibility(View.INVISIBLE);
                binding.ivYsBg.setVisibility(View.INVISIBLE);
                binding.ivFsBg.setVisibility(View.INVISIBLE);
                binding.tvWorksAll.setTextColor(Color.parseColor("#211f2c"));
                binding.tvWorksAll.setTextSize(17);
                binding.tvZs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvZs.setTextSize(14);
                binding.tvYs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvYs.setTextSize(14);
                binding.tvFs.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvFs.setTextSize(14);
                OpusmState = "";
                search();
                break;
        }
    }

    /**
     * Shared reset for tab clicks and refresh events: empty the shown list, return to page 1 and
     * request it as a refresh.
     */
    private void search() {
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getMusicList(pageNum, true);
    }

    /**
     * Builds the request from the current user, filter and page. isRefrsh decides whether the
     * request in flight is cancelled and which spinner the reply stops.
     */
    private void getMusicList(int PageNo, boolean isRefrsh) {
        Map<String, Object> param = new HashMap<>();
        param.put("MusicianId", LoginManager.getInstance().getUserId());  //音乐人ID
        param.put("OpusmState", OpusmState);  //"" 全部
        param.put("PageNo", PageNo + ""); //分页 当前页码
        // The three values go through CommonUtils.transfer together with the method name to become
        // the string map sent to getMainData.
        Map<String, String> Params = CommonUtils.transfer(param, "GetMusicianOpusesList");
        // A first-page request cancels the list request still in flight, so an older reply cannot
        // append rows to the list that was just cleared; the cancelled call's onFailure returns
        // early.
        if (isRefrsh && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(Params);
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A reply without a body takes the failure path, so a failed next page is rolled
                // back like a network error.
                if (body == null) {
                    onFailure(call, null);
                    return;
                }
                String responseData = body.getResponseData();
                // An empty payload adds no rows; the spinner stops and pageNum keeps its raised
                // value. For example, an empty page 5 leaves pageNum at 5.
                if (TextUtils.isEmpty(responseData)) {
                    if (isRefrsh) {
                        binding.xWorks.refreshComplete();
                    } else {
                        binding.xWorks.loadMoreComplete();
                    }
                    return;
                }
                // The payload is parsed by fastjson as a JSON array of MusicListBean.
                List<MusicListBean> ls = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicListBean>>() {
                });
                // New rows are added after the existing ones, in the order replies arrive.
                if (ls != null && ls.size() > 0) {
                    lists.addAll(ls);
                    adapter.notifyDataSetChanged();
                }

                if (isRefrsh) {
                    binding.xWorks.refreshComplete();
                } else {
                    binding.xWorks.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                // A failed first page only stops the spinner, so the list stays empty until the
                // next refresh.
                if (isRefrsh) {
                    binding.xWorks.refreshComplete();
                } else {
                    pageNum--;
                    binding.xWorks.loadMoreComplete();
                }
            }
        });
    }

}
