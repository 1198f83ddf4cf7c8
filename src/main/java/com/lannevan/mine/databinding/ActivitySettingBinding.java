/*
 * Declares the typed binding for the settings activity layout. It exposes three CustomItemView
 * rows, frankClearCache, frankUpdatePhone and frankUpdatePwd, and holds the SettingViewModel whose
 * setter the subclass implements. Every static inflate and bind overload resolves activity_setting
 * through DataBindingUtil, and the overloads without a component argument use the default binding
 * component.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.common.view.CustomItemView;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final CustomItemView frankClearCache;

    @NonNull
    public final CustomItemView frankUpdatePhone;

    @NonNull
    public final CustomItemView frankUpdatePwd;

    @Bindable
    protected SettingViewModel mSettingModel;

    /**
     * The three row views arrive already looked up by the subclass and stay fixed for the
     * binding's life.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, CustomItemView frankClearCache, CustomItemView frankUpdatePhone,
            CustomItemView frankUpdatePwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frankClearCache = frankClearCache;
        this.frankUpdatePhone = frankUpdatePhone;
        this.frankUpdatePwd = frankUpdatePwd;
    }

    public abstract void setSettingModel(@Nullable SettingViewModel settingModel);

    @Nullable
    public SettingViewModel getSettingModel() {
        return mSettingModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, which suits setting an activity's content view directly.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from activity_setting; the cast assumes the view
        // came from that layout.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
