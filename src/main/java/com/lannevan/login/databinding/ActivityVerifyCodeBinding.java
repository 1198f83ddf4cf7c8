/*
 * Declares the typed binding for the activity_verify_code layout. It holds the code input view et,
 * the title text view and the VerifyCodeViewModel variable, and leaves setVerifyCodeModel to a
 * concrete subclass. Every static inflate and bind factory routes through DataBindingUtil or the
 * base class with R.layout.activity_verify_code. The factories substitute the default
 * DataBindingComponent when the caller supplies none.
 */
package com.lannevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.login.R;
import com.lannevan.mvvm.viewmodel.VerifyCodeViewModel;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.lannevan.common.view.CodeEditText et;
    @NonNull
    public final TextView tvVerifyTitle;
    /**
     * Only the subclass's setVerifyCodeModel writes this field; getVerifyCodeModel returns null
     * until a model has been set.
     */
    @Bindable
    protected com.lannevan.mvvm.viewmodel.VerifyCodeViewModel mVerifyCodeModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityVerifyCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.lannevan.common.view.CodeEditText et
        , TextView tvVerifyTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.et = et;
        this.tvVerifyTitle = tvVerifyTitle;
    }
    public abstract void setVerifyCodeModel(@Nullable VerifyCodeViewModel verifyCodeModel);

    @Nullable
    public VerifyCodeViewModel getVerifyCodeModel() {
        return mVerifyCodeModel;
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot follows the usual LayoutInflater rule: when it is true, the inflated root
        // is added to root.
        return androidx.databinding.DataBindingUtil.<ActivityVerifyCodeBinding>inflate(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the layout is created detached and no
        // parent layout params are applied.
        return androidx.databinding.DataBindingUtil.<ActivityVerifyCodeBinding>inflate(inflater, R.layout.activity_verify_code, null, false, component);
    }
    public static ActivityVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // view is expected to be the root of an inflated activity_verify_code layout; the cast
        // assumes the base class returns a binding of this type.
        return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
    }
}
