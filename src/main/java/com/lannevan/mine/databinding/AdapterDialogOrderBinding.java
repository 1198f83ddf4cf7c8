/*
 * Declares the binding for the adapter_dialog_order row. It holds the row's TextView and an
 * OrderSetting variable. Its static inflate and bind overloads all resolve to DataBindingUtil
 * calls on R.layout.adapter_dialog_order, using the default DataBindingComponent where none is
 * given. DialogOrderAdapter relies on setOrderModel to show each entry and on tvText to receive
 * taps, and a subclass supplies the setter.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.order.entity.OrderSetting;
import com.lannevan.mine.R;

public abstract class AdapterDialogOrderBinding extends ViewDataBinding {
  /**
   * DialogOrderAdapter attaches its click listener to this view on every bind.
   */
  @NonNull
  public final TextView tvText;

  @Bindable
  protected OrderSetting mOrderModel;

  protected AdapterDialogOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setOrderModel(@Nullable OrderSetting orderModel);

  @Nullable
  public OrderSetting getOrderModel() {
    return mOrderModel;
  }

  @NonNull
  public static AdapterDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AdapterDialogOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_dialog_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the row does not get layout parameters from a RecyclerView. The
    // overload that takes a root lets a parent supply them.
    return (AdapterDialogOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_dialog_order, null, false, component);
  }

  public static AdapterDialogOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDialogOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterDialogOrderBinding)bind(component, view, R.layout.adapter_dialog_order);
  }
}
