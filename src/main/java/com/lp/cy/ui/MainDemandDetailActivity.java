/*
 * Shows one task's details, fetched with the GetTaskInfo request for the TaskId passed in the
 * intent extras, and sets up its action button. initData reads the extras, bindUI sends the
 * request, and initView fills the views from the reply. A failed request or an empty body leaves
 * the views unfilled.
 */
package com.lp.cy.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.MainDemandInfo;
import com.lp.cy.databinding.ActivityMainDemandDetailBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.ApplyOrderDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainDemandDetailActivity extends SimpleTitleBindActivity {

    private ActivityMainDemandDetailBinding binding;
    /**
     * TaskId and isWatch come from the extras; with no extras, TaskId stays null and is sent that
     * way, and isWatch stays false.
     */
    private String TaskId;
    private boolean isWatch;

    @Override
    public void initTitle() {
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (ActivityMainDemandDetailBinding) viewDataBinding;
        getDetail();
    }

    private void getDetail() {

        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("TaskId", TaskId);
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetTaskInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse datas = response.body();
                if (datas == null) {
                    return;
                }
                String data = datas.getResponseData();
                // Empty data (e.g. a task that is gone) parses to null and leaves the screen
                // unfilled, since initView dereferences it right away.
                MainDemandInfo info = JSON.parseObject(data,MainDemandInfo.class);
                if (info == null) {
                    return;
                }
                initView(info);
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void initView(MainDemandInfo info) {
        binding.tvTitle.setText(info.getTaskTitle());
        binding.tvFx.setText(info.getTaskdName());
        binding.tvHy.setText(info.getIndustryName());
        binding.tvPlx.setText(info.getTaskpName());
        binding.tvXqlx.setText(info.getTasktName());
        binding.tvFg.setText(info.getOpusgName());
        binding.tvYs.setText(info.getTaskBudget());
        binding.tvSm.setText(info.getTaskExplain());
        binding.tvJzsj.setText(info.getBidEndTime());
        binding.tvWcsj.setText(info.getPlannedCompleteTime());

        // taskState drives the button: "8" and "9" each replace its text with a fixed message, and
        // otherwise a watch-mode screen hides it. Because the checks run in that order, states "8"
        // and "9" keep the button visible even in watch mode.
        String taskState = info.getTaskState();
        if ("8".equals(taskState)){
            binding.save.setText("任务已结束");
        }else if ("9".equals(taskState)) {
            binding.save.setText("任务已关闭");
        }else if (isWatch){
            binding.save.setVisibility(View.GONE);
        }
        // The listener is set in every case but acts only when taskState is "0". Account type "2"
        // gets a toast instead of the apply dialog, which otherwise receives the whole info
        // object.
        binding.save.setOnClickListener(view -> {
            if ("0".equals(taskState)) {
                if (LoginManager.getInstance().getAccountType().equals("2")) {
                    ToastUtil.showToast("企业不能报名需求");
                }else {
                    new ApplyOrderDialog(context, info).builder().show();
                }
            }
        });
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            TaskId = bundle.getString("TaskId");
            isWatch = bundle.getBoolean("watch");
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_main_demand_detail;
    }
}
