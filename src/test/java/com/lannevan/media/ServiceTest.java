package com.lannevan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.amap.api.location.AMapLocation;
import com.lannevan.R;
import com.lannevan.RiderTestCase;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.util.SpUtils;
import com.lannevan.common.entity.MyLocationEntity;
import com.lannevan.common.event.KeyCode;
import com.lannevan.common.service.MainService;
import com.lannevan.login.LoginMainActivity;
import com.lannevan.main.MainActivity;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen's service and receiver: the rider's location, and a login the server no longer knows. */
public class ServiceTest extends RiderTestCase {

    @Test
    public void riderLocationFollowsTheFixesWhileLoggedIn() {
        logIn();
        MainService service = Robolectric.buildService(MainService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class), service.onBind(null));
        launch(MainActivity.class, new Intent(app, MainActivity.class));
        MyLocationEntity start = MainService.mMyLocationInfo;
        // the location SDK answers a failed attempt with an error code and no position
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(13);
        service.onLocationChanged(failed);
        assertSame(start, MainService.mMyLocationInfo);

        service.onLocationChanged(fix(22.5431, 114.0579));
        assertEquals(22.5431, MainService.mMyLocationInfo.getLat(), 0);
        assertEquals(114.0579, MainService.mMyLocationInfo.getLnt(), 0);

        // once logged out the service stops itself and leaves the location alone
        RiderHeaderManager.getInstance().clearAllDate();
        service.onLocationChanged(fix(22.6, 114.1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(22.5431, MainService.mMyLocationInfo.getLat(), 0);
    }

    @Test
    public void aLoginTheServerForgotTakesTheRiderBackToTheLoginScreen() throws Exception {
        logIn();
        List<String> toasts = new ArrayList<>();
        // registered after the app's receiver: sees what it toasted
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
        }, new IntentFilter(KeyCode.Main.TOKEN_ACTION));
        // the server restarts and knows no token any more
        BackendServer.start();
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor("the logout", () -> RiderHeaderManager.LOGOUT.equals(HeaderDTO.getInstance().isLogin));
        pump(200);
        assertEquals(app.getString(R.string.login_invalid), toasts.get(0));
        assertTrue(main.isFinishing());
        assertTrue(SpUtils.getString("token") == null || SpUtils.getString("token").isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        // every request of the moment is refused, the rider gets one login screen
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static AMapLocation fix(double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAddress("深圳市福田区");
        return fix;
    }
}
