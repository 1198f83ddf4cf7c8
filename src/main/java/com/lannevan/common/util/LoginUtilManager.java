/*
 * Singleton that coordinates login and logout. It hands logout to a callback registered through
 * init, clears stored header data and returns the user to the login screen, and prepares a user
 * before passing it to RiderHeaderManager on a background thread.
 */
package com.lannevan.common.util;

import android.app.Application;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.user.entity.User;
import com.lannevan.common.config.PathConfig;
import com.lannevan.common.manager.ActivityManager;
import com.lannevan.common.manager.RouterManager;
import com.lannevan.common.manager.ThreadPoolManager;

/**
 * 登录后处理逻辑 单例
 */
public class LoginUtilManager {
    private static LoginUtilManager instance;
    private LoginUtilManagerCallback mCallback;

    public interface LoginUtilManagerCallback {
        void logoutCallback();
    }

    /**
     * Must be called before logOut does anything; a later call replaces the earlier callback.
     */
    public void init(LoginUtilManagerCallback loginUtilManagerCallback) {
        mCallback = loginUtilManagerCallback;
    }

    public static LoginUtilManager getInstance() {
        if (instance == null) {
            synchronized (LoginUtilManager.class) {
                if (instance == null) {
                    instance = new LoginUtilManager();
                }
            }
        }
        return instance;
    }

    /**
     * description：退出登录逻辑
     */
    public void logOut() {
        if (mCallback != null) {
            mCallback.logoutCallback();
        }
    }

    /**
     * description：清空逻辑
     */
    public void clearData() {
        // Clears header data first, then finishes every activity, then routes to the login page,
        // so the user lands on a fresh login screen.
        RiderHeaderManager.getInstance().clearAllDate();
        ActivityManager.getInstance().finishAllActivity();
        RouterManager.router(PathConfig.LOGIN_MAIN);
    }

    /***
     * description: 数据处理
     */
    public void setLoginData(User user, Application mApplication) {
        if (user == null) {
            throw new NullPointerException("user is not init");
        }
        // Falls back to V3.0.0 when no version name is available.
        user.setClientVersion(EnvironmentUtil.getAppVersionName(mApplication) == null ? "V3.0.0" : EnvironmentUtil.getAppVersionName(mApplication));
        // setHeader runs on the shared executor, so the header may not be set yet when
        // setLoginData returns.
        ThreadPoolManager.getExecutor().execute(() -> {
            RiderHeaderManager.getInstance().setHeader(user);
        });
    }
}
