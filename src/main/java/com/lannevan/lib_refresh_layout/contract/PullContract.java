/*
 * Callback contract for pull-down gestures: turning pulling on or off and starting a refresh.
 */
package com.lannevan.lib_refresh_layout.contract;

public interface PullContract {
    void onPullEnable(boolean enable);

    void onRefresh();
}
