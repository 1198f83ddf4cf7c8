/*
 * Abstract binding for the search bar layout whose only exposed view is the llCalender row. The
 * static inflate and bind overloads go to DataBindingUtil with the layout_search_bar layout and
 * use the default binding component when none is given. The Impl subclass passes in the view
 * reference.
 */
package com.lannevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.common.R;

public abstract class LayoutSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCalender;

    /**
     * Stores the row that the subclass located; _localFieldCount is the number of observable
     * fields to track.
     */
    protected LayoutSearchBarBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llCalender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCalender = llCalender;
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (LayoutSearchBarBinding)DataBindingUtil.<LayoutSearchBarBinding>inflate(inflater, R.layout.layout_search_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is returned detached.
        return (LayoutSearchBarBinding)DataBindingUtil.<LayoutSearchBarBinding>inflate(inflater, R.layout.layout_search_bar, null, false, bindingComponent);
    }
    public static LayoutSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSearchBarBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_search_bar layout.
        return (LayoutSearchBarBinding)bind(bindingComponent, view, R.layout.layout_search_bar);
    }
}
