/*
 * Declares the order fragment's binding: a refresh layout holding a RecyclerView, plus a bindable
 * OrderViewModel slot. The concrete subclass implements setOrderViewModel and turns the model's
 * commands and settings into view state. The static inflate and bind factories create the binding
 * through DataBindingUtil for R.layout.fragment_order, with the default component or a given one.
 */
package com.lannevan.home.databinding;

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

import com.lannevan.home.R;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refreshViewOrderList;

  @Bindable
  protected OrderViewModel mOrderViewModel;

  protected FragmentOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recview, DaisyRefreshLayout refreshViewOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refreshViewOrderList = refreshViewOrderList;
  }

  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  /**
   * Returns the last model set, or null before any call.
   */
  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; the cast holds because
   * fragment_order maps to this binding.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderBinding)DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, which leaves the caller to attach the root view.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderBinding)DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_order.
   */
  public static FragmentOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
