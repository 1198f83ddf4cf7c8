package com.lannevan.push.callback;

/**
 * Called with the registration ID String after the alias succeeds, or with a JPushExtra for each
 * new push.
 */
public interface JPushDataCallback {
    /**
     * JPush数据回调
     * @param msg 自定义数据对象
     */
    void pushDataCallback(Object msg);
}
