/*
 * Thin static wrappers over ARouter that build a route from a path and navigate, in one overload
 * attaching a Bundle of extras.
 */
package com.lannevan.common.manager;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterManager {
    public static void router(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void router(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
