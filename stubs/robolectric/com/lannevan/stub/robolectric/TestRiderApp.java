// Robolectric host side: the app's Application (BaseApplication) for every test and the start run (robolectric.properties
// application=). Before the app starts it puts ARouter back to a fresh process (Robolectric keeps one set of statics for
// all tests of a sandbox; likewise the request headers and EventBus), gives the device the ANDROID_ID every real one has (Robolectric's has none) and stores
// environment=dev, so the app talks to the backend stand-in on this machine.
package com.lannevan.stub.robolectric;

import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannevan.api.BuildConfig;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.util.SpUtils;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.common.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

public class TestRiderApp extends BaseApplication {

    @Override
    public void onCreate() {
        try {
            resetARouter();
            field(EventBus.class, "defaultInstance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e7d03c9b84f26");
        SpUtils.init(this);
        SpUtils.put(RiderHeaderManager.ENVIRONMENT, BuildConfig.DEV);
        // 新进程：请求头按空存储取值
        HeaderDTO.getInstance().isLogin = RiderHeaderManager.LOGOUT;
        HeaderDTO.getInstance().token = "";
        HeaderDTO.getInstance().mid = "0";
        HeaderDTO.getInstance().shopId = "0";
        super.onCreate();
    }

    /**
     * Forgets an earlier ARouter.init() (routes, providers, the old Application as context). ARouter's destroy()
     * works in debug mode only, and getInstance() throws before init.
     */
    private static void resetARouter() throws ReflectiveOperationException {
        if ((Boolean) field(ARouter.class, "hasInit").get(null)) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "debuggable").set(null, false);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
