/*
 * Starts third-party services from an Application through a holder-class singleton; initRouter
 * also sets up logging, Stetho, ARouter and ToastUtil, so toasts need it or a direct initToast
 * first.
 */
package com.lannevan.common.util;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.Stetho;
import com.tencent.bugly.Bugly;
import com.lannevan.common.util.log.KLog;

public class ThirdPartyManager {

    public static ThirdPartyManager getInstance() {
        return ThirdPartyManager.Singleton.instance;
    }

    private static class Singleton {
        /**
         * Created when Singleton is first loaded, on the first getInstance call.
         */
        private static final ThirdPartyManager instance = new ThirdPartyManager();

    }

    public void initBugly(Application application) {
        Bugly.init(application, ThirdPartConstance.BUGLY_APP_ID, false);
    }

    public void initRouter(Application application) {
        KLog.init(false);
        Stetho.initializeWithDefaults(application);
        ARouter.init(application);
        com.lannevan.api.util.ToastUtil.initToast(application);
    }
}
