/*
 * Drives the account screens under Robolectric against the backend that runs in the test's JVM.
 * Each test builds an activity, types into its fields and clicks, then uses idleUntil to wait for
 * the backend's reply before it checks the toast, the account in Backend.STORE or LoginManager's
 * singleton state. A verification code is read back from the store by phone and kind, and only
 * after the send button's request has been answered, so every send comes before its code is typed.
 * When a click starts a screen, assertStarted captures the intent and the next activity is built
 * from it, so that activity gets the extras the app passed. The helpers at the end wrap repeated
 * click-and-check steps and retry clicks whose result depends on an earlier reply.
 */
package com.lp.cy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.ui.login.ForgetPwdActivity;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.login.RegisterActivity;
import com.lp.cy.ui.main.MainActivity;
import com.lp.cy.ui.mine.musician.AccountSafeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AccountApi;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register (both types), SMS login, forgotten password, logout and account
 * safety. Register as a musician and password login: RegisterLoginTest.
 */
public class AccountJobsTest extends BackendTestBase {

    /**
     * Phone of the account under test; the backend starts with fresh state for each test, so every
     * test can reuse it.
     */
    private static final String PHONE = "13800000021";
    /**
     * Second phone, used for an account that already exists when a test needs a taken number, or
     * as the new number in a phone change.
     */
    private static final String OTHER = "13800000022";

    /**
     * On its first tab the register screen's two agreement links open Protocol pages 3 and 5, and
     * tapping tv_comp switches the first link to page 4. The registration then uses the code
     * stored under kind "0", and the new account must be type "2" both in the store and in
     * LoginManager.
     */
    @Test
    public void registerAsEmployerWithTheAgreementsOfEachTab() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertOpensPage(register, R.id.tv_xieyi, "Protocol.html?Id=3");
        assertOpensPage(register, R.id.tv_xieyi2, "Protocol.html?Id=5");
        register.findViewById(R.id.tv_comp).performClick();
        assertOpensPage(register, R.id.tv_xieyi, "Protocol.html?Id=4");

        type(register, R.id.et_phone, PHONE);
        register.findViewById(R.id.tv_send_yzm).performClick();
        // The code exists in the store only once the send request has been answered, so the test
        // waits for it before typing it.
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "0") != null);
        type(register, R.id.et_yzm, AccountApi.code(Backend.STORE, PHONE, "0"));
        type(register, R.id.et_pwd, "pwd2");
        type(register, R.id.et_sure_pwd, "pwd2");
        // Both agreement rows are ticked; registerChecksItsFieldsInOrder shows that with only
        // rl_service ticked the register button refuses.
        register.findViewById(R.id.rl_service).performClick();
        register.findViewById(R.id.rl_yinsi).performClick();
        register.findViewById(R.id.register).performClick();
        // The reply handler sets the login state on the main looper, so the test polls for it
        // instead of checking once.
        idleUntil(() -> LoginManager.getInstance().isLogin());

        assertEquals("2", AccountApi.byMobile(Backend.STORE, PHONE).getString("AccountType"));
        assertEquals("2", LoginManager.getInstance().getAccountType());
        assertStarted(register, MainActivity.class);
    }

    /**
     * Each assertRefused clicks register with one more field filled, so the toast shows which
     * check comes next: phone, code, password, confirmation, matching confirmation, then the
     * agreements.
     */
    @Test
    public void registerChecksItsFieldsInOrder() {
        // OTHER is registered first so that the final send for it is refused by the backend as
        // already registered.
        account("3", OTHER, "pwd");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With no phone typed, the send-code button refuses locally and shows the same toast as
        // the register button.
        register.findViewById(R.id.tv_send_yzm).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertRefused(register, R.id.register, "请输入手机号码");
        type(register, R.id.et_phone, PHONE);
        assertRefused(register, R.id.register, "请输入验证码");
        type(register, R.id.et_yzm, "123456");
        assertRefused(register, R.id.register, "请输入密码");
        type(register, R.id.et_pwd, "pwd");
        assertRefused(register, R.id.register, "确认密码不能为空");
        type(register, R.id.et_sure_pwd, "pwd2");
        assertRefused(register, R.id.register, "两次密码不一致，请重新输入");
        type(register, R.id.et_sure_pwd, "pwd");
        // Only rl_service is ticked, so the last local refusal is the agreements toast.
        register.findViewById(R.id.rl_service).performClick();
        assertRefused(register, R.id.register, "请同意平台服务协议和隐私保护协议");

        type(register, R.id.et_phone, OTHER);
        register.findViewById(R.id.tv_send_yzm).performClick();
        // This toast comes from the backend's reply, not from a local check, so the test has to
        // wait for it.
        idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * On both screens one eye icon toggles both password fields together: the first click removes
     * the password transformation from each field and the second click restores it.
     */
    @Test
    public void eyeShowsAndHidesBothPasswordFields() {
        for (Class<? extends Activity> screen : new Class[]{RegisterActivity.class, ForgetPwdActivity.class}) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            TextView pwd = a.findViewById(R.id.et_pwd);
            TextView surePwd = a.findViewById(R.id.et_sure_pwd);
            a.findViewById(R.id.iv_eye).performClick();
            assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertFalse(surePwd.getTransformationMethod() instanceof PasswordTransformationMethod);
            a.findViewById(R.id.iv_eye).performClick();
            assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertTrue(surePwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    /**
     * Opening the mine tab while logged out starts LoginActivity, and that captured intent builds
     * the login screen used here.
     */
    @Test
    public void loginWithAnSmsCodeFromTheMineTab() {
        JSONObject account = account("3", PHONE, "pwd");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, assertStarted(main, LoginActivity.class)).setup().get();

        // tv_yzm_login switches the form to code mode; et_pwd then takes the SMS code stored under
        // kind "3" instead of a password.
        login.findViewById(R.id.tv_yzm_login).performClick();
        type(login, R.id.et_mobile, PHONE);
        login.findViewById(R.id.tv_yzm).performClick();
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "3") != null);
        type(login, R.id.et_pwd, AccountApi.code(Backend.STORE, PHONE, "3"));
        login.findViewById(R.id.login).performClick();
        idleUntil(() -> LoginManager.getInstance().isLogin());

        assertEquals(account.getString("UserId"), LoginManager.getInstance().getUserId());
        // A code login leaves the stored userName unset, while a password login keeps the number
        // there.
        assertNull(userName());
        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    /**
     * The login button checks the phone and then the password; in code mode it asks for the code
     * instead. The send-code button refuses an empty phone locally, and the backend's reply
     * refuses a phone that has no account.
     */
    @Test
    public void loginChecksItsFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertRefused(login, R.id.login, "请输入手机号码");
        type(login, R.id.et_mobile, PHONE);
        assertRefused(login, R.id.login, "请输入密码");
        login.findViewById(R.id.tv_yzm_login).performClick();
        assertRefused(login, R.id.login, "请输入验证码");
        type(login, R.id.et_mobile, "");
        assertRefused(login, R.id.tv_yzm, "请输入手机号码");

        type(login, R.id.et_mobile, PHONE);
        login.findViewById(R.id.tv_yzm).performClick();
        idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts from a type "2" account with password "old" and resets it through ForgetPwdActivity
     * with a kind "4" code. It then logs in on the LoginActivity it came from with the new
     * password.
     */
    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        account("2", PHONE, "old");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, assertStarted(login, ForgetPwdActivity.class)).setup().get();

        type(forget, R.id.et_mobile, PHONE);
        forget.findViewById(R.id.tv_yzm).performClick();
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "4") != null);
        type(forget, R.id.et_yzm, AccountApi.code(Backend.STORE, PHONE, "4"));
        type(forget, R.id.et_pwd, "new1");
        type(forget, R.id.et_sure_pwd, "new1");
        forget.findViewById(R.id.save).performClick();
        // The save reply finishes the screen, so isFinishing marks the point where the store has
        // been updated.
        idleUntil(forget::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new1", AccountApi.byMobile(Backend.STORE, PHONE).getString("Pwd"));

        // The login activity is still alive behind the reset screen, so the test types into its
        // fields directly.
        type(login, R.id.et_mobile, PHONE);
        type(login, R.id.et_pwd, "new1");
        login.findViewById(R.id.login).performClick();
        idleUntil(() -> LoginManager.getInstance().isLogin());
        assertEquals("2", LoginManager.getInstance().getAccountType());
    }

    /**
     * Save checks the phone, code, password, confirmation and match in that order; the send-code
     * button refuses an empty phone before any request is made.
     */
    @Test
    public void forgottenPasswordChecksItsFields() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        assertRefused(forget, R.id.tv_yzm, "请输入手机号码");
        assertRefused(forget, R.id.save, "请输入手机号码");
        type(forget, R.id.et_mobile, PHONE);
        assertRefused(forget, R.id.save, "请输入验证码");
        type(forget, R.id.et_yzm, "123456");
        assertRefused(forget, R.id.save, "请输入密码");
        type(forget, R.id.et_pwd, "new1");
        assertRefused(forget, R.id.save, "确认密码不能为空");
        type(forget, R.id.et_sure_pwd, "new2");
        assertRefused(forget, R.id.save, "两次密码不一致，请重新输入");

        // The phone is filled by now, so this send reaches the backend, which refuses PHONE
        // because no account holds it.
        forget.findViewById(R.id.tv_yzm).performClick();
        idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs once for each account type, because each type reaches logout through its own mine tab.
     * The second pass uses OTHER because PHONE already exists from the first pass.
     */
    @Test
    public void logoutFromEitherMineTab() {
        for (String type : new String[]{"3", "2"}) {
            signIn(account(type, type.equals("3") ? PHONE : OTHER, "pwd"));
            // A userName is stored here so the test can see the logout clear it.
            SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "userName", PHONE);
            MainActivity main = mineTab();
            main.findViewById(R.id.logout).performClick();

            assertStarted(main, LoginActivity.class);
            assertTrue(main.isFinishing());
            assertFalse(LoginManager.getInstance().isLogin());
            // Logout resets the id and the type to empty strings, not to null.
            assertEquals("", LoginManager.getInstance().getUserId());
            assertEquals("", LoginManager.getInstance().getAccountType());
            assertNull(userName());
        }
    }

    /**
     * The musician's agreement rows open pages 3 and 5. The password dialog saves with a kind "2"
     * code, and the phone dialog moves the account to OTHER with a kind "1" code. The checks read
     * the JSONObject that account() returned and expect the backend's edits to show in it.
     */
    @Test
    public void accountSafeChangesPasswordAndPhoneWithCodes() {
        JSONObject account = account("3", PHONE, "old");
        signIn(account);
        AccountSafeActivity safe = accountSafe();
        assertOpensPage(safe, R.id.rl_xieyi, "Protocol.html?Id=3");
        assertOpensPage(safe, R.id.rl_yinsi, "Protocol.html?Id=5");

        // The dialog is reopened until it shows the account's phone, because the screen knows the
        // phone only after its info reply.
        Dialog pwd = dialogShowingPhone(safe, R.id.rl_pwd, PHONE);
        pwd.findViewById(R.id.tv_send_yzm).performClick();
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "2") != null);
        ((TextView) pwd.findViewById(R.id.et_yzm)).setText(AccountApi.code(Backend.STORE, PHONE, "2"));
        ((TextView) pwd.findViewById(R.id.et_pwd)).setText("new1");
        pwd.findViewById(R.id.save).performClick();
        // A successful save dismisses the dialog, which marks the point where the reply has been
        // handled.
        idleUntil(() -> !pwd.isShowing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new1", account.getString("Pwd"));

        Dialog phone = dialogShowingPhone(safe, R.id.rl_mobile, PHONE);
        phone.findViewById(R.id.tv_send_yzm).performClick();
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "1") != null);
        ((TextView) phone.findViewById(R.id.et_yzm)).setText(AccountApi.code(Backend.STORE, PHONE, "1"));
        ((TextView) phone.findViewById(R.id.et_new_phone)).setText(OTHER);
        phone.findViewById(R.id.save).performClick();
        idleUntil(() -> !phone.isShowing());
        assertEquals("更改手机号成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OTHER, account.getString("Mobile"));
    }

    /**
     * For an employer the first agreement opens page 4. A change to OTHER, which a musician
     * already holds, is refused by the backend; the dialog stays open and the phone is unchanged.
     */
    @Test
    public void accountSafeOfAnEmployerRefusesATakenPhoneAndShowsItsTerms() {
        account("3", OTHER, "pwd");
        JSONObject account = account("2", PHONE, "pwd");
        signIn(account);
        AccountSafeActivity safe = accountSafe();
        assertOpensPage(safe, R.id.rl_xieyi, "Protocol.html?Id=4");

        Dialog phone = dialogShowingPhone(safe, R.id.rl_mobile, PHONE);
        phone.findViewById(R.id.tv_send_yzm).performClick();
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "1") != null);
        ((TextView) phone.findViewById(R.id.et_yzm)).setText(AccountApi.code(Backend.STORE, PHONE, "1"));
        ((TextView) phone.findViewById(R.id.et_new_phone)).setText(OTHER);
        phone.findViewById(R.id.save).performClick();
        idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.isShowing());
        assertEquals(PHONE, account.getString("Mobile"));
    }

    /**
     * Each dialog's save checks the code first and then its own field, the new password or the new
     * phone. The first dialog is dismissed so that the second row's dialog becomes the latest one.
     */
    @Test
    public void accountSafeDialogsCheckTheirFields() {
        signIn(account("3", PHONE, "pwd"));
        AccountSafeActivity safe = accountSafe();
        Dialog pwd = dialogShowingPhone(safe, R.id.rl_pwd, PHONE);
        assertRefused(pwd, "验证码不能为空");
        ((TextView) pwd.findViewById(R.id.et_yzm)).setText("123456");
        assertRefused(pwd, "密码不能为空");
        pwd.dismiss();
        Dialog phone = dialogShowingPhone(safe, R.id.rl_mobile, PHONE);
        assertRefused(phone, "验证码不能为空");
        ((TextView) phone.findViewById(R.id.et_yzm)).setText("123456");
        assertRefused(phone, "新手机号不能为空");
    }

    /** MainActivity with the mine tab selected (the signed-in account's fragment shown). */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The logout view belongs to the mine fragment, which appears only once its transaction
        // has run on the looper.
        idleUntil(() -> main.findViewById(R.id.logout) != null);
        return main;
    }

    /** AccountSafeActivity as the mine tab's 账户安全 row opens it. */
    private static AccountSafeActivity accountSafe() {
        MainActivity main = mineTab();
        main.findViewById(R.id.tv_accountSafe).performClick();
        // The captured intent is replayed into a new controller, so AccountSafeActivity gets the
        // extras the mine tab passed.
        Intent intent = assertStarted(main, AccountSafeActivity.class);
        return Robolectric.buildActivity(AccountSafeActivity.class, intent).setup().get();
    }

    /** Taps the row until its dialog shows the phone (it is known once the BaseInfo reply is in). */
    private static Dialog dialogShowingPhone(Activity safe, int row, String phone) {
        // A one-element array lets the lambda hand the last dialog out.
        Dialog[] shown = new Dialog[1];
        idleUntil(() -> {
            safe.findViewById(row).performClick();
            shown[0] = ShadowDialog.getLatestDialog();
            if (phone.equals(((TextView) shown[0].findViewById(R.id.tv_mobile)).getText().toString())) {
                return true;
            }
            // A dialog opened too early is dismissed, so the next click opens a fresh one and
            // getLatestDialog never returns a stale dialog.
            shown[0].dismiss();
            return false;
        });
        return shown[0];
    }

    /** Taps the view until it opens WebViewActivity on that page of the server (the URL may come from a reply). */
    private static void assertOpensPage(Activity a, int view, String page) {
        // The expected URL is server_url with the page appended, for example server_url followed
        // by "Protocol.html?Id=3".
        String url = a.getString(R.string.server_url) + page;
        idleUntil(() -> {
            a.findViewById(view).performClick();
            // getNextStartedActivity consumes the intent it returns, so each poll clicks again to
            // start a new one.
            Intent next = shadowOf(a).getNextStartedActivity();
            return WebViewActivity.class.getName().equals(next.getComponent().getClassName())
                    && url.equals(next.getStringExtra("url"));
        });
    }

    /** The number a password login keeps (SharedPrefsUtil's file). */
    private static String userName() {
        // Reads the prefs file directly with null as the default, so a missing key reads as null.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cy_prefs", 0).getString("userName", null);
    }

    /**
     * The refusals checked here are local, so their toast is present right after the click without
     * idling.
     */
    private static void assertRefused(Activity a, int view, String toast) {
        a.findViewById(view).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The same check for a dialog, always made through its save button.
     */
    private static void assertRefused(Dialog d, String toast) {
        d.findViewById(R.id.save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
