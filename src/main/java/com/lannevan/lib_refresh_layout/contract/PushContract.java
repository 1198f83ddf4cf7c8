/*
 * Callback contract for push-up gestures: turning pushing on or off and starting a load-more.
 */
package com.lannevan.lib_refresh_layout.contract;

public interface PushContract {
    void onPushEnable(boolean enable);

    void onLoadMore();
}
