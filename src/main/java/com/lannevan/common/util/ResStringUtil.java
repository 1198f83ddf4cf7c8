/*
 * Reads a string resource by id from the context's Resources.
 */
package com.lannevan.common.util;

import android.content.Context;

/**
 * 资源id 获取string
 */
public class ResStringUtil {
    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
