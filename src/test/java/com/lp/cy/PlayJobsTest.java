/*
 * Tests playback and the listening lists against the in-process Backend, using Robolectric's
 * ShadowMediaPlayer and the StarrySky player. freshPlayer clears StarrySky's static player and
 * seeds a musician with one album. work() stores shown works by that musician and, when given a
 * file, registers media info so the player can prepare it. Most tests reach a work by tapping the
 * home ranking in MainActivity through open(), which returns the intent the tap started. start()
 * builds each screen and records its controller so that destroyActivities ends every screen after
 * the test.
 */
package com.lp.cy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.mine.musician.HearAndCollectActivity;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.MusicDetailActivity;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lzx.starrysky.StarrySky;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening, playing, liking a work, the listening lists, the mini player and MusicDetailActivity. */
public class PlayJobsTest extends BackendTestBase {

    private final List<ActivityController<?>> started = new ArrayList<>();
    private JSONObject musician;

    @Before
    public void freshPlayer() throws Exception {
        // The player lives in a static field that outlasts a test: start each test with none.
        Field player = StarrySky.class.getDeclaredField("player");
        // The private static field is set to null before init runs, so each test starts with no
        // player.
        player.setAccessible(true);
        player.set(null, null);
        StarrySky.init(RuntimeEnvironment.getApplication());
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "loadPolicy", false);
        musician = account("3", "13800000009", "pw1234");
        musician.put("RealName", "张三");
        JSONObject album = new JSONObject();
        album.put("MusicianId", musician.getString("UserId"));
        album.put("OpusaName", "第一张专辑");
        // work() links every work to OpusaId "1", and this album is the first in the table;
        // openWorkFromList expects its name on the bean.
        Backend.STORE.table("albums", "OpusaId").add(album);
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> c : started) {
            // Each controller goes through pause, stop and destroy in the order the Android
            // lifecycle requires, so no screen of this test stays alive.
            c.pause().stop().destroy();
        }
    }

    /** 1: a home ranking row opens the player for a work with audio, the lyrics page otherwise. */
    @Test
    public void openWorkFromList() {
        // With these play counts the song is row 0 of the ranking and the lyrics-only work is row
        // 1.
        JSONObject song = work("晴天", "song.mp3", "5");
        JSONObject words = work("只有词", null, "1");
        JSONObject viewer = account("2", "13800000002", "pw1234");
        signIn(viewer);

        // A work with an audio file opens PlayMusicActivity. Its bean carries the file URL, the
        // musician's real name, the language name for id 1, the album name and favourite state "0"
        // for this viewer.
        Intent play = open(0);
        assertEquals(PlayMusicActivity.class.getName(), play.getComponent().getClassName());
        MusicDetailBean bean = (MusicDetailBean) play.getSerializableExtra("music_detail");
        assertEquals(song.getString("OpusmId"), bean.getOpusmId());
        assertEquals(Backend.fileUrl("song.mp3"), bean.getOpusmFileUrl());
        assertEquals("张三", bean.getRealName());
        assertEquals("国语", bean.getOpusLanguageName());
        assertEquals("第一张专辑", bean.getOpusaName());
        assertEquals("0", bean.getFavoriteState());
        // Opening the work also makes it LoginManager's current music, raises its play count from
        // 5 to 6 and stores a listen record for the viewer.
        assertEquals(bean.getOpusmId(), LoginManager.getInstance().getCurrentMusic().getOpusmId());
        assertEquals("6", song.getString("OpusmPlayNum"));
        JSONObject listen = Backend.STORE.table("listens", "TryListenId").find("OpusmId", song.getString("OpusmId"));
        assertEquals(viewer.getString("UserId"), listen.getString("UserId"));

        Intent lyrics = open(1);
        assertEquals(GeciActivity.class.getName(), lyrics.getComponent().getClassName());
        // Without OpusmFile the ranking opens GeciActivity, which shows the lyrics, the
        // inspiration and the price "100" in its label. This work's count goes from 1 to 2.
        GeciActivity geci = start(GeciActivity.class, lyrics);
        assertEquals("只有词的歌词", text(geci, R.id.tv2_gc));
        assertEquals("只有词的灵感", text(geci, R.id.tv2_lg));
        assertEquals("售价：100元", text(geci, R.id.tv_price));
        assertEquals("2", words.getString("OpusmPlayNum"));
    }

    /** 2: play / pause, progress, both seek bars, both layouts, first / last toasts, the error stage. */
    @Test
    public void playerControls() throws Exception {
        work("晴天", "song.mp3", "5");
        JSONObject broken = work("坏文件", "broken.mp3", "1");
        // The broken file's URL is made to throw on prepare, with the message the toast shows
        // later.
        ShadowMediaPlayer.addException(DataSource.toDataSource(Backend.fileUrl("broken.mp3")), new IOException("无法解码"));
        signIn(account("2", "13800000002", "pw1234"));

        PlayMusicActivity player = start(PlayMusicActivity.class, open(0));
        // Advancing the main looper by 5 s moves the shadow player's position to about 5 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(StarrySky.with().isPlaying());
        // The progress shows once a second: within a second of the 5 s played.
        assertEquals(5000, ((SeekBar) player.findViewById(R.id.seekBar)).getProgress(), 1000);
        // So the label may read 00:04 or 00:05. The total 03:20 is the 200 000 ms set in work().
        assertTrue(text(player, R.id.progressText).matches("00:0[45]"));
        assertEquals("03:20", text(player, R.id.timeText));
        // The button shows the pause icon while playing and the play icon once paused.
        assertEquals(R.drawable.detail_pause, icon(player, R.id.playPause));

        player.findViewById(R.id.playPause).performClick();
        assertFalse(StarrySky.with().isPlaying());
        assertEquals(R.drawable.detail_play, icon(player, R.id.playPause));
        player.findViewById(R.id.playPause).performClick();
        assertTrue(StarrySky.with().isPlaying());

        // Seek positions are in milliseconds, and both seek bars move the same player to within
        // 100 ms.
        seek(player.findViewById(R.id.seekBar), 60_000);
        assertEquals(60_000, StarrySky.with().getPlayingPosition(), 100);
        // iv_up swaps the first layout for the second, and img_back2 swaps back.
        player.findViewById(R.id.iv_up).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.ll_up1).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_up2).getVisibility());
        seek(player.findViewById(R.id.seekBar2), 120_000);
        assertEquals(120_000, StarrySky.with().getPlayingPosition(), 100);
        player.findViewById(R.id.img_back2).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_up1).getVisibility());

        // Only one work is queued, so previous and next are both refused with toasts.
        player.findViewById(R.id.previous).performClick();
        assertEquals("已经是第一首了", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.next).performClick();
        assertEquals("已经是最后一首了", ShadowToast.getTextOfLatestToast());

        Intent bad = open(1);
        assertEquals(broken.getString("OpusmId"), ((MusicDetailBean) bad.getSerializableExtra("music_detail")).getOpusmId());
        start(PlayMusicActivity.class, bad);
        // The IOException from prepare is shown as "播放失败: " followed by its message, and nothing
        // plays.
        assertEquals("播放失败: 无法解码", ShadowToast.getTextOfLatestToast());
        assertFalse(StarrySky.with().isPlaying());
    }

    /** 3: like from the player, like and unlike from the lyrics page; counts and the favourites list. */
    @Test
    public void likeAndUnlike() {
        JSONObject song = work("晴天", "song.mp3", "5");
        JSONObject words = work("只有词", null, "1");
        JSONObject viewer = account("2", "13800000002", "pw1234");
        signIn(viewer);
        // Favourites are keyed by FavoriteOpusmId, and each like adds a row for the user and the
        // work.
        Store.Table favourites = Backend.STORE.table("favourites", "FavoriteOpusmId");

        PlayMusicActivity player = start(PlayMusicActivity.class, open(0));
        assertEquals(R.drawable.detail_nolike, icon(player, R.id.iv_love));
        player.findViewById(R.id.iv_love).performClick();
        // The icon changes only once the backend's reply is handled, hence the wait; the second
        // layout's icon follows it.
        idleUntil(() -> icon(player, R.id.iv_love) == R.drawable.detail_like);
        assertEquals(R.drawable.album_like, icon(player, R.id.iv_like2));
        assertEquals("1", song.getString("OpusmCollectNum"));
        // Opening the same work again reads FavoriteState "1" from the backend.
        assertEquals("1", ((MusicDetailBean) open(0).getSerializableExtra("music_detail")).getFavoriteState());

        GeciActivity geci = start(GeciActivity.class, open(1));
        geci.findViewById(R.id.iv_like2).performClick();
        idleUntil(() -> icon(geci, R.id.iv_like2) == R.drawable.album_like);
        assertEquals("1", words.getString("OpusmCollectNum"));
        // The viewer now has two favourites, one for each work. The unlike below brings the
        // lyrics-only work's count back to "0".
        assertEquals(2, favourites.where("UserId", viewer.getString("UserId")).size());
        geci.findViewById(R.id.iv_like2).performClick();
        idleUntil(() -> icon(geci, R.id.iv_like2) == R.drawable.detail_nolike_top);
        assertEquals("0", words.getString("OpusmCollectNum"));

        Intent list = new Intent(RuntimeEnvironment.getApplication(), HearAndCollectActivity.class).putExtra("title", "我的收藏");
        HearAndCollectActivity lists = start(HearAndCollectActivity.class, list);
        RecyclerView collect = lists.findViewById(R.id.x_collect);
        // Only 晴天 stays liked, so the collection list ends with that single row.
        idleUntil(() -> rowNames(collect).size() == 1);
        assertEquals("晴天", rowNames(collect).get(0));
    }

    /** 4: both mine tabs open the lists; newest first, load more, refresh, and a row opens the work. */
    @Test
    public void listeningListsFromMineTabs() {
        JSONObject me = account("3", "13800000003", "pw1234");
        for (int i = 1; i <= 12; i++) {
            // Works 1 to 12 are listened to in order, so the newest listen is 作品12.
            JSONObject w = work("作品" + i, "song" + i + ".mp3", "0");
            listen(me, w);
        }
        // The third work stored, 作品3, is the only one this musician likes.
        JSONObject liked = Backend.STORE.table("works", "OpusmId").get("3");
        JSONObject fav = new JSONObject();
        fav.put("UserId", me.getString("UserId"));
        fav.put("OpusmId", liked.getString("OpusmId"));
        Backend.STORE.table("favourites", "FavoriteOpusmId").add(fav);
        signIn(me);

        MainActivity main = start(MainActivity.class, null);
        // Idling lets the mine tab attach before its tv_st button is looked up.
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_st).performClick();
        Intent hear = assertStarted(main, HearAndCollectActivity.class);
        assertEquals("我的试听", hear.getStringExtra("title"));
        HearAndCollectActivity lists = start(HearAndCollectActivity.class, hear);
        RecyclerView hearList = lists.findViewById(R.id.x_hear);
        // The list wraps the rows between a refresh row and a load-more row.
        idleUntil(() -> hearList.getAdapter().getItemCount() == 10 + 2);
        // Ten rows plus the refresh and load-more rows, with 作品12 on top because the newest listen
        // comes first.
        assertEquals("作品12", rowNames(hearList).get(0));
        pullUp(hearList);
        // Loading more adds the last two listens.
        idleUntil(() -> hearList.getAdapter().getItemCount() == 12 + 2);
        hearList.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A swipe at the top is the refresh. Three served requests count the first page, the
        // load-more and the refresh, and the list goes back to one page.
        swipe(hearList, 20, 400);
        idleUntil(() -> served("GetTryListenList") == 3);
        idleUntil(() -> hearList.getAdapter().getItemCount() == 10 + 2);

        // ll_sc switches to the collection list, which must become visible and holds only 作品3.
        lists.findViewById(R.id.ll_sc).performClick();
        RecyclerView collect = lists.findViewById(R.id.x_collect);
        assertEquals(View.VISIBLE, collect.getVisibility());
        idleUntil(() -> rowNames(collect).size() == 1);
        assertEquals("作品3", rowNames(collect).get(0));
        // Tapping the 作品12 listen row opens PlayMusicActivity for that work.
        row(hearList, "作品12").performClick();
        idleUntil(() -> shadowOf(lists).peekNextStartedActivity() != null);
        Intent play = assertStarted(lists, PlayMusicActivity.class);
        assertEquals("作品12", ((MusicDetailBean) play.getSerializableExtra("music_detail")).getOpusmName());

        // For an employer ("2") the mine tab offers ll_sc and ll_st, and each opens
        // HearAndCollectActivity with its own title.
        logout();
        signIn(account("2", "13800000002", "pw1234"));
        MainActivity comp = start(MainActivity.class, null);
        comp.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        comp.findViewById(R.id.ll_sc).performClick();
        assertEquals("我的收藏", assertStarted(comp, HearAndCollectActivity.class).getStringExtra("title"));
        comp.findViewById(R.id.ll_st).performClick();
        assertEquals("我的试听", assertStarted(comp, HearAndCollectActivity.class).getStringExtra("title"));
    }

    /** 4: a page of either listening list that fails stops the spinner and is asked for again. */
    @Test
    public void listeningListPagesThatFailAreAskedForAgain() {
        JSONObject me = account("3", "13800000003", "pw1234");
        for (int i = 1; i <= 12; i++) {
            // These works have no files. Every work is both listened to and liked, so each list
            // has two pages.
            JSONObject w = work("作品" + i, null, "0");
            listen(me, w);
            JSONObject fav = new JSONObject();
            fav.put("UserId", me.getString("UserId"));
            fav.put("OpusmId", w.getString("OpusmId"));
            Backend.STORE.table("favourites", "FavoriteOpusmId").add(fav);
        }
        signIn(me);
        Intent hear = new Intent(RuntimeEnvironment.getApplication(), HearAndCollectActivity.class).putExtra("title", "我的试听");
        HearAndCollectActivity lists = start(HearAndCollectActivity.class, hear);
        RecyclerView hearList = lists.findViewById(R.id.x_hear);
        RecyclerView collect = lists.findViewById(R.id.x_collect);
        // Both lists load their first page as soon as the screen opens, before the collection tab
        // is chosen.
        idleUntil(() -> rows(hearList, 0) == 10 && rows(collect, 0) == 10);
        // A load-more request is made to fail; the list must stop its spinner and ask again until
        // it holds all 12 rows.
        failLoadMore(hearList, "GetTryListenList");
        idleUntil(() -> rows(hearList, 0) == 12);

        lists.findViewById(R.id.ll_sc).performClick();
        failLoadMore(collect, "GetFavoriteList");
        idleUntil(() -> rows(collect, 0) == 12);
    }

    /** 5: the mini player shows once a work plays and reopens the player; before that it says so. */
    @Test
    public void miniPlayer() {
        work("晴天", "song.mp3", "5");
        signIn(account("2", "13800000002", "pw1234"));
        MainActivity main = start(MainActivity.class, null);
        // Before anything plays, tapping the hidden mini player only shows a toast.
        main.findViewById(R.id.rl_play).performClick();
        assertEquals("当前暂无音乐播放", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.rl_play).getVisibility());

        // The ranking tap uses this same MainActivity, so its mini player reflects the playback
        // that starts.
        start(PlayMusicActivity.class, open(main, 0));
        // Once playing, the mini player and its play icon show. Tapping it starts
        // PlayMusicActivity again with the current work.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_play).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.icon_play).getVisibility());
        main.findViewById(R.id.rl_play).performClick();
        Intent again = assertStarted(main, PlayMusicActivity.class);
        assertEquals("晴天", ((MusicDetailBean) again.getSerializableExtra("music_detail")).getOpusmName());
    }

    /** 6: MusicDetailActivity plays the work under its own id and title; stop, seek, first / last. */
    @Test
    public void musicDetailScreen() {
        JSONObject song = work("晴天", "song.mp3", "5");
        signIn(account("2", "13800000002", "pw1234"));
        // The ranking's intent is retargeted at MusicDetailActivity, which reads the same
        // "music_detail" extra.
        Intent intent = open(0).setClass(RuntimeEnvironment.getApplication(), MusicDetailActivity.class);
        MusicDetailActivity detail = start(MusicDetailActivity.class, intent);
        assertEquals("晴天", text(detail, R.id.songName));

        // playPause starts playback here, and the now-playing id is the work's OpusmId.
        detail.findViewById(R.id.playPause).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(StarrySky.with().isPlaying());
        assertEquals(song.getString("OpusmId"), StarrySky.with().getNowPlayingSongId());
        seek(detail.findViewById(R.id.seekBar), 90_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a seek to 90 000 ms and one more second, the label shows position over total:
        // 01:30 or 01:31 of 03:20.
        assertTrue(text(detail, R.id.progressText).matches("01:3[01]/03:20"));

        // stop halts playback, and playPause starts it again.
        detail.findViewById(R.id.stop).performClick();
        assertFalse(StarrySky.with().isPlaying());
        detail.findViewById(R.id.playPause).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StarrySky.with().isPlaying());

        detail.findViewById(R.id.previous).performClick();
        assertEquals("已经是第一首了", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.next).performClick();
        assertEquals("已经是最后一首了", ShadowToast.getTextOfLatestToast());
    }

    /** A shown work of the musician; with a file name, stored bytes that the player can prepare. */
    private JSONObject work(String name, String file, String plays) {
        JSONObject w = new JSONObject();
        w.put("MusicianId", musician.getString("UserId"));
        w.put("OpusmName", name);
        w.put("OpusmToShow", "1");
        // Each work is shown and unsold at price "100". Its lyrics and inspiration are built from
        // its name, so each screen's text can be checked.
        w.put("OpusmSaleState", "0");
        w.put("OpusmSalePrice", "100");
        w.put("OpusLanguageId", "1");
        w.put("OpusaId", "1");
        w.put("OpusmWords", name + "的歌词");
        w.put("OpusmInspiration", name + "的灵感");
        w.put("OpusmPlayNum", plays);
        if (file != null) {
            // The bytes are stored under the file name so the backend can serve its URL. The media
            // info registered for that URL has a duration of 200 000 ms and no preparation delay.
            Backend.STORE.putFile(file, new byte[]{1, 2, 3, 4});
            w.put("OpusmFile", file);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.fileUrl(file)), new ShadowMediaPlayer.MediaInfo(200_000, 0));
        }
        return Backend.STORE.table("works", "OpusmId").add(w);
    }

    private static void listen(JSONObject user, JSONObject work) {
        // A listen record of this user for the work, like the one that opening a work from the
        // ranking stores.
        JSONObject l = new JSONObject();
        l.put("UserId", user.getString("UserId"));
        l.put("OpusmId", work.getString("OpusmId"));
        Backend.STORE.table("listens", "TryListenId").add(l);
    }

    /** Taps a row of the home ranking in a new MainActivity and gives the screen it opens. */
    private Intent open(int row) {
        // Each call builds a new MainActivity, so the ranking loads again with the current play
        // counts.
        return open(start(MainActivity.class, null), row);
    }

    private static Intent open(MainActivity main, int row) {
        ViewGroup rank = main.findViewById(R.id.ll_music_rank);
        // The ranking fills asynchronously. Waiting for more than row children keeps getChildAt
        // from returning null.
        idleUntil(() -> rank.getChildCount() > row);
        rank.getChildAt(row).performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so a later peek sees only newer starts.
        return shadowOf(main).getNextStartedActivity();
    }

    private <T extends Activity> T start(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        started.add(controller);
        // Idling after setup runs what the screen posted while starting, before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static int icon(Activity a, int id) {
        // Compares by the resource the drawable was created from, so it works only for drawables
        // set from a resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The user lets go of the seek bar at that position. */
    private static void seek(SeekBar bar, int position) {
        // setProgress alone is not a seek. Calling onStopTrackingTouch is the release the screens
        // react to, and idling lets the seek apply.
        bar.setProgress(position);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Names of the rows the list holds (bound rows on screen). */
    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // Refresh and load-more rows have no tv_name and are skipped. Only children currently
            // laid out are seen.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_name);
            // contentEquals compares the CharSequence text directly. A name that is not on screen
            // fails the test.
            if (t != null && name.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
