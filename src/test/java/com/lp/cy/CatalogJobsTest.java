/*
 * Exercises the catalog screens under Robolectric against the backend in the test's JVM: the home
 * feed, the album and music tabs, more music, both rankings, search and a musician's page. Each
 * test seeds works, albums, musicians, tasks or orders into Backend.STORE and opens a screen with
 * start(). start() records the controller so the @After step can tear every activity down. The
 * test then polls with idleUntil until the lists show what the seeds imply. Fault tests use
 * failLoadMore to make a page fail, then check that the spinner stops and the page is asked for
 * again. Race tests tap a second filter after awaitReply has let the first reply queue without
 * running it, then expect only the second filter's result.
 */
package com.lp.cy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.ui.CompDemandActivity;
import com.lp.cy.ui.album.AlbumDetailActivity;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.main.TabAlbumFragment;
import com.lp.cy.ui.main.TabMusicFragment;
import com.lp.cy.ui.mine.PersonalInfoActivity;
import com.lp.cy.ui.mine.SearchActivity;
import com.lp.cy.ui.music.MusicMoreActivity;
import com.lp.cy.ui.pay.PayActivity;
import com.lp.cy.ui.rank.MusicRankActivity;
import com.lp.cy.ui.rank.MusicianRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.AccountApi;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home feed, albums, music lists, rankings, search and a musician's page. */
public class CatalogJobsTest extends BackendTestBase {

    /**
     * Controllers of every activity built by start(), in the order they were built; each one is
     * walked through pause, stop and destroy after the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Ann and Ben are seeded before every test, and many seeds and expected lists refer to them by
     * name.
     */
    private JSONObject ann;
    private JSONObject ben;

    @Before
    public void seedMusicians() {
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "loadPolicy", false);
        ann = musician("13800000031", "Ann");
        ben = musician("13800000032", "Ben");
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    /** 1: the home feed from GetDropDownList + GetHome, pull to refresh, the banner and the shortcuts. */
    @Test
    public void homeFeedAndWhereItsEntriesGo() {
        // Play counts of 1, 90 and 50 give the rank order Top, Mid, Low. Only Mid is in category
        // 2, so the first category's list holds just Top and Low.
        work(ann, "Low", "OpusmPlayNum", "1");
        work(ann, "Top", "OpusmPlayNum", "90");
        work(ben, "Mid", "OpusmPlayNum", "50", "OpuscId", "2");
        // Likes of 1, 9 and 5 make A2 the top album on the home page.
        album(ann, "A1", "1");
        album(ann, "A2", "9");
        album(ben, "A3", "5");
        // Three tasks with identical fields; the home page shows T3, the last one added, first.
        for (String title : new String[]{"T1", "T2", "T3"}) {
            JSONObject task = new JSONObject();
            task.put("TaskTitle", title);
            task.put("TaskdId", "1");
            task.put("TaskBudget", "500");
            Backend.STORE.table("tasks", "TaskId").add(task);
        }
        MainActivity main = start(MainActivity.class, null);
        // A served GetHome is not enough on its own; its reply must also have filled the first
        // rank row.
        idleUntil(() -> Backend.SERVED.contains("GetHome") && !text(main, R.id.tv_rank_name1).isEmpty());

        assertEquals(Arrays.asList("Top", "Mid", "Low"), Arrays.asList(text(main, R.id.tv_rank_name1),
                text(main, R.id.tv_rank_name2), text(main, R.id.tv_rank_name3)));
        assertEquals("A2", text(main, R.id.tv_rank_name11));
        assertEquals("T3", text(main, R.id.tv_xq1));
        assertEquals(Arrays.asList("Top", "Mid", "Low"), texts(main.findViewById(R.id.ll_music_rank), R.id.tv_name));
        assertEquals(Arrays.asList("Ann", "Ben"), texts(main.findViewById(R.id.ll_musician_rank), R.id.tv_name));
        // First genre page (所有): the newest three works; the first category (广告) lists its works.
        assertEquals("Mid", texts(main.findViewById(R.id.ll_music), R.id.tv_new_title1).get(0));
        assertEquals(Arrays.asList("Top", "Low"), texts(main.findViewById(R.id.ll_zjList), R.id.tv_name));
        assertEquals("T3", texts(main.findViewById(R.id.ll_xqList), R.id.content).get(0));

        // Logged out, a shortcut asks for login; gotozj needs none.
        main.findViewById(R.id.rl_music_rank).performClick();
        assertStarted(main, LoginActivity.class);
        main.findViewById(R.id.gotozj).performClick();
        assertStarted(main, MusicMoreActivity.class);

        // A new work with 99 plays outranks Top, so the first rank row changes only if the
        // pull-down really reloads the home page.
        work(ben, "New", "OpusmPlayNum", "99");
        // A drag on the scroll view from y 100 to y 500 is the pull-down gesture.
        swipe(main.findViewById(R.id.scroll), 100, 500);
        idleUntil(() -> "New".equals(text(main, R.id.tv_rank_name1)));

        // Once signed in, each shortcut opens its own screen instead of login; the two arrays pair
        // the clicked view with the activity expected next.
        signIn(ben);
        int[][] shortcuts = {{R.id.iv_search}, {R.id.ll_top_search}, {R.id.rl_music_rank}, {R.id.ll_rank_music},
                {R.id.ll_musician}, {R.id.ll_new_demand}, {R.id.rl_xq_rank}};
        Class<?>[] targets = {SearchActivity.class, SearchActivity.class, MusicRankActivity.class, MusicRankActivity.class,
                MusicianRankActivity.class, CompDemandActivity.class, CompDemandActivity.class};
        for (int i = 0; i < targets.length; i++) {
            main.findViewById(shortcuts[i][0]).performClick();
            assertStarted(main, targets[i]);
        }
        // Banner 1 goes to the music tab, banner 2 to the demand market; album/music shortcuts switch tabs.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.vp)).getChildAt(0);
        banner(pager, 1).performClick();
        assertStarted(main, CompDemandActivity.class);
        // The album shortcut is tapped between the banners, so the switch made by banner 0 is a
        // real change of tab.
        main.findViewById(R.id.rl_album_rank).performClick();
        assertTab(main, TabAlbumFragment.class);
        banner(pager, 0).performClick();
        assertTab(main, TabMusicFragment.class);
        // The test goes back to the album tab so that the switch made by ll_new_music can be seen
        // too.
        main.findViewById(R.id.rl_album_rank).performClick();
        main.findViewById(R.id.ll_new_music).performClick();
        assertTab(main, TabMusicFragment.class);
    }

    /** 1: when the genre list fails, a pull-down asks for it again before the home page. */
    @Test
    public void homePullDownAfterTheGenreListFailed() {
        // Only the genre list fails. Faults are cleared after its first request has been answered,
        // so the pull-down's new request for it succeeds.
        Backend.FAULTS.put("GetDropDownList", "status");
        MainActivity main = start(MainActivity.class, null);
        idleUntil(() -> Backend.SERVED.contains("GetDropDownList"));
        Backend.FAULTS.clear();
        swipe(main.findViewById(R.id.scroll), 100, 500);
        // Waits for ll_points to gain children, then checks that the first genre chip reads 所有,
        // which can only come from the retried genre list.
        idleUntil(() -> ((ViewGroup) main.findViewById(R.id.ll_points)).getChildCount() > 0);
        assertEquals("所有", text(((ViewGroup) main.findViewById(R.id.ll_qf)).getChildAt(0), R.id.name));
    }

    /** 2: album tab (newest / most liked), album detail, like and unlike, the musician row, buying a work. */
    @Test
    public void albumTabAndAlbumDetail() {
        // Old has 5 likes and Fresh has 0, so the newest sort puts Fresh first and the most-liked
        // sort puts Old first.
        JSONObject old = album(ann, "Old", "5");
        album(ben, "Fresh", "0");
        // Only two of Old's works are shown, because Hidden has OpusmToShow "0". Gone has sale
        // state "1", and For sale keeps its price of 99.00.
        JSONObject onSale = work(ann, "For sale", "OpusaId", old.getString("OpusaId"), "OpusmSalePrice", "99.00");
        work(ann, "Gone", "OpusaId", old.getString("OpusaId"), "OpusmSaleState", "1");
        work(ann, "Hidden", "OpusaId", old.getString("OpusaId"), "OpusmToShow", "0");
        JSONObject buyer = account("2", "13800000039", "pwd");
        signIn(buyer);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.ll_tab_album).performClick();
        RecyclerView grid = find(main, R.id.rv_album);
        idleUntil(() -> rows(grid, 0) == 2);
        assertEquals(Arrays.asList("Fresh", "Old"), names(grid, 0, R.id.tv_name));
        main.findViewById(R.id.iv_sort).performClick();
        main.findViewById(R.id.tv_more).performClick();
        idleUntil(() -> rows(grid, 0) == 2 && names(grid, 0, R.id.tv_name).get(0).equals("Old"));
        // A sort tapped before the last sort's reply is handled: that reply is dropped.
        long asked = served("GetOpusAlbumList");
        main.findViewById(R.id.tv_new).performClick();
        // awaitReply waits without idling, so the tv_new reply is still queued when tv_more is
        // tapped; the list must end in the tv_more order.
        awaitReply("GetOpusAlbumList", asked + 1);
        main.findViewById(R.id.tv_more).performClick();
        idleUntil(() -> rows(grid, 0) == 2 && names(grid, 0, R.id.tv_name).get(0).equals("Old"));
        // 2首单曲 counts only Old's two shown works.
        assertEquals("2首单曲", text(row(grid, 0, 0), R.id.tv_num));

        // The first row is now Old, so the detail intent must carry Old's id.
        row(grid, 0, 0).performClick();
        Intent detailIntent = assertStarted(main, AlbumDetailActivity.class);
        assertEquals(old.getString("OpusaId"), detailIntent.getStringExtra("opusaId"));
        AlbumDetailActivity detail = start(AlbumDetailActivity.class, detailIntent);
        RecyclerView list = detail.findViewById(R.id.rv);
        // The detail list has one header above its rows, so headers is 1 here.
        idleUntil(() -> rows(list, 1) == 2);
        assertEquals("Old", text(detail, R.id.tv_album_name));
        assertEquals("Ann", text(detail, R.id.name));
        assertEquals("专辑共有2首单曲", text(detail, R.id.zp_num));
        // In list order, Gone shows 已售 and For sale shows 购买.
        assertEquals(Arrays.asList("已售", "购买"), names(list, 1, R.id.tv_buy));

        detail.findViewById(R.id.iv_album_like).performClick();
        // The app flips its own state when the reply is handled, after the server's count.
        idleUntil(() -> "6".equals(old.getString("OpusesCollectNumber")) && "1".equals(ReflectionHelpers.getField(detail, "favor")));
        // The favourite row records the signed-in buyer as its user.
        assertEquals(buyer.getString("UserId"), Backend.STORE.table("albumFavourites", "Id").find("OpusaId", old.getString("OpusaId")).getString("UserId"));
        detail.findViewById(R.id.iv_album_like).performClick();
        // Unliking brings the count back from 6 to 5 and removes the only favourite row.
        idleUntil(() -> "5".equals(old.getString("OpusesCollectNumber")));
        assertTrue(Backend.STORE.table("albumFavourites", "Id").all().isEmpty());

        detail.findViewById(R.id.rl_musician).performClick();
        Intent page = assertStarted(detail, PersonalInfoActivity.class);
        assertEquals(ann.getString("UserId"), page.getStringExtra("musicianId"));
        assertEquals(buyer.getString("UserId"), page.getStringExtra("userId"));
        // The sold work's buy button starts nothing; the second row's button opens PayActivity
        // with the musician, the work, the name and the price.
        row(list, 1, 0).findViewById(R.id.tv_buy).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        row(list, 1, 1).findViewById(R.id.tv_buy).performClick();
        Intent pay = assertStarted(detail, PayActivity.class);
        assertEquals(ann.getString("UserId"), pay.getStringExtra("MusicianId"));
        assertEquals(onSale.getString("OpusmId"), pay.getStringExtra("OpusmId"));
        assertEquals("For sale", pay.getStringExtra("OpusmName"));
        assertEquals("99.00", pay.getStringExtra("price"));
    }

    /** 2: a page of an album's works that fails stops the spinner and is asked for again, also when the album is gone. */
    @Test
    public void albumDetailPageThatFailsIsAskedForAgain() {
        // Twelve works in one album: the first page shows 10, and the failed second page is
        // retried until all 12 are shown.
        JSONObject a = album(ann, "Big", "0");
        for (int i = 0; i < 12; i++) {
            work(ann, "W" + i, "OpusaId", a.getString("OpusaId"));
        }
        signIn(ben);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class);
        intent.putExtra("opusaId", a.getString("OpusaId"));
        AlbumDetailActivity detail = start(AlbumDetailActivity.class, intent);
        RecyclerView list = detail.findViewById(R.id.rv);
        idleUntil(() -> rows(list, 1) == 10);
        failLoadMore(list, "GetOpusAlbumOpusmList");
        idleUntil(() -> rows(list, 1) == 12);

        // The album is gone: the next page comes back empty, which ends the load-more too.
        Backend.STORE.table("albums", "OpusaId").remove(a.getString("OpusaId"));
        // Both pulls below must reach the server. The first one gets an empty page, and the second
        // one shows that load-more still asks after that empty page.
        long asked = served("GetOpusAlbumOpusmList");
        pullUp(list);
        awaitReply("GetOpusAlbumOpusmList", asked + 1);
        // Handles the empty reply, so the second pullUp starts a new load-more.
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(list);
        awaitReply("GetOpusAlbumOpusmList", asked + 2);
    }

    /** 3: the music tab's filters: sale state, language (default 粤语), genre chips and the sort tabs. */
    @Test
    public void musicTabFilters() {
        // By default only the first two are listed: Mandarin has language "1", Sold one and Not
        // for sale have other sale states, and Private is hidden.
        work(ann, "Cantonese pop", "OpusmPlayNum", "50");
        work(ann, "Cantonese rock", "OpusgIds", "1,2", "OpusmPlayNum", "5");
        work(ann, "Mandarin", "OpusLanguageId", "1");
        work(ann, "Sold one", "OpusmSaleState", "1");
        work(ann, "Not for sale", "OpusmSaleState", "2");
        work(ann, "Private", "OpusmToShow", "0");
        signIn(ben);
        MainActivity main = start(MainActivity.class, null);
        // Waits until the genre list reply has been stored in DataUtil before the music tab is
        // opened.
        idleUntil(() -> DataUtil.getInstance().getDropDownInfo() != null);
        main.findViewById(R.id.ll_tab_music).performClick();
        RecyclerView grid = find(main, R.id.rv_music);
        idleUntil(() -> rows(grid, 0) == 2);
        assertEquals("粤语", text(main, R.id.tv_hy));
        // Rock was added after pop and is listed first; tv_rq then sorts by plays, 50 before 5.
        assertEquals(Arrays.asList("Cantonese rock", "Cantonese pop"), names(grid, 0, R.id.tv_name));

        main.findViewById(R.id.tv_rq).performClick();
        assertList(grid, "Cantonese pop", "Cantonese rock");
        chips(main).getChildAt(2).performClick(); // 摇滚 (id 2)
        assertList(grid, "Cantonese rock");
        chips(main).getChildAt(0).performClick(); // 所有
        assertList(grid, "Cantonese pop", "Cantonese rock");
        // A chip tapped before the last chip's reply is handled: that reply is dropped.
        long asked = served("GetOpusesList");
        chips(main).getChildAt(2).performClick();
        // The chip-2 reply is queued but not run when chip 0 is tapped, so the final list must be
        // the all-genres one.
        awaitReply("GetOpusesList", asked + 1);
        chips(main).getChildAt(0).performClick();
        assertList(grid, "Cantonese pop", "Cantonese rock");

        // tv_zs opens a dialog whose options filter by sale state: tv2 gives the sold work, tv3
        // the not-for-sale work, and tv1 the default pair.
        main.findViewById(R.id.tv_zs).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        assertEquals("已售", text(main, R.id.tv_zs));
        assertList(grid, "Sold one");
        main.findViewById(R.id.tv_zs).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv3).performClick();
        assertList(grid, "Not for sale");
        main.findViewById(R.id.tv_zs).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv1).performClick();
        assertList(grid, "Cantonese pop", "Cantonese rock");

        main.findViewById(R.id.tv_hy).performClick();
        ListView langs = ShadowDialog.getLatestDialog().findViewById(R.id.lv_lang);
        // Item 0 of the language list is 国语, which leaves only Mandarin.
        langs.performItemClick(null, 0, 0);
        assertEquals("国语", text(main, R.id.tv_hy));
        assertList(grid, "Mandarin");
    }

    /** 2, 3: a page of the album or music tab that fails stops the spinner and is asked for again. */
    @Test
    public void tabPagesThatFailAreAskedForAgain() {
        // Twelve works and twelve albums give each tab a full first page of ten, plus two rows on
        // the page that fails.
        for (int i = 0; i < 12; i++) {
            work(ann, "W" + i);
            album(ann, "A" + i, "0");
        }
        signIn(ben);
        MainActivity main = start(MainActivity.class, null);
        idleUntil(() -> DataUtil.getInstance().getDropDownInfo() != null);
        main.findViewById(R.id.ll_tab_music).performClick();
        RecyclerView grid = find(main, R.id.rv_music);
        idleUntil(() -> rows(grid, 0) == 10);
        failLoadMore(grid, "GetOpusesList");
        idleUntil(() -> rows(grid, 0) == 12);

        main.findViewById(R.id.ll_tab_album).performClick();
        RecyclerView albums = find(main, R.id.rv_album);
        idleUntil(() -> rows(albums, 0) == 10);
        failLoadMore(albums, "GetOpusAlbumList");
        idleUntil(() -> rows(albums, 0) == 12);
    }

    /** 4: more music (from the home's gotozj): one tab per category. */
    @Test
    public void moreMusicTabs() {
        // One shown work in each of categories 1, 2 and 3; the hidden category-3 work must never
        // appear.
        work(ann, "Ad song");
        work(ann, "Film song", "OpuscId", "2");
        work(ann, "Game song", "OpuscId", "3");
        work(ann, "Hidden game song", "OpuscId", "3", "OpusmToShow", "0");
        MusicMoreActivity more = start(MusicMoreActivity.class, null);
        RecyclerView grid = more.findViewById(R.id.rv_music);
        assertList(grid, "Ad song");
        // The first tab lists category 1, tv_wait_payed lists category 2, and tv_order_end lists
        // category 3.
        more.findViewById(R.id.tv_wait_payed).performClick();
        assertList(grid, "Film song");
        more.findViewById(R.id.tv_order_end).performClick();
        assertList(grid, "Game song");
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetOpusClassifyList");
        more.findViewById(R.id.tv_wait_payed).performClick();
        // The tv_wait_payed reply is queued when tv_order_all is tapped, and the list must still
        // end on Ad song.
        awaitReply("GetOpusClassifyList", asked + 1);
        more.findViewById(R.id.tv_order_all).performClick();
        assertList(grid, "Ad song");
    }

    /** 4: a page of more music that fails stops the spinner and is asked for again. */
    @Test
    public void moreMusicPageThatFailsIsAskedForAgain() {
        // Twelve works in the default category fill a page of ten plus two more.
        for (int i = 0; i < 12; i++) {
            work(ann, "W" + i);
        }
        MusicMoreActivity more = start(MusicMoreActivity.class, null);
        RecyclerView grid = more.findViewById(R.id.rv_music);
        idleUntil(() -> rows(grid, 0) == 10);
        failLoadMore(grid, "GetOpusClassifyList");
        idleUntil(() -> rows(grid, 0) == 12);
    }

    /** 5: music ranking (plays / collects / downloads) and musician ranking (podium, list, deals). */
    @Test
    public void musicAndMusicianRankings() {
        // Plays of 30/20/10, collects of 1/9/2 and downloads of 2/1/8 give each sort a different
        // order.
        work(ann, "Played", "OpusmPlayNum", "30", "OpusmCollectNum", "1", "OpusmDownloadNum", "2");
        work(ben, "Loved", "OpusmPlayNum", "20", "OpusmCollectNum", "9", "OpusmDownloadNum", "1", "OpusmSaleState", "1");
        work(ben, "Downloaded", "OpusmPlayNum", "10", "OpusmCollectNum", "2", "OpusmDownloadNum", "8");
        signIn(ben);
        MusicRankActivity rank = start(MusicRankActivity.class, null);
        RecyclerView list = rank.findViewById(R.id.rv_music);
        assertList(list, "Played", "Loved", "Downloaded");
        // Loved has sale state "1", which its row shows as 已售.
        assertEquals("已售", text(row(list, 0, 1), R.id.tv_buy));
        rank.findViewById(R.id.tv_collect).performClick();
        assertList(list, "Loved", "Downloaded", "Played");
        rank.findViewById(R.id.tv_download).performClick();
        assertList(list, "Downloaded", "Played", "Loved");
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetMusicianOpusesLatestList");
        rank.findViewById(R.id.tv_collect).performClick();
        // The collect reply is still queued when tv_rq is tapped, so the list must end in the play
        // order.
        awaitReply("GetMusicianOpusesLatestList", asked + 1);
        rank.findViewById(R.id.tv_rq).performClick();
        assertList(list, "Played", "Loved", "Downloaded");

        // Three paid orders, two for Cy and one for Dee, so the deals tab puts Cy first with 2 and
        // Dee second.
        JSONObject cy = musician("13800000033", "Cy");
        JSONObject dee = musician("13800000034", "Dee");
        work(cy, "Cy's", "OpusmPlayNum", "5");
        for (JSONObject seller : new JSONObject[]{cy, cy, dee}) {
            JSONObject order = new JSONObject();
            order.put("MusicianId", seller.getString("UserId"));
            order.put("PayState", "1");
            Backend.STORE.table("orders", "OrderFormId").add(order);
        }
        MusicianRankActivity musicians = start(MusicianRankActivity.class, null);
        RecyclerView rest = musicians.findViewById(R.id.rv_musician);
        idleUntil(() -> rows(rest, 0) == 1);
        // By plays, Ben's works total 20 + 10 = 30 and Ann's total 30, both ahead of Cy's 5, so
        // the first hot number is 30. Dee has no works and is the only list row, ranked 4.
        assertEquals(Arrays.asList("Ben", "Ann", "Cy"), Arrays.asList(text(musicians, R.id.tv_first_name),
                text(musicians, R.id.tv_second_name), text(musicians, R.id.tv_third_name)));
        assertEquals("30", text(musicians, R.id.tv_first_hot_num));
        assertEquals("4", text(row(rest, 0, 0), R.id.tv_rank_num));
        assertEquals("Dee", text(row(rest, 0, 0), R.id.tv_title));
        musicians.findViewById(R.id.tv_jy).performClick();
        idleUntil(() -> "Cy".equals(text(musicians, R.id.tv_first_name)));
        assertEquals("Dee", text(musicians, R.id.tv_second_name));
        assertEquals("2", text(musicians, R.id.tv_first_hot_num));
        // On the deals podium the second icon belongs to Dee.
        musicians.findViewById(R.id.iv_second_icon).performClick();
        assertEquals(dee.getString("UserId"), assertStarted(musicians, PersonalInfoActivity.class).getStringExtra("musicianId"));
    }

    /** 5: a page of either ranking that fails stops the spinner and is asked for again. */
    @Test
    public void rankingPagesThatFailAreAskedForAgain() {
        // Ten musicians are added to Ann and Ben. Their mobiles are "138000001" followed by 10 +
        // i, so they end in 110 to 119.
        for (int i = 0; i < 12; i++) {
            work(ann, "W" + i);
            musician("138000001" + (10 + i), "M" + i);
        }
        signIn(ben);
        MusicRankActivity rank = start(MusicRankActivity.class, null);
        RecyclerView list = rank.findViewById(R.id.rv_music);
        idleUntil(() -> rows(list, 0) == 10);
        failLoadMore(list, "GetMusicianOpusesLatestList");
        idleUntil(() -> rows(list, 0) == 12);

        // 14 musicians: three on the podium, then 7 + 4 in the list.
        MusicianRankActivity musicians = start(MusicianRankActivity.class, null);
        RecyclerView rest = musicians.findViewById(R.id.rv_musician);
        // The first page gives three places to the podium and 7 to the list; the retried second
        // page adds the last 4.
        idleUntil(() -> rows(rest, 0) == 7);
        failLoadMore(rest, "GetMusicianList");
        idleUntil(() -> rows(rest, 0) == 11);
    }

    /**
     * 5: a first page of the musician ranking with fewer than three: the podium shows no earlier
     * musicians (nor can its icons be tapped), and an empty page empties the list.
     */
    @Test
    public void musicianRankingWithFewerThanThree() {
        // Four musicians: three fill the podium and Dee is the only list row.
        JSONObject cy = musician("13800000033", "Cy");
        JSONObject dee = musician("13800000034", "Dee");
        MusicianRankActivity musicians = start(MusicianRankActivity.class, null);
        RecyclerView rest = musicians.findViewById(R.id.rv_musician);
        idleUntil(() -> rows(rest, 0) == 1);
        assertTrue(musicians.findViewById(R.id.iv_second_icon).isShown());

        // With every account removed, the next reply is empty; it must empty the list and hide the
        // second podium icon.
        for (JSONObject m : new JSONObject[]{ann, ben, cy, dee}) {
            AccountApi.accounts(Backend.STORE).remove(m.getString("UserId"));
        }
        musicians.findViewById(R.id.tv_jy).performClick();
        idleUntil(() -> rows(rest, 0) == 0);
        assertFalse(musicians.findViewById(R.id.iv_second_icon).isShown());

        // One musician cannot fill a second podium place. This is the third GetMusicianList of the
        // test: after start, after tv_jy and now after tv_rq.
        musician("13800000035", "Eve");
        musicians.findViewById(R.id.tv_rq).performClick();
        awaitReply("GetMusicianList", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(musicians.findViewById(R.id.iv_second_icon).isShown());

        // Eve, Fay and Gus fill the podium again and leave the list with 0 rows.
        JSONObject fay = musician("13800000036", "Fay");
        musician("13800000037", "Gus");
        musicians.findViewById(R.id.tv_jy).performClick();
        idleUntil(() -> musicians.findViewById(R.id.iv_second_icon).isShown());
        assertEquals(Arrays.asList("Gus", "Fay", "Eve"), Arrays.asList(text(musicians, R.id.tv_first_name),
                text(musicians, R.id.tv_second_name), text(musicians, R.id.tv_third_name)));
        musicians.findViewById(R.id.iv_second_icon).performClick();
        assertEquals(fay.getString("UserId"), assertStarted(musicians, PersonalInfoActivity.class).getStringExtra("musicianId"));
        assertEquals(0, rows(rest, 0));
    }

    /** 6: search people, albums and works; an empty keyword is refused by the button but a tab switch sends it. */
    @Test
    public void searchPeopleAlbumsAndWorks() {
        // Summer matches one album and one work; the padded lower-case keyword " summer " still
        // finds both.
        album(ann, "Summer hits", "0");
        album(ben, "Winter", "0");
        work(ann, "Summer song");
        work(ben, "Rain");
        signIn(ben);
        SearchActivity search = start(SearchActivity.class, null);
        search.findViewById(R.id.iv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The empty keyword is refused before any request, so GetSearch was never served.
        assertFalse(Backend.SERVED.contains("GetSearch"));

        type(search, R.id.et_search, " summer ");
        search.findViewById(R.id.iv_search).performClick();
        // The tab searched first finds nothing for summer, so tv_nodata is shown until the album
        // tab lists a match.
        idleUntil(() -> search.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.tv_album).performClick();
        assertList(search.findViewById(R.id.x_album), "Summer hits");
        assertEquals(View.GONE, search.findViewById(R.id.tv_nodata).getVisibility());
        search.findViewById(R.id.tv_work).performClick();
        assertList(search.findViewById(R.id.x_work), "Summer song");
        // A tab tapped before the last tab's reply is handled: that reply is dropped.
        long asked = served("GetSearch");
        search.findViewById(R.id.tv_album).performClick();
        // The album reply is queued when tv_work is tapped, and the works list must still show
        // Summer song.
        awaitReply("GetSearch", asked + 1);
        search.findViewById(R.id.tv_work).performClick();
        assertList(search.findViewById(R.id.x_work), "Summer song");

        // A tab switch sends the empty keyword, which matches both people, Ben first.
        type(search, R.id.et_search, "");
        search.findViewById(R.id.tv_person).performClick();
        RecyclerView people = search.findViewById(R.id.x_person);
        idleUntil(() -> rows(people, 0) == 2);
        assertEquals(Arrays.asList("Ben", "Ann"), names(people, 0, R.id.tv_title));
        // Row 1 is Ann, so her id must be the one passed to the page.
        row(people, 0, 1).performClick();
        assertEquals(ann.getString("UserId"), assertStarted(search, PersonalInfoActivity.class).getStringExtra("musicianId"));
    }

    /** 6: a page of search results that fails stops the spinner and is asked for again. */
    @Test
    public void searchPageThatFailsIsAskedForAgain() {
        // Twelve works named Song match "song", which fills a page of ten plus two.
        for (int i = 0; i < 12; i++) {
            work(ann, "Song " + i);
        }
        signIn(ben);
        SearchActivity search = start(SearchActivity.class, null);
        type(search, R.id.et_search, "song");
        search.findViewById(R.id.tv_work).performClick();
        RecyclerView works = search.findViewById(R.id.x_work);
        idleUntil(() -> rows(works, 0) == 10);
        failLoadMore(works, "GetSearch");
        idleUntil(() -> rows(works, 0) == 12);
    }

    /**
     * 7: a musician's page opened as the rankings and search open it (their own id as userId):
     * counts, works and albums tabs, follow and unfollow seen in the fan count and the follows.
     */
    @Test
    public void musicianPageFollowAndUnfollow() {
        // Ann's page counts one work, because the secret one is hidden, and one album; sale state
        // "2" shows as 非售.
        work(ann, "Ann's song", "OpusmSaleState", "2");
        work(ann, "Ann's secret", "OpusmToShow", "0");
        album(ann, "Ann's album", "0");
        JSONObject fan = account("2", "13800000039", "pwd");
        signIn(fan);
        PersonalInfoActivity page = musicianPage();
        assertEquals("关注", text(page, R.id.toolbar_mid_tv));
        assertEquals("0", text(page, R.id.tv_fans_num));
        assertEquals("1", text(page, R.id.tv_music_num));
        assertEquals("1", text(page, R.id.tv_zj_num));
        RecyclerView list = page.findViewById(R.id.rv);
        assertList(list, 1, "Ann's song");
        // The works tab tapped again before its last reply is handled: that reply is dropped.
        long asked = served("GetMusicianOpusemList");
        View worksTab = page.findViewById(R.id.ll_zp);
        worksTab.performClick();
        awaitReply("GetMusicianOpusemList", asked + 1);
        worksTab.performClick();
        awaitReply("GetMusicianOpusemList", asked + 2);
        // Both replies are queued before this idle, and the list still holds the song once, not
        // twice.
        shadowOf(Looper.getMainLooper()).idle();
        assertList(list, 1, "Ann's song");
        assertEquals("非售", text(row(list, 1, 0), R.id.tv_buy));
        page.findViewById(R.id.ll_zj).performClick();
        assertList(list, 1, "Ann's album");

        // toolbar_mid_tv follows Ann, and the store's follow row links the fan to her.
        page.findViewById(R.id.toolbar_mid_tv).performClick();
        idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消关注", text(page, R.id.toolbar_mid_tv));
        JSONObject follow = Backend.STORE.table("follows", "Id").find("MusicianId", ann.getString("UserId"));
        assertEquals(fan.getString("UserId"), follow.getString("UserId"));

        // A fresh page reads the follow back from the backend: one fan and the unfollow label.
        PersonalInfoActivity again = musicianPage();
        assertEquals("1", text(again, R.id.tv_fans_num));
        assertEquals("取消关注", text(again, R.id.toolbar_mid_tv));
        again.findViewById(R.id.toolbar_mid_tv).performClick();
        idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.STORE.table("follows", "Id").all().isEmpty());
        // A third page shows the fan count back at 0 after the unfollow.
        assertEquals("0", text(musicianPage(), R.id.tv_fans_num));
    }

    /** 7: a page of a musician's works or albums that fails stops the spinner and is asked for again. */
    @Test
    public void musicianPagePageThatFailsIsAskedForAgain() {
        for (int i = 0; i < 12; i++) {
            work(ann, "Song " + i);
            album(ann, "Album " + i, "0");
        }
        signIn(ben);
        PersonalInfoActivity page = musicianPage();
        RecyclerView list = page.findViewById(R.id.rv);
        View albumsTab = page.findViewById(R.id.ll_zj);
        // The works tab loads first; after its retry the albums tab pages the same list view,
        // starting again at 10.
        idleUntil(() -> rows(list, 1) == 10);
        failLoadMore(list, "GetMusicianOpusemList");
        idleUntil(() -> rows(list, 1) == 12);
        albumsTab.performClick();
        idleUntil(() -> rows(list, 1) == 10);
        failLoadMore(list, "GetMusicianOpusAlbumList");
        idleUntil(() -> rows(list, 1) == 12);
    }

    /** Paging: ten rows a page, a load-more past the end adds nothing and stops the spinner (music ranking). */
    @Test
    public void loadMorePastTheEndAddsNothingAndStopsTheSpinner() {
        for (int i = 0; i < 12; i++) {
            // Plays run from 0 to 11, so W11 leads and the second page holds W1 and W0.
            work(ann, "W" + i, "OpusmPlayNum", String.valueOf(i));
        }
        signIn(ben);
        MusicRankActivity rank = start(MusicRankActivity.class, null);
        RecyclerView list = rank.findViewById(R.id.rv_music);
        idleUntil(() -> rows(list, 0) == 10);
        pullUp(list);
        idleUntil(() -> rows(list, 0) == 12);
        assertEquals(Arrays.asList("W1", "W0"), names(list, 0, R.id.tv_title).subList(10, 12));
        pullUp(list);
        // Three requests have been made: the first page, the second page and the empty page past
        // the end.
        idleUntil(() -> served("GetMusicianOpusesLatestList") == 3);
        idleUntil(() -> !spinning(list));
        assertEquals(12, rows(list, 0));
    }

    /** Filters: a genre matches one id of a work's list (2 is not 12); hidden works stay out of the music tab and search. */
    @Test
    public void genreListsAndHiddenWorksInFilters() {
        // A genre filter of 2 matches "2,12" but not "12", so ids are compared whole, not as
        // substrings.
        work(ann, "Both", "OpusgIds", "2,12");
        work(ann, "Twelve", "OpusgIds", "12");
        work(ann, "Hidden both", "OpusgIds", "2", "OpusmToShow", "0");
        signIn(ben);
        MainActivity main = start(MainActivity.class, null);
        idleUntil(() -> DataUtil.getInstance().getDropDownInfo() != null);
        main.findViewById(R.id.ll_tab_music).performClick();
        RecyclerView grid = find(main, R.id.rv_music);
        idleUntil(() -> rows(grid, 0) == 2);
        chips(main).getChildAt(2).performClick(); // 摇滚 (id 2)
        assertList(grid, "Both");

        // Searching for both finds only the shown work, and Hidden both stays out.
        SearchActivity search = start(SearchActivity.class, null);
        type(search, R.id.et_search, "both");
        search.findViewById(R.id.tv_work).performClick();
        assertList(search.findViewById(R.id.x_work), "Both");
    }

    // ---- seeds ----

    private static JSONObject musician(String mobile, String name) {
        // A musician is a type "3" account with a DisplayName, which the rankings and search show.
        JSONObject a = account("3", mobile, "pwd");
        a.put("DisplayName", name);
        return a;
    }

    /** A shown work on sale, 粤语, genre 流行, category 广告, then the given key/value pairs. */
    private static JSONObject work(JSONObject musician, String name, String... keyValues) {
        JSONObject w = new JSONObject();
        w.put("MusicianId", musician.getString("UserId"));
        w.put("OpusmName", name);
        w.put("OpusmToShow", "1");
        w.put("OpusmSaleState", "0");
        w.put("OpusmSalePrice", "100.00");
        w.put("OpusLanguageId", "2");
        w.put("OpusgIds", "1");
        w.put("OpuscId", "1");
        // The pairs override the defaults; for example work(ann, "X", "OpuscId", "2") puts X in
        // category 2. An odd count of values throws at keyValues[i + 1].
        for (int i = 0; i < keyValues.length; i += 2) {
            w.put(keyValues[i], keyValues[i + 1]);
        }
        // The stored record is returned so that callers can read its OpusmId.
        return Backend.STORE.table("works", "OpusmId").add(w);
    }

    private static JSONObject album(JSONObject musician, String name, String likes) {
        JSONObject a = new JSONObject();
        a.put("MusicianId", musician.getString("UserId"));
        a.put("OpusaName", name);
        a.put("OpusesCollectNumber", likes);
        // The stored record is returned so that callers can read its OpusaId.
        return Backend.STORE.table("albums", "OpusaId").add(a);
    }

    // ---- screens ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create through resume, and visible() attaches the window, so isShown() and
        // clicks behave as they do on screen.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(c);
        return c.get();
    }

    /** Ann's page as the rankings and search open it, once its works tab has loaded. */
    private PersonalInfoActivity musicianPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class);
        intent.putExtra("musicianId", ann.getString("UserId"));
        intent.putExtra("userId", ann.getString("UserId"));
        PersonalInfoActivity page = start(PersonalInfoActivity.class, intent);
        // The page counts as loaded once tv_fans_num exists and GetMusicianOpusemList has been
        // answered at least once in this test.
        idleUntil(() -> page.findViewById(R.id.tv_fans_num) != null && Backend.SERVED.contains("GetMusicianOpusemList"));
        return page;
    }

    /** The view, once the fragment that holds it is on screen. */
    private static <T extends View> T find(Activity a, int id) {
        // Polls because the fragment's views appear only after its transaction runs on the looper.
        idleUntil(() -> a.findViewById(id) != null);
        return a.findViewById(id);
    }

    /** The music tab's genre chips (the home page has a row with the same id). */
    private static ViewGroup chips(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabMusicFragment) {
                // Looking inside the music fragment avoids the home page's ll_qf, which the
                // activity's findViewById could reach first.
                return f.getView().findViewById(R.id.ll_qf);
            }
        }
        throw new AssertionError("no music tab");
    }

    private static void assertTab(MainActivity main, Class<? extends Fragment> tab) {
        idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A tab counts as current once its fragment exists and is not hidden.
                if (tab.isInstance(f) && !f.isHidden()) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The banner page showing banner i. */
    private static View banner(ViewGroup pager, int i) {
        // Waits until both banner pages are in the pager before indexing into it.
        idleUntil(() -> pager.getChildCount() == 2);
        return pager.getChildAt(i);
    }

    /** Texts of the shown TextViews with this id under root, in view order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Hidden TextViews are left out; the tree is walked depth first, so the order matches the
        // view order.
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    // ---- XRecyclerView lists ----

    /** Waits until the list (no headers) shows exactly these names (tv_name or tv_title). */
    private static void assertList(RecyclerView rv, String... names) {
        assertList(rv, 0, names);
    }

    private static void assertList(RecyclerView rv, int headers, String... names) {
        List<String> want = Arrays.asList(names);
        // The row count and every name must match on the same poll, so a stale or half-loaded list
        // keeps the test waiting.
        idleUntil(() -> rows(rv, headers) == want.size() && want.equals(names(rv, headers, nameId(rv, headers))));
    }

    private static int nameId(RecyclerView rv, int headers) {
        // Rows without tv_name are read through tv_title; an empty list falls back to tv_name,
        // which names() then never reads.
        return rows(rv, headers) > 0 && row(rv, headers, 0).findViewById(R.id.tv_name) == null ? R.id.tv_title : R.id.tv_name;
    }

    private static List<String> names(RecyclerView rv, int headers, int id) {
        List<String> out = new ArrayList<>();
        // Each row is freshly created and bound through row(), not taken from the views on screen.
        for (int i = 0; i < rows(rv, headers); i++) {
            out.add(text(row(rv, headers, i), id));
        }
        return out;
    }
}
