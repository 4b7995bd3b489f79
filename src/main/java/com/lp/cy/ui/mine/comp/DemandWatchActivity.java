/*
 * Shows one of the logged-in employer's tasks in two tabs, an editable detail form and a paged
 * list of applicants, and lets the employer edit or close it. initData takes the task id and state
 * from the intent extras and the choice lists from DataUtil. bindUI wires the clicks, builds the
 * date picker and asks the server for the detail, whose first record fills the form and the five
 * selection ids. The choice dialogs and the date picker then overwrite those ids, and send checks
 * them before posting the edit. A successful edit or close posts XuqiuRefreshEvent and finishes
 * the activity.
 */
package com.lp.cy.ui.mine.comp;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.ApplyPersonAdapter;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityDemandWatchBinding;
import com.lp.cy.event.XuqiuRefreshEvent;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandWatchActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityDemandWatchBinding binding;
    /**
     * True until the applicant tab is first opened, so the list, its adapter and its first request
     * are set up only once however often the tabs are switched.
     */
    private boolean isFirst = true;
    private ApplyPersonAdapter adapter;
    /**
     * Backing list shared with ApplyPersonAdapter; pages are appended to it and a refresh clears
     * it, so it must be created in initData before the applicant tab is opened.
     */
    private List<ApplyPersonInfo> lists;
    /**
     * Page counter for the applicant list; starts at 1, is reset to 1 on refresh and moves forward
     * or back in onLoadMore and onFailure.
     */
    private int pageNum = 1;

    /**
     * Task id taken from the "taskId" extra; it is sent as "TaskId" by the detail, applicant and
     * edit requests.
     */
    private String taskId;


    @Override
    public int getActivityLayout() {
        return R.layout.activity_demand_watch;
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "需求查看");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        // Binding is kept before the other setup calls because each of them, and every network
        // callback, writes to its views.
        this.binding = (ActivityDemandWatchBinding) binding;
        initClick();
        initTimePicker();
        getDetail();
    }

    private void initClick() {
        binding.llDetail.setOnClickListener(this);
        binding.llApply.setOnClickListener(this);
        binding.tvFx.setOnClickListener(this);
        binding.tvHy.setOnClickListener(this);
        binding.tvLb.setOnClickListener(this);
        binding.tvLx.setOnClickListener(this);
        binding.tvFg.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
    }

    /**
     * The two tab rows toggle text colours, the underline images and which of the scroll view or
     * the applicant list is shown. The five selector texts open a choice dialog, and the time text
     * opens the date picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detail://详情
                binding.tvDetail.setTextColor(getColor(R.color.text_black));
                binding.tvApply.setTextColor(getColor(R.color.text_gray));
                binding.ivAllBg.setVisibility(View.VISIBLE);
                binding.ivWaitBg.setVisibility(View.INVISIBLE);
                binding.scroll.setVisibility(View.VISIBLE);
                binding.xApplyPerson.setVisibility(View.GONE);
                break;
            case R.id.ll_apply://申请人
                binding.tvDetail.setTextColor(getColor(R.color.text_gray));
                binding.tvApply.setTextColor(getColor(R.color.text_black));
                binding.ivAllBg.setVisibility(View.INVISIBLE);
                binding.ivWaitBg.setVisibility(View.VISIBLE);
                binding.scroll.setVisibility(View.GONE);
                binding.xApplyPerson.setVisibility(View.VISIBLE);
                // Deferring setup means no applicant request is made unless the user opens this
                // tab.
                if (isFirst) {
                    initApplyPerson();
                    isFirst = false;
                }
                break;
            case R.id.tv_fg:
                // The dialog reports a row position, which is used as an index into the same list
                // passed to the dialog to get both the shown name and the id kept for send; the
                // four cases below work the same way.
                new FenggeDialog(context, OpusgData).builder().chooseFg((parent, view, position, id) -> {
                    binding.tvFg.setText(OpusgData.get(position).getOpusgName());
                    fgId = OpusgData.get(position).getOpusgId();
                }).show();
                break;
            case R.id.tv_fx:
                new FangxiangDialog(context, TaskdData).builder().chooseFx((parent, view, position, id) -> {
                    binding.tvFx.setText(TaskdData.get(position).getTaskdName());
                    fxId = TaskdData.get(position).getTaskdId();
                }).show();
                break;
            case R.id.tv_hy:
                new HangyeDialog(context, IndustryData).builder().chooseHy((parent, view, position, id) -> {
                    binding.tvHy.setText(IndustryData.get(position).getIndustryName());
                    hyId = IndustryData.get(position).getIndustryId();
                }).show();
                break;
            case R.id.tv_lb:
                new LeibieDialog(context, TaskpData).builder().chooseLb((parent, view, position, id) -> {
                    binding.tvLb.setText(TaskpData.get(position).getTaskpName());
                    lbId = TaskpData.get(position).getTaskpId();
                }).show();
                break;
            case R.id.tv_lx:
                new LeixingDialog(context, TasktData).builder().chooseLx((parent, view, position, id) -> {
                    binding.tvLx.setText(TasktData.get(position).getTasktName());
                    lxId = TasktData.get(position).getTasktId();
                }).show();
                break;
            // pvTime is built in bindUI, so it exists before any click can reach this case.
            case R.id.tv_time:
                pvTime.show();
                break;
        }
    }

    /**
     * Sets up the applicant list on first use: a vertical layout manager, an adapter over the
     * shared list and the task state, a first request for page 1 as a refresh, then the spinner
     * styles and the pull-to-refresh and load-more handlers.
     */
    private void initApplyPerson() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xApplyPerson.setLayoutManager(manager);
        adapter = new ApplyPersonAdapter(context, lists, TaskState);
        binding.xApplyPerson.setAdapter(adapter);
        getApplyPersonList(pageNum, true);

        binding.xApplyPerson.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xApplyPerson.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xApplyPerson.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Old rows are dropped before page 1 is asked for again, so a refresh never shows
                // duplicates.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getApplyPersonList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, including when the previous page
                // came back empty; a failed page steps it back.
                pageNum += 1;
                getApplyPersonList(pageNum, false);
            }
        });
    }

    /**
     * Asks for one page of bids on this task and appends any parsed rows to the shared list.
     * refresh chooses which spinner is ended: refreshComplete for a refresh, loadMoreComplete for
     * a next page.
     */
    private void getApplyPersonList(int pageNumber, final boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        map.put("TaskId", taskId);
        // The page number is sent as a string, e.g. page 2 becomes "2".
        map.put("PageNo", pageNumber + "");
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetEmployerTaskBidList")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse result = response.body();
                // A null body is handled as a failure, so a next page that came back without a
                // body also rolls pageNum back.
                if (result == null) {
                    onFailure(call, null);
                    return;
                }
                String responseData = result.getResponseData();
                // An empty payload still ends the refresh or load-more spinner, as a missing body
                // does through onFailure.
                if (TextUtils.isEmpty(responseData)) {
                    if (refresh) {
                        binding.xApplyPerson.refreshComplete();
                    } else {
                        binding.xApplyPerson.loadMoreComplete();
                    }
                    return;
                }
                // The payload is parsed as a JSON array of ApplyPersonInfo; an empty array adds
                // nothing but still ends the spinner below.
                List<ApplyPersonInfo> array = JSON.parseObject(responseData, new TypeReference<ArrayList<ApplyPersonInfo>>() {
                });
                if (array != null && array.size() > 0) {
                    lists.addAll(array);
                    adapter.notifyDataSetChanged();
                }
                if (refresh) {
                    binding.xApplyPerson.refreshComplete();
                } else {
                    binding.xApplyPerson.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A failed page stops its spinner, and a failed next page is asked for again.
                if (refresh) {
                    binding.xApplyPerson.refreshComplete();
                } else {
                    pageNum -= 1;
                    binding.xApplyPerson.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Task state from the "state" extra; it is passed to ApplyPersonAdapter and not used otherwise
     * in this activity.
     */
    private String TaskState;

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskId = extras.getString("taskId");
            TaskState = extras.getString("state");
        }
        lists = new ArrayList<>();
        // Choice lists for the five selector dialogs, read from the shared DataUtil drop-down
        // data; each list is indexed by the position its dialog returns.
        OpusgData = DataUtil.getInstance().getDropDownInfo().getOpusgData();
        IndustryData = DataUtil.getInstance().getDropDownInfo().getIndustryData();
        TaskpData = DataUtil.getInstance().getDropDownInfo().getTaskpData();
        TasktData = DataUtil.getInstance().getDropDownInfo().getTasktData();
        TaskdData = DataUtil.getInstance().getDropDownInfo().getTaskdData();

    }

    /**
     * Loads the task detail. Only the first record of the returned array is shown; a missing body,
     * an empty payload, an empty array or a failed call leaves the form untouched.
     */
    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        map.put("TaskId", taskId);
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetEmployerTaskInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse result = response.body();
                if (result == null) {
                    return;
                }
                String responseData = result.getResponseData();
                if (TextUtils.isEmpty(responseData)) {
                    return;
                }
                List<DemandDetailInfo> lists = JSON.parseObject(responseData, new TypeReference<ArrayList<DemandDetailInfo>>() {
                });
                if (lists != null && lists.size() > 0) {
                    initView(lists.get(0));
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Copies the detail into the form and seeds each selection id with its current value, so send
     * passes validation without the user choosing again. It also decides whether the edit and
     * close buttons or a final-state label are shown, and hooks those buttons to this record.
     */
    private void initView(DemandDetailInfo info) {
        // Number of applicants, kept as text and read when the modify button is pressed.
        String bidNum = info.getBidNum();//申请人数
        binding.tvState.setText(info.getTaskStateName());
        binding.tvTitle.setText(info.getTaskTitle());

        binding.tvFx.setText(info.getTaskdName());
        fxId = info.getTaskdId();

        binding.tvHy.setText(info.getIndustryName());
        hyId = info.getIndustryId();

        binding.tvLb.setText(info.getTaskpName());
        lbId = info.getTaskpId();

        binding.tvLx.setText(info.getTasktName());
        lxId = info.getTasktId();

        binding.tvFg.setText(info.getOpusgName());
        fgId = info.getOpusgId();

        binding.tvYs.setText(info.getTaskBudget());
        binding.tvTime.setText(info.getPlannedCompleteTime());
        // Seeding endTime from the server value lets an edit keep the old date unless the picker
        // sets a new one.
        endTime = info.getPlannedCompleteTime();
        binding.tvSm.setText(info.getTaskExplain());
        // A state name containing the in-progress label shows the bottom buttons. Any other
        // non-empty name hides them and prints the name, and a null or empty name changes neither
        // view.
        if (!TextUtils.isEmpty(info.getTaskStateName())) {
            if (info.getTaskStateName().contains("进行中")) {
                binding.end.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            } else {
                binding.llBottom.setVisibility(View.GONE);
                binding.end.setVisibility(View.VISIBLE);
                binding.end.setText(info.getTaskStateName());
            }
        }
        // Editing is refused once at least one applicant exists. For example, bidNum "3" gives a
        // toast, while "0" or an empty value goes on to send.
        binding.tvModify.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bidNum)) {
                if (Integer.parseInt(bidNum) > 0) {
                    ToastUtil.showToast("已有音乐人申请该需求，不能修改");
                } else {
                    send();
                }
            } else {//为空
                send();
            }

        });
        binding.tvClose.setOnClickListener(v -> {
            // The close request uses the task id from the loaded record rather than the extra.
            closeDemand(info);
        });
    }

    /**
     * Sends a state change for this task with an empty BidId and state value "9". When the
     * response code is "0000" it toasts, posts the refresh event and finishes; otherwise it toasts
     * the server message. A null body or a failed call does nothing.
     */
    private void closeDemand(DemandDetailInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        map.put("TaskId", info.getTaskId());
        map.put("BidId", "");
        map.put("TaskStates", "9");
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetEmployerTaskState")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse result = response.body();
                if (result == null) {
                    return;
                }
                if ("0000".equals(result.getResponseCode())) {
                    ToastUtil.showToast("需求已关闭");
                    EventBus.getDefault().post(new XuqiuRefreshEvent());
                    finish();
                } else {
                    ToastUtil.showToast(result.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
            }
        });
    }


    /**
     * The five ids below start from initView and are replaced by the dialog callbacks in onClick;
     * send requires all of them to be non-empty.
     */
    private String fxId;//需求方向id
    private String hyId;//行业id
    private String lbId;//类别id
    private String lxId;//类型id
    private String fgId;//风格id
    /**
     * Planned completion date as "yyyy-MM-dd" text, set by initView or the date picker.
     */
    private String endTime;//时间

    /**
     * Checks the fields in a fixed order and stops at the first empty one with its own toast:
     * title, direction, industry, category, type, style, budget, date and explanation. Only when
     * all of them are present does it post the full task.
     */
    private void send() {
        // The title, budget and explanation are read from the views, not the loaded record, so the
        // request carries whatever text they hold at that moment.
        String title = binding.tvTitle.getText().toString();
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
        String budget = binding.tvYs.getText().toString();//预算
        if (TextUtils.isEmpty(budget)) {
            ToastUtil.showToast("请填写预算");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择希望完成时间");
            return;
        }
        String explain = binding.tvSm.getText().toString();
        if (TextUtils.isEmpty(explain)) {
            ToastUtil.showToast("请填写需求说明");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("EmployerId", LoginManager.getInstance().getUserId());
        map.put("TaskId", taskId);
        map.put("TaskTitle", title);
        map.put("TaskdId", fxId);
        map.put("IndustryId", hyId);
        map.put("TaskpId", lbId);
        map.put("TasktId", lxId);
        map.put("OpusgId", fgId);
        map.put("TaskBudget", budget);
        map.put("PlannedCompleteTime", endTime);
        map.put("TaskExplain", explain);
        // CreateTime is a fresh timestamp from CommonUtils taken at send time, not the task's
        // stored creation time.
        map.put("CreateTime", CommonUtils.getTimeStamp());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetEmployerTaskInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse result = response.body();
                if (result == null) {
                    return;
                }
                // Same "0000" rule as closeDemand: success refreshes listeners through the event
                // bus and closes the screen; any other code only shows the server message.
                if ("0000".equals(result.getResponseCode())) {
                    ToastUtil.showToast("修改需求成功");
                    EventBus.getDefault().post(new XuqiuRefreshEvent());
                    finish();
                } else {
                    ToastUtil.showToast(result.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
            }
        });

    }

    TimePickerView pvTime;

    /**
     * Builds a date-only picker whose allowed range runs from today to five years ahead plus one
     * day. The picked date goes to both endTime and the time text.
     */
    private void initTimePicker() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy ");
        String yearText = yearFormat.format(date);
        // Each format pattern ends with a space; Double.parseDouble ignores surrounding
        // whitespace, so for example "2024 " yields 2024.
        final int year = (int) Double.parseDouble(yearText);

        SimpleDateFormat monthFormat = new SimpleDateFormat("MM ");
        String monthText = monthFormat.format(date);
        final int month = (int) Double.parseDouble(monthText);

        SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
        String dayText = dayFormat.format(date);
        final int day = (int) Double.parseDouble(dayText);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the parsed month is lowered by one; for example March,
        // read as 3, is set as 2.
        startDate.set(year, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // day + 1 relies on Calendar being lenient, so a last day of the month rolls into the next
        // month instead of failing.
        endDate.set(year + 5, month - 1, day + 1);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, (pickedDate, v) -> {//选中事件回调
            endTime = getTime(pickedDate);
            binding.tvTime.setText(endTime);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setTextColorOut(Color.BLUE)
                .setContentSize(21)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats a picked date in the same "yyyy-MM-dd" form that is sent as PlannedCompleteTime.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Each of these lists is passed to its dialog and indexed by the returned position, so it must
     * not change between showing the dialog and the pick.
     */
    private List<OpusgDataInfo> OpusgData;//风格
    private List<DropDownInfo.IndustryDataInfo> IndustryData;//行业
    private List<DropDownInfo.TaskpDataInfo> TaskpData;//类别
    private List<DropDownInfo.TasktDataInfo> TasktData;//类型
    private List<DropDownInfo.TaskdDataInfo> TaskdData;//方向
}
