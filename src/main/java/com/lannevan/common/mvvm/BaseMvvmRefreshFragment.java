/*
 * Adds two observers to the binding setup that stop the refresh and load-more indicators when the
 * ViewModel signals it.
 */
package com.lannevan.common.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lannevan.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;

/**
 * 列表页：ViewModel 通知刷新 / 加载更多结束时收起 getRefreshLayout()
 */
public abstract class BaseMvvmRefreshFragment<T, V extends ViewDataBinding, VM extends BaseRefreshViewModel>
        extends BaseMvvmFragment<V, VM> {

    public abstract DaisyRefreshLayout getRefreshLayout();

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup parent) {
        // super must run first, because it creates mViewModel, which the next lines observe.
        super.initContentView(inflater, parent);
        // getRefreshLayout is called when each event arrives, not at registration.
        mViewModel.getStopRefreshEvent().observe(this, o -> getRefreshLayout().setRefreshing(false));
        mViewModel.getStopLoadMoreEvent().observe(this, o -> getRefreshLayout().setLoadMore(false));
    }
}
