package com.lannevan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.R;
import com.lannevan.api.BuildConfig;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.common.service.MainService;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app on the JVM under Robolectric (its host): the Application from robolectric.properties, then the
 * LAUNCHER activity of the manifest, following the screen it hands on to (the login screen when logged out). Prints
 * every visible text and saves a PNG of the screen. The backend stand-in is started in-process unless it already
 * listens on the dev host. With -Dstart.login=mobile:password it logs in through the login screen first, so the
 * main screen shows.
 * Run: mvn -B test -Dtest=StartApp [-Dstart.login=13800000001:rider123]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        boolean ownServer = !listening(new URL(BuildConfig.DEV_COMMON_URL));
        if (ownServer) {
            BackendServer.start();
        }
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = launch(launch);
            String login = System.getProperty("start.login");
            if (login != null) {
                logIn(activity, login);
                activity = launch(activity);
            }
            System.out.println("[start] " + app.getPackageName() + " shows " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("[start] last toast: " + ShadowToast.getTextOfLatestToast());
            }
            saveScreen(root, new File(System.getProperty("start.png", "target/start/screen.png")));
        } finally {
            if (ownServer) {
                BackendServer.stop();
            }
        }
    }

    private static boolean listening(URL url) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Launches the intent's activity; when it finishes at once and starts another (MainActivity sends a logged-out
     * rider to the login screen), launches that one instead.
     */
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] launch " + cls.getName());
        return launch(Robolectric.buildActivity(cls, intent).setup().visible().get());
    }

    private static Activity launch(Activity activity) throws Exception {
        pump(3000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return activity.isFinishing() && next != null ? launch(next) : activity;
    }

    /**
     * Password login through the screen's own views; waits until the login is stored (the app stores it on a pool
     * thread) and the screen has handed on. Robolectric binds no service by itself, so the real MainService that the
     * main screen binds is created here and handed to the binding.
     */
    private static void logIn(Activity activity, String mobileAndPassword) throws Exception {
        String[] mp = mobileAndPassword.split(":", 2);
        activity.findViewById(R.id.tv_pwd_login).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mp[0]);
        ((EditText) activity.findViewById(R.id.et_password)).setText(mp[1]);
        pump(200);
        activity.findViewById(R.id.bt_confirm_login).performClick();
        boolean done = waitFor(() -> activity.isFinishing() && RiderHeaderManager.LOGIN.equals(HeaderDTO.getInstance().isLogin), 15000);
        System.out.println("[start] login " + mp[0] + (done ? " ok" : " failed"));
        if (done) {
            Application app = RuntimeEnvironment.getApplication();
            MainService service = Robolectric.buildService(MainService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class), service.onBind(null));
        }
    }

    /**
     * Runs the main looper along with the wall clock, so answers of the app's background threads are handled.
     */
    private static void pump(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            pump(100);
        }
        return true;
    }

    /**
     * Texts of the views the screen shows (not those hidden or scrolled off, such as other pages of a ViewPager).
     */
    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[start]   " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }

    private static void saveScreen(View root, File png) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + png.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
}
