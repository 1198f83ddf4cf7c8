/*
 * Robolectric tests of push handling, built on the base class's logIn, launch, pump and waitFor.
 * The first test checks that the push SDK's registration id reaches the stub backend after login,
 * and that the alias and tags handed to the SDK were recorded. Another test checks that the device
 * UUID is rebuilt from a stored raw id. A received-notification broadcast must start the cancel
 * sound and show a dialog naming the order. An opened-notification broadcast must start the login
 * or main screen depending on login state. jpush builds every broadcast with the EXTRA payload,
 * and serverRegistrationId reads the running BackendServer by reflection.
 */
package com.lannevan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.lannevan.RiderTestCase;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.util.SpUtils;
import com.lannevan.common.util.DeviceUuidFactory;
import com.lannevan.login.LoginMainActivity;
import com.lannevan.main.MainActivity;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

/** Push: registration after login (and the device id the login sends), a push reaching the service and the lists, a notification click. */
public class PushTest extends RiderTestCase {
    /**
     * The dialog check looks for orderCode in the dialog's text, and the click test expects the
     * whole payload unchanged on the started activity.
     */
    private static final String EXTRA = "{\"orderCode\":\"NO20250101\",\"orderId\":\"7\",\"type\":\"shopCancelOrder\"}";

    @Test
    public void loginSetsAliasAndTagsAndSendsTheRegistrationId() throws Exception {
        logIn();
        launch(MainActivity.class, new Intent(app, MainActivity.class));
        String id = JPushInterface.getRegistrationID(app);
        // Polls with waitFor until the server's stored id equals the SDK's id, rather than
        // asserting once.
        waitFor("the registration id on the server", () -> id.equals(serverRegistrationId()));
        // what the app handed the push SDK
        SharedPreferences sdk = app.getSharedPreferences("cn.jpush.android.standin", 0);
        // The alias is the fixed prefix plus the "mid" header stored at login. The tags are
        // exactly that alias and one fixed tag.
        String alias = "production_xg_rider_" + RiderHeaderManager.getInstance().getHeader("mid");
        assertEquals(alias, sdk.getString("alias", null));
        assertEquals(Set.of(alias, "production_rider"), sdk.getStringSet("tags", null));
    }

    @Test
    public void aStoredDeviceIdWithoutItsUuidStillLogsIn() throws Exception {
        // a new process that kept the raw device id but not the UUID made from it
        Field uuid = DeviceUuidFactory.class.getDeclaredField("uuid");
        uuid.setAccessible(true);
        uuid.set(DeviceUuidFactory.getInstance(app), null);
        SpUtils.put("liveDeviceId", "5a1e7d03c9b84f26");
        logIn();
        // The expected value is the name-based (type 3, MD5) UUID of the UTF-8 bytes of the stored
        // raw id.
        assertEquals(UUID.nameUUIDFromBytes("5a1e7d03c9b84f26".getBytes(StandardCharsets.UTF_8)).toString(),
                DeviceUuidFactory.getInstance(app).getDeviceUuid());
    }

    @Test
    public void pushPlaysTheCancelSoundAndTellsTheOrderList() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every player gets a 1500 ms duration and no preparation delay, so any source can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Records every created player so the test can check which of them started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        logIn();
        launch(MainActivity.class, new Intent(app, MainActivity.class));

        app.sendBroadcast(jpush("cn.jpush.android.intent.NOTIFICATION_RECEIVED"));
        pump(200);
        for (MediaPlayer player : players) {
            ShadowMediaPlayer shadow = shadowOf(player);
            // Each player must be started exactly when its source is cancel_order. The cancel
            // sound plays and the other player stays unstarted.
            assertEquals(shadow.getSourceResId() == com.lannevan.R.raw.cancel_order, shadow.getState() == ShadowMediaPlayer.State.STARTED);
        }
        assertEquals(2, players.size());
        // the list of orders in hand tells the rider which order the shop cancelled
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("NO20250101"));
    }

    @Test
    public void notificationClickOpensLoginWhenLoggedOutAndMainWhenLoggedIn() {
        // No login has happened yet, so the click must route to the login screen.
        app.sendBroadcast(jpush(JPushInterface.ACTION_NOTIFICATION_OPENED));
        pump(100);
        // getNextStartedActivity consumes the intent, so the second check sees only the start
        // caused by the second broadcast.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(EXTRA, opened.getStringExtra(JPushInterface.EXTRA_EXTRA));

        logIn();
        app.sendBroadcast(jpush(JPushInterface.ACTION_NOTIFICATION_OPENED));
        pump(100);
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(EXTRA, opened.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    /** A broadcast as the push SDK sends it to the app. */
    private Intent jpush(String action) {
        // The package limits delivery to this app. The category matches receiver filters declared
        // with the app's package name.
        return new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, EXTRA);
    }

    /**
     * Gathers text from the view tree recursively. A TextView returns its own text, each child of
     * a ViewGroup is followed by a newline, and any other leaf gives "".
     */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return texts.toString();
    }

    /** The registration id the server recorded for the seeded rider. */
    private static String serverRegistrationId() {
        try {
            // Reads the static sRunning (null owner), then its mStore, then the rider keyed 1001
            // in mRiders.
            Object store = field(field(null, BackendServer.class, "sRunning"), BackendServer.class, "mStore");
            Object rider = ((Map<?, ?>) field(store, store.getClass(), "mRiders")).get(1001);
            return (String) field(rider, rider.getClass(), "registrationId");
        } catch (ReflectiveOperationException e) {
            // Rethrows unchecked so the helper can be called inside the waitFor lambda.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null owner reads a static field. getDeclaredField sees only fields declared on type
     * itself, which is why callers pass each object's own getClass().
     */
    private static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
