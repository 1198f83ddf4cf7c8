/*
 * Asks the input method manager to show the keyboard for a view, deferring the request with
 * view.post.
 */
package com.lannevan.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class SoftInputUtil {

    /**
     * 可在任意线程调用，在 view 的主线程上弹出
     */
    public static void showSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not directly made by the user, so the system may
        // decline it.
        view.post(() -> manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
    }
}
