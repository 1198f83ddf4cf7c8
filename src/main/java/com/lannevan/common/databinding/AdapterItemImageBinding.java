/*
 * Abstract binding for the image item layout that exposes its root ConstraintLayout and four
 * ImageViews as typed, non-null fields, with no bindable variables. All static inflate and bind
 * overloads call DataBindingUtil with the adapter_item_image layout and use the default binding
 * component when the caller passes none. The Impl subclass supplies the actual view references.
 */
package com.lannevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.common.R;

public abstract class AdapterItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivThem;

    /**
     * The Impl subclass locates the views in the layout and passes them in; this constructor only
     * stores them.
     */
    protected AdapterItemImageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clParent, ImageView ivBg, ImageView ivDelete,
            ImageView ivPlay, ImageView ivThem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivBg = ivBg;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.ivThem = ivThem;
    }

    @NonNull
    public static AdapterItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemImageBinding)DataBindingUtil.<AdapterItemImageBinding>inflate(inflater, R.layout.adapter_item_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (AdapterItemImageBinding)DataBindingUtil.<AdapterItemImageBinding>inflate(inflater, R.layout.adapter_item_image, null, false, bindingComponent);
    }
    public static AdapterItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterItemImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated adapter_item_image layout.
        return (AdapterItemImageBinding)bind(bindingComponent, view, R.layout.adapter_item_image);
    }
}
