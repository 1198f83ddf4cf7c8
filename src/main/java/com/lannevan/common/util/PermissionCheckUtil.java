/*
 * Requests runtime permissions through RxPermissions and reports the outcome to a callback, and
 * asks the user to exempt the app from battery optimizations.
 */
package com.lannevan.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限检测工具
 */
public class PermissionCheckUtil {

    /**
     * 抽象方法来获取是否成功
     */
    @SuppressLint("CheckResult")
    public static void check(FragmentActivity activity, PermissionCheckCallback callback, String... permissions) {
        new RxPermissions(activity)
                .request(permissions)
                .subscribe(aBoolean -> {
                    if (callback != null) {
                        if (!aBoolean) {
                            callback.permissionFailure();
                        } else {
                            callback.permissionSuccess();
                        }
                    }
                });
    }

    /**
     * 权限结果
     */
    public interface PermissionCheckCallback {
        void permissionSuccess();

        void permissionFailure();
    }

    /**
     * 加入后台运行
     */
    public static void addWhiteList(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Below API 23 this does nothing, and when the app is already exempt no prompt opens;
        // otherwise the system settings request is started for this package.
        if (Build.VERSION.SDK_INT >= 23 && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }
}
