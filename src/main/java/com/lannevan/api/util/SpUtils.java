package com.lannevan.api.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the one SharedPreferences file "share_data"; init must run first in
 * Application.onCreate.
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";
    private static SharedPreferences mSharedPreferences;

    public static void init(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under its own type; anything else is stored as a string.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when nothing is stored.
     */
    public static Object get(String key, Object defaultObject) {
        Object value = mSharedPreferences.getAll().get(key);
        return value == null ? defaultObject : value;
    }

    public static String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }

    public static int getInt(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public static void clear() {
        mSharedPreferences.edit().clear().apply();
    }
}
