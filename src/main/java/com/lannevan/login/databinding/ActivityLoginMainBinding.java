/*
 * Holds the login layout's views that have ids, plus the bindable login view model, and gives
 * static ways to build this binding by inflating that layout or attach it to an existing view.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * the overload that takes one, and that overload always works on the login layout. A concrete
 * subclass supplies setLogin and passes the found views to the protected constructor, so callers
 * reach views through these final fields and the model through getLogin.
 */
package com.lannevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.login.R;
import com.lannevan.mvvm.viewmodel.LoginViewModel;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btConfirmLogin;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDeletePwd;

    @NonNull
    public final ImageView ivShowPwd;

    @NonNull
    public final RelativeLayout rlPwd;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvPwdLogin;

    @NonNull
    public final TextView tvRuler;

    /**
     * Backing value for the login variable; getLogin returns it as stored, which may be null.
     */
    @Bindable
    protected LoginViewModel mLogin;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument must come from the inflated layout, as the fields are final and marked
     * non-null.
     */
    protected ActivityLoginMainBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btConfirmLogin, EditText etPassword, EditText etPhone,
            ImageView ivClear, ImageView ivDeletePwd, ImageView ivShowPwd, RelativeLayout rlPwd,
            TextView tvForgetPwd, TextView tvLoginTitle, TextView tvPwdLogin, TextView tvRuler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirmLogin = btConfirmLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivClear = ivClear;
        this.ivDeletePwd = ivDeletePwd;
        this.ivShowPwd = ivShowPwd;
        this.rlPwd = rlPwd;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLoginTitle = tvLoginTitle;
        this.tvPwdLogin = tvPwdLogin;
        this.tvRuler = tvRuler;
    }

    public abstract void setLogin(@Nullable LoginViewModel login);

    @Nullable
    public LoginViewModel getLogin() {
        return mLogin;
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The parent is used for layout parameters, and the root is added to it only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityLoginMainBinding>inflate(inflater, R.layout.activity_login_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing no parent and false creates a detached root, so the caller must add getRoot() to
        // a container itself.
        return DataBindingUtil.<ActivityLoginMainBinding>inflate(inflater, R.layout.activity_login_main, null, false, component);
    }

    public static ActivityLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Looks up the binding for this view using the login layout id, then narrows the result to
        // this type.
        return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
    }
}
