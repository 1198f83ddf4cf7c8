/*
 * Replaces plain inflation with a data-binding layout and creates the ViewModel inside
 * initContentView. BaseActivity runs that before initView, so mBinding and mViewModel are ready in
 * initView, initListener and initData.
 */
package com.lannevan.common.mvvm;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.mvvm.viewmodel.BaseViewModel;

/**
 * 带 DataBinding 和 ViewModel 的 Activity：绑定布局、创建 ViewModel 并设为布局变量，
 * 在 initView 之前调用 initViewObservable
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected V mBinding;
    protected VM mViewModel;

    @Override
    protected void initContentView(ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), onBindLayout(), parent, false);
        parent.addView(mBinding.getRoot(), 0);
        // Scoped to this activity through the given factory, so the provider returns the same
        // instance after a configuration change.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        // A variable id of 0 skips putting the ViewModel into the layout.
        if (onBindVariableId() != 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        // The activity is both lifecycle owner and IBaseView, so ViewModel state events toggle
        // this screen's state views.
        mViewModel.observeView(this, this);
        initViewObservable();
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract int onBindVariableId();
}
