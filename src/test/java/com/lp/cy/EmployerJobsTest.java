/*
 * Drives the employer side of the app through Robolectric against an in-process backend, with some
 * steps taken as a musician. Each test seeds rows into Backend.STORE with the helpers at the
 * bottom, signs a user in, clicks the same views a user would, and waits on the main looper until
 * the expected text, row count or toast appears. Screens are chained: open takes the intent that
 * the previous activity started and builds the next activity from it, and start records every
 * controller so the @After hook can destroy it. The tests rely on the seeded JSONObjects being the
 * stored rows, so reading them after the UI acts checks what the backend kept. Backend.FAULTS,
 * served and awaitReply let a test make a call fail or wait for a reply at a chosen moment.
 */
package com.lp.cy;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.event.ChongzhiRefreshEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.shadows.ShadowPaidPayTask;
import com.lp.cy.ui.CompDemandActivity;
import com.lp.cy.ui.MainDemandDetailActivity;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.mine.PersonalInfoActivity;
import com.lp.cy.ui.mine.SearchActivity;
import com.lp.cy.ui.mine.comp.CompInfoActivity;
import com.lp.cy.ui.mine.comp.DemandWatchActivity;
import com.lp.cy.ui.mine.comp.MyDemandActivity;
import com.lp.cy.ui.mine.comp.SendDemandActivity;
import com.lp.cy.ui.mine.musician.AccountSafeActivity;
import com.lp.cy.ui.mine.musician.HearAndCollectActivity;
import com.lp.cy.ui.mine.musician.MoneyAccountActivity;
import com.lp.cy.ui.mine.musician.MyApplyActivity;
import com.lp.cy.ui.order.OrderActivity;
import com.lp.cy.ui.pay.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.DemandApi;
import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employer's mine tab, profile, demands, the demand market, bidding and recharge. */
public class EmployerJobsTest extends BackendTestBase {

    /**
     * Every controller built by start, in creation order; shownList reads the newest and
     * closeScreens destroys them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Destroyed so that their EventBus subscriptions do not outlive the test.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // A destroy that throws is swallowed so the remaining controllers are still destroyed
            // and a teardown error does not replace the test's own result.
            try {
                opened.get(i).destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    // 1
    @Test
    public void mineTabShowsCountsOpensEntriesAndRefreshesOnRecharge() {
        // Status "1" is the value test 2 shows a saved profile produces, so this account counts as
        // already completed.
        JSONObject comp = employer("1");
        comp.put("CurrentMoney", "88.00");
        // One task in state "0" and one in "9", the state test 4 shows closing sets; tv_zb_num
        // below still shows 2, so the count includes the closed one.
        task(comp, "片头曲", "1", "1", "800", "0");
        task(comp, "广告歌", "1", "1", "800", "9");
        JSONObject row = new JSONObject();
        row.put("UserId", comp.getString("UserId"));
        // A favourites row carrying only the owner's UserId is enough for tv_sc_num to count 1.
        Store.Table favourites = Backend.STORE.table("favourites", "FavoriteOpusmId");
        favourites.add(row);
        MainActivity main = mineTab(comp);

        assertEquals("声光传媒", text(main, R.id.tv_name));
        assertEquals("账户余额：88.00", text(main, R.id.tv_ye));
        assertEquals("2", text(main, R.id.tv_zb_num));
        assertEquals("1", text(main, R.id.tv_sc_num));
        assertEquals("0", text(main, R.id.tv_st_num));
        assertEquals("0", text(main, R.id.tv_order_num));
        // mineTab set the status to "?" before the tab loaded; reading "1" here shows the
        // home-info answer rewrote it from the seeded Status.
        assertEquals("1", LoginManager.getInstance().getStatus());

        // Pairs of clickable view id and the activity it must start; tv_personalData and
        // iv_setting both lead to CompInfoActivity, and ll_sc and ll_st both to
        // HearAndCollectActivity.
        Object[][] entries = {{R.id.iv_account, MoneyAccountActivity.class}, {R.id.tv_personalData, CompInfoActivity.class},
                {R.id.iv_setting, CompInfoActivity.class}, {R.id.tv_accountSafe, AccountSafeActivity.class},
                {R.id.ll_sc, HearAndCollectActivity.class}, {R.id.ll_st, HearAndCollectActivity.class},
                {R.id.ll_order, OrderActivity.class}, {R.id.ll_main_xq, MyDemandActivity.class},
                {R.id.ll_zb, SendDemandActivity.class}, {R.id.tv_cz, RechargeActivity.class}, {R.id.iv_search, SearchActivity.class}};
        // All eleven clicks are made on the same mine tab, one after another, each checked against
        // its paired class.
        for (Object[] e : entries) {
            main.findViewById((Integer) e[0]).performClick();
            Intent next = assertStarted(main, (Class<?>) e[1]);
            // Only these two screens are checked for the isComp extra, which must be true when an
            // employer opens them.
            if (e[1] == MoneyAccountActivity.class || e[1] == OrderActivity.class) {
                assertTrue(next.getBooleanExtra("isComp", false));
            }
            if (e[1] == HearAndCollectActivity.class) {
                // The shared screen is told apart by its title extra: 我的收藏 from ll_sc, 我的试听 from
                // ll_st.
                assertEquals((Integer) e[0] == R.id.ll_sc ? "我的收藏" : "我的试听", next.getStringExtra("title"));
            }
        }

        // The balance is changed on the seeded row itself, so 120.00 can only appear if the
        // refresh that the event causes asks the backend again rather than reusing the first
        // answer.
        comp.put("CurrentMoney", "120.00");
        EventBus.getDefault().post(new ChongzhiRefreshEvent());
        idleUntil(() -> "账户余额：120.00".equals(text(main, R.id.tv_ye)));
    }

    // 2
    @Test
    public void editCompanyProfileWithPicturesCompletesIt() throws Exception {
        // A bare role "2" account without the DisplayName and Status that employer() adds, so its
        // profile counts as incomplete.
        JSONObject comp = account("2", "13900000002", "pw");
        MainActivity main = mineTab(comp);
        // Posting a demand is refused with a toast, and no activity is started until the profile
        // is saved.
        main.findViewById(R.id.ll_main_zb).performClick();
        assertEquals("请完善个人资料", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.tv_personalData).performClick();
        CompInfoActivity info = open(main, CompInfoActivity.class);
        // Granted up front, since pickPicture expects the tap to start a GET_CONTENT picker at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] logo = pickPicture(info, R.id.ll_icon, "logo");
        // iconUrl is read by reflection; it turning non-null marks the logo upload's answer as
        // handled before the licence is picked.
        idleUntil(() -> ReflectionHelpers.getField(info, "iconUrl") != null);
        byte[] licence = pickPicture(info, R.id.iv_license, "licence");
        idleUntil(() -> ReflectionHelpers.getField(info, "licenseUrl") != null);
        // A new logo whose upload fails gives way to the one that saving keeps.
        Object kept = shownImage(info.findViewById(R.id.iv_head));
        // kept is the logo shown after the good upload; two SetUpLoadFile fault kinds are then
        // tried in turn, and for each the newly picked picture shows first, then the view returns
        // to kept once the failure is handled.
        for (String fault : new String[]{"status", "cut"}) {
            Backend.FAULTS.put("SetUpLoadFile", fault);
            pickPicture(info, R.id.ll_icon, "lost");
            assertNotEquals(kept, shownImage(info.findViewById(R.id.iv_head)));
            idleUntil(() -> kept.equals(shownImage(info.findViewById(R.id.iv_head))));
        }
        // Faults are cleared so the save and anything after it reach the backend normally.
        Backend.FAULTS.clear();
        type(info, R.id.et_compName, "声光传媒有限公司");
        type(info, R.id.et_nickName, "声光传媒");
        type(info, R.id.et_mobile, "13900000002");
        type(info, R.id.et_email, "hi@example.com");
        type(info, R.id.et_card, "91110000");
        type(info, R.id.et_compAddress, "北京");
        type(info, R.id.et_sign, "好声音");
        type(info, R.id.et_intro, "做广告");
        // Saving sends the fields typed above together with the two uploaded pictures; success
        // toasts 保存成功 and finishes the screen.
        info.findViewById(R.id.save).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(info.isFinishing());
        // Saving marks the account complete with Status "1" and stores the company name under
        // RealName and the intro under UserProfile.
        assertEquals("1", comp.getString("Status"));
        assertEquals("声光传媒有限公司", comp.getString("RealName"));
        assertEquals("做广告", comp.getString("UserProfile"));
        // The stored logo and licence paths resolve to exactly the bytes pickPicture wrote, so
        // neither failed logo upload replaced the saved logo.
        assertArrayEquals(logo, Backend.STORE.file(comp.getString("DisplayLogo")));
        assertArrayEquals(licence, Backend.STORE.file(comp.getString("BusinessPic")));

        // A fresh mine tab shows the new name and now lets ll_main_zb open SendDemandActivity.
        MainActivity again = mineTab(comp);
        assertEquals("声光传媒", text(again, R.id.tv_name));
        again.findViewById(R.id.ll_main_zb).performClick();
        assertStarted(again, SendDemandActivity.class);
    }

    // 3
    @Test
    public void postDemandChecksEachFieldInOrderThenSends() {
        JSONObject comp = employer("1");
        MainActivity main = mineTab(comp);
        main.findViewById(R.id.ll_main_zb).performClick();
        SendDemandActivity send = open(main, SendDemandActivity.class);
        // The same send button is tapped after each field is filled; each tap toasts the first
        // field still missing, so the sequence of toasts checks the validation order.
        View button = send.findViewById(R.id.send);

        button.performClick();
        assertEquals("请输入需求标题", ShadowToast.getTextOfLatestToast());
        type(send, R.id.et_xq_title, "游戏主题曲");
        // Each step holds the expected toast, the row to tap, the list position picked in its
        // dialog, the label that must appear, and the text view showing it; ids are resolved by
        // name through id().
        String[][] steps = {{"请选择需求方向", "ll_fx", "1", "主题曲", "tv_fx"}, {"请选择行业", "ll_hy", "0", "互联网", "tv_hy"},
                {"请选择产品类别", "ll_lb", "1", "编曲制作", "tv_lb"}, {"请选择需求类型", "ll_lx", "0", "个人需求", "tv_lx"},
                {"请选择音乐风格", "ll_fg", "4", "古风", "tv_fg"}};
        for (String[] s : steps) {
            button.performClick();
            assertEquals(s[0], ShadowToast.getTextOfLatestToast());
            send.findViewById(id(s[1])).performClick();
            pickInList(Integer.parseInt(s[2]));
            assertEquals(s[3], text(send, id(s[4])));
        }
        button.performClick();
        assertEquals("请填写预算", ShadowToast.getTextOfLatestToast());
        type(send, R.id.et_ys, "3000");
        button.performClick();
        assertEquals("请选择希望完成时间", ShadowToast.getTextOfLatestToast());
        // Thirty days ahead keeps the chosen completion date in the future whatever day the test
        // runs.
        LocalDate day = LocalDate.now().plusDays(30);
        send.findViewById(R.id.ll_time).performClick();
        pickDate(day);
        // The screen shows the date as yyyy-MM-dd, the same form LocalDate.toString gives.
        assertEquals(day.toString(), text(send, R.id.tv_time));
        button.performClick();
        assertEquals("请填写需求说明", ShadowToast.getTextOfLatestToast());
        // Until the last missing field is filled no task is stored, so validation runs before
        // anything is sent.
        assertTrue(DemandApi.tasks(Backend.STORE).all().isEmpty());
        type(send, R.id.et_sm, "一分钟的主题曲");
        button.performClick();
        idleUntil(() -> "发布需求成功".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(send.isFinishing());
        JSONObject t = DemandApi.tasks(Backend.STORE).all().get(0);
        assertEquals(comp.getString("UserId"), t.getString("EmployerId"));
        // Stored ids are the picked position plus one: 方向 position 1 gives TaskdId 2, 行业 0 gives
        // 1, 类别 1 gives 2, 类型 0 gives 1, 风格 4 gives 5; a new demand starts in state 0.
        assertEquals("游戏主题曲|2|1|2|1|5|3000|" + day + "|一分钟的主题曲|0", String.join("|", t.getString("TaskTitle"),
                t.getString("TaskdId"), t.getString("IndustryId"), t.getString("TaskpId"), t.getString("TasktId"),
                t.getString("OpusgId"), t.getString("TaskBudget"), t.getString("PlannedCompleteTime"),
                t.getString("TaskExplain"), t.getString("TaskState")));
        // The bid deadline is seven days from today, independent of the chosen completion date.
        assertEquals(LocalDate.now().plusDays(7).toString(), t.getString("BidEndTime"));
    }

    // 4
    @Test
    public void myDemandsFilterPageEditAndClose() {
        JSONObject comp = employer("1");
        // Ten open demands fill the first page of ten exactly; the closed 旧需求 seeded after them
        // makes an eleventh.
        for (int i = 1; i <= 10; i++) {
            task(comp, "需求" + i, "1", "1", "800", "0");
        }
        task(comp, "旧需求", "1", "1", "800", "8");
        // 旧需求, seeded last, is row 0, so the list is newest first, and its state 8 shows as 已结束.
        MyDemandActivity mine = myDemands(comp, 10);
        assertEquals("旧需求", text(row(mine, R.id.x_demand, 0), R.id.tv_title));
        assertEquals("已结束", text(row(mine, R.id.x_demand, 0), R.id.tv_status));
        // Load-more is called through the screen's own listener as a scroll to the end would; the
        // second page adds the eleventh row.
        loading(mine, R.id.x_demand).onLoadMore();
        idleUntil(() -> rows(mine, R.id.x_demand) == 11);
        // tv_end lists only the ended demand, tv_wait only the ten in state 0.
        mine.findViewById(R.id.tv_end).performClick();
        idleUntil(() -> rows(mine, R.id.x_demand) == 1);
        mine.findViewById(R.id.tv_wait).performClick();
        idleUntil(() -> rows(mine, R.id.x_demand) == 10);
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetEmployerTaskList");
        // asked, counted just before, lets awaitReply wait for exactly the tv_end reply; tv_wait
        // is tapped after that reply is served but before the main looper handles it.
        mine.findViewById(R.id.tv_end).performClick();
        awaitReply("GetEmployerTaskList", asked + 1);
        mine.findViewById(R.id.tv_wait).performClick();
        awaitReply("GetEmployerTaskList", asked + 2);
        // Once both replies are handled, the list still shows the ten waiting demands, so the
        // stale tv_end page was not applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, rows(mine, R.id.x_demand));
        // A pull refresh keeps the tv_wait filter: ten rows, with the newest, 需求10, first and
        // shown as 进行中.
        loading(mine, R.id.x_demand).onRefresh();
        idleUntil(() -> rows(mine, R.id.x_demand) == 10);
        assertEquals("需求10", text(row(mine, R.id.x_demand, 0), R.id.tv_title));
        assertEquals("进行中", text(row(mine, R.id.x_demand, 0), R.id.tv_status));

        // 需求10 is opened from row 0; TaskdId 1 is labelled 广告歌, and ll_bottom is visible for an
        // open demand, whereas test 5 shows it gone once ended.
        DemandWatchActivity watch = watchFirst(mine);
        assertEquals("进行中", text(watch, R.id.tv_state));
        assertEquals("广告歌", text(watch, R.id.tv_fx));
        assertEquals(View.VISIBLE, watch.findViewById(R.id.ll_bottom).getVisibility());
        type(watch, R.id.tv_title, "需求10改");
        type(watch, R.id.tv_ys, "900");
        watch.findViewById(R.id.tv_fg).performClick();
        // Position 1 in the style list stores OpusgId 2, following the position-plus-one rule seen
        // in test 3.
        pickInList(1);
        watch.findViewById(R.id.tv_modify).performClick();
        idleUntil(() -> "修改需求成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(watch.isFinishing());
        // TaskId "10" belongs to the tenth task seeded, 需求10.
        JSONObject edited = DemandApi.tasks(Backend.STORE).get("10");
        assertEquals("需求10改|900|2", edited.getString("TaskTitle") + "|" + edited.getString("TaskBudget") + "|" + edited.getString("OpusgId"));
        // After the edit screen finishes, 我的需求 reloads and row 0 shows the new title.
        idleUntil(() -> rows(mine, R.id.x_demand) == 10 && "需求10改".equals(text(row(mine, R.id.x_demand, 0), R.id.tv_title)));

        DemandWatchActivity again = watchFirst(mine);
        // Closing sets TaskState to 9, which drops the demand from the waiting tab and leaves 9
        // rows.
        again.findViewById(R.id.tv_close).performClick();
        idleUntil(() -> "需求已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9", edited.getString("TaskState"));
        idleUntil(() -> rows(mine, R.id.x_demand) == 9);
    }

    /** A page of my demands or of a demand's applicants that fails stops the spinner and is asked for again. */
    @Test
    public void demandPagesThatFailAreAskedForAgain() {
        JSONObject comp = employer("1");
        JSONObject last = null;
        // Twelve demands so a second page of two exists; last, 需求12, is the newest and becomes row
        // 0.
        for (int i = 1; i <= 12; i++) {
            last = task(comp, "需求" + i, "1", "1", "800", "0");
        }
        // Twelve bids on 需求12 with i from 10 to 21, giving phones 13700000010 to 13700000021, so
        // its applicant list also needs a second page.
        for (int i = 10; i < 22; i++) {
            bid(last, musician("137000000" + i, "乐手" + i), "500");
        }
        MyDemandActivity mine = myDemands(comp, 10);
        // Made visible through shownList so failLoadMore's gestures reach a laid-out list.
        RecyclerView demands = shownList(R.id.x_demand);
        // The rows reach 12 only if the failed second page is asked for again.
        failLoadMore(demands, "GetEmployerTaskList");
        idleUntil(() -> rows(mine, R.id.x_demand) == 12);

        DemandWatchActivity watch = watchFirst(mine);
        watch.findViewById(R.id.ll_apply).performClick();
        // watch is now the newest controller, so shownList returns its applicant list.
        RecyclerView bids = shownList(R.id.xApplyPerson);
        // The first applicant page holds 10 of the 12 bids.
        idleUntil(() -> rows(watch, R.id.xApplyPerson) == 10);
        failLoadMore(bids, "GetEmployerTaskBidList");
        idleUntil(() -> rows(watch, R.id.xApplyPerson) == 12);
    }

    @Test
    public void demandWithBidsCannotBeEdited() {
        JSONObject comp = employer("1");
        JSONObject t = task(comp, "已有人报名", "1", "1", "800", "0");
        // One bid is enough to block editing; the toast is checked straight after the tap and the
        // stored title is unchanged.
        bid(t, musician("13700000001", "小明"), "500");
        DemandWatchActivity watch = watchFirst(myDemands(comp, 1));
        type(watch, R.id.tv_title, "改标题");
        watch.findViewById(R.id.tv_modify).performClick();
        assertEquals("已有音乐人申请该需求，不能修改", ShadowToast.getTextOfLatestToast());
        assertEquals("已有人报名", t.getString("TaskTitle"));
    }

    // 5
    @Test
    public void reviewBidAndPickWinnerEndsDemand() {
        JSONObject comp = employer("1");
        JSONObject t = task(comp, "片尾曲", "1", "1", "800", "0");
        JSONObject ming = musician("13700000001", "小明");
        JSONObject hong = musician("13700000002", "小红");
        // Bids in order: 小明 with 500, then 小红 with an empty amount.
        JSONObject first = bid(t, ming, "500");
        JSONObject second = bid(t, hong, "");
        MyDemandActivity mine = myDemands(comp, 1);
        DemandWatchActivity watch = watchFirst(mine);
        watch.findViewById(R.id.ll_apply).performClick();
        idleUntil(() -> rows(watch, R.id.xApplyPerson) == 2);
        // Row 1 holds 小明's earlier bid, so applicants are newest first; BidState 0 shows as 待确认.
        View last = row(watch, R.id.xApplyPerson, 1);
        assertEquals("小明|￥500|待确认", text(last, R.id.tv_name) + "|" + text(last, R.id.tv_money) + "|" + text(last, R.id.tv_state));
        // 小红's empty BidMoney is shown as ￥0.
        assertEquals("￥0", text(row(watch, R.id.xApplyPerson, 0), R.id.tv_money));

        last.findViewById(R.id.tv).performClick();
        // The applicant dialog is the newest dialog holding tv_zb, and it shows the bidder's
        // phone.
        Dialog dialog = dialogWith(R.id.tv_zb);
        assertEquals("联系方式：13700000001", text(dialog.getWindow().getDecorView(), R.id.tv_phone));
        // tv_zy starts PersonalInfoActivity with the bidder's UserId as musicianId, while the same
        // dialog stays usable for tv_zb afterwards.
        dialog.findViewById(R.id.tv_zy).performClick();
        Intent page = assertStarted(watch, PersonalInfoActivity.class);
        assertEquals(ming.getString("UserId"), page.getStringExtra("musicianId"));
        dialog.findViewById(R.id.tv_zb).performClick();
        idleUntil(() -> "已确认".equals(ShadowToast.getTextOfLatestToast()));

        // Choosing a winner ends the demand with state 8, marks the chosen bid 1 and the other bid
        // 2.
        assertEquals("8|1|2", t.getString("TaskState") + "|" + first.getString("BidState") + "|" + second.getString("BidState"));
        // The 我的需求 screen opened earlier reloads and shows the demand as 已结束.
        idleUntil(() -> rows(mine, R.id.x_demand) == 1 && "已结束".equals(text(row(mine, R.id.x_demand, 0), R.id.tv_status)));
        DemandWatchActivity ended = watchFirst(mine);
        assertEquals("已结束|已结束", text(ended, R.id.tv_state) + "|" + text(ended, R.id.end));
        // An ended demand hides ll_bottom, so it can no longer be edited or closed from here.
        assertEquals(View.GONE, ended.findViewById(R.id.ll_bottom).getVisibility());
    }

    // 6
    @Test
    public void demandMarketTabsFilterAndPaging() {
        JSONObject comp = employer("1");
        for (int i = 1; i <= 10; i++) {
            // Ten demands with TaskdId 1, IndustryId 2 and budget 500.
            task(comp, "广告" + i, "1", "2", "500", "0");
        }
        // Then 主题曲 (TaskdId 2, IndustryId 1, 3000) and 背景音乐 (TaskdId 3, IndustryId 1, 20000),
        // which get TaskIds 11 and 12.
        task(comp, "主题曲", "2", "1", "3000", "0");
        task(comp, "背景音乐", "3", "1", "20000", "0");
        // The market is browsed as a musician, entered from the home page.
        MainActivity main = home(musician("13700000001", "小明"));
        main.findViewById(R.id.ll_new_demand).performClick();
        CompDemandActivity market = open(main, CompDemandActivity.class);
        idleUntil(() -> rows(market, R.id.x_demand) == 10);
        // Newest first: 背景音乐, the twelfth demand, heads the first page of ten.
        assertEquals("背景音乐", text(row(market, R.id.x_demand, 0), R.id.tv_title));
        loading(market, R.id.x_demand).onLoadMore();
        idleUntil(() -> rows(market, R.id.x_demand) == 12);

        ViewGroup tabs = market.findViewById(R.id.ll_xq);
        // Tabs are found by their tv_name text; 主题曲 matches only the TaskdId 2 demand.
        tab(tabs, "主题曲").performClick();
        idleUntil(() -> rows(market, R.id.x_demand) == 1);
        tab(tabs, "所有").performClick();
        idleUntil(() -> rows(market, R.id.x_demand) == 10);
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetTaskList");
        // The same race as in test 4: the 主题曲 reply is served but not yet handled when 所有 is
        // tapped, and the list must end with the ten rows from 所有.
        tab(tabs, "主题曲").performClick();
        awaitReply("GetTaskList", asked + 1);
        tab(tabs, "所有").performClick();
        idleUntil(() -> rows(market, R.id.x_demand) == 10);

        market.findViewById(R.id.iv_filter).performClick();
        // 行业 position 0 (互联网, IndustryId 1, as in test 3) matches 主题曲 and 背景音乐; with no budget
        // picked, tv_fw stays hidden.
        pickInGrid(ShadowDialog.getLatestDialog(), R.id.gv_hy, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(View.GONE, market.findViewById(R.id.tv_fw).getVisibility());
        idleUntil(() -> rows(market, R.id.x_demand) == 2);
        // Reopened, the panel marks the 行业 in force; adding a budget keeps it.
        market.findViewById(R.id.iv_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Reopened, the panel marks only the 行业 in force, and nothing in the budget grid.
        assertEquals("true|false|false", marked(filter, R.id.gv_hy, 0) + "|" + marked(filter, R.id.gv_hy, 1) + "|" + marked(filter, R.id.gv_ys, 1));
        // Budget position 1, 1000-5000元, combined with 互联网 leaves only 主题曲 at 3000.
        pickInGrid(filter, R.id.gv_ys, 1);
        filter.findViewById(R.id.tv_sure).performClick();
        assertEquals("互联网|1000-5000元", text(market, R.id.tv_hy) + "|" + text(market, R.id.tv_fw));
        // No style was picked, so tv_fg stays hidden.
        assertEquals(View.GONE, market.findViewById(R.id.tv_fg).getVisibility());
        idleUntil(() -> rows(market, R.id.x_demand) == 1);
        assertEquals("主题曲", text(row(market, R.id.x_demand, 0), R.id.tv_title));
        // A refresh keeps both filters in force.
        loading(market, R.id.x_demand).onRefresh();
        idleUntil(() -> rows(market, R.id.x_demand) == 1);

        // tv_sx opens the same panel; reset hides both labels and brings back the unfiltered first
        // page.
        market.findViewById(R.id.tv_sx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        assertEquals(View.GONE + "|" + View.GONE, market.findViewById(R.id.tv_hy).getVisibility() + "|" + market.findViewById(R.id.tv_fw).getVisibility());
        idleUntil(() -> rows(market, R.id.x_demand) == 10);
        row(market, R.id.x_demand, 0).findViewById(R.id.tv_detail).performClick();
        // Row 0 is 背景音乐, the twelfth demand, so the detail is started with TaskId 12.
        assertEquals("12", assertStarted(market, MainDemandDetailActivity.class).getStringExtra("TaskId"));
    }

    /**
     * A page that fails stops its spinner and is asked for again; on a screen tall enough to show
     * the whole list, so that its load-more spinner is in view.
     */
    @Test
    public void demandMarketPageThatFailsIsAskedForAgain() {
        JSONObject comp = employer("1");
        for (int i = 1; i <= 12; i++) {
            task(comp, "广告" + i, "1", "2", "500", "0");
        }
        MainActivity main = home(musician("13700000001", "小明"));
        main.findViewById(R.id.ll_new_demand).performClick();
        CompDemandActivity market = open(main, CompDemandActivity.class);
        // Read straight from the market screen, which is tall enough to show the whole list and
        // its load-more spinner.
        RecyclerView rv = market.findViewById(R.id.x_demand);
        idleUntil(() -> rows(rv, 0) == 10);
        // Twelve demands give one full page; the failed second page must be asked for again for
        // the list to reach 12.
        failLoadMore(rv, "GetTaskList");
        idleUntil(() -> rows(rv, 0) == 12);
    }

    // 7
    @Test
    public void musicianBidsOnDemandAndEmployerSeesIt() {
        JSONObject comp = employer("1");
        JSONObject t = task(comp, "宣传片配乐", "2", "3", "6000", "0");
        JSONObject ming = musician("13700000001", "小明");
        // The detail shows labels for TaskdId 2 (主题曲) and IndustryId 3 (文化娱乐), the budget, and
        // BidEndTime as seeded.
        MainDemandDetailActivity detail = detail(ming, t);
        assertEquals("主题曲|文化娱乐|6000|" + t.getString("BidEndTime"), text(detail, R.id.tv_fx) + "|" + text(detail, R.id.tv_hy)
                + "|" + text(detail, R.id.tv_ys) + "|" + text(detail, R.id.tv_jzsj));

        detail.findViewById(R.id.save).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        View save = apply.findViewById(R.id.tv_save);
        // The bid dialog checks the amount first, then the explanation, before sending anything.
        save.performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.et_money)).setText(" 5500 ");
        // The amount typed above is padded with spaces, yet the stored BidMoney is 5500, so it is
        // trimmed before sending.
        save.performClick();
        assertEquals("请填写说明", ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.et_content)).setText("三天交稿");
        save.performClick();
        idleUntil(() -> "报名完成".equals(ShadowToast.getTextOfLatestToast()));
        // A successful bid closes the dialog.
        assertFalse(apply.isShowing());
        JSONObject b = DemandApi.bids(Backend.STORE).all().get(0);
        assertEquals(ming.getString("UserId") + "|5500|三天交稿|0", b.getString("MusicianId") + "|" + b.getString("BidMoney")
                + "|" + b.getString("BidExplain") + "|" + b.getString("BidState"));
        // The closed dialog's save button is tapped again; a second bid by the same musician is
        // answered with 您已报名该需求 and no bid is added.
        save.performClick();
        idleUntil(() -> "您已报名该需求".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, DemandApi.bids(Backend.STORE).all().size());

        // Back as the same musician, ll_tb opens MyApplyActivity, which lists the one demand bid
        // on.
        MainActivity mineTab = home(ming);
        mineTab.findViewById(R.id.ll_tab_mine).performClick();
        // Idling lets the mine tab be shown before ll_tb is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        mineTab.findViewById(R.id.ll_tb).performClick();
        MyApplyActivity bids = open(mineTab, MyApplyActivity.class);
        idleUntil(() -> rows(bids, R.id.xApply) == 1);
        assertEquals("宣传片配乐", text(row(bids, R.id.xApply, 0), R.id.tv_title));

        // The employer sees the bid with the trimmed amount.
        DemandWatchActivity watch = watchFirst(myDemands(comp, 1));
        watch.findViewById(R.id.ll_apply).performClick();
        idleUntil(() -> rows(watch, R.id.xApplyPerson) == 1);
        assertEquals("小明|￥5500", text(row(watch, R.id.xApplyPerson, 0), R.id.tv_name) + "|"
                + text(row(watch, R.id.xApplyPerson, 0), R.id.tv_money));
    }

    @Test
    public void employerIsRefusedAndEndedOrClosedDemandsSaySo() {
        JSONObject comp = employer("1");
        JSONObject t = task(comp, "宣传片配乐", "2", "3", "6000", "0");
        // A company account tapping the bid button on an open demand gets only a toast.
        MainDemandDetailActivity open = detail(comp, t);
        open.findViewById(R.id.save).performClick();
        assertEquals("企业不能报名需求", ShadowToast.getTextOfLatestToast());

        JSONObject ming = musician("13700000001", "小明");
        // The seeded row is changed before each detail opens, so the button text follows
        // TaskState: 8 gives 任务已结束, 9 gives 任务已关闭.
        t.put("TaskState", "8");
        MainDemandDetailActivity ended = detail(ming, t);
        assertEquals("任务已结束", text(ended, R.id.save));
        t.put("TaskState", "9");
        MainDemandDetailActivity closed = detail(ming, t);
        assertEquals("任务已关闭", text(closed, R.id.save));
        // Tapping the closed demand's button opens no new dialog, so the newest dialog stays the
        // same object.
        Dialog before = ShadowDialog.getLatestDialog();
        closed.findViewById(R.id.save).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** A demand gone before its detail is asked for leaves the detail blank. */
    @Test
    public void detailOfGoneDemandStaysBlank() {
        JSONObject t = task(employer("1"), "宣传片配乐", "2", "3", "6000", "0");
        MainActivity main = home(musician("13700000001", "小明"));
        // Removed after the home card was built, so the card can still be tapped.
        DemandApi.tasks(Backend.STORE).remove(t.getString("TaskId"));
        ((ViewGroup) main.findViewById(R.id.ll_xqList)).getChildAt(0).findViewById(R.id.rl1).performClick();
        MainDemandDetailActivity detail = open(main, MainDemandDetailActivity.class);
        // Waits for the one GetTaskInfo reply and handles it; the title stays empty.
        awaitReply("GetTaskInfo", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(detail, R.id.tv_title));
    }

    // 8
    @Test
    public void rechargeChecksThenUnpaidKeepsBalance() {
        JSONObject comp = employer("1");
        MainActivity main = mineTab(comp);
        main.findViewById(R.id.tv_cz).performClick();
        RechargeActivity recharge = open(main, RechargeActivity.class);
        // Checks run in order: payment method, then amount, then the WeChat choice, which only
        // toasts.
        View button = recharge.findViewById(R.id.recharge);
        button.performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        recharge.findViewById(R.id.iv_wx).performClick();
        button.performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.tv_money, "100");
        button.performClick();
        assertEquals("微信支付正在开发中...", ShadowToast.getTextOfLatestToast());
        // The WeChat attempt writes no recharge row.
        assertTrue(Backend.STORE.table("recharges", "Id").all().isEmpty());
        recharge.findViewById(R.id.iv_zfb).performClick();
        button.performClick();
        // Without a payment shadow the pay step fails, and the toast starts with 支付失败：.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败："));

        // The recharge row is already written: amount formatted to two decimals (100 becomes
        // 100.00), RechargeType 1 for the iv_zfb choice, and Paid 0.
        JSONObject r = Backend.STORE.table("recharges", "Id").all().get(0);
        assertEquals(comp.getString("UserId") + "|100.00|1|0", r.getString("EmployerId") + "|" + r.getString("RechargeMoney")
                + "|" + r.getString("RechargeType") + "|" + r.getString("Paid"));
        // The screen stays open, the balance stays unset, and the mine tab shows the unset balance
        // as 0.00.
        assertFalse(recharge.isFinishing());
        assertNull(comp.getString("CurrentMoney"));
        assertEquals("账户余额：0.00", text(main, R.id.tv_ye));
    }

    /**
     * With ShadowPaidPayTask installed the same flow reaches a success dialog instead of the 支付失败
     * toast.
     */
    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void paidRechargeShowsSuccessDialogAndRefreshes() {
        JSONObject comp = employer("1");
        MainActivity main = mineTab(comp);
        main.findViewById(R.id.tv_cz).performClick();
        RechargeActivity recharge = open(main, RechargeActivity.class);
        recharge.findViewById(R.id.iv_zfb).performClick();
        type(recharge, R.id.tv_money, "50");
        recharge.findViewById(R.id.recharge).performClick();
        Dialog success = dialogWith(R.id.tv_back);
        assertEquals("50", text(success.getWindow().getDecorView(), R.id.tv_money));
        // Home-info calls are counted before leaving, so the wait below can see a new request.
        long homeCalls = served("GetEmployerHomeInfo");
        success.findViewById(R.id.tv_back).performClick();
        assertTrue(recharge.isFinishing());
        // Leaving the success dialog finishes the recharge screen and makes the mine tab ask
        // GetEmployerHomeInfo again.
        idleUntil(() -> served("GetEmployerHomeInfo") > homeCalls);
    }

    // 9
    @Test
    public void moneyAccountShowsTotalsAndRecords() {
        JSONObject comp = employer("1");
        comp.put("CurrentMoney", "70.00");
        // A PayState 1 record of 100.00, then a PayState 3 record of 30.00 that leaves 70.00.
        payRecord(comp, "1", "100.00", "100.00", "充值");
        payRecord(comp, "3", "30.00", "70.00", "购买作品《夏天》");
        MainActivity main = mineTab(comp);
        main.findViewById(R.id.tv_money_account).performClick();
        MoneyAccountActivity account = open(main, MoneyAccountActivity.class);
        // For an employer the button reads 充值, the totals 累计消费 and 累计充值, and the tabs 消费流水 and
        // 充值流水.
        assertEquals("充值|累计消费|累计充值|消费流水|充值流水", text(account, R.id.tv_tixian) + "|" + text(account, R.id.tv_sr_text)
                + "|" + text(account, R.id.tv_tx_text) + "|" + text(account, R.id.tv_srls) + "|" + text(account, R.id.tv_txls));
        // The first list shows both records.
        idleUntil(() -> rows(account, R.id.rv_x_liushui) == 2);
        // The balance 70.00 comes from the account; 30.00 matches the PayState 3 record and 100.00
        // the PayState 1 record.
        assertEquals("70.00|30.00|100.00", text(account, R.id.tv_yue) + "|" + text(account, R.id.tv_sr) + "|" + text(account, R.id.tv_tx));
        account.findViewById(R.id.tv_txls).performClick();
        // tv_txls, labelled 充值流水, leaves only the PayState 1 record.
        idleUntil(() -> rows(account, R.id.rv_x_liushui) == 1);
        account.findViewById(R.id.tv_tixian).performClick();
        assertStarted(account, RechargeActivity.class);
    }

    /** The newest screen, made visible so that its list lays out for the gestures, and that list. */
    private RecyclerView shownList(int listId) {
        // The newest controller is the screen whose list is wanted; tests call this right after
        // opening it.
        ActivityController<?> c = opened.get(opened.size() - 1);
        // visible() attaches the activity's window, so the list lays out and can take gestures.
        c.visible();
        return c.get().findViewById(listId);
    }

    // ---- helpers ----

    private static JSONObject employer(String status) {
        // A role "2" account named 声光传媒 with the given Status; tests 1 and 2 show that Status 1
        // lets ll_main_zb post demands.
        JSONObject e = account("2", "13900000001", "pw");
        e.put("DisplayName", "声光传媒");
        e.put("Status", status);
        return e;
    }

    private static JSONObject musician(String mobile, String name) {
        // A role "3" account with the given display name; callers pass a distinct mobile for each
        // musician.
        JSONObject m = account("3", mobile, "pw");
        m.put("DisplayName", name);
        return m;
    }

    /**
     * Only title, direction, industry, budget and state vary; TaskpId, TasktId and OpusgId are
     * fixed at 1, and both dates lie far ahead.
     */
    private static JSONObject task(JSONObject employer, String title, String direction, String industry, String budget, String state) {
        // An ordered JSONObject keeps fields in insertion order; the store's add returns the row
        // the tests later read TaskId from.
        JSONObject t = new JSONObject(true);
        t.put("EmployerId", employer.getString("UserId"));
        t.put("TaskTitle", title);
        t.put("TaskdId", direction);
        t.put("IndustryId", industry);
        t.put("TaskpId", "1");
        t.put("TasktId", "1");
        t.put("OpusgId", "1");
        t.put("TaskBudget", budget);
        t.put("PlannedCompleteTime", "2030-01-01");
        t.put("TaskExplain", "说明");
        t.put("TaskState", state);
        t.put("BidEndTime", "2029-12-01");
        t.put("CreateTime", Store.today());
        return DemandApi.tasks(Backend.STORE).add(t);
    }

    private static JSONObject bid(JSONObject task, JSONObject musician, String money) {
        JSONObject b = new JSONObject(true);
        b.put("TaskId", task.getString("TaskId"));
        b.put("MusicianId", musician.getString("UserId"));
        // A fixed bid time; BidState 0 shows as 待确认, and an empty BidMoney shows as ￥0.
        b.put("BidTime", "2024-05-01 10:00:00");
        b.put("BidMoney", money);
        b.put("BidExplain", "交稿快");
        b.put("BidState", "0");
        return DemandApi.bids(Backend.STORE).add(b);
    }

    /**
     * after is the balance once the record applies, and OrderFormId is left empty.
     */
    private static void payRecord(JSONObject user, String state, String money, String after, String des) {
        JSONObject p = new JSONObject(true);
        p.put("UserId", user.getString("UserId"));
        p.put("PayState", state);
        p.put("Money", money);
        p.put("CurrentMoney", after);
        p.put("OrderFormId", "");
        p.put("Des", des);
        p.put("CreateTime", Store.today());
        Backend.STORE.table("payRecords", "Id").add(p);
    }

    private <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup() runs the activity through its creation lifecycle; recording the controller lets
        // closeScreens destroy it after the test.
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen that `from` started next, asserted to be of class c, started with its intent. */
    private <T extends Activity> T open(Activity from, Class<T> c) {
        // assertStarted both checks the class and gives the intent, so extras such as TaskId reach
        // the new activity.
        return start(c, assertStarted(from, c));
    }

    /** Signed in on the home tab, with its data (lookups and demand cards) loaded. */
    private MainActivity home(JSONObject user) {
        // The user is signed in before MainActivity is built, so it loads as that user.
        signIn(user);
        MainActivity main = start(MainActivity.class, null);
        idleUntil(() -> ((ViewGroup) main.findViewById(R.id.ll_xqList)).getChildCount() > 0);
        return main;
    }

    /** The company mine tab, after its GetEmployerHomeInfo answer is shown. */
    private MainActivity mineTab(JSONObject employer) {
        MainActivity main = home(employer);
        // Setting "?" makes the wait below end only after the mine tab's home-info answer has set
        // the status again.
        LoginManager.getInstance().setStatus("?");
        main.findViewById(R.id.ll_tab_mine).performClick();
        idleUntil(() -> !"?".equals(LoginManager.getInstance().getStatus()));
        return main;
    }

    /** 我的需求 from the mine tab, once it shows this many rows. */
    private MyDemandActivity myDemands(JSONObject employer, int rows) {
        MainActivity main = mineTab(employer);
        main.findViewById(R.id.ll_main_xq).performClick();
        MyDemandActivity mine = open(main, MyDemandActivity.class);
        // Waits for exactly this many data rows, so a caller's count must match the first page
        // shown.
        idleUntil(() -> rows(mine, R.id.x_demand) == rows);
        return mine;
    }

    /** The first row's 需求查看, once its details are shown. */
    private DemandWatchActivity watchFirst(MyDemandActivity mine) {
        // Row 0 is the newest demand in the tab currently selected.
        row(mine, R.id.x_demand, 0).findViewById(R.id.tv_detail).performClick();
        DemandWatchActivity watch = open(mine, DemandWatchActivity.class);
        // tv_state stays empty until the demand's details arrive.
        idleUntil(() -> !text(watch, R.id.tv_state).isEmpty());
        return watch;
    }

    /** The task's detail from the first card of the home page's demands (the only task there). */
    private MainDemandDetailActivity detail(JSONObject user, JSONObject task) {
        MainActivity main = home(user);
        ((ViewGroup) main.findViewById(R.id.ll_xqList)).getChildAt(0).findViewById(R.id.rl1).performClick();
        MainDemandDetailActivity detail = open(main, MainDemandDetailActivity.class);
        // Waits until the shown title equals the seeded one; the gone-demand test shows it
        // otherwise stays empty.
        idleUntil(() -> task.getString("TaskTitle").equals(text(detail, R.id.tv_title)));
        return detail;
    }

    /** Taps the view, answers the picker it starts with a new small image file, and gives the file's bytes. */
    private static byte[] pickPicture(Activity a, int viewId, String name) throws Exception {
        a.findViewById(viewId).performClick();
        // The tap must have started a GET_CONTENT request for a result; its intent is then
        // answered with the file's Uri.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        // The bytes are "png " plus the name, so each call gives different contents that the
        // stored file can be matched against byte for byte; they are not real image data.
        byte[] bytes = ("png " + name).getBytes("UTF-8");
        Files.write(f.toPath(), bytes);
        // RESULT_OK with the file Uri goes to the activity's result handling, as if the user had
        // picked that file.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        return bytes;
    }

    /** Taps the item at this position in the list of the newest dialog (the demand attribute dialogs). */
    private static void pickInList(int position) {
        // lv_lang is the list id inside these attribute dialogs.
        pickInGrid(ShadowDialog.getLatestDialog(), R.id.lv_lang, position);
    }

    private static void pickInGrid(Dialog d, int listId, int position) {
        AbsListView list = d.findViewById(listId);
        // A fresh view from the adapter is passed as the clicked view, and the position doubles as
        // the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static boolean marked(Dialog d, int gridId, int position) {
        AbsListView grid = d.findViewById(gridId);
        // An item counts as marked when its iv_close is visible.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.iv_close).getVisibility() == View.VISIBLE;
    }

    /** The newest dialog, once it is one holding this view. */
    private static Dialog dialogWith(int id) {
        // Waits until the newest dialog contains id, since the newest dialog may at first be an
        // older one without it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0 while LocalDate's run from 1, so March (3) is set as
        // 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button confirms the date, and idling then lets the screen show it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tab(ViewGroup tabs, String name) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tabs are matched by their tv_name text; an absent name fails the test at once.
            if (name.equals(text(tabs.getChildAt(i), R.id.tv_name))) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private static int id(String name) {
        // getIdentifier gives 0 for an unknown name, so a misspelt id shows up when findViewById
        // returns null.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Data rows of an XRecyclerView (its adapter adds a refresh row and a load-more row). */
    private static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // An adapter with 12 items means 10 data rows; a list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 2;
    }

    /** The laid-out view of data row i. */
    private static View row(Activity a, int listId, int i) {
        RecyclerView list = a.findViewById(listId);
        // Measuring exactly 1080 by 20000 leaves room for every row, so each data row gets a view
        // holder to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Adapter position i + 1 skips the refresh row at position 0.
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    /** The app's own refresh / load-more listener of the list, as a pull or a scroll to the end calls it. */
    private static XRecyclerView.LoadingListener loading(Activity a, int listId) {
        // Read by reflection from XRecyclerView's loadingListener field, so tests can trigger
        // refresh and load-more without the pull or scroll gestures.
        return ReflectionHelpers.getField(a.findViewById(listId), "loadingListener");
    }
}
