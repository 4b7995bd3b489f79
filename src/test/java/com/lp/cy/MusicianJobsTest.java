/*
 * Robolectric tests drive each page a signed-in musician reaches from the mine tab of
 * MainActivity, against an in-process backend whose tables are seeded before a screen opens. Each
 * test seeds rows with seed and account, opens the mine tab with openMine, reaches a screen with
 * open or follow, then acts through clicks, typed text and dialogs. Because replies arrive
 * asynchronously, every check that depends on a reply waits in idleUntil or awaitRows. The shared
 * `me` row is the musician's stored record: edits to it before opening a screen shape what loads,
 * and the app's saves are read back from it. Several tests count served replies to show that a
 * reply landing after a newer tab tap is dropped.
 */
package com.lp.cy;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.event.SendAlbumRefreshEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.ui.MainDemandDetailActivity;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.mine.PersonalInfoActivity;
import com.lp.cy.ui.mine.musician.AccountSafeActivity;
import com.lp.cy.ui.mine.musician.AlbumSendActivity;
import com.lp.cy.ui.mine.musician.FansActivity;
import com.lp.cy.ui.mine.musician.HearAndCollectActivity;
import com.lp.cy.ui.mine.musician.MoneyAccountActivity;
import com.lp.cy.ui.mine.musician.MyAlbumActivity;
import com.lp.cy.ui.mine.musician.MyApplyActivity;
import com.lp.cy.ui.mine.musician.MyWorksActivity;
import com.lp.cy.ui.mine.musician.PersonInfoActivity;
import com.lp.cy.ui.mine.musician.StyleActivity;
import com.lp.cy.ui.mine.musician.TixianActivity;
import com.lp.cy.ui.mine.musician.WorksSendActivity;
import com.lp.cy.ui.order.OrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A musician's own pages, each opened from the mine tab (publishing: MusicianWorkSendTest). */
public class MusicianJobsTest extends MusicianTestBase {

    @Test
    public void mineTabShowsHomeInfoAndOpensItsEntries() {
        // Status "1" marks the profile as complete, which opens publishing later in this test;
        // CurrentMoney feeds both the balance label and the withdraw page's extra.
        me.fluentPut("DisplayName", "阿明").fluentPut("CurrentMoney", "88.50").fluentPut("Status", "1");
        String id = me.getString("UserId");
        // One work, one follower and one bid make those three counters read 1; no order is seeded,
        // so the order counter reads 0.
        seed("works", "OpusmId", "MusicianId", id, "OpusmName", "晴天");
        JSONObject fan = account("2", "13800000012", "secret1");
        seed("follows", "Id", "UserId", fan.getString("UserId"), "MusicianId", id);
        seed("bids", "BidId", "TaskId", "1", "MusicianId", id);

        // mine() is needed because the home tab on the same screen reuses these view ids, and
        // text() must read the mine tab's copies.
        MainActivity main = openMine();
        View tab = mine(main);
        assertEquals("阿明", text(tab, R.id.tv_name));
        assertEquals("账户余额：88.50", text(tab, R.id.tv_ye));
        assertEquals("1", text(tab, R.id.tv_zp));
        assertEquals("1", text(tab, R.id.tv_fans));
        assertEquals("0", text(tab, R.id.tv_order));
        assertEquals("1", text(tab, R.id.tv_tb));
        // The status cached in LoginManager comes from the home info reply, not from the view, so
        // it is checked on its own.
        assertEquals("1", LoginManager.getInstance().getStatus());

        // ids and pages are parallel arrays: a click on ids[i] must start pages[i], so an entry
        // added to one needs its partner at the same index in the other.
        int[] ids = {R.id.ll_main_dd, R.id.ll_main_zj, R.id.tv_personalData, R.id.tv_accountSafe, R.id.tv_style,
                R.id.tv_money_account, R.id.ll_zp, R.id.tv_sc, R.id.ll_main_sc, R.id.ll_tb};
        Class<?>[] pages = {OrderActivity.class, MyAlbumActivity.class, PersonInfoActivity.class, AccountSafeActivity.class,
                StyleActivity.class, MoneyAccountActivity.class, MyWorksActivity.class, HearAndCollectActivity.class,
                WorksSendActivity.class, MyApplyActivity.class};
        // Each click's started activity is checked before the next click, so one entry that starts
        // nothing or the wrong page fails at its own index.
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            assertStarted(main, pages[i]);
        }
        // These two entries sit outside the loop because their intents carry extras: money is the
        // CurrentMoney string as stored, and fansNum is the follower count of 1.
        tab.findViewById(R.id.tv_tx).performClick();
        assertEquals("88.50", assertStarted(main, TixianActivity.class).getStringExtra("money"));
        tab.findViewById(R.id.ll_fans).performClick();
        assertEquals("1", assertStarted(main, FansActivity.class).getStringExtra("fansNum"));
    }

    @Test
    public void completingTheProfileWithAnAvatarUnlocksPublishing() {
        // No Status is set here, so the home info reports "0"; signInMusician cleared it to "",
        // and openMine waits until it is filled.
        MainActivity main = openMine();
        View tab = mine(main);
        assertEquals("0", LoginManager.getInstance().getStatus());
        // With an incomplete profile, publishing is refused with a toast and starts no activity.
        tab.findViewById(R.id.ll_main_sc).performClick();
        assertEquals("请完善个人资料", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        PersonInfoActivity info = open(main, R.id.tv_personalData, PersonInfoActivity.class);
        // Waits until the profile reply has filled the form, since a filled mobile field shows
        // that load has run before any field is changed.
        idleUntil(() -> "13800000011".equals(text(info, R.id.et_mobile)));
        info.findViewById(R.id.ll_icon).performClick();
        // pick answers the picker started by the avatar row; awaitUploads(1) then waits until the
        // backend holds the file, so save can send its name.
        pick(info, file("avatar.png", PNG));
        awaitUploads(1);
        type(info, R.id.et_real_name, "王明");
        type(info, R.id.et_nick_name, "阿明");
        info.findViewById(R.id.ll_sex).performClick();
        // tv2 in the sex dialog is the choice later stored as 男.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        info.findViewById(R.id.ll_birth).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the label reads 1990-05-01.
        date.updateDate(1990, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "1990-05-01".equals(text(info, R.id.tv_birth)));
        info.findViewById(R.id.save).performClick();
        idleUntil(info::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The avatar is file row "1", the only upload, and its stored FileName must become
        // DisplayLogo.
        String logo = table("files", "FileId").get("1").getString("FileName");
        assertEquals(logo, me.getString("DisplayLogo"));
        assertEquals("王明", me.getString("RealName"));
        assertEquals("阿明", me.getString("DisplayName"));
        assertEquals("男", me.getString("Sex"));
        assertEquals("1990-05-01", me.getString("Birthday"));
        // Saving a complete profile with an avatar sets Status to "1" in the backend.
        assertEquals("1", me.getString("Status"));

        // The mine tab learns the new status on a pull-down and then opens publishing.
        swipe(tab.findViewById(R.id.scroll), 100, 400);
        // The tab keeps the old status until the pull-down reload has arrived, so the publishing
        // click waits for it.
        idleUntil(() -> "1".equals(LoginManager.getInstance().getStatus()));
        assertEquals("阿明", text(tab, R.id.tv_name));
        tab.findViewById(R.id.ll_main_sc).performClick();
        assertStarted(main, WorksSendActivity.class);
    }

    @Test
    public void skillsAndStylesAreShownAndSaved() {
        // Skill id 2, 作曲, is preselected; it is the second of the five skill chips, child 1.
        me.fluentPut("WorkTypeIds", "2").fluentPut("WorkTypeNames", "作曲");
        StyleActivity style = open(openMine(), R.id.tv_style, StyleActivity.class);
        ViewGroup skills = style.findViewById(R.id.ll_skill1);
        ViewGroup styles = style.findViewById(R.id.ll_style1);
        // Five skill chips arrive with the lookup list; child 1 shows 作曲 and starts out selected.
        idleUntil(() -> skills.getChildCount() == 5);
        assertEquals("作曲", text(skills.getChildAt(1), R.id.tv));

        // Tapping the only selected skill clears it, so save refuses for lack of a skill before it
        // checks styles.
        skills.getChildAt(1).performClick();
        style.findViewById(R.id.save).performClick();
        assertEquals("请选择我的技能", ShadowToast.getTextOfLatestToast());
        // Children 0 and 3 are picked; in this lookup a chip's id is its index plus one, so the
        // saved ids are "1,4" (作词, 演唱).
        skills.getChildAt(0).performClick();
        skills.getChildAt(3).performClick();
        style.findViewById(R.id.save).performClick();
        assertEquals("请选择我的风格", ShadowToast.getTextOfLatestToast());
        // Style child 2 saves as id 3, 民谣, by the same index-plus-one rule.
        styles.getChildAt(2).performClick();
        style.findViewById(R.id.save).performClick();
        idleUntil(style::isFinishing);

        assertEquals("1,4", me.getString("WorkTypeIds"));
        assertEquals("作词,演唱", me.getString("WorkTypeNames"));
        assertEquals("3", me.getString("OpusgIds"));
        assertEquals("民谣", me.getString("OpusgNames"));
    }

    @Test
    public void myWorksListsOwnWorksByFilterAndOpensOneForEditing() {
        me.put("Status", "1");
        String id = me.getString("UserId");
        // The nine old works take ids 1 to 9, so the next three seeded works get ids 10, 11 and
        // 12.
        for (int i = 0; i < 9; i++) {
            seed("works", "OpusmId", "MusicianId", id, "OpusmName", "旧作" + i, "OpusmSaleState", "2");
        }
        seed("works", "OpusmId", "MusicianId", id, "OpusmName", "在售曲", "OpusmSaleState", "0", "OpusmSalePrice", "9.90");
        seed("works", "OpusmId", "MusicianId", id, "OpusmName", "已售曲", "OpusmSaleState", "1", "OpusmSalePrice", "");
        seed("works", "OpusmId", "MusicianId", id, "OpusmName", "非售曲", "OpusmSaleState", "2");
        // A work of another musician, id 13, must never appear in this list.
        seed("works", "OpusmId", "MusicianId", account("3", "13800000013", "x").getString("UserId"), "OpusmName", "别人的");

        MyWorksActivity works = open(openMine(), R.id.ll_zp, MyWorksActivity.class);
        RecyclerView list = works.findViewById(R.id.x_works);
        // The first page holds 10 of the 12 own works, newest id first: 非售曲 (12), then 已售曲 (11),
        // then 在售曲 (10).
        awaitRows(list, 10);
        assertEquals("非售曲", text(row(list, 0), R.id.tv_name));
        assertEquals("在售曲", text(row(list, 2), R.id.tv_name));
        // The price is shown with a ￥ prefix.
        assertEquals("￥9.90", text(row(list, 2), R.id.tv_num));
        // The failed load-more must be retried, bringing the last two old works; 旧作0, id 1, ends
        // the list at row 11.
        failLoadMore(list, "GetMusicianOpusesList");
        awaitRows(list, 12);
        assertEquals("旧作0", text(row(list, 11), R.id.tv_name));

        // The sold filter shows only 已售曲, and its empty price is shown as ￥0.00.
        works.findViewById(R.id.tv_ys).performClick();
        awaitRows(list, 1);
        assertEquals("已售曲", text(row(list, 0), R.id.tv_name));
        assertEquals("￥0.00", text(row(list, 0), R.id.tv_num));
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetMusicianOpusesList");
        works.findViewById(R.id.tv_fs).performClick();
        awaitReply("GetMusicianOpusesList", asked + 1);
        works.findViewById(R.id.tv_zs).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 3 && "在售曲".equals(text(row(list, 0), R.id.tv_name)));

        // The edit icon passes the work's OpusmId, "10", which is the id 在售曲 received when seeded.
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        assertEquals("10", assertStarted(works, WorksSendActivity.class).getStringExtra("OpusmId"));
        // A work without an audio file plays as its lyrics page.
        row(list, 0).findViewById(R.id.iv_play).performClick();
        // The next page starts only after a reply, so the test waits for a started activity before
        // checking it.
        idleUntil(() -> shadowOf(works).peekNextStartedActivity() != null);
        assertStarted(works, GeciActivity.class);
    }

    @Test
    public void albumIsCreatedWithItsChecksAndEdited() {
        MyAlbumActivity albums = open(openMine(), R.id.ll_main_zj, MyAlbumActivity.class);
        AlbumSendActivity send = open(albums, R.id.tv_album_send, AlbumSendActivity.class);
        // Save checks the fields in a fixed order: cover, then name, then intro, with one toast
        // each.
        send.findViewById(R.id.save).performClick();
        assertEquals("请上传封面", ShadowToast.getTextOfLatestToast());
        send.findViewById(R.id.rl_cover).performClick();
        pick(send, file("cover.png", PNG));
        awaitUploads(1);
        send.findViewById(R.id.save).performClick();
        assertEquals("请输入专辑名称", ShadowToast.getTextOfLatestToast());
        type(send, R.id.et_album_name, "夏天");
        send.findViewById(R.id.save).performClick();
        assertEquals("请输入专辑介绍", ShadowToast.getTextOfLatestToast());
        type(send, R.id.et_intro, "一张关于夏天的专辑");
        send.findViewById(R.id.save).performClick();
        idleUntil(send::isFinishing);

        // The new album is row "1", tied to the signed-in musician, and its logo is the name of
        // uploaded file row "1".
        JSONObject album = table("albums", "OpusaId").get("1");
        assertEquals(me.getString("UserId"), album.getString("MusicianId"));
        assertEquals("夏天", album.getString("OpusaName"));
        assertEquals("一张关于夏天的专辑", album.getString("OpusaExplain"));
        assertEquals(table("files", "FileId").get("1").getString("FileName"), album.getString("OpusaLogo"));

        // The list reloads on SendAlbumRefreshEvent; a row's edit icon opens the album filled in.
        RecyclerView list = albums.findViewById(R.id.xAlbum);
        awaitRows(list, 1);
        assertEquals("夏天", text(row(list, 0), R.id.tv_name));
        // No works belong to the album, so its count label reads 0首单曲.
        assertEquals("0首单曲", text(row(list, 0), R.id.tv_num));
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        // follow is used because the edit page is started from a list row rather than by a view id
        // that open can click.
        AlbumSendActivity edit = follow(albums, AlbumSendActivity.class);
        idleUntil(() -> "夏天".equals(text(edit, R.id.et_album_name)));
        assertEquals("一张关于夏天的专辑", text(edit, R.id.et_intro));
        type(edit, R.id.et_album_name, "盛夏");
        edit.findViewById(R.id.save).performClick();
        idleUntil(edit::isFinishing);
        // album is the stored row itself, so the edit shows up on it; a table size of 1 shows that
        // editing updated it rather than adding a second album.
        assertEquals("盛夏", album.getString("OpusaName"));
        assertEquals(1, table("albums", "OpusaId").all().size());
    }

    @Test
    public void fansAreListedAndAMusicianFanOpensTheirPage() {
        String id = me.getString("UserId");
        // The singer fan is an account of type "3", the same type as the signed-in musician; the
        // company fan is of type "2".
        JSONObject singer = account("3", "13800000012", "x").fluentPut("DisplayName", "小红");
        JSONObject company = account("2", "13800000013", "x").fluentPut("DisplayName", "唱片公司");
        seed("follows", "Id", "UserId", singer.getString("UserId"), "MusicianId", id);
        seed("follows", "Id", "UserId", company.getString("UserId"), "MusicianId", id);

        FansActivity fans = open(openMine(), R.id.ll_fans, FansActivity.class);
        // The header counts both follow rows.
        assertEquals("2位粉丝", text(fans, R.id.tv_num));
        RecyclerView list = fans.findViewById(R.id.xfans);
        awaitRows(list, 2);
        // The later follow is listed first; the company fan's tv link is hidden, and only the
        // musician fan's is shown.
        assertEquals("唱片公司", text(row(list, 0), R.id.tv_name));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv).getVisibility());
        assertEquals("小红", text(row(list, 1), R.id.tv_name));

        // The link opens the fan's page with musicianId set to the fan and userId set to the
        // viewer.
        row(list, 1).findViewById(R.id.tv).performClick();
        Intent page = assertStarted(fans, PersonalInfoActivity.class);
        assertEquals(singer.getString("UserId"), page.getStringExtra("musicianId"));
        assertEquals(id, page.getStringExtra("userId"));
    }

    @Test
    public void moneyAccountShowsRecordsByTabAndWithdrawsNoMoreThanTheBalance() {
        String id = me.getString("UserId");
        me.fluentPut("CurrentMoney", "100.00").fluentPut("RealName", "王明").fluentPut("BankName", "工商银行")
                .fluentPut("BankAccount", "6222000011112222");
        // One income record (PayState 2, 120.00) and one withdrawal (PayState 4, 20.00), a day
        // apart.
        seed("payRecords", "Id", "UserId", id, "PayState", "2", "Money", "120.00", "CurrentMoney", "120.00",
                "OrderFormId", "7", "Des", "出售作品《晴天》", "CreateTime", "2024-05-01");
        seed("payRecords", "Id", "UserId", id, "PayState", "4", "Money", "20.00", "CurrentMoney", "100.00",
                "OrderFormId", "", "Des", "提现", "CreateTime", "2024-05-02");

        MoneyAccountActivity money = open(openMine(), R.id.tv_money_account, MoneyAccountActivity.class);
        RecyclerView list = money.findViewById(R.id.rv_x_liushui);
        awaitRows(list, 2);
        assertEquals("100.00", text(money, R.id.tv_yue));
        // Totals are summed by kind: income 120.00, withdrawn 20.00.
        assertEquals("120.00", text(money, R.id.tv_sr));
        assertEquals("20.00", text(money, R.id.tv_tx));
        // Newest first: the withdrawal carries a minus sign and the income a plus sign.
        assertEquals("提现", text(row(list, 0), R.id.tv_type_money));
        assertEquals("-￥20.00", text(row(list, 0), R.id.tv_change));
        assertEquals("出售作品《晴天》", text(row(list, 1), R.id.tv_type_money));
        assertEquals("+￥120.00", text(row(list, 1), R.id.tv_change));
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetPayRecord");
        money.findViewById(R.id.tv_zjls).performClick();
        awaitReply("GetPayRecord", asked + 1);
        money.findViewById(R.id.tv_srls).performClick();
        awaitRows(list, 1);
        assertEquals("出售作品《晴天》", text(row(list, 0), R.id.tv_type_money));

        TixianActivity tx = open(money, R.id.tv_tixian, TixianActivity.class);
        // The card label reads BankName(BankAccount), and appears once the account reply has
        // arrived.
        idleUntil(() -> "工商银行(6222000011112222)".equals(text(tx, R.id.tv_card)));
        tx.findViewById(R.id.tx).performClick();
        // An empty amount is rejected at once with a toast.
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        type(tx, R.id.et_tx_num, "150");
        tx.findViewById(R.id.tx).performClick();
        // 150 exceeds the 100.00 balance; the rejection is awaited, and the stored balance must
        // stay unchanged.
        idleUntil(() -> "提现金额不能大于账户余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", me.getString("CurrentMoney"));
        type(tx, R.id.et_tx_num, "30");
        // A withdrawal of 30 leaves 100.00 - 30 = 70.00.
        tx.findViewById(R.id.tx).performClick();
        idleUntil(tx::isFinishing);

        assertEquals("70.00", me.getString("CurrentMoney"));
        // The new record is Id "3", after the two seeded ones, and holds the bank account it was
        // paid to.
        JSONObject record = table("payRecords", "Id").get("3");
        assertEquals("4", record.getString("PayState"));
        assertEquals("30.00", record.getString("Money"));
        assertEquals("6222000011112222", record.getString("BankAccount"));
        // TixianEvent reloads the account on the whole-record tab.
        idleUntil(() -> "70.00".equals(text(money, R.id.tv_yue)) && list.getAdapter().getItemCount() - 2 == 3);
        // Withdrawn total: 20.00 + 30.00 = 50.00; the newest row is the -￥30.00 withdrawal.
        assertEquals("50.00", text(money, R.id.tv_tx));
        assertEquals("-￥30.00", text(row(list, 0), R.id.tv_change));
    }

    @Test
    public void myBidsFilterByTaskStateAndShowADetail() {
        String id = me.getString("UserId");
        // Task 1 is in state 0 and task 2 in state 8; bid 1 (state 0) is on task 1 and bid 2
        // (state 1) is on task 2.
        seed("tasks", "TaskId", "TaskTitle", "广告歌定制", "TaskdId", "1", "OpusgId", "1", "TaskState", "0", "TaskExplain", "30秒");
        seed("tasks", "TaskId", "TaskTitle", "游戏配乐", "TaskdId", "1", "TaskState", "8");
        seed("bids", "BidId", "TaskId", "1", "MusicianId", id, "BidTime", "2024-05-01 10:00:00", "BidMoney", "800",
                "BidExplain", "三天交稿", "BidState", "0");
        seed("bids", "BidId", "TaskId", "2", "MusicianId", id, "BidTime", "2024-05-02 10:00:00", "BidMoney", "500",
                "BidExplain", "一周", "BidState", "1");

        MyApplyActivity apply = open(openMine(), R.id.ll_tb, MyApplyActivity.class);
        RecyclerView list = apply.findViewById(R.id.xApply);
        awaitRows(list, 2);
        // The ended filter shows only the bid on 游戏配乐, labelled 已中标.
        apply.findViewById(R.id.tv_end).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() - 2 == 1 && "游戏配乐".equals(text(row(list, 0), R.id.tv_title)));
        assertEquals("已中标", text(row(list, 0), R.id.tv_state));
        // As on the other pages, the all tab's reply is served but left unhandled when the wait
        // tab is tapped, so it must be dropped.
        long asked = served("GetMusicianTaskBidList");
        apply.findViewById(R.id.tv_all).performClick();
        awaitReply("GetMusicianTaskBidList", asked + 1);
        // The waiting filter shows only 广告歌定制, marked 待定标 with its state label hidden.
        apply.findViewById(R.id.tv_wait).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() - 2 == 1 && "广告歌定制".equals(text(row(list, 0), R.id.tv_title)));
        View bid = row(list, 0);
        assertEquals("待定标", text(bid, R.id.tv_status));
        assertEquals(View.GONE, bid.findViewById(R.id.tv_state).getVisibility());
        assertEquals("¥ 800", text(bid, R.id.tv_money));

        bid.findViewById(R.id.tv_detail).performClick();
        // The detail dialog is filled after a reply, so the test waits for its content view.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("广告歌定制", ((android.widget.TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥800", ((android.widget.TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("三天交稿", ((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The title row opens task 1's demand page with watch set to true.
        detail.findViewById(R.id.rl_title).performClick();
        Intent demand = assertStarted(apply, MainDemandDetailActivity.class);
        assertEquals("1", demand.getStringExtra("TaskId"));
        assertTrue(demand.getBooleanExtra("watch", false));
    }

    /** A page of the fans, records, albums or bids that fails stops the spinner and is asked for again. */
    @Test
    public void listPagesThatFailAreAskedForAgain() {
        String id = me.getString("UserId");
        seed("tasks", "TaskId", "TaskTitle", "广告歌定制", "TaskdId", "1", "OpusgId", "1", "TaskState", "0");
        // Twelve rows of each kind give every list a second page after its first 10.
        for (int i = 0; i < 12; i++) {
            // "139000000" + (10 + i) gives distinct numbers 13900000010 to 13900000021.
            JSONObject fan = account("2", "139000000" + (10 + i), "x");
            seed("follows", "Id", "UserId", fan.getString("UserId"), "MusicianId", id);
            seed("payRecords", "Id", "UserId", id, "PayState", "2", "Money", "1.00", "CurrentMoney", "1.00",
                    "OrderFormId", "", "Des", "收入" + i, "CreateTime", "2024-05-01");
            seed("albums", "OpusaId", "MusicianId", id, "OpusaName", "专辑" + i, "OpusaLogo", "");
            // All twelve bids point at the one seeded task 1.
            seed("bids", "BidId", "TaskId", "1", "MusicianId", id, "BidTime", "2024-05-01 10:00:00", "BidMoney", "800",
                    "BidExplain", "三天交稿", "BidState", "0");
        }
        MainActivity main = openMine();
        // Each page is opened from the same main screen and must show 10 rows, recover from a
        // failed load-more, then show 12.
        pagesAfterAFailure(open(main, R.id.ll_fans, FansActivity.class).findViewById(R.id.xfans), "GetMusicianFansList");
        pagesAfterAFailure(open(main, R.id.tv_money_account, MoneyAccountActivity.class).findViewById(R.id.rv_x_liushui), "GetPayRecord");
        pagesAfterAFailure(open(main, R.id.ll_main_zj, MyAlbumActivity.class).findViewById(R.id.xAlbum), "GetMusicianOpusAlbumList");
        pagesAfterAFailure(open(main, R.id.ll_tb, MyApplyActivity.class).findViewById(R.id.xApply), "GetMusicianTaskBidList");
    }

    /** The albums reload (an album was saved) while rows are shown: a scroll before the reply keeps to the emptied list. */
    @Test
    public void albumsReloadWhileShown() {
        // Ten albums fill exactly one page.
        for (int i = 0; i < 10; i++) {
            seed("albums", "OpusaId", "MusicianId", me.getString("UserId"), "OpusaName", "专辑" + i, "OpusaLogo", "");
        }
        MyAlbumActivity albums = open(openMine(), R.id.ll_main_zj, MyAlbumActivity.class);
        RecyclerView list = albums.findViewById(R.id.xAlbum);
        awaitRows(list, 10);
        // The scroll comes right after the refresh event, before its reply; the list must settle
        // on one page of 10, with no page appended by the scroll.
        EventBus.getDefault().post(new SendAlbumRefreshEvent());
        list.scrollBy(0, 600);
        awaitRows(list, 10);
    }

    /** A reload of the accounts (the profile was edited) while Alipay is picked keeps Alipay as the payout. */
    @Test
    public void withdrawalToAlipayAfterTheProfileIsEdited() {
        // Both a bank card and an Alipay account are stored, so the payout can be switched.
        me.fluentPut("CurrentMoney", "100.00").fluentPut("RealName", "王明").fluentPut("BankName", "工商银行")
                .fluentPut("BankAccount", "6222000011112222").fluentPut("AlipayAccount", "wm@example.com");
        TixianActivity tx = open(openMine(), R.id.tv_tx, TixianActivity.class);
        // The bank card is the choice shown first.
        idleUntil(() -> "工商银行(6222000011112222)".equals(text(tx, R.id.tv_card)));
        // Choosing Alipay shows the Alipay account in the same label.
        tx.findViewById(R.id.tv_zfb).performClick();
        assertEquals("wm@example.com", text(tx, R.id.tv_card));
        // rl_card opens the profile, so the accounts are edited while the withdraw page stays open
        // behind it.
        PersonInfoActivity info = open(tx, R.id.rl_card, PersonInfoActivity.class);
        idleUntil(() -> "wm@example.com".equals(text(info, R.id.et_alipay)));
        type(info, R.id.et_alipay, "wangming@example.com");
        info.findViewById(R.id.save).performClick();
        idleUntil(info::isFinishing);
        // After the save, the withdraw page reloads the accounts but stays on Alipay and shows the
        // new account.
        idleUntil(() -> "wangming@example.com".equals(text(tx, R.id.tv_card)));
        type(tx, R.id.et_tx_num, "30");
        tx.findViewById(R.id.tx).performClick();
        idleUntil(tx::isFinishing);

        // No records were seeded, so this withdrawal is Id "1"; CashType "1" is what the Alipay
        // choice stores.
        JSONObject record = table("payRecords", "Id").get("1");
        assertEquals("1", record.getString("CashType"));
        assertEquals("wangming@example.com", record.getString("BankAccount"));
    }

    /** An avatar whose upload fails is not left on show: the stored one, which saving keeps, is shown again. */
    @Test
    public void avatarThatFailsToUploadIsNotShown() {
        // The stored avatar name, whose URL Backend.fileUrl gives, must be the image shown once
        // the profile loads.
        me.put("DisplayLogo", "old.png");
        PersonInfoActivity info = open(openMine(), R.id.tv_personalData, PersonInfoActivity.class);
        idleUntil(() -> "13800000011".equals(text(info, R.id.et_mobile)));
        ImageView head = info.findViewById(R.id.iv_head);
        String stored = Backend.fileUrl("old.png");
        assertEquals(stored, shownImage(head));
        // A fault registered for the upload call makes the next upload fail.
        Backend.FAULTS.put("SetUpLoadFile", "cut");
        info.findViewById(R.id.ll_icon).performClick();
        pick(info, file("avatar.png", PNG));
        // The picked image is shown at once, before the upload has answered.
        assertNotEquals(stored, shownImage(head));
        // Once the upload has failed, the stored avatar is shown again.
        idleUntil(() -> stored.equals(shownImage(head)));
    }

    /** The first two pages of a list, the second after a failed try. */
    private static void pagesAfterAFailure(RecyclerView list, String api) {
        // The list needs at least 12 rows seeded: 10 on the first page, then 2 that arrive only
        // after the failed load-more is retried.
        awaitRows(list, 10);
        failLoadMore(list, api);
        awaitRows(list, 12);
    }
}
