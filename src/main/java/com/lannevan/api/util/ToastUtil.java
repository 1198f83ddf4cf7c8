/*
 * Shows short toasts through one shared static Toast; initToast must run first, since the Toast is
 * built from the stored Application.
 */
package com.lannevan.api.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.Toast;

public class ToastUtil {

    // Toast
    private static Toast mToast;
    private static Application mApplication;

    public static void initToast(Application application) {
        mApplication = application;
    }

    @SuppressLint("ShowToast")
    public static void showToast(String msg) {
        // Created once, then reused: a later message replaces the earlier text instead of creating
        // another Toast.
        if (mToast == null) {
            mToast = Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    } 
    
    public static void showToast(int id) {
        if (mToast == null) {
            mToast = Toast.makeText(mApplication, id, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(id);
        }
        mToast.show();
    }

}
