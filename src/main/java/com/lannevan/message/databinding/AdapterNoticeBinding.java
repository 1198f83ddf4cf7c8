/*
 * Declares the typed binding for the notice list item layout. It exposes the item's LinearLayout
 * and holds the NoticeMessage the item shows; the subclass supplies setNoticeMessage and the view
 * refresh. Every static inflate and bind overload resolves the adapter_notice layout through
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

import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.message.R;

public abstract class AdapterNoticeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout messageItem;

    @Bindable
    protected NoticeMessage mNoticeMessage;

    protected AdapterNoticeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout messageItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageItem = messageItem;
    }

    public abstract void setNoticeMessage(@Nullable NoticeMessage noticeMessage);

    @Nullable
    public NoticeMessage getNoticeMessage() {
        return mNoticeMessage;
    }

    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<AdapterNoticeBinding>inflate(inflater, R.layout.adapter_notice, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the item gets no layout parameters from a container until
        // one adds it.
        return DataBindingUtil.<AdapterNoticeBinding>inflate(inflater, R.layout.adapter_notice, null, false, component);
    }

    public static AdapterNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterNoticeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from adapter_notice; the cast assumes the view
        // came from that layout.
        return (AdapterNoticeBinding)bind(component, view, R.layout.adapter_notice);
    }
}
