/*
 * Declares the binding for the adapter_in_hand_order layout. It holds final references to the
 * row's buttons, checkbox, separator views, goods RecyclerView and text views, plus the Order
 * model that a concrete subclass binds into them. The constructor only stores views that the
 * subclass casts out of its mapped view array. The static inflate and bind factories route every
 * call through DataBindingUtil with R.layout.adapter_in_hand_order and cast the result. Overloads
 * without a component fall back to the default DataBindingComponent.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.view.JustifyTextView;
import com.lannevan.home.R;

public abstract class AdapterInHandOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btArrivedBusiness;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btTakeSuccess;

  @NonNull
  public final CheckBox checkboxMore;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivConnectBusiness;

  @NonNull
  public final ImageView ivConnectCustomer;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line8;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final TextView tvConnectBusiness;

  @NonNull
  public final TextView tvConnectCustomer;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerTip;

  @NonNull
  public final TextView tvGoBusiness;

  @NonNull
  public final TextView tvGoCustomer;

  @NonNull
  public final TextView tvGoodsDetailTip;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderFlag;

  @NonNull
  public final TextView tvPickUpGoods;

  @NonNull
  public final JustifyTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final JustifyTextView tvShopAddress;

  @NonNull
  public final TextView tvTakeCode;

  /**
   * Bindable property behind getOrderModel. It changes only through setOrderModel, which a
   * subclass must implement.
   */
  @Bindable
  protected Order mOrderModel;

  /**
   * Views arrive by position, and many parameters share a type: five View and twelve TextView. A
   * swapped argument still compiles but wires the wrong view to a field, so keep the argument
   * order in step with the subclass that calls this.
   */
  protected AdapterInHandOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btArrivedBusiness, Button btConfirm, Button btTakeSuccess, CheckBox checkboxMore,
      ConstraintLayout clParent, ImageView ivConnectBusiness, ImageView ivConnectCustomer,
      View line1, View line2, View line5, View line6, View line8, RecyclerView rvGoodsDetail,
      TextView tvConnectBusiness, TextView tvConnectCustomer, TextView tvCustomerAddress,
      TextView tvCustomerTip, TextView tvGoBusiness, TextView tvGoCustomer,
      TextView tvGoodsDetailTip, TextView tvGoodsNum, TextView tvOrderFlag, TextView tvPickUpGoods,
      JustifyTextView tvRemark, TextView tvRemarkTip, JustifyTextView tvShopAddress,
      TextView tvTakeCode) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btArrivedBusiness = btArrivedBusiness;
    this.btConfirm = btConfirm;
    this.btTakeSuccess = btTakeSuccess;
    this.checkboxMore = checkboxMore;
    this.clParent = clParent;
    this.ivConnectBusiness = ivConnectBusiness;
    this.ivConnectCustomer = ivConnectCustomer;
    this.line1 = line1;
    this.line2 = line2;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.rvGoodsDetail = rvGoodsDetail;
    this.tvConnectBusiness = tvConnectBusiness;
    this.tvConnectCustomer = tvConnectCustomer;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerTip = tvCustomerTip;
    this.tvGoBusiness = tvGoBusiness;
    this.tvGoCustomer = tvGoCustomer;
    this.tvGoodsDetailTip = tvGoodsDetailTip;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderFlag = tvOrderFlag;
    this.tvPickUpGoods = tvPickUpGoods;
    this.tvRemark = tvRemark;
    this.tvRemarkTip = tvRemarkTip;
    this.tvShopAddress = tvShopAddress;
    this.tvTakeCode = tvTakeCode;
  }

  /**
   * Abstract, so the concrete binding decides how a new Order, or null, marks dirty state and
   * schedules a rebind.
   */
  public abstract void setOrderModel(@Nullable Order orderModel);

  /**
   * Returns the last model set, or null before any has been set.
   */
  @Nullable
  public Order getOrderModel() {
    return mOrderModel;
  }

  /**
   * attachToRoot true adds the row to root. When false, root only supplies layout params for the
   * row.
   */
  @NonNull
  public static AdapterInHandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInHandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil maps this layout id to a subclass of this binding.
    return (AdapterInHandOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_in_hand_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInHandOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInHandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent, so the row is neither attached nor given parent layout params.
    return (AdapterInHandOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_in_hand_order, null, false, component);
  }

  public static AdapterInHandOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an adapter_in_hand_order layout that is already inflated, and returns
   * its binding cast to this type.
   */
  public static AdapterInHandOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterInHandOrderBinding)bind(component, view, R.layout.adapter_in_hand_order);
  }
}
