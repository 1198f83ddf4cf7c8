/*
 * Binding for the activity_forget_pwd layout: it exposes the phone EditText and the clear
 * ImageView and holds the ForgetPassViewModel variable forgetModel. Every static inflate and bind
 * method goes through DataBindingUtil with the layout id, which creates the concrete subclass that
 * implements setForgetModel and keeps the views in step with the model.
 */
package com.lannevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.login.R;
import com.lannevan.mvvm.viewmodel.ForgetPassViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClear;

    /**
     * Read through getForgetModel; it is written by the subclass's setForgetModel, which also
     * schedules a rebind.
     */
    @Bindable
    protected ForgetPassViewModel mForgetModel;

    protected ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etPhone, ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.ivClear = ivClear;
    }

    public abstract void setForgetModel(@Nullable ForgetPassViewModel forgetModel);

    @Nullable
    public ForgetPassViewModel getForgetModel() {
        return mForgetModel;
    }

    /**
     * Without a component argument, the default DataBindingComponent set on DataBindingUtil is
     * used.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must put getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, null, false, component);
    }

    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the layout id is passed so the view is matched
     * against activity_forget_pwd.
     */
    public static ActivityForgetPwdBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
