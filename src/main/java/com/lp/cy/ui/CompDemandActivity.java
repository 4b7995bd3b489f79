/*
 * Shows a paged, filterable list of task demands fetched with the GetTaskList request. initData
 * loads the direction tabs and filter option lists from DataUtil and registers for events. bindUI
 * then builds the tabs, wires up the list and loads the first page, so it depends on initData
 * having run first. Three things restart the list from page 1: pull-to-refresh, a tab click that
 * changes TaskdId, and a ShaixuanEvent carrying new filter ids from the filter dialog. Load-more
 * appends the next page to the same lists the adapter shows.
 */
package com.lp.cy.ui;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.CompDemandAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.CompDemandInfo;
import com.lp.cy.bean.MainInfo;
import com.lp.cy.databinding.ActivityCompDemandBinding;
import com.lp.cy.event.ShaixuanEvent;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.DropDownInfo;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.OpusgDataInfo;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.dialog.ShaiXuanDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompDemandActivity extends SimpleTitleBindActivity {

    private ActivityCompDemandBinding binding;
    /**
     * Source of the tab row built in initTop, and read only there.
     */
    private List<MainInfo.MainTaskDirectionListBean> TaskDirectionList;
    /**
     * taskTvs and ivs are parallel lists holding each tab's label and underline image, filled in
     * tab order by initTop so a click can grey out every tab before highlighting its own.
     */
    private List<TextView> taskTvs;
    private List<ImageView> ivs;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place, never replaced,
     * and notifyDataSetChanged follows each change.
     */
    private List<CompDemandInfo> lists;
    private CompDemandAdapter adapter;
    /**
     * Tab filter sent with each request. initTop sets it to the id of the tab named 所有, and it
     * stays null if no tab has that name.
     */
    private String TaskdId;

    /**
     * Each filter id stays "-1" until the dialog sends a value, and onEventMainThread treats "-1"
     * as no selection and hides that filter's label.
     */
    private String IndustryId = "-1";
    private String TaskpId = "-1";
    private String BudgetRangeId = "-1";
    private String TasktId = "-1";
    private String OpusgId = "-1";
    /**
     * Page numbers start at 1. Refresh, tab clicks and filter changes reset it to 1, and load-more
     * adds one, taken back when that page fails.
     */
    private int pageNum = 1;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    /**
     * These option lists are used only to turn a selected id back into a display name in
     * onEventMainThread.
     */
    private List<OpusgDataInfo> qfList;
    private List<DropDownInfo.IndustryDataInfo> IndustryData;
    private List<DropDownInfo.TaskpDataInfo> TaskpData;
    private List<DropDownInfo.BudgetRangeDataInfo> BudgetRangeData;
    private List<DropDownInfo.TasktDataInfo> TasktData;

    @Override
    public void initTitle() {
        setMiddleView(true, "企业需求");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityCompDemandBinding) binding;
        initTop();
        // The filter icon and the filter text open the same dialog.
        this.binding.ivFilter.setOnClickListener(view -> showDialog());
        this.binding.tvSx.setOnClickListener(view -> showDialog());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.xDemand.setLayoutManager(manager);
        // The adapter gets the same lists instance, so later clear and addAll calls on it show up
        // after notifyDataSetChanged.
        adapter = new CompDemandAdapter(context, lists);
        this.binding.xDemand.setAdapter(adapter);
        // Loads page 1 before the loading listener is set, and passing true makes the reply stop
        // the refresh spinner.
        getDemand(true);

        this.binding.xDemand.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        this.binding.xDemand.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);

        this.binding.xDemand.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the list first because getDemand only appends. The refresh flag cancels
                // a pending request and chooses which spinner to stop.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getDemand(true);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request so getDemand sends the new page, and onFailure takes
                // it back if that page fails.
                pageNum += 1;
                getDemand(false);
            }
        });
    }

    private void showDialog() {
        // Hands over the five current filter ids; the result comes back later as a ShaixuanEvent,
        // not as a return value.
        new ShaiXuanDialog(context, IndustryId, TaskpId, BudgetRangeId, TasktId, OpusgId).builder().show();
    }

    /**
     * Appends the page given by pageNum to lists. refresh cancels a pending request and chooses
     * between refreshComplete and loadMoreComplete, and callers must clear the list themselves.
     */
    private void getDemand(boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("TaskdId", TaskdId);
        map.put("IndustryId", IndustryId);
        map.put("TaskpId", TaskpId);
        map.put("BudgetRangeId", BudgetRangeId);
        map.put("TasktId", TasktId);
        map.put("OpusgId", OpusgId);
        // Sent as a string: for example, three load-mores after a refresh send "4".
        map.put("PageNo", pageNum + "");
        // Only a first-page request cancels; a load-more leaves any earlier request running.
        if (refresh && listCall != null) {
            listCall.cancel();
        }
        // Kept so the next first-page request can cancel it.
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetTaskList"));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse datas = response.body();
                if (datas == null) {
                    // A reply with no body goes through the failure path, which stops the spinner
                    // and steps a load-more page number back.
                    onFailure(call, null);
                    return;
                }
                String data = datas.getResponseData();
                // Empty data only stops the spinner, so nothing is appended and pageNum is left as
                // it is.
                if (TextUtils.isEmpty(data)) {
                    if (refresh)
                        binding.xDemand.refreshComplete();
                    else
                        binding.xDemand.loadMoreComplete();
                    return;
                }
                ArrayList<CompDemandInfo> list = JSON.parseObject(data, new TypeReference<ArrayList<CompDemandInfo>>() {
                });
                // An empty array appends nothing but still falls through to stop the spinner.
                if (list != null && list.size() > 0) {
                    lists.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // Uses the refresh flag captured for this call, so each reply stops the spinner of
                // the request that made it.
                if (refresh)
                    binding.xDemand.refreshComplete();
                else
                    binding.xDemand.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (refresh) {
                    binding.xDemand.refreshComplete();
                } else {
                    pageNum -= 1;
                    binding.xDemand.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Builds one tab per entry of TaskDirectionList inside llXq, in one of two styles. Selected is
     * dark, text size 17, with the underline shown; unselected is grey, size 14, with the
     * underline invisible. The tab named 所有 starts selected, and if several share that name, the
     * last one sets TaskdId.
     */
    private void initTop() {
        binding.llXq.removeAllViews();
        int size = TaskDirectionList.size();
        for (int i = 0; i < size; i++) {
            MainInfo.MainTaskDirectionListBean bean = TaskDirectionList.get(i);
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_demand_list, binding.llXq, false);
            // Left padding of 40 pixels spaces the tabs apart.
            view.setPadding(40, 0, 0, 0);
            TextView tvName = view.findViewById(R.id.tv_name);
            ImageView ivBg = view.findViewById(R.id.iv_bg);
            tvName.setText(bean.getTaskdName());
            if (bean.getTaskdName().equals("所有")) {
                tvName.setTextColor(Color.parseColor("#211f2c"));
                tvName.setTextSize(17);
                ivBg.setVisibility(View.VISIBLE);
                TaskdId = bean.getTaskdId();
            } else {
                tvName.setTextColor(Color.parseColor("#a7a9af"));
                tvName.setTextSize(14);
                ivBg.setVisibility(View.INVISIBLE);
            }
            // A click sets every tab to unselected, marks this one, switches TaskdId and reloads
            // from page 1, even when this tab was already selected.
            view.setOnClickListener(v -> {
                for (TextView tv : taskTvs) {
                    tv.setTextColor(Color.parseColor("#a7a9af"));
                    tv.setTextSize(14);
                }
                for (ImageView iv : ivs)
                    iv.setVisibility(View.INVISIBLE);
                tvName.setTextColor(Color.parseColor("#211f2c"));
                tvName.setTextSize(17);
                ivBg.setVisibility(View.VISIBLE);
                TaskdId = bean.getTaskdId();
                reset();
            });
            taskTvs.add(tvName);
            ivs.add(ivBg);
            binding.llXq.addView(view);
        }

    }

    /**
     * Same steps as onRefresh: clear first because getDemand only appends, then request page 1
     * with refresh true so any older list request is cancelled.
     */
    private void reset() {
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getDemand(true);
    }

    @Override
    public void initData() {
        TaskDirectionList = DataUtil.getInstance().getTaskDirectionList();
        taskTvs = new ArrayList<>();
        ivs = new ArrayList<>();
        lists = new ArrayList<>();
        qfList = DataUtil.getInstance().getDropDownInfo().getOpusgData();
        IndustryData = DataUtil.getInstance().getDropDownInfo().getIndustryData();
        TaskpData = DataUtil.getInstance().getDropDownInfo().getTaskpData();
        BudgetRangeData = DataUtil.getInstance().getDropDownInfo().getBudgetRangeData();
        TasktData = DataUtil.getInstance().getDropDownInfo().getTasktData();
        // Registration lets the filter dialog's event reach onEventMainThread, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep holding the destroyed activity and delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ShaixuanEvent event) {
        IndustryId = event.getHySelect();
        TaskpId = event.getLbSelect();
        BudgetRangeId = event.getYsSelect();
        TasktId = event.getLxSelect();
        OpusgId = event.getFgSelect();

        // For each filter, "-1" hides its label, and any other id shows the label and scans the
        // option list for a match. For example, IndustryId "3" sets tvHy to the name of the
        // industry whose id is "3". If nothing matches, the label is shown with its previous text.
        if ("-1".equals(IndustryId)) {
            binding.tvHy.setVisibility(View.GONE);
        } else {
            binding.tvHy.setVisibility(View.VISIBLE);
            for (DropDownInfo.IndustryDataInfo info : IndustryData) {
                if (info.getIndustryId().equals(IndustryId)) {
                    binding.tvHy.setText(info.getIndustryName());
                }
            }
        }
        if ("-1".equals(TaskpId)) {
            binding.tvLb.setVisibility(View.GONE);
        } else {
            binding.tvLb.setVisibility(View.VISIBLE);
            for (DropDownInfo.TaskpDataInfo info : TaskpData) {
                if (info.getTaskpId().equals(TaskpId)) {
                    binding.tvLb.setText(info.getTaskpName());
                }
            }
        }
        if ("-1".equals(BudgetRangeId)) {
            binding.tvFw.setVisibility(View.GONE);
        } else {
            binding.tvFw.setVisibility(View.VISIBLE);
            for (DropDownInfo.BudgetRangeDataInfo info : BudgetRangeData) {
                if (info.getBudgetRangeId().equals(BudgetRangeId)) {
                    binding.tvFw.setText(info.getBudgetRangeTitle());
                }
            }
        }
        if ("-1".equals(TasktId)) {
            binding.tvLx.setVisibility(View.GONE);
        } else {
            binding.tvLx.setVisibility(View.VISIBLE);
            for (DropDownInfo.TasktDataInfo info : TasktData) {
                if (info.getTasktId().equals(TasktId)) {
                    binding.tvLx.setText(info.getTasktName());
                }
            }
        }
        if ("-1".equals(OpusgId)) {
            binding.tvFg.setVisibility(View.GONE);
        } else {
            binding.tvFg.setVisibility(View.VISIBLE);
            for (OpusgDataInfo info : qfList) {
                if (info.getOpusgId().equals(OpusgId)) {
                    binding.tvFg.setText(info.getOpusgName());
                }
            }

        }
        // Every event reloads from page 1 with the new filters, even if none of them changed.
        reset();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_comp_demand;
    }
}
