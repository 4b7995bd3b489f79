package com.lp.cy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.tools.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.AccountApi;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in in the test's JVM on the port of the app's server_url, with fresh
 * state for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    @Before
    public void startBackend() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        Backend.start(URI.create(url).getPort());
        logout();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Idles the main looper until the condition holds (replies reach it from retrofit's threads),
     * failing after about 10 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 10 s; calls answered: " + Backend.SERVED);
    }

    /** How many times the backend has answered api since the test began. */
    public static long served(String api) {
        return Backend.SERVED.stream().filter(api::equals).count();
    }

    /**
     * Waits, without running the main looper, until the backend has answered api n times in all
     * and the last reply has reached the main looper's queue, where it waits until the test idles.
     */
    public static void awaitReply(String api, long n) {
        try {
            for (int i = 0; i < 200 && served(api) < n; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals(api + " answered", n, served(api));
    }

    /** What the mine tabs' logout clears; the app's singletons outlive one test. */
    public static void logout() {
        LoginManager.getInstance().setUserId("");
        LoginManager.getInstance().setAccountType("");
        DataUtil.getInstance().setMusicianRankType(0);
        DataUtil.getInstance().setDropDownInfo(null);
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "userName", null);
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "pwd", null);
        LoginManager.getInstance().setLogin(false);
        LoginManager.getInstance().setCurrentMusic(null);
    }

    /** An account in the backend's state: type "3" musician or "2" employer. */
    public static JSONObject account(String type, String mobile, String pwd) {
        JSONObject account = new JSONObject();
        account.put("Mobile", mobile);
        account.put("Pwd", pwd);
        account.put("AccountType", type);
        return AccountApi.accounts(Backend.STORE).add(account);
    }

    /** Signs the app in as that account, as a login reply does. */
    public static void signIn(JSONObject account) {
        LoginManager.getInstance().setUserId(account.getString("UserId"));
        LoginManager.getInstance().setAccountType(account.getString("AccountType"));
        LoginManager.getInstance().setLogin(true);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The app's rows in an XRecyclerView (without its two spinner rows and its header views). */
    public static int rows(RecyclerView rv, int headers) {
        return rv.getAdapter().getItemCount() - 2 - headers;
    }

    /** Row i of an XRecyclerView, bound by the app's adapter as the list shows it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int headers, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        int position = 1 + headers + i;
        RecyclerView.ViewHolder holder = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Asserts that the activity started next is of that class, and gives its intent. */
    public static Intent assertStarted(Activity from, Class<?> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the image view was last given to show: the model of its Glide request. */
    public static Object shownImage(View v) {
        return ReflectionHelpers.getField(v.getTag(), "model");
    }

    /** A spinner of the list is running (an XRecyclerView's refresh or load-more, shown or not). */
    public static boolean spinning(View v) {
        if (v instanceof XRecyclerView) {
            return ReflectionHelpers.<Boolean>getField(v, "refreshing") || ReflectionHelpers.<Boolean>getField(v, "loadingMore");
        }
        if (v instanceof ProgressBar) {
            return v.getVisibility() == View.VISIBLE;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (spinning(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger drag up at the end of the list, then the list comes to rest: the load-more gesture. */
    public static void pullUp(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        swipe(rv, 500, 100);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    public static void swipe(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /**
     * Two load-more gestures whose page fails, first with an error status, then with a reply cut
     * off: each must stop the spinner. Then a third load-more, which has to ask for that page again.
     */
    public static void failLoadMore(RecyclerView rv, String api) {
        for (String fault : new String[]{"status", "cut"}) {
            Backend.FAULTS.put(api, fault);
            pullUp(rv);
            assertTrue("load-more started", spinning(rv));
            idleUntil(() -> !spinning(rv));
        }
        Backend.FAULTS.clear();
        pullUp(rv);
    }
}
