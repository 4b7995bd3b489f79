package com.lp.cy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.main.TabMineFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in musician, the mine tab, and the steps the musician's screens share in tests. */
public abstract class MusicianTestBase extends BackendTestBase {

    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    JSONObject me;

    @Before
    public void signInMusician() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        me = account("3", "13800000011", "secret1");
        signIn(me);
        LoginManager.getInstance().setStatus("");
    }

    static Store.Table table(String name, String idKey) {
        return Backend.STORE.table(name, idKey);
    }

    /** A new row of a backend table from key/value pairs. */
    static JSONObject seed(String table, String idKey, String... kv) {
        JSONObject row = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            row.put(kv[i], kv[i + 1]);
        }
        return table(table, idKey).add(row);
    }

    /** The main screen on the mine tab, once GetMusicianHomeInfo and the lookup lists have arrived. */
    static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        idleUntil(() -> !LoginManager.getInstance().getStatus().isEmpty()
                && DataUtil.getInstance().getDropDownInfo() != null);
        return main;
    }

    /** The mine tab's view (the home tab, also in the main screen, has views with the same ids). */
    static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabMineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Clicks the view (on the main screen: the mine tab's) and builds the activity it starts. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> next) {
        View root = from instanceof MainActivity ? mine((MainActivity) from) : from.getWindow().getDecorView();
        root.findViewById(viewId).performClick();
        return follow(from, next);
    }

    /** Builds the activity that `from` started last, which must be of that class. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = assertStarted(from, next);
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static File file(String name, byte[] bytes) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** Answers the file picker that the activity started last (ACTION_GET_CONTENT) with this file. */
    static void pick(Activity a, File f) {
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Waits for the number of uploads the backend has kept. */
    static void awaitUploads(int n) {
        idleUntil(() -> table("files", "FileId").all().size() >= n);
        // The reply is on its way to the app: let its callback run.
        for (int i = 0; i < 6; i++) {
            idleUntil(() -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Rows shown by an XRecyclerView (its spinner rows left out), once there are n. */
    static void awaitRows(RecyclerView rv, int n) {
        idleUntil(() -> rv.getAdapter().getItemCount() - 2 == n);
    }

    /** The view of data row i of an XRecyclerView (row 0 of the wrapper is the refresh spinner). */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i + 1);
        return h.itemView;
    }
}
