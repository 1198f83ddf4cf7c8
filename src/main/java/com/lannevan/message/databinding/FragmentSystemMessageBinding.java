/*
 * Declares the binding type for the system message fragment layout: the recycler view and refresh
 * layout found in it, and the bindable view model slot. The inflate overloads build the layout
 * through DataBindingUtil and the bind overloads wrap a view already inflated; those taking no
 * component use the default one. A concrete subclass supplies setMessageViewModel.
 */
package com.lannevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.message.R;
import com.lannevan.message.mvvm.viewmodel.SystemMessageViewModel;

public abstract class FragmentSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recview;
    @NonNull
    public final com.lannevan.lib_refresh_layout.DaisyRefreshLayout refreshViewMessageList;
    /**
     * Written only through setMessageViewModel; the getter returns it as it is, null until a model
     * is set.
     */
    @Bindable
    protected SystemMessageViewModel mMessageViewModel;

    protected FragmentSystemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recview, com.lannevan.lib_refresh_layout.DaisyRefreshLayout refreshViewMessageList) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recview = recview;
        this.refreshViewMessageList = refreshViewMessageList;
    }

    public abstract void setMessageViewModel(@Nullable SystemMessageViewModel messageViewModel);

    @Nullable
    public SystemMessageViewModel getMessageViewModel() {
        return mMessageViewModel;
    }

    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root; the cast relies on this
        // layout resource mapping to this binding type.
        return (FragmentSystemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (FragmentSystemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, null, false, component);
    }

    public static FragmentSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSystemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view inflated from fragment_system_message instead of inflating a new
        // one.
        return (FragmentSystemMessageBinding)bind(component, view, R.layout.fragment_system_message);
    }
}
