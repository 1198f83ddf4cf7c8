/*
 * Declares the typed binding for the notice message fragment layout. It exposes the RecyclerView
 * recview and the DaisyRefreshLayout that wraps the list, and holds a NoticeMessageViewModel whose
 * setter the subclass provides. Every static inflate and bind overload resolves
 * fragment_notice_message through DataBindingUtil, and the overloads without a component argument
 * use the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.message.R;
import com.lannevan.message.mvvm.viewmodel.NoticeMessageViewModel;

public abstract class FragmentNoticeMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recview;
    @NonNull
    public final com.lannevan.lib_refresh_layout.DaisyRefreshLayout refreshViewMessageList;
    @Bindable
    protected NoticeMessageViewModel mNoticeViewModel;

    /**
     * The two views arrive already looked up by the subclass, so the public fields are fixed for
     * the binding's life.
     */
    protected FragmentNoticeMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recview, com.lannevan.lib_refresh_layout.DaisyRefreshLayout refreshViewMessageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recview = recview;
        this.refreshViewMessageList = refreshViewMessageList;
    }

    public abstract void setNoticeViewModel(@Nullable NoticeMessageViewModel noticeViewModel);

    @Nullable
    public NoticeMessageViewModel getNoticeViewModel() {
        return mNoticeViewModel;
    }

    @NonNull
    public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // An explicit cast replaces the generic type argument used in the sibling bindings; the
        // result is the same binding type.
        return (FragmentNoticeMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notice_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the fragment root gets no layout parameters from a container
        // here.
        return (FragmentNoticeMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notice_message, null, false, component);
    }

    public static FragmentNoticeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from fragment_notice_message; the cast assumes
        // the view came from that layout.
        return (FragmentNoticeMessageBinding)bind(component, view, R.layout.fragment_notice_message);
    }
}
