package com.lp.cy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.tools.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.AccountApi;
import backend.Backend;

import static org.junit.Assert.assertEquals;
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
}
