/*
 * Keeps at most one horizontal, non-cancellable progress dialog in a static field, so it can be
 * shown, updated and dismissed from anywhere without passing it around.
 */
package com.lannevan.common.view;

import android.app.Activity;

/**
 * 全局唯一的进度框（如视频压缩），进度为 0 到 max
 */
public class ProgressDialog {
    private static android.app.ProgressDialog mDialog;

    public static void showDialog(Activity activity, int max, String message) {
        // Closing any previous dialog first keeps to the single-instance rule.
        dismissDialog();
        mDialog = new android.app.ProgressDialog(activity);
        mDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setMax(max);
        mDialog.setMessage(message);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public static void setProgress(int progress) {
        // Updates that arrive before show or after dismiss are ignored.
        if (mDialog != null) {
            mDialog.setProgress(progress);
        }
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
