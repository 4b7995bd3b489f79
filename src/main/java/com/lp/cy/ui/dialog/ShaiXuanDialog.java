/*
 * Filter panel docked on the right with five single-choice grids: industry, category, budget
 * range, type and style. Their data comes from DataUtil's DropDownInfo. The constructor stores the
 * ids currently in force and copies them into the five *Select fields. builder() marks the
 * matching cell in each grid, and each tap then updates that grid's adapter and its *Select id.
 * Confirm posts a ShaixuanEvent with the five current ids, and reset first sets all five to "-1".
 * Both close the panel before posting.
 */
package com.lp.cy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.event.ShaixuanEvent;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.DropDownInfo;
import com.lp.cy.manager.OpusgDataInfo;
import com.lp.cy.ui.dialog.shaixuan.FanweiGridAdapter;
import com.lp.cy.ui.dialog.shaixuan.FenggeGridAdapter;
import com.lp.cy.ui.dialog.shaixuan.HyGridAdapter;
import com.lp.cy.ui.dialog.shaixuan.LeiBieGridAdapter;
import com.lp.cy.ui.dialog.shaixuan.LeixingGridAdapter;
import com.lp.cy.widget.MyGridView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShaiXuanDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView resetTv;
    private TextView sureTv;

    private GridView hyGv;//行业
    private HyGridAdapter hyGridAdapter;
    /**
     * "-1" is the id sent for a group with no choice, and reset writes it to all five fields.
     */
    private String hySelect = "-1";

    private MyGridView plbGv;//类别
    private LeiBieGridAdapter leiBieGridAdapter;
    private String lbSelect = "-1";

    private MyGridView ysGv;//预算范围
    private FanweiGridAdapter fanweiGridAdapter;
    private String ysSelect = "-1";

    private MyGridView lxGv;//类型
    private LeixingGridAdapter leixingGridAdapter;
    private String lxSelect = "-1";

    private MyGridView fgGv;//风格
    private FenggeGridAdapter fenggeGridAdapter;
    private String fgSelect = "-1";

    /**
     * Unlike the other four lists, the style data comes from getOpusgData and holds OpusgDataInfo
     * items.
     */
    private List<OpusgDataInfo> qfList;//风格数据

    private List<DropDownInfo.IndustryDataInfo> IndustryData;//行业数据
    private List<DropDownInfo.TaskpDataInfo> TaskpData;//类别数据
    private List<DropDownInfo.BudgetRangeDataInfo> BudgetRangeData;//预算范围数据
    private List<DropDownInfo.TasktDataInfo> TasktData;//类型数据

    /**
     * The ids in force when the panel opens. The *Select fields start from them, so builder()
     * marks them and 确认 keeps every group the user does not touch.
     */
    private String IndustryId = "-1";
    private String TaskpId = "-1";
    private String BudgetRangeId = "-1";
    private String TasktId = "-1";
    private String OpusgId = "-1";

    private RelativeLayout ll;

    public ShaiXuanDialog(Context context, String IndustryId, String TaskpId, String BudgetRangeId, String TasktId, String OpusgId) {
        this.context = context;
        // The five lists are fetched once, at construction. builder() and every tap handler index
        // these same references.
        qfList = DataUtil.getInstance().getDropDownInfo().getOpusgData();
        IndustryData = DataUtil.getInstance().getDropDownInfo().getIndustryData();
        TaskpData = DataUtil.getInstance().getDropDownInfo().getTaskpData();
        BudgetRangeData = DataUtil.getInstance().getDropDownInfo().getBudgetRangeData();
        TasktData = DataUtil.getInstance().getDropDownInfo().getTasktData();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.IndustryId = IndustryId;
        this.TaskpId = TaskpId;
        this.BudgetRangeId = BudgetRangeId;
        this.TasktId = TasktId;
        this.OpusgId = OpusgId;
        hySelect = IndustryId;
        lbSelect = TaskpId;
        ysSelect = BudgetRangeId;
        lxSelect = TasktId;
        fgSelect = OpusgId;
    }

    public ShaiXuanDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_shaixuan_dialog, null);
        // The width set at the end of builder() is applied to this root.
        ll = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        resetTv = (TextView) view.findViewById(R.id.tv_reset);
        sureTv = (TextView) view.findViewById(R.id.tv_sure);
        hyGv = (GridView) view.findViewById(R.id.gv_hy);
        plbGv = (MyGridView) view.findViewById(R.id.gv_plb);
        ysGv = (MyGridView) view.findViewById(R.id.gv_ys);
        lxGv = (MyGridView) view.findViewById(R.id.gv_lx);
        fgGv = (MyGridView) view.findViewById(R.id.gv_fg);
        hyGridAdapter = new HyGridAdapter(context, IndustryData);
        hyGv.setAdapter(hyGridAdapter);
        // A linear scan compares each entry's id with hySelect by string equality and calls
        // changeState on every match. An id that no entry carries, such as "-1" when nothing
        // matches it, leaves the grid with nothing marked.
        for (int i = 0; i < IndustryData.size(); i++)
            if (IndustryData.get(i).getIndustryId().equals(hySelect)) hyGridAdapter.changeState(i);
        // The tap position indexes IndustryData directly, so the grid must show the list in its
        // own order. The four handlers below follow the same pattern for their lists.
        hyGv.setOnItemClickListener((adapterView, view1, i, l) -> {
            hyGridAdapter.changeState(i);
            // After any tap the id is an entry's real id, and within the grid there is no way back
            // to "-1". Only reset returns a group to "-1".
            hySelect = IndustryData.get(i).getIndustryId();

        });

        leiBieGridAdapter = new LeiBieGridAdapter(context, TaskpData);
        plbGv.setAdapter(leiBieGridAdapter);
        // Same initial marking as the industry grid, matched on TaskpId.
        for (int i = 0; i < TaskpData.size(); i++)
            if (TaskpData.get(i).getTaskpId().equals(lbSelect)) leiBieGridAdapter.changeState(i);
        plbGv.setOnItemClickListener((adapterView, view1, i, l) -> {
            leiBieGridAdapter.changeState(i);
            lbSelect = TaskpData.get(i).getTaskpId();
        });

        fanweiGridAdapter = new FanweiGridAdapter(context, BudgetRangeData);
        ysGv.setAdapter(fanweiGridAdapter);
        for (int i = 0; i < BudgetRangeData.size(); i++)
            if (BudgetRangeData.get(i).getBudgetRangeId().equals(ysSelect)) fanweiGridAdapter.changeState(i);
        ysGv.setOnItemClickListener((adapterView, view1, i, l) -> {
            fanweiGridAdapter.changeState(i);
            ysSelect = BudgetRangeData.get(i).getBudgetRangeId();
        });

        leixingGridAdapter = new LeixingGridAdapter(context, TasktData);
        lxGv.setAdapter(leixingGridAdapter);
        for (int i = 0; i < TasktData.size(); i++)
            if (TasktData.get(i).getTasktId().equals(lxSelect)) leixingGridAdapter.changeState(i);
        lxGv.setOnItemClickListener((adapterView, view1, i, l) -> {
            leixingGridAdapter.changeState(i);
            lxSelect = TasktData.get(i).getTasktId();
        });

        fenggeGridAdapter = new FenggeGridAdapter(context, qfList);
        fgGv.setAdapter(fenggeGridAdapter);
        // Style uses qfList and getOpusgId for both the initial marking and the tap handler.
        for (int i = 0; i < qfList.size(); i++)
            if (qfList.get(i).getOpusgId().equals(fgSelect)) fenggeGridAdapter.changeState(i);
        fgGv.setOnItemClickListener((adapterView, view1, i, l) -> {
            fenggeGridAdapter.changeState(i);
            fgSelect = qfList.get(i).getOpusgId();
        });
        // 确认
        sureTv.setOnClickListener(v -> {
            dismiss();
            // The ids are read when the button is pressed, so every tap since builder() counts. A
            // group left untouched sends the id it was opened with.
            ShaixuanEvent event = new ShaixuanEvent();
            event.setFgSelect(fgSelect);
            event.setHySelect(hySelect);
            event.setLbSelect(lbSelect);
            event.setLxSelect(lxSelect);
            event.setYsSelect(ysSelect);
            EventBus.getDefault().post(event);
        });
        // 重置
        resetTv.setOnClickListener(v -> {
            // Reset clears and applies in one step. For example, a panel opened with five real ids
            // posts an event carrying "-1" for all five and closes, without the user pressing
            // confirm.
            hySelect = "-1";
            lbSelect = "-1";
            ysSelect = "-1";
            lxSelect = "-1";
            fgSelect = "-1";

            dismiss();
            ShaixuanEvent event = new ShaixuanEvent();
            event.setFgSelect(fgSelect);
            event.setHySelect(hySelect);
            event.setLbSelect(lbSelect);
            event.setLxSelect(lxSelect);
            event.setYsSelect(ysSelect);
            EventBus.getDefault().post(event);
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // The panel is 80% of the display width, so 1080 px gives 864 px, with wrap-content
        // height. Gravity RIGHT places the dialog window against the right edge.
        ll.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        return this;
    }

    public void show() {
        // Both show() and dismiss() require builder() to have created the dialog.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
