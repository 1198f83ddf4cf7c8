package com.lannevan.api;

/**
 * Holds the header values sent with requests; setHeader(Object) refreshes them after each login.
 */
public interface HeaderManager {
    /**
     * 每次登录都需要最新的Header参数
     * @param obj
     */
    void setHeader(Object obj);

    /**
     * 设置请求头中的参数
     * @param key
     * @param value
     */
    void setHeader(String key,String value);

    /**
     * 登出的时候清除所有的请求头的值
     */
    void clearAllDate();

    /**
     * 得到出对应的值
     * @param key
     * @return
     */
    String getHeader(String key);
}
