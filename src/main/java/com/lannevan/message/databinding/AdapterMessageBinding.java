/*
 * Declares the typed binding for the message list item layout. It exposes the item's LinearLayout
 * and holds the Message.RowsBean row the item shows; the subclass supplies setMessage and the view
 * refresh. Every static inflate and bind overload resolves the adapter_message layout through
 * DataBindingUtil, and the overloads without a component argument use the default binding
 * component.
 */
package com.lannevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.message.entity.Message;
import com.lannevan.message.R;

public abstract class AdapterMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout messageItem;

    @Bindable
    protected Message.RowsBean mMessage;

    protected AdapterMessageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout messageItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageItem = messageItem;
    }

    public abstract void setMessage(@Nullable Message.RowsBean message);

    @Nullable
    public Message.RowsBean getMessage() {
        return mMessage;
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<AdapterMessageBinding>inflate(inflater, R.layout.adapter_message, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the item gets no layout parameters from a container until
        // one adds it.
        return DataBindingUtil.<AdapterMessageBinding>inflate(inflater, R.layout.adapter_message, null, false, component);
    }

    public static AdapterMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMessageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from adapter_message; the cast assumes the view
        // came from that layout.
        return (AdapterMessageBinding)bind(component, view, R.layout.adapter_message);
    }
}
