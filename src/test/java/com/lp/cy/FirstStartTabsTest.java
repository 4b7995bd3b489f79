/*
 * Drives MainActivity under Robolectric through its first-start policy dialog and its bottom tabs.
 * The first test checks that the dialog survives a back press, that its clickable link spans start
 * WebViewActivity with protocol URLs, and that agreeing stores a flag so the next launch shows no
 * new dialog. The second test checks that the tabs start LoginActivity while nobody is signed in,
 * and that the first back press only warns. It also checks that recreation keeps a single home
 * fragment and that the mine tab depends on the signed-in account type.
 */
package com.lp.cy;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lp.cy.base.WebViewActivity;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.main.TabCompMineFragment;
import com.lp.cy.ui.main.TabMainFragment;
import com.lp.cy.ui.main.TabMineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The policy dialog on first start, the bottom tabs and the back key. */
public class FirstStartTabsTest extends BackendTestBase {

    @Test
    public void policyDialogShowsUntilAgreedAndItsLinksOpenTheProtocolPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog is the one MainActivity showed during setup; a back press must leave
        // it open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_policy_content)).getText();
        String[][] links = {{"《隐私保护协议》", "5"}, {"《音乐人用户服务协议》", "3"}, {"《客户用户服务协议》", "4"}};
        for (String[] link : links) {
            // The span covering the link text's first character is clicked, so the text must
            // appear exactly once as written. For example, the first entry must open server_url
            // plus Protocol.html?Id=5.
            int at = text.toString().indexOf(link[0]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(null);
            assertEquals(main.getString(R.string.server_url) + "Protocol.html?Id=" + link[1],
                    assertStarted(main, WebViewActivity.class).getStringExtra("url"));
        }
        // 不同意 calls System.exit(0), which cannot run under test: only its wiring is checked.
        assertTrue(dialog.findViewById(R.id.tv_not_agree).hasOnClickListeners());

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // The default of true means an unset key still counts as not agreed.
        assertFalse(SharedPrefsUtil.getValue(main, "loadPolicy", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second launch shows no dialog, so the latest dialog is still the dismissed one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabsAskForLoginAndMineFollowsTheAccountTypeAndBackWarnsFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments are committed asynchronously, so the home tab must be in fl_tab before the
        // clicks.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_tab) instanceof TabMainFragment);
        for (int tab : new int[]{R.id.ll_tab_album, R.id.ll_tab_music, R.id.ll_tab_mine}) {
            main.findViewById(tab).performClick();
            assertStarted(main, LoginActivity.class);
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Returning true means the activity consumed the key rather than passing it on.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press within 2 s calls MyApplication.exit() (System.exit): not run here.

        // Recreated (e.g. on rotation), the screen shows one home tab, not a restored one under it.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        again.recreate();
        idleUntil(() -> again.get().getSupportFragmentManager().findFragmentById(R.id.fl_tab) instanceof TabMainFragment);
        // The count must be exactly one: a fragment restored by recreation plus a newly added one
        // would make two.
        assertEquals(1, again.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabMainFragment).count());

        // With account type 3 the mine tab shows TabMineFragment; with type 2 it shows
        // TabCompMineFragment.
        signIn(account("3", "13800000011", "pwd"));
        assertMineTab(TabMineFragment.class);
        signIn(account("2", "13800000012", "pwd"));
        assertMineTab(TabCompMineFragment.class);
    }

    /**
     * A fresh activity is built on each call, so the tab reflects whatever account signIn saved
     * just before.
     */
    private static void assertMineTab(Class<?> fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        idleUntil(() -> fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fl_tab)));
    }
}
