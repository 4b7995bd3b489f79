/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh and three tabs: all,
 * unpaid and paid. The server returns one page at a time. initData reads isComp, which picks
 * employer or musician queries, and creates the list that bindUI hands to OrderAdapter. Both
 * classes then share that one list, so every clear or append here is followed by
 * notifyDataSetChanged. Tab clicks, pull-to-refresh and an UpdatePayEvent each empty the list and
 * load page 1 of the chosen tab, while load-more appends the next page. currentTab and pageNum are
 * shared by all these paths and by the request callbacks.
 */
package com.lp.cy.ui.order;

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
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.OrderBean;
import com.lp.cy.databinding.ActivityOrderBinding;
import com.lp.cy.event.DownloadEvent;
import com.lp.cy.event.UpdatePayEvent;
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

public class OrderActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityOrderBinding binding;
    private OrderAdapter adapter;
    /**
     * Tab index: 0 is all, 1 unpaid, 2 paid; getOrderList turns it into a PayState filter and
     * changeBg into the highlighted tab.
     */
    private int currentTab = 0;
    private List<OrderBean> lists;
    /**
     * Page to ask for, starting at 1; load-more raises it and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Stays false unless the launching intent's extras set it; true selects employer requests here
     * and is passed to the adapter as isShow.
     */
    private boolean isComp = false;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的订单");
        setLeftBackView(true);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivityOrderBinding) binding;
        initClick();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        this.binding.rvXorder.setLayoutManager(layoutManager);
        // The adapter stores this same list reference, so rows added to or cleared from lists
        // appear there after notifyDataSetChanged.
        adapter = new OrderAdapter(context, this.lists, isComp);
        this.binding.rvXorder.setAdapter(adapter);
        // First load is the all-orders tab, page 1, handled as a refresh.
        getOrderList(currentTab, pageNum, true);
        this.binding.rvXorder.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        this.binding.rvXorder.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        this.binding.rvXorder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Emptied before the request so the new page 1 is not appended after the old rows.
                lists.clear();
                adapter.notifyDataSetChanged();

                pageNum = 1;
                getOrderList(currentTab, pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // Pages start at 1; each load-more asks for the next page and its rows are
                // appended. A failed page steps pageNum back.
                pageNum++;
                getOrderList(currentTab, pageNum, false);
            }
        });
    }

    private void initClick() {
        binding.tvOrderAll.setOnClickListener(this);
        binding.tvOrderEnd.setOnClickListener(this);
        binding.tvWaitPayed.setOnClickListener(this);
    }

    /**
     * 我的订单
     */
    private void getOrderList(int tab, int pageNum, boolean isRefresh) {
        // The request map holds the user id under a role-specific key, the PayState filter for the
        // tab and the page number, and goes out through CommonUtils.transfer with the request
        // type.
        Map<String, Object> maps = new HashMap<>();
        String key = "EmployerId";
        String type = "GetEmployerOrderFromList";
        // isComp true keeps the employer key and type; otherwise the musician ones replace them.
        if (!isComp) {
            key = "MusicianId";
            type = "GetMusicianOrderFromList";
        }
        maps.put(key, LoginManager.getInstance().getUserId());
        // 0表示全部，1表示为未支付，2表示已经支付
        if (tab == 1) {
            maps.put("PayState", "0");
        } else if (tab == 2) {
            maps.put("PayState", "1");
        } else if (tab == 0) {
            maps.put("PayState", "-1");
        }
        // The page goes as text, so pageNum 3 is sent as "3".
        maps.put("PageNo", "" + pageNum);
        // Only a refresh cancels; a load-more leaves any earlier call running.
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(maps, type));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse baseBean = response.body();
                // A missing body takes the failure path, so a failed load-more steps pageNum back
                // and the spinner stops.
                if (baseBean == null) {
                    onFailure(call, null);
                    return;
                }
                String dataStr = baseBean.getResponseData();
                // Empty data stops the spinner but keeps pageNum, so the next load-more asks for
                // the page after this one.
                if (TextUtils.isEmpty(dataStr)) {
                    if (isRefresh) {
                        binding.rvXorder.refreshComplete();
                    } else {
                        binding.rvXorder.loadMoreComplete();
                    }
                    return;
                }
                // The response data is JSON text holding an array of orders; rows are appended, so
                // a refresh depends on the list having been cleared before the request.
                List<OrderBean> list = JSON.parseObject(dataStr, new TypeReference<ArrayList<OrderBean>>() {
                });
                if (list != null && list.size() > 0) {
                    lists.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                if (isRefresh) {
                    binding.rvXorder.refreshComplete();
                } else {
                    binding.rvXorder.loadMoreComplete();
                }

            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (isRefresh) {
                    binding.rvXorder.refreshComplete();
                } else {
                    // This lowers the field, not the parameter of the same name; if load-more
                    // raised it from 2 to 3 and page 3 failed, it returns to 2 and the next pull
                    // asks for 3 again.
                    OrderActivity.this.pageNum--;
                    binding.rvXorder.loadMoreComplete();
                }
            }
        });
    }


    @Override
    public void initData() {
        // The one list shared with OrderAdapter; it is assigned only here and afterwards only
        // cleared or appended to, so the adapter's reference stays current.
        lists = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();//获取intent里面的bundle对象
        if (bundle != null) {
            isComp = bundle.getBoolean("isComp");
        }
        // Registered here and unregistered in onDestroy, so the two handlers below receive events
        // only during that span.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(final DownloadEvent dowEvent) {
        // The toast is sent to the UI thread because a subscriber with no thread mode runs on
        // whichever thread posted the event.
        runOnUiThread(() -> {
            // 更新UI界面
            ToastUtil.showLongToast(dowEvent.getMsg() + "已下载完成，请到chengyue/download目录下查看");

        });
    }

    @Subscribe
    public void onEventMainThread(UpdatePayEvent upEvent) {
        // 更新UI界面
        currentTab = 0;
        // OrderAdapter posts this after an order is closed; the view returns to the all-orders
        // tab, changeBg empties the list, and page 1 is reloaded.
        changeBg(currentTab);
        pageNum = 1;
        getOrderList(currentTab, pageNum, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab resets to page 1; changeBg empties the list before the new request, which
        // cancels a pending one, so rows from two tabs never mix.
        switch (v.getId()) {
            case R.id.tv_order_all:
                currentTab = 0;
                changeBg(currentTab);
                pageNum = 1;
                getOrderList(currentTab, pageNum, true);
                break;

            // The paid tab is index 2 and the unpaid tab index 1, matching the PayState mapping in
            // getOrderList.
            case R.id.tv_order_end:
                currentTab = 2;
                changeBg(currentTab);
                pageNum = 1;
                getOrderList(currentTab, pageNum, true);
                break;

            case R.id.tv_wait_payed:
                currentTab = 1;
                changeBg(currentTab);
                pageNum = 1;
                getOrderList(currentTab, pageNum, true);
                break;

            default:
                break;
        }
    }

    private void changeBg(int currentTab) {
        // All three tabs are greyed and their background images hidden first; then only the chosen
        // tab is set black with its image shown.
        binding.tvOrderAll.setTextColor(getColor(R.color.text_gray));
        binding.tvWaitPayed.setTextColor(getColor(R.color.text_gray));
        binding.tvOrderEnd.setTextColor(getColor(R.color.text_gray));
        binding.ivAllBg.setVisibility(View.INVISIBLE);
        binding.ivWaitBg.setVisibility(View.INVISIBLE);
        binding.ivEndBg.setVisibility(View.INVISIBLE);
        if (currentTab == 0) {
            binding.tvOrderAll.setTextColor(getColor(R.color.text_black));
            binding.ivAllBg.setVisibility(View.VISIBLE);
        } else if (currentTab == 1) {
            binding.tvWaitPayed.setTextColor(getColor(R.color.text_black));
            binding.ivWaitBg.setVisibility(View.VISIBLE);
        } else if (currentTab == 2) {
            binding.tvOrderEnd.setTextColor(getColor(R.color.text_black));
            binding.ivEndBg.setVisibility(View.VISIBLE);
        }
        // This clear is what empties the list on every tab change and on UpdatePayEvent, before
        // the caller requests page 1.
        lists.clear();
        adapter.notifyDataSetChanged();
    }
}
