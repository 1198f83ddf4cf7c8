/*
 * Checks the active network through the application-wide ConnectivityManager and shows a toast
 * when offline, so a caller can simply return on false.
 */
package com.lannevan.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.BaseApplication;
import com.lannevan.common.R;

/**
 * 网络状态
 */
public class NetUtil {

    /**
     * 有网络连接时返回 true；没有时提示并返回 false
     */
    public static boolean checkNetToast() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        ToastUtil.showToast(R.string.common_net_unavailable);
        return false;
    }
}
