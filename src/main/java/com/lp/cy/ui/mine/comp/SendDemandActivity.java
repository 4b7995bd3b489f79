/*
 * Lets the signed-in employer publish a new demand. Five picker dialogs fill five id fields from
 * the option lists that initData reads from DataUtil, and a year-month-day wheel fills endTime.
 * send checks each field in form order and then posts SetEmployerTaskInfo. Each dialog's callback
 * indexes the list the dialog was built with, so initData must have loaded those lists before a
 * row is tapped. A reply code of "0000" shows a toast and finishes the activity; any other code
 * shows the server's message and leaves the form open for another try.
 */
package com.lp.cy.ui.mine.comp;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivitySendDemandBinding;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.DropDownInfo;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.OpusgDataInfo;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.demand.FangxiangDialog;
import com.lp.cy.ui.dialog.demand.FenggeDialog;
import com.lp.cy.ui.dialog.demand.HangyeDialog;
import com.lp.cy.ui.dialog.demand.LeibieDialog;
import com.lp.cy.ui.dialog.demand.LeixingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendDemandActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivitySendDemandBinding binding;
    /**
     * These hold the chosen option ids and the chosen date as yyyy-MM-dd. Each one stays null
     * until its picker reports a choice, and send treats null as not yet chosen.
     */
    private String fxId, hyId, lbId, lxId, fgId,endTime;
    /**
     * These are the option lists for the style, industry, category, type and direction pickers.
     * They are read once in initData.
     */
    private List<OpusgDataInfo> OpusgData;
    private List<DropDownInfo.IndustryDataInfo> IndustryData;
    private List<DropDownInfo.TaskpDataInfo> TaskpData;
    private List<DropDownInfo.TasktDataInfo> TasktData;
    private List<DropDownInfo.TaskdDataInfo> TaskdData;

    @Override
    public void initTitle() {
        setMiddleView(true, "发布需求");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (ActivitySendDemandBinding) binding;
        // pvTime is built here, so it exists before llTime can be tapped.
        initTimePicker();
        //选择需求方向
        this.binding.llFx.setOnClickListener(this);
        //选择行业
        this.binding.llHy.setOnClickListener(this);
        //选择产品类别
        this.binding.llLb.setOnClickListener(this);
        //选择需求类型
        this.binding.llLx.setOnClickListener(this);
        //选择音乐风格
        this.binding.llFg.setOnClickListener(this);
        //选择时间
        this.binding.llTime.setOnClickListener(this);
        //发布
        this.binding.send.setOnClickListener(this);


    }

    @Override
    public void initData() {
        OpusgData = DataUtil.getInstance().getDropDownInfo().getOpusgData();
        IndustryData = DataUtil.getInstance().getDropDownInfo().getIndustryData();
        TaskpData = DataUtil.getInstance().getDropDownInfo().getTaskpData();
        TasktData = DataUtil.getInstance().getDropDownInfo().getTasktData();
        TaskdData = DataUtil.getInstance().getDropDownInfo().getTaskdData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_fx:
                // The position from the dialog indexes TaskdData, the list the dialog was built
                // with, so the shown text and the stored id come from the same entry. Picking
                // again overwrites both.
                new FangxiangDialog(context,TaskdData).builder().chooseFx((parent, childView, position, id1) -> {
                    binding.tvFx.setText(TaskdData.get(position).getTaskdName());
                    fxId = TaskdData.get(position).getTaskdId();
                }).show();
                break;
            case R.id.ll_hy:
                new HangyeDialog(context,IndustryData).builder().chooseHy((parent, childView, position, id1) -> {
                    binding.tvHy.setText(IndustryData.get(position).getIndustryName());
                    hyId = IndustryData.get(position).getIndustryId();
                }).show();
                break;
            case R.id.ll_lb:
                new LeibieDialog(context,TaskpData).builder().chooseLb((parent, childView, position, id1) -> {
                    binding.tvLb.setText(TaskpData.get(position).getTaskpName());
                    lbId = TaskpData.get(position).getTaskpId();
                }).show();
                break;
            case R.id.ll_lx:
                new LeixingDialog(context,TasktData).builder().chooseLx((parent, childView, position, id1) -> {
                    binding.tvLx.setText(TasktData.get(position).getTasktName());
                    lxId = TasktData.get(position).getTasktId();
                }).show();
                break;
            case R.id.ll_fg:
                new FenggeDialog(context,OpusgData).builder().chooseFg((parent, childView, position, id1) -> {
                    binding.tvFg.setText(OpusgData.get(position).getOpusgName());
                    fgId = OpusgData.get(position).getOpusgId();
                }).show();
                break;
            case R.id.ll_time://时间
                // Only shows the wheel. The picker's callback, not this click, sets endTime.
                pvTime.show();
                break;
            case R.id.send://发布
                send();
                break;
        }

    }

    /**
     * Checks the fields in form order and stops at the first one missing, with a toast that names
     * it, so each tap shows at most one message. The text fields count as missing only when empty,
     * so a title made only of spaces passes.
     */
    private void send() {
        String title = binding.etXqTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入需求标题");
            return;
        }
        if (TextUtils.isEmpty(fxId)) {
            ToastUtil.showToast("请选择需求方向");
            return;
        }
        if (TextUtils.isEmpty(hyId)) {
            ToastUtil.showToast("请选择行业");
            return;
        }
        if (TextUtils.isEmpty(lbId)) {
            ToastUtil.showToast("请选择产品类别");
            return;
        }
        if (TextUtils.isEmpty(lxId)) {
            ToastUtil.showToast("请选择需求类型");
            return;
        }
        if (TextUtils.isEmpty(fgId)) {
            ToastUtil.showToast("请选择音乐风格");
            return;
        }
        // The budget goes into the request as the raw text typed.
        String budget = binding.etYs.getText().toString();
        if (TextUtils.isEmpty(budget)) {
            ToastUtil.showToast("请填写预算");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择希望完成时间");
            return;
        }
        String sm = binding.etSm.getText().toString();
        if (TextUtils.isEmpty(sm)) {
            ToastUtil.showToast("请填写需求说明");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        // TaskId is fixed at "0" for every post from this screen.
        map.put("TaskId", "0");
        map.put("TaskTitle", title);
        map.put("TaskdId", fxId);
        map.put("IndustryId", hyId);
        map.put("TaskpId", lbId);
        map.put("TasktId", lxId);
        map.put("OpusgId", fgId);
        map.put("TaskBudget", budget);
        map.put("PlannedCompleteTime", endTime);
        map.put("TaskExplain", sm);
        // CreateTime is taken when send runs. It is separate from PlannedCompleteTime, which comes
        // from the picker.
        map.put("CreateTime", CommonUtils.getTimeStamp());

        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetEmployerTaskInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A null body ends quietly, with no toast, and the form stays open.
                if (body == null) return;
                // Only the code "0000" counts as success.
                if ("0000".equals(body.getResponseCode())) {
                    ToastUtil.showToast("发布需求成功");
                    finish();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Built once by initTimePicker and reused for every tap on llTime.
     */
    TimePickerView pvTime;

    private void initTimePicker() {

        Date date = new Date(System.currentTimeMillis());
        // Each pattern ends in a space, which Double.parseDouble trims. For example, a month text
        // of "07 " becomes 7.
        int startYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int startMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int startDate = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        // selectedCal is now; it sets the wheels' starting position.
        Calendar selectedCal = Calendar.getInstance();
        // Calendar months start at 0, so the 1-based month is reduced by one. set changes only
        // year, month and day, so the current time of day stays.
        Calendar startCal = Calendar.getInstance();
        /*从当前时间开始*/
        startCal.set(startYear, startMonth - 1, startDate);
        // The range ends five years on, one day later. On the last day of a month, startDate + 1
        // passes the month's end, and the lenient Calendar rolls it into the next month.
        Calendar endCal = Calendar.getInstance();
        /*结束时间*/
        endCal.set((startYear + 5), (startMonth - 1), (startDate + 1));

        // A reported selection is formatted by getTime into endTime and shown in tvTime. The six
        // setType flags stand for year, month, day, hour, minute and second, so only the first
        // three wheels appear, matching the yyyy-MM-dd output.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = getTime(date);
                binding.tvTime.setText(endTime);
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED) //设置选中项文字颜色
                .setTextColorOut(Color.BLUE)
                .setContentSize(21)
                .setDate(selectedCal)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setDecorView(null)
                .build();

    }

    /**
     * Pads month and day to two digits, so month 3 and day 9 give "-03-09" after the four-digit
     * year.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_send_demand;
    }
}
