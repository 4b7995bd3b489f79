/*
 * Shows an account balance and two totals above a paged list of payment records, and reloads it
 * when a tab is picked, the list is pulled or scrolled, or a ChongzhiRefreshEvent or TixianEvent
 * arrives. initData reads the isComp extra and creates the list before bindUI uses both. isComp
 * then chooses the labels, the AccountType sent, the record codes for the two side tabs and where
 * the action button leads. Every load goes through getInfo, which posts GetPayRecord with the
 * current PayState and page and appends the records from the first element of the reply. Balance
 * and totals are written only by the first reply after isFirst is set, so tab switches and paging
 * leave them as they are.
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.LiushuiAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityMoneyAccountBinding;
import com.lp.cy.event.ChongzhiRefreshEvent;
import com.lp.cy.event.TixianEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.pay.RechargeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class MoneyAccountActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityMoneyAccountBinding binding;

    /**
     * Records shown so far for the selected tab; each first-page load clears it and each reply
     * appends to it.
     */
    private List<MoneyAccountInfo.LiushuiInfo> lists;
    private LiushuiAdapter adapter;

    /**
     * Page of the latest request, starting at 1; load more raises it before asking, and a failed
     * load more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Record code sent as PayState: "0" for the first tab, and for the other two tabs a code that
     * onClick picks by isComp.
     */
    private String PayState = "0";
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    /**
     * True until a reply fills the balance and totals; both event handlers set it again so that
     * the next reply rewrites them.
     */
    private boolean isFirst = true;

    /**
     * Read once from the "isComp" extra in initData; stays false when there are no extras.
     */
    private boolean isComp = false;

    @Override
    public void initTitle() {
        setMiddleView(true, "资金账户");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding contentViewBinding) {
        this.binding = (ActivityMoneyAccountBinding) contentViewBinding;

        initListener();

        // With isComp the action button and the four labels are renamed, and the totals are later
        // read from TotalConsumption and TotalRecharge instead of TotalRevenue and
        // TotalWithdrawal.
        if (isComp) {
            binding.tvTixian.setText("充值");
            binding.tvSrText.setText("累计消费");
            binding.tvTxText.setText("累计充值");
            binding.tvSrls.setText("消费流水");
            binding.tvTxls.setText("充值流水");
        }


        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvXLiushui.setLayoutManager(manager);
        adapter = new LiushuiAdapter(context, lists);
        binding.rvXLiushui.setAdapter(adapter);

        // The first page of the default PayState goes out as a refresh, so its reply ends the
        // refresh spinner and, with isFirst still true, fills the balance and totals.
        getInfo(PayState, pageNum, true);

        binding.rvXLiushui.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.rvXLiushui.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.rvXLiushui.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh keeps the current tab and only restarts its paging; once a reply
                // has filled the header, isFirst is false and the header is not rewritten.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getInfo(PayState, pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the call and lowered again in onFailure, so with
                // pageNum at 2 a failed request for 3 leaves 2 and the next scroll asks for 3
                // again.
                pageNum++;
                getInfo(PayState, pageNum, false);
            }
        });

    }

    private void initListener() {
        binding.tvZjls.setOnClickListener(this);
        binding.tvSrls.setOnClickListener(this);
        binding.tvTxls.setOnClickListener(this);
        binding.tvTixian.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tab highlights itself, greys the other two, clears the list and reloads page 1 with
        // its code: the second tab sends "3" with isComp and "2" without, the third sends "1" with
        // isComp and "4" without.
        switch (view.getId()) {
            case R.id.tv_zjls:
                binding.tvZjls.setTextColor(Color.parseColor("#ff5636"));
                binding.tvSrls.setTextColor(Color.parseColor("#000000"));
                binding.tvTxls.setTextColor(Color.parseColor("#000000"));
                lists.clear();
                adapter.notifyDataSetChanged();
                PayState = "0";
                pageNum = 1;
                getInfo(PayState, pageNum, true);
                break;

            case R.id.tv_srls:
                binding.tvSrls.setTextColor(Color.parseColor("#ff5636"));
                binding.tvZjls.setTextColor(Color.parseColor("#000000"));
                binding.tvTxls.setTextColor(Color.parseColor("#000000"));
                lists.clear();
                adapter.notifyDataSetChanged();
                if (isComp) {
                    PayState = "3";
                } else {
                    PayState = "2";
                }
                pageNum = 1;
                getInfo(PayState, pageNum, true);
                break;

            case R.id.tv_txls:
                binding.tvTxls.setTextColor(Color.parseColor("#ff5636"));
                binding.tvSrls.setTextColor(Color.parseColor("#000000"));
                binding.tvZjls.setTextColor(Color.parseColor("#000000"));
                lists.clear();
                adapter.notifyDataSetChanged();
                if (isComp) {
                    PayState = "1";
                } else {
                    PayState = "4";
                }
                pageNum = 1;
                getInfo(PayState, pageNum, true);
                break;

            // With isComp the button opens RechargeActivity; otherwise it opens TixianActivity and
            // passes the balance text shown on screen as the "money" extra.
            case R.id.tv_tixian:
                if (isComp) {
                    CommonUtils.jumpTo(context, RechargeActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("money", binding.tvYue.getText().toString());
                    CommonUtils.jumpTo(context, TixianActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * state and pageNum are passed in rather than read from the fields, and this pageNum shadows
     * the field, so the callbacks work with the values of this request.
     */
    private void getInfo(String state, int pageNum, boolean isShuaxin) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        // AccountType follows isComp: "2" with it and "3" without it.
        if (isComp) {
            map.put("AccountType", "2");
        } else {
            map.put("AccountType", "3");
        }
        map.put("PageNo", pageNum);
        map.put("PayState", state);

        // Only a first page cancels, and it cancels whichever list call is pending, including a
        // next page. That call's onFailure sees it was cancelled and returns, so it does not lower
        // the page counter that the new first page has already reset.
        if (isShuaxin && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetPayRecord"));
        listCall.enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse data = response.body();
                if (data == null) {
                    // A reply with no body takes the failure path; t is null here, and onFailure
                    // never reads it.
                    onFailure(call, null);
                    return;
                }
                String datas = data.getResponseData();
                // With no data or an empty array, still end the spinner that started this request
                // (refresh or load more) so the list can load again.
                if (TextUtils.isEmpty(datas) || JSON.parseArray(datas).isEmpty()) {
                    if (isShuaxin) {
                        binding.rvXLiushui.refreshComplete();
                    } else {
                        binding.rvXLiushui.loadMoreComplete();
                    }
                    return;
                }
                List<MoneyAccountInfo> responseInfo = JSON.parseObject(datas, new TypeReference<ArrayList<MoneyAccountInfo>>() {
                });
                // Only the first element of the reply array is used; it carries the balance, the
                // totals and this page's records.
                MoneyAccountInfo info = responseInfo.get(0);

                if (isFirst) {
                    // A null or empty amount shows as "0.00"; any other value is shown as sent,
                    // with no formatting.
                    if (TextUtils.isEmpty(info.getCurrentMoney())) {
                        binding.tvYue.setText("0.00");
                    } else {
                        binding.tvYue.setText(info.getCurrentMoney());
                    }

                    if (isComp) {
                        if (TextUtils.isEmpty(info.getTotalConsumption())) {
                            binding.tvSr.setText("0.00");
                        } else {
                            binding.tvSr.setText(info.getTotalConsumption());
                        }
                        if (TextUtils.isEmpty(info.getTotalRecharge())) {
                            binding.tvTx.setText("0.00");
                        } else {
                            binding.tvTx.setText(info.getTotalRecharge());
                        }
                    } else {
                        if (TextUtils.isEmpty(info.getTotalRevenue())) {
                            binding.tvSr.setText("0.00");
                        } else {
                            binding.tvSr.setText(info.getTotalRevenue());
                        }
                        if (TextUtils.isEmpty(info.getTotalWithdrawal())) {
                            binding.tvTx.setText("0.00");
                        } else {
                            binding.tvTx.setText(info.getTotalWithdrawal());
                        }
                    }

                    isFirst = false;
                }

                // A null or empty record list adds no rows, but the spinner below is still ended.
                if (info.getPayRecordList() != null && info.getPayRecordList().size() > 0) {
                    lists.addAll(info.getPayRecordList());
                    adapter.notifyDataSetChanged();
                }

                if (isShuaxin) {
                    binding.rvXLiushui.refreshComplete();
                } else {
                    binding.rvXLiushui.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page (or a null body) stops its spinner, and a failed next page is asked for
                // again.
                if (call.isCanceled()) {
                    return;
                }
                if (isShuaxin) {
                    binding.rvXLiushui.refreshComplete();
                } else {
                    // The field is reached through the outer instance because the parameter
                    // pageNum shadows it inside getInfo.
                    MoneyAccountActivity.this.pageNum--;
                    binding.rvXLiushui.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Switches back to the first tab's code and page 1 and sets isFirst, so the reply rewrites the
     * balance and totals as well as the list.
     */
    @Subscribe
    public void onEventMainThread(ChongzhiRefreshEvent event) {
        isFirst = true;
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        PayState = "0";
        getInfo(PayState, pageNum, true);
    }

    /**
     * Same steps as for ChongzhiRefreshEvent.
     */
    @Subscribe
    public void onEventMainThread(TixianEvent event) {
        isFirst = true;
        lists.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        PayState = "0";
        getInfo(PayState, pageNum, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so posted events stop reaching this screen once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // The list and isComp must be ready here, because bindUI passes lists to the adapter and
        // reads isComp.
        lists = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isComp = bundle.getBoolean("isComp");
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_money_account;
    }
}
