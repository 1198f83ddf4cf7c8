/*
 * Sets the status bar background from a color resource and switches light-status-bar mode on or
 * off for dark icons.
 */
package com.lannevan.common.media.album.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色与文字模式
 */
public class StatusBarUtil {

    /**
     * @param isDark   状态栏文字和图标是否为深色（用于浅色背景）
     * @param colorRes 状态栏背景色
     */
    public static void setStatusBarMode(Activity activity, boolean isDark, int colorRes) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor shows no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // Light status bar mode exists only from API 23, so older versions keep their default icon
        // color. The current flags are read so that only this bit changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(isDark
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
