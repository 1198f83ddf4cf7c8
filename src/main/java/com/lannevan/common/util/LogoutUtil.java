/*
 * Static logout that finishes all activities and opens the login page, without clearing header
 * data the way LoginUtilManager.clearData does.
 */
package com.lannevan.common.util;

import com.lannevan.common.config.PathConfig;
import com.lannevan.common.manager.ActivityManager;
import com.lannevan.common.manager.RouterManager;

/**
 * 退出登录逻辑
 */
public class LogoutUtil {
    /**
     * description：退出登录逻辑
     */
    public static void logOut() {
        ActivityManager.getInstance().finishAllActivity();
        RouterManager.router(PathConfig.LOGIN_MAIN);
    }
}
