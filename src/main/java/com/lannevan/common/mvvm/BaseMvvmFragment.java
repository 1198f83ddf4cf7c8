/*
 * Sets up the binding and ViewModel for a fragment inside initContentView. BaseFragment calls that
 * from onCreateView, so both exist when onViewCreated calls initView.
 */
package com.lannevan.common.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.mvvm.viewmodel.BaseViewModel;

/**
 * 带 DataBinding 和 ViewModel 的 Fragment：ViewModel 属于本 Fragment（同类的多个页面各有一个），
 * 在 initView 之前调用 initViewObservable
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    protected V mBinding;
    protected VM mViewModel;

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup parent) {
        // Attaching with attachToRoot false and then adding at index 0 matches the plain
        // BaseFragment layout handling.
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), parent, false);
        parent.addView(mBinding.getRoot(), 0);
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        if (onBindVariableId() != 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        // Observers use the fragment as lifecycle owner. State events reach the IBaseView methods,
        // which find views through mView.
        mViewModel.observeView(this, this);
        initViewObservable();
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract int onBindVariableId();
}
