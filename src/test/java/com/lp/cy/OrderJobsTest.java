/*
 * Tests the buying and order flows against the in-process Backend: GeciActivity and
 * AlbumDetailActivity lead to PayActivity, and OrderActivity lists orders, pays them again, closes
 * them and downloads bought works. Before each test, seed creates a musician, an employer and one
 * work priced 88.00 with an empty source file. order() stores orders directly with increasing ids,
 * and the lists show them newest first in pages of 10. Each test signs in and builds one activity
 * at a time with Robolectric from the intent the previous one started. It then reads
 * OrderApi.orders and Backend.SERVED to see what the app asked for and stored.
 */
package com.lp.cy;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.manager.DownloadIntentService;
import com.lp.cy.ui.album.AlbumDetailActivity;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.order.OrderActivity;
import com.lp.cy.ui.pay.PayActivity;
import com.lp.cy.shadows.ShadowPaidPayTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;
import backend.OrderApi;
import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a work, the order lists, paying or closing an unpaid order, downloading a bought work. */
public class OrderJobsTest extends BackendTestBase {

    private JSONObject musician;
    private JSONObject employer;
    private JSONObject work;

    @Before
    public void seed() {
        // The first argument of account picks the role. These tests use "3" for the musician and
        // "2" for the employer, whose order list is opened with isComp.
        musician = account("3", "13900000001", "pw1234");
        musician.put("DisplayName", "阿乐");
        musician.put("RealName", "王乐");
        employer = account("2", "13900000002", "pw1234");
        // Later put calls on this returned record change what the app is served, as the sold-work
        // check and the download tests rely on.
        work = work("晚风", "88.00", "");
    }

    // ---- 1. buying a work ----

    @Test
    public void employerBuysFromLyricsPageAndPaymentFails() {
        signIn(employer);
        GeciActivity geci = Robolectric.buildActivity(GeciActivity.class, lyricsIntent()).setup().get();
        geci.findViewById(R.id.iv_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows OpusmSalePrice with a "¥ " prefix.
        assertEquals("¥ 88.00", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        sheet.findViewById(R.id.buy).performClick();

        // The order-form URL names the buyer and the work, and the action extra is "buy".
        Intent page = assertStarted(geci, WebViewActivity.class);
        String orderPage = RuntimeEnvironment.getApplication().getString(R.string.server_url)
                + "OrderFromInfo.html?UserId=" + employer.getString("UserId") + "&OpusmId=" + work.getString("OpusmId");
        assertEquals(orderPage, page.getStringExtra("url"));
        assertEquals("buy", page.getStringExtra("action"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        web.findViewById(R.id.tv_sure).performClick();
        // Confirming starts PayActivity and closes the web page. The pay intent carries the seller
        // from the work's MusicianId and the price as text.
        Intent payIntent = assertStarted(web, PayActivity.class);
        assertTrue(web.isFinishing());
        assertEquals(musician.getString("UserId"), payIntent.getStringExtra("MusicianId"));
        assertEquals("88.00", payIntent.getStringExtra("price"));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.iv_zfb).performClick();
        pay.findViewById(R.id.pay).performClick();
        // Without ShadowPaidPayTask the Alipay step ends in a failure toast with status 4000.
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败：resultStatus={4000}"));

        // A failed payment still leaves exactly one order with PayState "0", and the work stays
        // unsold.
        List<JSONObject> orders = OrderApi.orders(Backend.STORE).all();
        assertEquals(1, orders.size());
        JSONObject order = orders.get(0);
        assertEquals(employer.getString("UserId"), order.getString("EmployerId"));
        assertEquals(musician.getString("UserId"), order.getString("MusicianId"));
        assertEquals(work.getString("OpusmId"), order.getString("OpusmId"));
        assertEquals("88.00", order.getString("TotalMoney"));
        assertEquals("0", order.getString("PayState"));
        assertEquals("0", work.getString("OpusmSaleState"));
        // After a failed payment the pay screen stays open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void lyricsPageRefusesMusicianAndSoldWork() {
        signIn(musician);
        GeciActivity geci = Robolectric.buildActivity(GeciActivity.class, lyricsIntent()).setup().get();
        geci.findViewById(R.id.iv_buy).performClick();
        assertEquals("音乐人不能购买作品", ShadowToast.getTextOfLatestToast());
        // Both refusals come before any sheet is shown: a musician may not buy, and a work whose
        // OpusmSaleState is "1" is refused.
        assertNull(ShadowDialog.getLatestDialog());

        signIn(employer);
        work.put("OpusmSaleState", "1");
        // A new GeciActivity is built from a new intent, so the changed sale state reaches the
        // screen.
        geci = Robolectric.buildActivity(GeciActivity.class, lyricsIntent()).setup().get();
        geci.findViewById(R.id.iv_buy).performClick();
        assertEquals("当前作品已售/非售", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void payScreenChecksMethodAndSeller() {
        signIn(employer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        // This intent has no MusicianId extra, unlike the one the order page builds.
        intent.putExtra("OpusmId", work.getString("OpusmId"));
        intent.putExtra("price", "88.00");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertEquals("88.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());

        pay.findViewById(R.id.pay).performClick();
        // The three taps go through the checks in order: no method chosen, WeChat chosen, then
        // Alipay, which reaches the own-work refusal here.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.iv_wx).performClick();
        pay.findViewById(R.id.pay).performClick();
        assertEquals("微信支付正在开发中...", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.iv_zfb).performClick();
        pay.findViewById(R.id.pay).performClick();
        assertEquals("你不能购买自己的作品", ShadowToast.getTextOfLatestToast());
        // SERVED is empty, so none of the three refusals sent a request.
        assertTrue(Backend.SERVED.isEmpty());
    }

    /**
     * With ShadowPaidPayTask configured, the payment leads to the success dialog.
     */
    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void employerBuysFromAlbumDetailAndSeesPaySuccess() {
        JSONObject album = new JSONObject();
        album.put("MusicianId", musician.getString("UserId"));
        album.put("OpusaName", "夏夜");
        album.put("CreateTime", Store.today());
        // Adding the album through the store gives it an OpusaId, which the work then points at;
        // AlbumDetailActivity opens with that id.
        Backend.STORE.table("albums", "OpusaId").add(album);
        work.put("OpusaId", album.getString("OpusaId"));
        signIn(employer);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class);
        intent.putExtra("opusaId", album.getString("OpusaId"));
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get();
        RecyclerView rv = detail.findViewById(R.id.rv);
        // The works are in section 1 of the detail list, which rows(rv, 1) counts.
        idleUntil(() -> rows(rv, 1) == 1);
        row(rv, 1, 0).findViewById(R.id.tv_buy).performClick();
        Intent payIntent = assertStarted(detail, PayActivity.class);
        assertEquals(work.getString("OpusmId"), payIntent.getStringExtra("OpusmId"));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.iv_zfb).performClick();
        pay.findViewById(R.id.pay).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("88.00", ((TextView) success.findViewById(R.id.tv_money)).getText().toString());
        // The success dialog shows the price, while the stored order still has PayState "0".
        assertEquals("0", OrderApi.orders(Backend.STORE).get("1").getString("PayState"));
        success.findViewById(R.id.tv_back).performClick();
        // tv_back on the success dialog closes the pay screen.
        assertTrue(pay.isFinishing());
    }

    // ---- 2. the order lists ----

    @Test
    public void employerOrderListTabsPagingAndDetail() {
        // Orders 1 to 10 are unpaid, 11 is unpaid but closed, and 12 is paid. Newest first, the
        // first page runs from 12 down to 3.
        for (int i = 0; i < 10; i++) {
            order("0");
        }
        order("0").put("Closed", "1");
        order("1");
        signIn(employer);
        OrderActivity list = orders(true);
        RecyclerView rv = list.findViewById(R.id.rv_xorder);
        idleUntil(() -> rows(rv, 0) == 10);
        // Order 12 (paid) shows download but no pay actions, 11 (closed) shows neither, and 10
        // (unpaid) shows the pay actions.
        assertRow(row(rv, 0, 0), "12", "已完成交易", View.GONE, View.VISIBLE);
        assertRow(row(rv, 0, 1), "11", "已关闭", View.GONE, View.GONE);
        assertRow(row(rv, 0, 2), "10", "待买家支付", View.VISIBLE, View.GONE);

        // Loading more appends the last two rows, ending with order 1. Pulling down then goes back
        // to the first page of 10.
        pullUp(rv);
        idleUntil(() -> rows(rv, 0) == 12);
        assertEquals("1", ((TextView) row(rv, 0, 11).findViewById(R.id.tv_order_id)).getText().toString());
        pullDown(rv);
        idleUntil(() -> rows(rv, 0) == 10);

        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetEmployerOrderFromList");
        list.findViewById(R.id.tv_order_end).performClick();
        // This wait only makes sure the end-tab request reached the backend, so the next tap lands
        // while its reply may not be handled yet.
        awaitReply("GetEmployerOrderFromList", asked + 1);
        list.findViewById(R.id.tv_wait_payed).performClick();
        // The unpaid tab holds the ten unpaid orders, led by closed order 11. If the dropped reply
        // were applied, the list would show the single paid order instead.
        idleUntil(() -> rows(rv, 0) == 10 && "11".equals(orderId(row(rv, 0, 0))));
        list.findViewById(R.id.tv_order_end).performClick();
        // Tapping the end tab again shows only order 12.
        idleUntil(() -> rows(rv, 0) == 1);
        View paid = row(rv, 0, 0);
        assertEquals("12", orderId(paid));
        assertEquals("¥ 88.00", ((TextView) paid.findViewById(R.id.tv_price)).getText().toString());

        // Tapping a row opens the same order-form page as buying, for the order's buyer and work.
        paid.performClick();
        Intent page = assertStarted(list, WebViewActivity.class);
        assertEquals(Backend.url("OrderFromInfo.html?UserId=" + employer.getString("UserId") + "&OpusmId=" + work.getString("OpusmId")),
                page.getStringExtra("url"));
    }

    /**
     * A page that fails stops its spinner and is asked for again; on a screen tall enough to show
     * the whole list, so that its load-more spinner is in view.
     */
    @Test
    public void orderPageThatFailsIsAskedForAgain() {
        for (int i = 0; i < 12; i++) {
            order("0");
        }
        signIn(employer);
        RecyclerView rv = orders(true).findViewById(R.id.rv_xorder);
        idleUntil(() -> rows(rv, 0) == 10);
        // A load-more request for the second page is made to fail; the list must then ask again
        // and reach all 12 rows.
        failLoadMore(rv, "GetEmployerOrderFromList");
        idleUntil(() -> rows(rv, 0) == 12);
    }

    @Test
    public void musicianOrderListHasNoActions() {
        order("0");
        order("1");
        signIn(musician);
        OrderActivity list = orders(false);
        RecyclerView rv = list.findViewById(R.id.rv_xorder);
        idleUntil(() -> rows(rv, 0) == 2);
        // The musician sees the same statuses, but every row hides both the pay actions and
        // download.
        assertRow(row(rv, 0, 0), "2", "已完成交易", View.GONE, View.GONE);
        assertRow(row(rv, 0, 1), "1", "待买家支付", View.GONE, View.GONE);
        // The unpaid tab filters the list down to order 1.
        list.findViewById(R.id.tv_wait_payed).performClick();
        idleUntil(() -> rows(rv, 0) == 1 && "1".equals(orderId(row(rv, 0, 0))));
    }

    // ---- 3. paying an unpaid order again, closing one ----

    @Test
    public void payUnpaidOrderAgainAndCloseOne() {
        order("0");
        order("0");
        signIn(employer);
        OrderActivity list = orders(true);
        RecyclerView rv = list.findViewById(R.id.rv_xorder);
        idleUntil(() -> rows(rv, 0) == 2);

        // Row 0 is order 2, the newer of the two.
        row(rv, 0, 0).findViewById(R.id.tv_pay).performClick();
        Intent payIntent = assertStarted(list, PayActivity.class);
        // Paying an existing order sends isUpdate and the order id under the extra name
        // "OrderFromId". The failed payment below therefore goes through UpdateOrder, not
        // AddOrder, and no third order is stored.
        assertTrue(payIntent.getBooleanExtra("isUpdate", false));
        assertEquals("2", payIntent.getStringExtra("OrderFromId"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.iv_zfb).performClick();
        pay.findViewById(R.id.pay).performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败："));
        assertTrue(Backend.SERVED.contains("UpdateOrder"));
        assertFalse(Backend.SERVED.contains("AddOrder"));
        assertEquals(2, OrderApi.orders(Backend.STORE).all().size());
        assertEquals("0", OrderApi.orders(Backend.STORE).get("2").getString("PayState"));

        // Row 1 is order 1.
        row(rv, 0, 1).findViewById(R.id.tv_close).performClick();
        idleUntil(() -> "关闭订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", OrderApi.orders(Backend.STORE).get("1").getString("Closed"));
        // After closing, the list reloads: order 1 shows as closed and order 2 still waits for
        // payment.
        idleUntil(() -> rows(rv, 0) == 2 && "已关闭".equals(status(row(rv, 0, 1))));
        assertEquals("待买家支付", status(row(rv, 0, 0)));
    }

    // ---- 4. downloading a bought work ----

    @Test
    public void downloadBoughtWorkFromPaidOrder() throws Exception {
        byte[] audio = "ID3 source audio bytes".getBytes();
        // The source bytes are stored under the name the work points at, so the download URL
        // resolves to them.
        Backend.STORE.putFile("src_1.mp3", audio);
        work.put("OpusmSourceFile", "src_1.mp3");
        JSONObject paidOrder = order("0");
        // markPaid turns the order into a finished one, which shows the download button, as in the
        // list test.
        OrderApi.markPaid(Backend.STORE, paidOrder.getString("OrderFormId"));
        signIn(employer);
        OrderActivity list = orders(true);
        RecyclerView rv = list.findViewById(R.id.rv_xorder);
        idleUntil(() -> rows(rv, 0) == 1);

        // Without the storage permission the request is pending and nothing starts.
        row(rv, 0, 0).findViewById(R.id.tv_download).performClick();
        // Storage permission is not granted yet, so the tap starts no service.
        assertNull(shadowOf(list).getNextStartedService());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(rv, 0, 0).findViewById(R.id.tv_download).performClick();
        Intent service = shadowOf(list).getNextStartedService();
        assertEquals(DownloadIntentService.class.getName(), service.getComponent().getClassName());
        assertEquals(Backend.fileUrl("src_1.mp3"), service.getStringExtra("fileUrl"));
        // The tap is also reported to the backend, which raises OpusmDownloadNum to "1".
        idleUntil(() -> "1".equals(work.getString("OpusmDownloadNum")));

        // Robolectric only records started services, so the test runs DownloadIntentService itself
        // with the recorded intent.
        Robolectric.buildIntentService(DownloadIntentService.class, service).create().handleIntent();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("晚风已下载完成"));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // The app's own download folder, named in DownloadIntentService.
        File saved;
        // Files.walk holds directories open until the stream closes, hence try-with-resources.
        // Path.endsWith with a string matches whole trailing name elements, so any "download"
        // folder holding the work's name with the source's extension matches. get throws if no
        // such file was written.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            saved = files.filter(path -> path.endsWith("download/晚风.mp3")).findFirst().get().toFile();
        }
        assertArrayEquals(audio, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void downloadWithoutSourceFileIsRefused() {
        OrderApi.markPaid(Backend.STORE, order("0").getString("OrderFormId"));
        signIn(employer);
        OrderActivity list = orders(true);
        RecyclerView rv = list.findViewById(R.id.rv_xorder);
        idleUntil(() -> rows(rv, 0) == 1);
        row(rv, 0, 0).findViewById(R.id.tv_download).performClick();
        // The source file is still the empty string from seed, and the tap is refused before any
        // service starts.
        assertEquals("当前作品文件缺失", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedService());
    }

    // ---- helpers ----

    private JSONObject work(String name, String price, String sourceFile) {
        JSONObject w = new JSONObject();
        w.put("MusicianId", musician.getString("UserId"));
        w.put("OpusmName", name);
        w.put("OpusmSalePrice", price);
        w.put("OpusmSourceFile", sourceFile);
        w.put("OpusmWords", "晚风吹过");
        w.put("OpusmToShow", "1");
        // OpusmToSell "1" with OpusmSaleState "0" is the for-sale, unsold state that the buy
        // button accepts.
        w.put("OpusmToSell", "1");
        w.put("OpusmSaleState", "0");
        w.put("CreateTime", Store.today());
        return Backend.STORE.table("works", "OpusmId").add(w);
    }

    /** An order of the work by the employer, as AddOrder stores it, with this PayState. */
    private JSONObject order(String payState) {
        // The store fills in OrderFormId on the returned record; markPaid is called with it.
        JSONObject o = new JSONObject();
        o.put("EmployerId", employer.getString("UserId"));
        o.put("MusicianId", musician.getString("UserId"));
        o.put("OpusmId", work.getString("OpusmId"));
        o.put("OpusmName", work.getString("OpusmName"));
        o.put("PayType", "1");
        o.put("PayMoney", "88.00");
        o.put("TotalMoney", "88.00");
        o.put("PayState", payState);
        o.put("Closed", "0");
        o.put("CreateTime", Store.today());
        return OrderApi.orders(Backend.STORE).add(o);
    }

    /** The work as GetOpusmInfo gives it to the player and lyrics pages. */
    private Intent lyricsIntent() {
        // The work record has no RealName, so it is set on the bean by hand before the bean goes
        // into the "music_detail" extra.
        MusicDetailBean bean = JSON.parseObject(work.toJSONString(), MusicDetailBean.class);
        bean.setRealName("王乐");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeciActivity.class);
        intent.putExtra("music_detail", bean);
        return intent;
    }

    private static OrderActivity orders(boolean isComp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        // For the musician the extra is left out entirely rather than set to false.
        if (isComp) {
            intent.putExtra("isComp", true);
        }
        // visible() attaches the window so the RecyclerView lays out rows for rows() and row() to
        // read.
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().visible().get();
    }

    private static String orderId(View row) {
        return ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString();
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    private static void assertRow(View row, String orderId, String status, int payActions, int download) {
        assertEquals(orderId, orderId(row));
        assertEquals(status, status(row));
        // payActions is the visibility of the whole ll_pay_state group, and download is the
        // visibility of tv_download.
        assertEquals(payActions, row.findViewById(R.id.ll_pay_state).getVisibility());
        assertEquals(download, row.findViewById(R.id.tv_download).getVisibility());
    }

    /** A finger drag down the list at its top: the pull-to-refresh gesture. */
    private static void pullDown(RecyclerView rv) {
        rv.scrollToPosition(0);
        // The scroll is applied on the main looper. Idling first makes sure the list is at its top
        // when the swipe starts, which pull-to-refresh needs.
        shadowOf(Looper.getMainLooper()).idle();
        swipe(rv, 100, 500);
    }
}
