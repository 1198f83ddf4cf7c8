/*
 * Contract a screen implements so shared code can close it, toggle its loading, network-error and
 * empty states, and run its view, data and listener setup.
 */
package com.lannevan.common.mvvm.view;

import android.content.Context;

public interface IBaseView {
    void finishActivity();

    void showInitLoadView(boolean isShow);

    void showTransLoadingView(boolean isShow);

    void showNetWorkErrView(boolean isShow);

    void showNoDataView(boolean isShow);

    Context getContext();

    void initView();

    void initData();

    void initListener();
}
