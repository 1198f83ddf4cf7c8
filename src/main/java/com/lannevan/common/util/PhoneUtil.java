/*
 * Dials a number directly from an Activity through one lazily created shared instance.
 */
package com.lannevan.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 定义拨打电话
 */
public class PhoneUtil {
    private static PhoneUtil instance;
    public static PhoneUtil getInstance() {
        if (instance == null) {
            synchronized (PhoneUtil.class) {
                // Rechecked under the lock so two threads racing past the first check build only
                // one instance.
                if (instance == null)
                    instance = new PhoneUtil();
            }
        }
        return instance;
    }
    /**
     * 拨打电话号码
     *
     * @param activity
     * @param phoneNumber
     */
    @SuppressLint("MissingPermission")
    public void call(Activity activity, String phoneNumber) {
        try {
            // A null or empty number does nothing; any exception from starting the call, such as a
            // missing call permission, is only printed.
            if (TextUtils.isEmpty(phoneNumber)) {
                return;
            }
            Uri uri = Uri.parse("tel:" + phoneNumber);
            Intent it = new Intent(Intent.ACTION_CALL, uri);
            activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
