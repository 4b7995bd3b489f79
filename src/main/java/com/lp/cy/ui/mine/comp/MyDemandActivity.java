/*
 * Shows the signed-in employer's demands in a paged, pull-to-refresh XRecyclerView, filtered by
 * one of three tabs. A tab click (through changeBg), a pull to refresh and an XuqiuRefreshEvent
 * from EventBus all clear lists, set pageNum to 1 and call getDemandList with isRefresh true. Load
 * more only moves pageNum on. getDemandList posts GetEmployerTaskList, parses the JSON reply and
 * appends the rows to the same lists the adapter was built on. bindUI hands lists to the adapter
 * and starts the first request, so initData must have created lists before it runs; the EventBus
 * registration made there is undone in onDestroy.
 */
package com.lp.cy.ui.mine.comp;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.DemandAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityMyDemandBinding;
import com.lp.cy.event.XuqiuRefreshEvent;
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
import retrofit2.Callback;
import retrofit2.Response;

public class MyDemandActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityMyDemandBinding binding;
    /**
     * Filter sent as TaskState: "-1" for the all tab, "1" for wait and "2" for end. onClick sets
     * it just before changeBg reloads.
     */
    private String TaskState = "-1";
    /**
     * The last page asked for, counted from 1.
     */
    private int pageNum = 1;
    /**
     * Created once in initData and handed to the adapter. After that it is only cleared and
     * appended to, never reassigned.
     */
    private List<DemandInfo> lists;
    private DemandAdapter adapter;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的需求");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityMyDemandBinding) binding;
        this.binding.tvAll.setOnClickListener(this);
        this.binding.tvWait.setOnClickListener(this);
        this.binding.tvEnd.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.xDemand.setLayoutManager(manager);
        // lists must already be non-null here.
        adapter = new DemandAdapter(context, lists);
        this.binding.xDemand.setAdapter(adapter);
        // The first load asks for page 1 under the default all filter.
        getDemandList(pageNum, true);

        // 设置加载更多进度条样式
        this.binding.xDemand.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        // 设置刷新进度条样式
        this.binding.xDemand.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);

        this.binding.xDemand.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared before the request, so the page 1 rows that arrive are not
                // added on top of the old ones. changeBg and the event handler follow the same
                // steps.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getDemandList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, and a failed page steps it back. isRefresh
                // is false, so the rows are appended and the load-more indicator is closed.
                pageNum++;
                getDemandList(pageNum, false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each tab only sets TaskState and hands off to changeBg. A click on the tab that is
        // already selected still reloads page 1.
        switch (view.getId()) {
            case R.id.tv_all:
                TaskState = "-1";
                changeBg(0);

                break;
            case R.id.tv_wait:
                TaskState = "1";
                changeBg(1);
                break;
            case R.id.tv_end:
                TaskState = "2";
                changeBg(2);
                break;
        }
    }


    /**
     * Greys out all three tabs, then highlights tab index (0 all, 1 wait, 2 end). Any other value
     * leaves no tab highlighted but still reloads page 1.
     */
    private void changeBg(int index) {
        binding.tvAll.setTextColor(getColor(R.color.text_gray));
        binding.tvWait.setTextColor(getColor(R.color.text_gray));
        binding.tvEnd.setTextColor(getColor(R.color.text_gray));

        binding.ivAllBg.setVisibility(View.INVISIBLE);
        binding.ivWaitBg.setVisibility(View.INVISIBLE);
        binding.ivEndBg.setVisibility(View.INVISIBLE);

        if (index == 0) {
            binding.tvAll.setTextColor(getColor(R.color.text_black));
            binding.ivAllBg.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            binding.tvWait.setTextColor(getColor(R.color.text_black));
            binding.ivWaitBg.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            binding.tvEnd.setTextColor(getColor(R.color.text_black));
            binding.ivEndBg.setVisibility(View.VISIBLE);
        }
        // The old filter's rows are dropped before page 1 of the new filter is asked for.
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getDemandList(pageNum, true);

    }

    /**
     * Requests that page of GetEmployerTaskList for the current TaskState. PageNo is sent as a
     * string. isRefresh selects which indicator is closed when rows arrive.
     */
    private void getDemandList(int page, boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        map.put("TaskState", TaskState);
        map.put("PageNo", page + "");
        // Only a first-page load cancels the earlier call. A load-more request replaces listCall
        // without cancelling anything.
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetEmployerTaskList"));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A reply with no body, such as a non-2xx status in Retrofit, goes through
                // onFailure. Its indicator still stops, and a failed next page steps pageNum back.
                if (body == null) {
                    onFailure(call, null);
                    return;
                }
                String responseData = body.getResponseData();
                // An empty payload means this page has no rows. Only the indicator is closed, and
                // pageNum keeps its advanced value.
                if (TextUtils.isEmpty(responseData)) {
                    if (isRefresh) {
                        binding.xDemand.refreshComplete();
                    } else {
                        binding.xDemand.loadMoreComplete();
                    }
                    return;
                }
                ArrayList<DemandInfo> demands = JSON.parseObject(responseData, new TypeReference<ArrayList<DemandInfo>>() {
                });
                // With isRefresh the parsed rows go into the list that was just cleared; otherwise
                // they are added after the earlier pages.
                if (demands != null && demands.size() > 0) {
                    lists.addAll(demands);
                    adapter.notifyDataSetChanged();
                }

                if (isRefresh) {
                    binding.xDemand.refreshComplete();
                } else {
                    binding.xDemand.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its indicator, and a failed next page is asked for again.
                if (call.isCanceled()) return;
                if (isRefresh) {
                    binding.xDemand.refreshComplete();
                } else {
                    pageNum--;
                    binding.xDemand.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initData, so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(XuqiuRefreshEvent event) {
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getDemandList(pageNum, true);
    }

    @Override
    public void initData() {
        lists = new ArrayList<>();
        EventBus.getDefault().register(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_my_demand;
    }
}
