/*
 * Tests WorksSendActivity, where a musician publishes or edits a work, by driving it like a user
 * and then reading the backend's "works" and "files" tables. Publishing is checked one required
 * field at a time. Each save goes through the server's confirmation page, and its confirm button
 * either shows the toast for the first field still missing or publishes the work. Editing reaches
 * the same screen from MyWorksActivity through editWork, which seeds the signed-in musician's
 * album and work. Uploads are counted as they happen, so file(n) in an assertion names the n-th
 * pick of the test.
 */
package com.lp.cy;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.ui.mine.musician.MyAlbumActivity;
import com.lp.cy.ui.mine.musician.MyWorksActivity;
import com.lp.cy.ui.mine.musician.WorksSendActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a new work through the confirmation page, and editing one. */
public class MusicianWorkSendTest extends MusicianTestBase {

    /**
     * Multibyte text with a line break inside it. Both tests compare the stored OpusmWords with it
     * character for character, so any change to how lyrics are sent or stored must keep it intact.
     */
    private static final String LYRICS = "第一行歌词，写一段足够长的文字让它的Base64编码超过七十六个字符而换行\n第二行";

    /** 保存 opens the confirmation page of the server setting; its 确认保存 posts SureSendEvent. */
    private static void confirm(WorksSendActivity ws) {
        ws.findViewById(R.id.save).performClick();
        // Save does not publish directly: it starts a WebViewActivity, and the page it loads must
        // be the order-form page under the server_url resource with a userId query.
        WebViewActivity page = follow(ws, WebViewActivity.class);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(RuntimeEnvironment.getApplication().getString(R.string.server_url) + "OrderFromInfo.html?userId="));
        // Tapping tv_sure returns control to WorksSendActivity. The assertion below shows the page
        // closes at once, whether the save then fails validation or succeeds.
        page.findViewById(R.id.tv_sure).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Every validation toast is checked only after a full round through the confirmation page. A
     * field that was checked before the page opens would make these expectations fail.
     */
    private static void expect(WorksSendActivity ws, String toast) {
        confirm(ws);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks item i of the list in the dialog shown last. */
    private static void choose(int listId, int i) {
        Dialog d = ShadowDialog.getLatestDialog();
        AdapterView<?> list = d.findViewById(listId);
        // The row view comes from the adapter, not from the list's children, so the click works
        // before the dialog's list has laid out; position and id are both i.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    @Test
    public void newWorkIsCheckedFieldByFieldInOrderThenPublished() {
        // Both tests set Status "1" on the signed-in musician before reaching WorksSendActivity
        // through the mine page.
        me.put("Status", "1");
        // The album belongs to the signed-in musician, so it is the single row that
        // MyAlbumActivity lists further down; its logo is left empty.
        JSONObject album = seed("albums", "OpusaId", "MusicianId", me.getString("UserId"), "OpusaName", "夏天", "OpusaLogo", "");
        WorksSendActivity ws = open(openMine(), R.id.ll_main_sc, WorksSendActivity.class);

        // Nothing is saved before the agreement is ticked.
        ws.findViewById(R.id.save).performClick();
        assertEquals("请阅读并同意《作品发布协议》", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the agreement check runs before the confirmation page is
        // opened.
        assertNull(shadowOf(ws).getNextStartedActivity());
        ws.findViewById(R.id.iv).performClick();
        // The fields are checked in a fixed order, and each step fills exactly the field the
        // previous toast named. Reordering the screen's checks breaks this chain of expectations.
        expect(ws, "请选择作品类型");
        ((ViewGroup) ws.findViewById(R.id.ll_work_type)).getChildAt(0).performClick();   // 歌曲
        expect(ws, "请上传作品文件");
        ws.findViewById(R.id.tv_upload_file).performClick();
        pick(ws, file("song.mp3", "ID3 song".getBytes(StandardCharsets.UTF_8)));
        // The counts passed to awaitUploads grow 1, 2, 3, 4 with the picks. This is the numbering
        // that file(1) to file(4) follow at the end.
        awaitUploads(1);
        expect(ws, "请上传源文件作品");
        ws.findViewById(R.id.tv_upload_file_source).performClick();
        pick(ws, file("song.wav", "RIFF source".getBytes(StandardCharsets.UTF_8)));
        awaitUploads(2);
        expect(ws, "请上传作品封面");
        ws.findViewById(R.id.ll_icon).performClick();
        pick(ws, file("cover.png", PNG));
        awaitUploads(3);
        expect(ws, "请上传权属证明");
        ws.findViewById(R.id.tv_qs_upload).performClick();
        pick(ws, file("cert.png", PNG));
        awaitUploads(4);
        String[][] fields = {{"请输入作品名称", "晴天"}, {"请输入作词人", "甲"}, {"请输入作曲人", "乙"},
                {"请输入演唱者", "丙"}, {"请输入编曲者", "丁"}, {"请输入录音者", "戊"}};
        int[] ids = {R.id.et_zp_name, R.id.et_zcr, R.id.et_zqr, R.id.et_ycz, R.id.et_bq, R.id.et_ly};
        for (int i = 0; i < ids.length; i++) {
            expect(ws, fields[i][0]);
            type(ws, ids[i], fields[i][1]);
        }
        expect(ws, "请选择语种");
        ws.findViewById(R.id.ll_yz).performClick();
        // Position 1 is picked and the stored OpusLanguageId below is "2", so the id saved is the
        // position plus one.
        choose(R.id.lv_lang, 1);                                                           // 粤语
        expect(ws, "请选择曲风");
        ws.findViewById(R.id.ll_qf_line).performClick();
        choose(R.id.gv_qf, 0);                                                             // 流行
        // Two genres are picked before sure. Positions 0 and 2 are stored as OpusgIds "1,3", and
        // their names are joined by a comma in the same order.
        choose(R.id.gv_qf, 2);                                                             // 民谣
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        expect(ws, "请选择分类");
        ws.findViewById(R.id.ll_fl).performClick();
        // The category dialog uses the same list id, lv_lang, as the language dialog; position 1
        // becomes OpuscId "2".
        choose(R.id.lv_lang, 1);                                                           // 影视
        expect(ws, "请选择专辑");
        ws.findViewById(R.id.ll_zj).performClick();
        MyAlbumActivity albums = follow(ws, MyAlbumActivity.class);
        RecyclerView list = albums.findViewById(R.id.xAlbum);
        awaitRows(list, 1);
        // Tapping the album row closes MyAlbumActivity and hands the album's name back, as tv_zj
        // shows.
        row(list, 0).performClick();
        assertTrue(albums.isFinishing());
        assertEquals("夏天", text(ws, R.id.tv_zj));
        expect(ws, "请填入歌词");
        type(ws, R.id.et_gc, LYRICS);
        expect(ws, "请输入灵感");
        type(ws, R.id.et_lg, "夏天的午后");
        // iv_show and iv_sell are toggles. After these taps the stored work has OpusmToShow "1"
        // and OpusmSaleState "0", and the price is kept as the typed text "9.90".
        ws.findViewById(R.id.iv_show).performClick();
        ws.findViewById(R.id.iv_sell).performClick();
        type(ws, R.id.et_price, "9.90");
        confirm(ws);
        // The publish reply is handled asynchronously, so the test idles until the screen finishes
        // before it reads the success toast.
        idleUntil(ws::isFinishing);
        assertEquals("发布作品成功", ShadowToast.getTextOfLatestToast());

        JSONObject work = table("works", "OpusmId").get("1");
        assertEquals(me.getString("UserId"), work.getString("MusicianId"));
        assertEquals("1", work.getString("OpustId"));
        assertEquals("晴天", work.getString("OpusmName"));
        assertEquals(file(1), work.getString("OpusmFile"));
        assertEquals(file(2), work.getString("OpusmSourceFile"));
        assertEquals(file(3), work.getString("OpusmLogo"));
        assertEquals(file(4), work.getString("OpusmOwnershipCertificate"));
        assertEquals("2", work.getString("OpusLanguageId"));
        assertEquals("1,3", work.getString("OpusgIds"));
        assertEquals("流行,民谣", work.getString("OpusgNames"));
        assertEquals("2", work.getString("OpuscId"));
        assertEquals(album.getString("OpusaId"), work.getString("OpusaId"));
        assertEquals(LYRICS, work.getString("OpusmWords"));
        assertEquals("1", work.getString("OpusmToShow"));
        assertEquals("0", work.getString("OpusmSaleState"));
        assertEquals("9.90", work.getString("OpusmSalePrice"));
        // A newly published work is stored with OpusmCheck "-1".
        assertEquals("-1", work.getString("OpusmCheck"));
    }

    @Test
    public void editLoadsTheWorkAndReplacesItsCertificatesWithANewPick() {
        WorksSendActivity ws = editWork();
        // The seeded OpusmCheck "1" shows as the failed-review text, and id 1 for language and for
        // category shows their names.
        assertEquals("审核未通过", text(ws, R.id.tv_sh_state));
        assertEquals("国语", text(ws, R.id.tv_yz));
        assertEquals("广告", text(ws, R.id.tv_fl));
        assertEquals("夏天", text(ws, R.id.tv_zj));
        // Two certificate views, one for each name in the comma-separated "c1.png,c2.png".
        assertEquals(2, ((ViewGroup) ws.findViewById(R.id.ll_qs)).getChildCount());

        ws.findViewById(R.id.tv_qs_upload).performClick();
        pick(ws, file("cert.png", PNG));
        awaitUploads(1);
        // One new pick replaces both old certificates rather than adding to them.
        assertEquals(1, ((ViewGroup) ws.findViewById(R.id.ll_qs)).getChildCount());
        type(ws, R.id.et_zp_name, "晴天（新）");
        ws.findViewById(R.id.save).performClick();   // the agreement is not ticked yet: nothing is sent
        ws.findViewById(R.id.iv).performClick();
        // When editing, a save with the agreement ticked sends SetMusicianOpusesInfo directly; no
        // confirmation page is followed here.
        ws.findViewById(R.id.save).performClick();
        idleUntil(ws::isFinishing);
        awaitReply("SetMusicianOpusesInfo", 1);
        assertEquals("编辑完成", ShadowToast.getTextOfLatestToast());

        JSONObject work = table("works", "OpusmId").get("1");
        assertEquals("晴天（新）", work.getString("OpusmName"));
        assertEquals(file(1), work.getString("OpusmOwnershipCertificate"));
        assertEquals(LYRICS, work.getString("OpusmWords"));
        assertEquals("a.mp3", work.getString("OpusmFile"));
        // Editing sets OpusmCheck back from "1" to "-1". Untouched fields keep their values (the
        // file stays "a.mp3"), and no second row is added.
        assertEquals("-1", work.getString("OpusmCheck"));
        assertEquals(1, table("works", "OpusmId").all().size());
    }

    /** Certificates picked again before the first pick's upload is answered: only the new ones are sent. */
    @Test
    public void certificatesPickedAgainBeforeTheUploadIsAnswered() {
        WorksSendActivity ws = editWork();
        ws.findViewById(R.id.tv_qs_upload).performClick();
        pick(ws, file("cert1.png", PNG));
        // Waits only until the backend has served the first upload request, so the second pick
        // happens while the reply to the first may still be pending.
        awaitReply("SetUpLoadFile", 1);
        ws.findViewById(R.id.tv_qs_upload).performClick();
        pick(ws, file("cert2.png", PNG));
        awaitUploads(2);
        ws.findViewById(R.id.iv).performClick();
        ws.findViewById(R.id.save).performClick();
        idleUntil(ws::isFinishing);
        // The stored certificate is the second upload's name, so the late reply to the first pick
        // did not replace the newer one.
        assertEquals(file(2), table("works", "OpusmId").get("1").getString("OpusmOwnershipCertificate"));
    }

    /** A stored work of the musician, opened for editing from my works once it has loaded. */
    private WorksSendActivity editWork() {
        me.put("Status", "1");
        String id = me.getString("UserId");
        seed("albums", "OpusaId", "MusicianId", id, "OpusaName", "夏天");
        // Every field the screen shows is seeded with a known value, including OpusmCheck "1" and
        // the shared LYRICS, so the edit assertions compare against them.
        seed("works", "OpusmId", "MusicianId", id, "OpustId", "1", "OpusmName", "晴天", "OpusmFile", "a.mp3",
                "OpusmSourceFile", "a.wav", "OpusmLogo", "a.png", "OpusmOwnershipCertificate", "c1.png,c2.png",
                "OpusmLyrics", "甲", "OpusmCompose", "乙", "OpusmSing", "丙", "OpusmArrangements", "丁", "OpusmRecording", "戊",
                "OpusLanguageId", "1", "OpusgIds", "1", "OpusgNames", "流行", "OpuscId", "1", "OpusaId", "1",
                "OpusmToShow", "1", "OpusmToSell", "0", "OpusmPriceShow", "0", "OpusmSalePrice", "", "OpusmInspiration", "灵感",
                "OpusmCheck", "1", "OpusmWords", LYRICS, "OpusmSaleState", "2");

        MyWorksActivity works = open(openMine(), R.id.ll_zp, MyWorksActivity.class);
        RecyclerView list = works.findViewById(R.id.x_works);
        awaitRows(list, 1);
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        WorksSendActivity ws = follow(works, WorksSendActivity.class);
        // The work loads asynchronously. Waiting until the lyrics field holds LYRICS keeps the
        // caller's typing and assertions from racing that load.
        idleUntil(() -> LYRICS.equals(text(ws, R.id.et_gc)));
        return ws;
    }

    /** The stored name of the n-th upload. */
    private static String file(int n) {
        return table("files", "FileId").get(String.valueOf(n)).getString("FileName");
    }
}
