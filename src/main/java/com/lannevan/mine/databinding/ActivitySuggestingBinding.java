/*
 * Declares the binding for the activity_suggesting layout. It exposes the layout's FrameLayout and
 * a FeedbackViewModel variable named suggestingViewModel. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_suggesting, and the overloads that take no
 * component use the default one. Both bind overloads end in ViewDataBinding.bind for that layout,
 * and a subclass stores the model through setSuggestingViewModel.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.FeedbackViewModel;

public abstract class ActivitySuggestingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * Holds whatever the subclass setter last stored. getSuggestingViewModel returns it unchanged,
   * and it is null before any set.
   */
  @Bindable
  protected FeedbackViewModel mSuggestingViewModel;

  protected ActivitySuggestingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  public abstract void setSuggestingViewModel(@Nullable FeedbackViewModel suggestingViewModel);

  @Nullable
  public FeedbackViewModel getSuggestingViewModel() {
    return mSuggestingViewModel;
  }

  @NonNull
  public static ActivitySuggestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuggestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return (ActivitySuggestingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_suggesting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuggestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySuggestingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_suggesting, null, false, component);
  }

  public static ActivitySuggestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySuggestingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySuggestingBinding)bind(component, view, R.layout.activity_suggesting);
  }
}
