/*
 * Connects three optional layout attributes to a refresh layout. Because requireAll is false, any
 * of them may be absent, and a missing one arrives as null.
 */
package com.lannevan.common.binding.viewadapter.daisyrefresh;

import androidx.databinding.BindingAdapter;

import com.lannevan.common.binding.command.BindingCommand;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;

/**
 * Description : <DaisyRefreshLayout 的绑定：下拉刷新、上拉加载更多、自动刷新的命令 />
 */
public class ViewAdapter {

    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand", "onAutoRefreshCommand"}, requireAll = false)
    public static void onRefreshCommand(DaisyRefreshLayout layout, BindingCommand onRefreshCommand,
                                        BindingCommand onLoadMoreCommand, BindingCommand onAutoRefreshCommand) {
        // A null command clears any listener set earlier instead of leaving it in place.
        layout.setOnRefreshListener(onRefreshCommand == null ? null : onRefreshCommand::execute);
        layout.setOnLoadMoreListener(onLoadMoreCommand == null ? null : onLoadMoreCommand::execute);
        if (onAutoRefreshCommand != null) {
            // The spinner is shown before the auto-refresh command runs, and this happens again
            // each time the binding adapter is applied.
            layout.setRefreshing(true);
            onAutoRefreshCommand.execute();
        }
    }
}
