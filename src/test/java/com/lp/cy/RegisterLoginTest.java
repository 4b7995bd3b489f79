/*
 * Drives the registration and login screens against the test backend and checks the account it
 * keeps, the session in LoginManager and the next screen started. One test follows a full path:
 * register with the code the backend issued, log out, then log in with the password. The other two
 * tests check that a wrong code or a wrong password leaves the app signed out. requestCode must
 * run before fillRegistration, since the latter types no phone number and needs the issued code.
 */
package com.lp.cy;


import com.alibaba.fastjson.JSONObject;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.login.RegisterActivity;
import com.lp.cy.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.AccountApi;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user registers with an SMS code, logs out, and logs in with the password. */
public class RegisterLoginTest extends BackendTestBase {

    private static final String PHONE = "13800000001";
    private static final String PWD = "secret1";

    @Test
    public void registerLogoutAndLoginWithPassword() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = requestCode(register);
        fillRegistration(register, code);
        // The registration reply reaches the main looper, so idleUntil runs it until LoginManager
        // reports a session.
        idleUntil(() -> LoginManager.getInstance().isLogin());

        JSONObject account = AccountApi.byMobile(Backend.STORE, PHONE);
        String userId = account.getString("UserId");
        // The backend's row holds the password as typed, and the UserId it assigned must be the
        // one the app now carries.
        assertEquals(PWD, account.getString("Pwd"));
        assertEquals(userId, LoginManager.getInstance().getUserId());
        assertEquals("3", LoginManager.getInstance().getAccountType());
        assertStarted(register, MainActivity.class);
        assertTrue(register.isFinishing());

        // Clears the singletons and saved credentials, so the sign-in that follows has to go
        // through the login request.
        logout();
        assertFalse(LoginManager.getInstance().isLogin());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, PHONE);
        type(login, R.id.et_pwd, PWD);
        login.findViewById(R.id.login).performClick();
        idleUntil(() -> LoginManager.getInstance().isLogin());

        assertEquals(userId, LoginManager.getInstance().getUserId());
        assertEquals("3", LoginManager.getInstance().getAccountType());
        // The password itself is not kept on the device.
        String kept = login.getSharedPreferences("cy_prefs", 0).getString("pwd", null);
        // A missing value also fails, so the app must have stored something under "pwd" after the
        // login.
        assertFalse(kept == null || kept.contains(PWD));
        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeIsRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = requestCode(register);
        // Picks a six-digit code that cannot match the issued one: if the backend sent "000000",
        // "111111" is typed instead.
        fillRegistration(register, code.equals("000000") ? "111111" : "000000");
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(LoginManager.getInstance().isLogin());
        // A refused code must not leave an account row behind for this number.
        assertNull(AccountApi.byMobile(Backend.STORE, PHONE));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Seeds the account straight into the backend state, skipping registration.
        account("3", PHONE, PWD);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, PHONE);
        type(login, R.id.et_pwd, PWD + "x");
        login.findViewById(R.id.login).performClick();
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(LoginManager.getInstance().isLogin());
        // Null means the login screen started no other activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Taps 发送验证码 and reads the code that the backend "sent" by SMS. */
    private static String requestCode(RegisterActivity register) {
        type(register, R.id.et_phone, PHONE);
        register.findViewById(R.id.tv_send_yzm).performClick();
        // Polls the backend store until a code for this phone (with "0" as passed) exists, which
        // means the send request was answered.
        idleUntil(() -> AccountApi.code(Backend.STORE, PHONE, "0") != null);
        return AccountApi.code(Backend.STORE, PHONE, "0");
    }

    /** Musician tab (the default): code, password twice, both agreements, 注册. */
    private static void fillRegistration(RegisterActivity register, String code) {
        type(register, R.id.et_yzm, code);
        type(register, R.id.et_pwd, PWD);
        type(register, R.id.et_sure_pwd, PWD);
        // Both agreement rows are clicked before 注册.
        register.findViewById(R.id.rl_service).performClick();
        register.findViewById(R.id.rl_yinsi).performClick();
        register.findViewById(R.id.register).performClick();
    }

}
