package com.lannevan.common.util;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lannevan.common.BaseApplication;

public class ToastUtil {

    // Toast
    private static Toast mToast;

    /**
     * One Toast is reused, so rapid calls replace the text instead of queueing. It uses the
     * application context, so no activity is retained.
     */
    @SuppressLint("ShowToast")
    public static void showToast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    } 
    
    /**
     * id is a string resource id, not a literal message.
     */
    public static void showToast(int id) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.getInstance(), id, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(id);
        }
        mToast.show();
    }

}
