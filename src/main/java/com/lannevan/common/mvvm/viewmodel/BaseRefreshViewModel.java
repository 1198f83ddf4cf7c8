/*
 * Adds list state and pull-to-refresh commands to BaseViewModel. The bound commands call the
 * abstract refreshData and loadMore. Subclasses signal completion through two single-delivery
 * events, which BaseMvvmRefreshFragment turns into collapsing its refresh layout.
 */
package com.lannevan.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lannevan.common.binding.command.BindingCommand;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.mvvm.model.BaseModel;

/**
 * 下拉刷新、上拉加载更多列表的 ViewModel：列表数据放在 mList，刷新结束后调用 postStop…Event 收起刷新控件
 */
public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {
    /**
     * An ObservableArrayList notifies its registered callbacks of each change, so edits reach
     * bound views without extra calls.
     */
    protected ObservableArrayList<T> mList = new ObservableArrayList<>();
    /**
     * 布局传给 linearLayoutManager(isHorizontal)，false 为竖向列表
     */
    public ObservableField<Boolean> orientation = new ObservableField<>(false);
    /**
     * The method references are bound to this instance, so the commands run the subclass's
     * implementations.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(this::refreshData);
    public BindingCommand onLoadMoreCommand = new BindingCommand(this::loadMore);
    /**
     * 不为 null 时，绑定后立即显示刷新并执行；各页面在 initData 中自己发起首次加载，故默认为 null
     */
    public BindingCommand onAutoRefreshCommand;
    private final SingleLiveEvent<Void> mStopRefreshEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mStopLoadMoreEvent = new SingleLiveEvent<>();

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public abstract void refreshData();

    public abstract void loadMore();

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public ObservableArrayList<T> getList() {
        return mList;
    }

    /**
     * postValue lets worker threads signal completion. The value reaches SingleLiveEvent.setValue
     * on the main thread, so observers fire once.
     */
    public void postStopRefreshEvent() {
        mStopRefreshEvent.postValue(null);
    }

    public void postStopLoadMoreEvent() {
        mStopLoadMoreEvent.postValue(null);
    }

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        return mStopRefreshEvent;
    }

    public SingleLiveEvent<Void> getStopLoadMoreEvent() {
        return mStopLoadMoreEvent;
    }
}
