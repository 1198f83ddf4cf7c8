/*
 * Gives typed access to the mine_fragment_complaint_appeal layout, which has no bindable variables
 * and no public view fields, so callers reach its content through getRoot. The inflate overloads
 * without a component use DataBindingUtil's default component and delegate to the ones that take a
 * component. bind wraps a view that was already inflated from the same layout.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.mine.R;

public abstract class MineFragmentComplaintAppealBinding extends ViewDataBinding {
  /**
   * No views are passed up, because this layout exposes none through fields.
   */
  protected MineFragmentComplaintAppealBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineFragmentComplaintAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentComplaintAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot controls whether the inflated view is added to the given parent immediately.
    return DataBindingUtil.<MineFragmentComplaintAppealBinding>inflate(inflater, R.layout.mine_fragment_complaint_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentComplaintAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentComplaintAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout parameters declared on the root element are not applied during
    // inflation.
    return DataBindingUtil.<MineFragmentComplaintAppealBinding>inflate(inflater, R.layout.mine_fragment_complaint_appeal, null, false, component);
  }

  public static MineFragmentComplaintAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentComplaintAppealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from mine_fragment_complaint_appeal for the cast to succeed.
    return (MineFragmentComplaintAppealBinding)bind(component, view, R.layout.mine_fragment_complaint_appeal);
  }
}
