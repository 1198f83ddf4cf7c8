/*
 * Declares the binding for the adapter_new_order list item. It holds final references to the
 * layout's views, keeps the bindable Order in mOrderModel, and offers static inflate and bind
 * factories that all go through DataBindingUtil with layout adapter_new_order. Concrete subclasses
 * fill the view fields through the constructor and implement setOrderModel to bring order data
 * into those views.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.view.JustifyTextView;
import com.lannevan.home.R;

public abstract class AdapterNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btAcceptOrder;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerTip;

  @NonNull
  public final TextView tvGoBusiness;

  @NonNull
  public final TextView tvGoCustomer;

  @NonNull
  public final TextView tvOrderFlag;

  @NonNull
  public final TextView tvPickUpGoods;

  @NonNull
  public final TextView tvRunningProfit;

  @NonNull
  public final JustifyTextView tvShopAddress;

  @NonNull
  public final TextView tvTakeCode;

  /**
   * Holds the last order handed to a subclass's setOrderModel. It is null until one is set, and
   * getOrderModel reads it back.
   */
  @Bindable
  protected Order mOrderModel;

  /**
   * Takes views that the subclass has already located. The argument order must match what the
   * subclass passes, because several parameters share the TextView type and a swap would still
   * compile.
   */
  protected AdapterNewOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btAcceptOrder, ConstraintLayout clParent, View line1,
      TextView tvAppointTime, TextView tvCustomerAddress, TextView tvCustomerTip,
      TextView tvGoBusiness, TextView tvGoCustomer, TextView tvOrderFlag, TextView tvPickUpGoods,
      TextView tvRunningProfit, JustifyTextView tvShopAddress, TextView tvTakeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAcceptOrder = btAcceptOrder;
    this.clParent = clParent;
    this.line1 = line1;
    this.tvAppointTime = tvAppointTime;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerTip = tvCustomerTip;
    this.tvGoBusiness = tvGoBusiness;
    this.tvGoCustomer = tvGoCustomer;
    this.tvOrderFlag = tvOrderFlag;
    this.tvPickUpGoods = tvPickUpGoods;
    this.tvRunningProfit = tvRunningProfit;
    this.tvShopAddress = tvShopAddress;
    this.tvTakeCode = tvTakeCode;
  }

  /**
   * Declared only here; each concrete binding decides how the order reaches the views.
   */
  public abstract void setOrderModel(@Nullable Order orderModel);

  @Nullable
  public Order getOrderModel() {
    return mOrderModel;
  }

  /**
   * Uses the default DataBindingComponent. Passing the list's parent with attachToRoot false lets
   * the row take layout params from that parent without being added to it.
   */
  @NonNull
  public static AdapterNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (AdapterNewOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied.
   */
  @NonNull
  public static AdapterNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AdapterNewOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_new_order, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated adapter_new_order layout; the default
   * DataBindingComponent is used.
   */
  public static AdapterNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterNewOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AdapterNewOrderBinding)bind(component, view, R.layout.adapter_new_order);
  }
}
