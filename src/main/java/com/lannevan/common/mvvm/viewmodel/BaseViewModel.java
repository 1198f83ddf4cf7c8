/*
 * Holds the Model for subclasses and exposes four single-delivery Boolean events for the page
 * state views. Subclasses call the post methods from any thread. observeView connects each event
 * to the matching IBaseView method, and onCleared passes the clear on to the Model.
 */
package com.lannevan.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.mvvm.model.BaseModel;
import com.lannevan.common.mvvm.view.IBaseView;

/**
 * ViewModel 基类：持有 Model，并通过一次性事件让页面切换加载中、无数据、网络异常等状态（参数为是否显示）
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M mModel;
    private final SingleLiveEvent<Boolean> mShowInitLoadViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mShowTransLoadingViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mShowNoDataViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mShowNetWorkErrViewEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
    }

    /**
     * 页面订阅状态事件，事件到来时调用 view 对应的 show 方法
     */
    public void observeView(LifecycleOwner owner, IBaseView view) {
        // Each observer is tied to the owner's lifecycle, so it receives events only while the
        // owner is active and is removed when the owner is destroyed.
        mShowInitLoadViewEvent.observe(owner, view::showInitLoadView);
        mShowTransLoadingViewEvent.observe(owner, view::showTransLoadingView);
        mShowNoDataViewEvent.observe(owner, view::showNoDataView);
        mShowNetWorkErrViewEvent.observe(owner, view::showNetWorkErrView);
    }

    public <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        // Returns the given event, or a new one when it is null. The caller must store the result,
        // because the field passed in is not assigned.
        return liveData == null ? new SingleLiveEvent<>() : liveData;
    }

    public String getResString(int resId) {
        return getApplication().getString(resId);
    }

    public void postShowInitLoadViewEvent(boolean show) {
        // If several posts happen before the main thread runs, only the last value is delivered.
        // For example, posting true and then false shows only false.
        mShowInitLoadViewEvent.postValue(show);
    }

    public void postShowTransLoadingViewEvent(boolean show) {
        mShowTransLoadingViewEvent.postValue(show);
    }

    public void postShowNoDataViewEvent(boolean show) {
        mShowNoDataViewEvent.postValue(show);
    }

    public void postShowNetWorkErrViewEvent(boolean show) {
        mShowNetWorkErrViewEvent.postValue(show);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the Model once this ViewModel is cleared.
        mModel.onCleared();
    }
}
