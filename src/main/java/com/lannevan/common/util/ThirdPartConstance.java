package com.lannevan.common.util;

/**
 * 三方初始化常量值
 */
public interface ThirdPartConstance {

    /**
     * bugly 异常上报后台ID
     */
     String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

}
