/*
 * Process-wide key-value store, reached through a lazily created singleton. Values are stored as
 * Object, so callers cast what getCache returns. CACHE_PHONE and CACHE_MSG_TYPE are key names,
 * while LOGIN and SET_PWD are plain string constants.
 */
package com.lannevan.common.manager;

import java.util.HashMap;
import java.util.Map;

public class AppCacheManager {
    private static AppCacheManager INSTANCE;


    /**
     * Static, so every caller shares one map; an unknown key gives null from getCache, and
     * setCache on an existing key replaces the old value.
     */
    private static Map<String, Object> mCacheMap = new HashMap<>();

    public final static String CACHE_PHONE = "cache_phone";
    public final static String CACHE_MSG_TYPE = "cache_msg_type";

    public final static String LOGIN = "for_login";
    public final static String SET_PWD = "for_reset_pwd";

    private AppCacheManager() {

    }

    public static AppCacheManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AppCacheManager.class) {
                // Rechecked inside the lock so that two threads passing the first check together
                // create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new AppCacheManager();
                }
            }
        }
        return INSTANCE;
    }

    public void setCache(String key, Object object) {
        mCacheMap.put(key, object);
    }

    public Object getCache(String key) {
        return mCacheMap.get(key);
    }
}
