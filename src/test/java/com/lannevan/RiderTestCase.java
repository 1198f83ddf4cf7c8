package com.lannevan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.util.SpUtils;
import com.lannevan.common.service.MainService;
import com.lannevan.login.LoginMainActivity;
import com.lannevan.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app as a rider runs it: the Application of robolectric.properties, the backend stand-in on the dev ports
 * (fresh state each test), and helpers that run the main looper along with the wall clock while the app's
 * background requests are answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class RiderTestCase {
    protected static final String MOBILE = "13800000001";
    protected static final String PASSWORD = "rider123";
    /** What the server wrote to its log (the SMS codes), besides the console. */
    private static final ByteArrayOutputStream SERVER_LOG = new ByteArrayOutputStream();

    static {
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                console.write(b);
                SERVER_LOG.write(b);
            }
        }, true));
    }

    protected Application app;

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    protected static void pump(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            pump(50);
        }
    }

    /** The last code the server sent to this mobile for this send type, read from its log. */
    protected static String smsCode(String mobile, String sendType) {
        Matcher m = Pattern.compile("\\[sms] " + mobile + " " + sendType + " (\\d{6})").matcher(SERVER_LOG.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        pump(100);
        return activity;
    }

    /** The activity the app started last, launched. */
    protected Activity launchNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Password login through the login screen; returns once the login is stored (the app stores it on a pool
     * thread). Robolectric binds no service by itself, so the real MainService the main screen binds is handed in.
     */
    protected void logIn() {
        LoginMainActivity login = launch(LoginMainActivity.class, null);
        login.findViewById(R.id.tv_pwd_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        pump(100);
        login.findViewById(R.id.bt_confirm_login).performClick();
        waitFor("login", () -> RiderHeaderManager.LOGIN.equals(HeaderDTO.getInstance().isLogin)
                && !HeaderDTO.getInstance().token.isEmpty() && SpUtils.getString(RiderHeaderManager.LOGIN_STATE) != null);
        MainService service = Robolectric.buildService(MainService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class), service.onBind(null));
        shadowOf(app).clearNextStartedActivities();
    }
}
