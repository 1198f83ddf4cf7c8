/*
 * Holds the message screen's tab strip and pager views plus the bindable MessageMainViewModel, and
 * gives static ways to inflate the message layout into this binding or attach it to an existing
 * view. Each overload without a component falls back to DataBindingUtil's default component and
 * delegates to the overload that takes one. A concrete subclass implements setMessageModel, and
 * getMessageModel returns the stored model, which may be null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevan.message.R;
import com.lannevan.message.mvvm.viewmodel.MessageMainViewModel;

public abstract class ActivityMessageMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected MessageMainViewModel mMessageModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; both views must
     * come from the inflated layout, as the fields are final and marked non-null.
     */
    protected ActivityMessageMainBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMessageModel(@Nullable MessageMainViewModel messageModel);

    @Nullable
    public MessageMainViewModel getMessageModel() {
        return mMessageModel;
    }

    @NonNull
    public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The parent supplies layout parameters, and the root is added to it only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityMessageMainBinding>inflate(inflater, R.layout.activity_message_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing no parent and false creates a detached root, so the caller must add getRoot() to
        // its own container.
        return DataBindingUtil.<ActivityMessageMainBinding>inflate(inflater, R.layout.activity_message_main, null, false, component);
    }

    public static ActivityMessageMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Looks the view up with the message layout id and narrows the result to this type.
        return (ActivityMessageMainBinding)bind(component, view, R.layout.activity_message_main);
    }
}
