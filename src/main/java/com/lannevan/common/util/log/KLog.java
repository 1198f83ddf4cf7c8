/*
 * Debug logging under one fixed tag, gated by a static switch that starts on.
 */
package com.lannevan.common.util.log;

import android.util.Log;

/**
 * 调试日志，init(false) 后不输出
 */
public class KLog {
    private static final String TAG = "KLog";
    private static boolean mShowLog = true;

    public static void init(boolean showLog) {
        mShowLog = showLog;
    }

    public static void d(Object msg) {
        if (mShowLog) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
