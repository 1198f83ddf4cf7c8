/*
 * Login tests run against a live backend server. They drive the login, verify-code,
 * forgot-password and set-password screens through their views and check toasts, started screens,
 * `HeaderDTO` and the values saved by `SpUtils`. Activities are launched by hand from queued
 * intents through `next`, `nextStarted` and `launchNext`. SMS codes are read back through
 * `smsCode` for the purpose key each flow uses. `pwdLogin`, `type`, `resend` and `text` are the
 * shared steps; each pumps or waits so that posted work has run before the next assertion.
 */
package com.lannevan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.RiderTestCase;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.user.entity.User;
import com.lannevan.api.util.SpUtils;
import com.lannevan.main.MainActivity;
import com.lannevan.mine.SettingActivity;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The login jobs as a rider runs them against the backend stand-in: password login, SMS login with resend, and the
 * forgotten-password reset from Settings and from the login screen, plus the login form's rules.
 */
public class LoginJobsTest extends RiderTestCase {

    @Test
    public void passwordLoginShowsServerMessageForWrongPasswordThenOpensMain() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        // A wrong password must come back as the server's message while the screen stays open and
        // the header stays logged out.
        assertEquals("wrong password", "账号或密码错误", pwdLogin(login, MOBILE, "rider999"));
        assertFalse(login.isFinishing());
        assertEquals(RiderHeaderManager.LOGOUT, HeaderDTO.getInstance().isLogin);

        // A null result means the screen moved on without a toast.
        assertNull(pwdLogin(login, MOBILE, PASSWORD));
        assertEquals(MainActivity.class.getName(), nextStarted());
        // The session is saved after the next screen is queued, so the stored state is waited for
        // rather than read at once.
        waitFor("stored session", () -> SpUtils.getString(RiderHeaderManager.LOGIN_STATE) != null);
        assertEquals(HeaderDTO.getInstance().token, SpUtils.getString(RiderHeaderManager.TOKEN));
    }

    @Test
    public void smsLoginShowsSendsLeftRejectsWrongCodeResendsAndLogsIn() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        type(login, R.id.et_phone, MOBILE);
        login.findViewById(R.id.bt_confirm_login).performClick();
        Activity verify = verifyScreen();
        // The remaining-sends line starts at 4 after the first send, and each resend lowers it by
        // one.
        text(verify, "今日剩余发送次数：4");
        String first = smsCode(MOBILE, "for_login");

        ((EditText) verify.findViewById(R.id.et)).setText(first.equals("000000") ? "111111" : "000000");
        // Typing alone triggers the code check; no button is pressed on the verify screen.
        waitFor("wrong code message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RiderHeaderManager.LOGOUT, HeaderDTO.getInstance().isLogin);

        resend(verify);
        // After the 61-second wait, a new code must replace the first before the count is checked
        // at 3.
        waitFor("second login code", () -> !first.equals(smsCode(MOBILE, "for_login")));
        text(verify, "今日剩余发送次数：3");
        // Intents queued earlier are discarded, so `nextStarted` sees only the screen the login
        // starts.
        shadowOf(app).clearNextStartedActivities();
        ((EditText) verify.findViewById(R.id.et)).setText(smsCode(MOBILE, "for_login"));
        waitFor("login", () -> RiderHeaderManager.LOGIN.equals(HeaderDTO.getInstance().isLogin));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void forgotPasswordFromSettingsSetsANewPasswordThatLogsIn() {
        logIn();
        Activity setting = launch(SettingActivity.class, new Intent(app, SettingActivity.class));
        // This id lives in the app module's `R`, not the test package's own `R`.
        setting.findViewById(com.lannevan.R.id.frank_update_pwd).performClick();
        Activity forget = launchNext();
        assertEquals(ForgetPassActivity.class, forget.getClass());
        type(forget, R.id.et_phone, MOBILE);
        text(forget, "获取验证码").performClick();
        Activity verify = verifyScreen();
        ((EditText) verify.findViewById(R.id.et)).setText(smsCode(MOBILE, "for_reset_pwd"));
        Activity setPwd = next("set-password screen");
        assertEquals(SetPwdActivity.class, setPwd.getClass());

        type(setPwd, R.id.et_first, "newpass1");
        type(setPwd, R.id.et_confirm, "newpass2");
        text(setPwd, "确定").performClick();
        // The mismatch toast is read without waiting, so the check must run synchronously on
        // click.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.et_confirm, "newpass1");
        text(setPwd, "确定").performClick();
        LoginMainActivity login = (LoginMainActivity) next("login screen");

        // After the reset, the old password is refused and only the new one logs in.
        assertEquals("账号或密码错误", pwdLogin(login, MOBILE, PASSWORD));
        assertNull(pwdLogin(login, MOBILE, "newpass1"));
        assertTrue(login.isFinishing());
    }

    /** A code check that cannot reach the server says so. */
    @Test
    public void codeCheckWithoutNetworkSaysSo() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        type(login, R.id.et_phone, MOBILE);
        login.findViewById(R.id.bt_confirm_login).performClick();
        Activity verify = verifyScreen();
        // The server is stopped after the verify screen opens, so only the code check, not the
        // send, meets the outage.
        BackendServer.stop();
        ((EditText) verify.findViewById(R.id.et)).setText(smsCode(MOBILE, "for_login"));
        // `String.valueOf` turns a missing toast into "null", so the wait keeps polling instead of
        // failing on a null.
        waitFor("network message", () -> "网络不可用，请检查网络设置".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Back on the set-password screen after a reset, a second password is refused and the screen stays. */
    @Test
    public void refusedNewPasswordStaysOnSetPasswordScreen() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Activity forget = launchNext();
        type(forget, R.id.et_phone, MOBILE);
        text(forget, "获取验证码").performClick();
        ((EditText) verifyScreen().findViewById(R.id.et)).setText(smsCode(MOBILE, "for_reset_pwd"));
        Activity setPwd = next("set-password screen");
        type(setPwd, R.id.et_first, "newpass1");
        type(setPwd, R.id.et_confirm, "newpass1");
        text(setPwd, "确定").performClick();
        // The login screen is only queued, and `setPwd` is still the live activity, so the second
        // submission below runs on the same screen.
        next("login screen");

        type(setPwd, R.id.et_first, "newpass2");
        type(setPwd, R.id.et_confirm, "newpass2");
        text(setPwd, "确定").performClick();
        waitFor("refusal", () -> "请先验证手机号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        pump(300);
        // The refusal must not start any screen.
        assertNull("no screen started", shadowOf(app).peekNextStartedActivity());
    }

    /** A login answer without a token or client version still sets the headers and stores the login. */
    @Test
    public void loginAnswerWithoutTokenOrClientVersionIsStored() {
        // An empty `User` sends null token and version fields through `setHeader`, which fills
        // them with an empty token and "V3.0.0".
        RiderHeaderManager.getInstance().setHeader(new User());
        assertEquals(RiderHeaderManager.LOGIN, HeaderDTO.getInstance().isLogin);
        assertEquals("", HeaderDTO.getInstance().token);
        assertEquals("V3.0.0", HeaderDTO.getInstance().clientVersion);
        assertEquals(RiderHeaderManager.LOGIN, SpUtils.getString(RiderHeaderManager.LOGIN_STATE));
    }

    /** With the login screen below (phone typed, code mode), a resend in the reset flow sends a reset code only. */
    @Test
    public void resendInResetFlowFromLoginScreenSendsOnlyAResetCode() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        type(login, R.id.et_phone, MOBILE);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Activity forget = launchNext();
        type(forget, R.id.et_phone, MOBILE);
        text(forget, "获取验证码").performClick();
        Activity verify = verifyScreen();
        String first = smsCode(MOBILE, "for_reset_pwd");
        // The current login code is saved so the resend can be shown not to change it.
        String loginCode = smsCode(MOBILE, "for_login");

        resend(verify);
        waitFor("second reset code", () -> !first.equals(smsCode(MOBILE, "for_reset_pwd")));
        pump(300);
        // The login code must be unchanged even though the login screen below had a phone typed
        // and was in code mode.
        assertEquals("no login code sent", loginCode, smsCode(MOBILE, "for_login"));
        shadowOf(app).clearNextStartedActivities();
        ((EditText) verify.findViewById(R.id.et)).setText(smsCode(MOBILE, "for_reset_pwd"));
        assertEquals(SetPwdActivity.class, next("set-password screen").getClass());
    }

    @Test
    public void loginFormEnablesButtonAndShowsIconsByTheRules() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        View button = login.findViewById(R.id.bt_confirm_login);
        View phoneClear = login.findViewById(R.id.iv_clear);
        EditText password = login.findViewById(R.id.et_password);
        // Nine digits keep the button disabled; `MOBILE` enables it.
        type(login, R.id.et_phone, "1380000000");
        assertFalse(button.isEnabled());
        type(login, R.id.et_phone, MOBILE);
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, phoneClear.getVisibility());

        // Tapping the mode link switches the form to password mode. The link then offers code
        // login, and the button reads as a plain login button.
        login.findViewById(R.id.tv_pwd_login).performClick();
        pump(100);
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.tv_pwd_login)).getText().toString());
        assertEquals("登录", ((TextView) button).getText().toString());
        assertFalse(button.isEnabled());
        // Five characters leave the button disabled; six enable it.
        type(login, R.id.et_password, "12345");
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, "123456");
        assertTrue(button.isEnabled());

        login.findViewById(R.id.iv_show_pwd).performClick();
        pump(100);
        assertFalse("password shown", password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Deleting the password hides its delete icon and disables the button, while the phone's
        // clear icon stays visible because the phone still has text.
        login.findViewById(R.id.iv_delete_pwd).performClick();
        pump(100);
        assertEquals("", password.getText().toString());
        assertFalse(button.isEnabled());
        assertEquals(View.GONE, login.findViewById(R.id.iv_delete_pwd).getVisibility());
        assertEquals("phone still has text", View.VISIBLE, phoneClear.getVisibility());
        phoneClear.performClick();
        pump(100);
        assertEquals("", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(View.GONE, phoneClear.getVisibility());
    }

    /** Password login through the screen; the server's message when it fails, null when the screen moves on. */
    private String pwdLogin(LoginMainActivity login, String mobile, String password) {
        // The mode link toggles between modes, so it is clicked only when the password row is
        // hidden. Clicking it in password mode would switch back to code mode.
        if (login.findViewById(R.id.rl_pwd).getVisibility() != View.VISIBLE) {
            login.findViewById(R.id.tv_pwd_login).performClick();
        }
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, password);
        // Clearing earlier toasts makes the result reflect this attempt only.
        ShadowToast.reset();
        login.findViewById(R.id.bt_confirm_login).performClick();
        waitFor("login answer", () -> ShadowToast.getTextOfLatestToast() != null || login.isFinishing());
        // If a toast appeared, its text is returned even when the screen is also finishing.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Pumping lets text watchers and their posted updates run before the caller asserts on
        // buttons or icons.
        pump(50);
    }

    /** Waits out the 60 s countdown, then taps the enabled "get again" control. */
    private static void resend(Activity verify) {
        // Advancing the main looper clock by 61 seconds runs out the 60-second countdown without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        View again = text(verify, "重新获取");
        assertTrue(again.isEnabled());
        again.performClick();
    }

    private Activity verifyScreen() {
        // Fails unless the next queued screen is `VerifyCodeActivity`.
        Activity verify = next("verify screen");
        assertEquals(VerifyCodeActivity.class, verify.getClass());
        return verify;
    }

    private Activity next(String what) {
        // Waits until an intent is queued, then hands it to `launchNext`, which returns the
        // started activity.
        waitFor(what, () -> shadowOf(app).peekNextStartedActivity() != null);
        return launchNext();
    }

    private String nextStarted() {
        waitFor("next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        // Takes the queued intent off the queue and returns its class name without launching it.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** The shown view with exactly this text. */
    private static View text(Activity activity, String text) {
        // Searches the whole window, so a match in any part of the decor view counts.
        View found = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, found != null);
        return found;
    }

    private static View find(View v, String text) {
        // `isShown` skips hidden views that carry the same text. Matching is exact and on the full
        // text, and the first match in pre-order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
