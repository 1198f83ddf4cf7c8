/*
 * Maps each environment name (dev, test, product) to a Host holding its common and business base
 * URLs. The current name comes from the saved environment preference, or product when none is
 * stored; setHost switches it for later getHost calls.
 */
package com.lannevan.api;

import com.lannevan.api.host.Host;
import com.lannevan.api.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class EnvironmentManager {
    private static Map<String,Host> URLS=new HashMap<>();
    /**
     * Read once at class load; setHost changes only this field, not the stored preference.
     */
    private static String ENVIRONMENT=SpUtils.getString(RiderHeaderManager.ENVIRONMENT)==null?BuildConfig.PRODUCT
            :SpUtils.getString(RiderHeaderManager.ENVIRONMENT);
    static {
        Host devHost=new Host(BuildConfig.DEV_COMMON_URL,BuildConfig.DEV_BUS_URL);
        Host testHost=new Host(BuildConfig.TEST_COMMON_URL,BuildConfig.TEST_BUS_URL);
        Host productHost=new Host(BuildConfig.PRODUCT_COMOON_URL,BuildConfig.PRODUCT_BUS_URL);
        URLS.put(BuildConfig.DEV,devHost);
        URLS.put(BuildConfig.TEST,testHost);
        URLS.put(BuildConfig.PRODUCT,productHost);
    }
    public static Host getHost(){
        // A name that is not one of the three keys returns null.
        return URLS.get(ENVIRONMENT);
    }
    public static void setHost(String sysEnv){
        ENVIRONMENT=sysEnv;
    }
}
