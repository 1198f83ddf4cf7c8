/*
 * Abstract binding for the feedback-type item layout, holding typed references to its check icon,
 * container and label plus a bindable SuggestTypes model. All static inflate and bind overloads
 * lead to DataBindingUtil with the adapter_feedback_types layout and use the default binding
 * component when none is given. The Impl subclass fills the view fields and implements
 * setSuggestModel.
 */
package com.lannevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.common.R;

public abstract class AdapterFeedbackTypesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvType;

    /**
     * Last model passed to setSuggestModel; null until one is set, and the getter returns it as
     * is.
     */
    @Bindable
    protected SuggestTypes mSuggestModel;

    protected AdapterFeedbackTypesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCheck, LinearLayout llType, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.llType = llType;
        this.tvType = tvType;
    }

    /**
     * The Impl subclass stores the model, marks it dirty and requests a rebind of the icon and the
     * label.
     */
    public abstract void setSuggestModel(@Nullable SuggestTypes suggestModel);

    @Nullable
    public SuggestTypes getSuggestModel() {
        return mSuggestModel;
    }

    @NonNull
    public static AdapterFeedbackTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFeedbackTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class tied to this layout id.
        return (AdapterFeedbackTypesBinding)DataBindingUtil.<AdapterFeedbackTypesBinding>inflate(inflater, R.layout.adapter_feedback_types, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFeedbackTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFeedbackTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is detached and the caller must add it to a
        // container.
        return (AdapterFeedbackTypesBinding)DataBindingUtil.<AdapterFeedbackTypesBinding>inflate(inflater, R.layout.adapter_feedback_types, null, false, bindingComponent);
    }
    public static AdapterFeedbackTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterFeedbackTypesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated adapter_feedback_types layout.
        return (AdapterFeedbackTypesBinding)bind(bindingComponent, view, R.layout.adapter_feedback_types);
    }
}
