/*
 * Abstract binding for the activity_order_detail layout: it holds a final reference to each view
 * in that layout, plus a bindable OrderDetailViewModel that a concrete subclass sets. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_order_detail, filling in
 * the default component when none is passed, and both bind overloads reach ViewDataBinding.bind
 * with that same id. Through DataBinderMapperImpl, either path builds
 * ActivityOrderDetailBindingImpl once the root tag matches.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.common.view.JustifyTextView;
import com.lannevan.mvvm.viewmodel.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btAcceptOrder;

  @NonNull
  public final Button btArrivedBusiness;

  @NonNull
  public final Button btConfirmationService;

  @NonNull
  public final Button btTakeGoodsSuccess;

  @NonNull
  public final ImageView ivBusinessLocation;

  @NonNull
  public final ImageView ivConnectBusiness;

  @NonNull
  public final ImageView ivConnectCustomer;

  @NonNull
  public final ImageView ivCustomerLocation;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView topLayout;

  @NonNull
  public final TextView tvBusinessTip;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final JustifyTextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerTip;

  @NonNull
  public final TextView tvGoodsTip;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvRunningPrice;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final JustifyTextView tvShopAddress;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected OrderDetailViewModel mOrderDetailViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * view arguments are stored unchanged, in the order given.
   */
  protected ActivityOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btAcceptOrder, Button btArrivedBusiness, Button btConfirmationService,
      Button btTakeGoodsSuccess, ImageView ivBusinessLocation, ImageView ivConnectBusiness,
      ImageView ivConnectCustomer, ImageView ivCustomerLocation, RelativeLayout rlBusiness,
      RelativeLayout rlCustomer, RecyclerView rvGoods, NestedScrollView topLayout,
      TextView tvBusinessTip, TextView tvCreateTime, JustifyTextView tvCustomerAddress,
      TextView tvCustomerTip, TextView tvGoodsTip, TextView tvOrderNo, TextView tvOrderState,
      TextView tvOrderType, TextView tvRemarkTip, TextView tvRunningPrice, TextView tvSendPrice,
      JustifyTextView tvShopAddress, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAcceptOrder = btAcceptOrder;
    this.btArrivedBusiness = btArrivedBusiness;
    this.btConfirmationService = btConfirmationService;
    this.btTakeGoodsSuccess = btTakeGoodsSuccess;
    this.ivBusinessLocation = ivBusinessLocation;
    this.ivConnectBusiness = ivConnectBusiness;
    this.ivConnectCustomer = ivConnectCustomer;
    this.ivCustomerLocation = ivCustomerLocation;
    this.rlBusiness = rlBusiness;
    this.rlCustomer = rlCustomer;
    this.rvGoods = rvGoods;
    this.topLayout = topLayout;
    this.tvBusinessTip = tvBusinessTip;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerTip = tvCustomerTip;
    this.tvGoodsTip = tvGoodsTip;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
    this.tvRemarkTip = tvRemarkTip;
    this.tvRunningPrice = tvRunningPrice;
    this.tvSendPrice = tvSendPrice;
    this.tvShopAddress = tvShopAddress;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Implemented by the concrete binding; callers set the view model here rather than through the
   * protected field.
   */
  public abstract void setOrderDetailViewModel(@Nullable OrderDetailViewModel orderDetailViewModel);

  @Nullable
  public OrderDetailViewModel getOrderDetailViewModel() {
    return mOrderDetailViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing root lets the layout's parameters be read against that parent even when attachToRoot
    // is false.
    return (ActivityOrderDetailBinding)DataBindingUtil.inflate(inflater, com.lannevan.home.R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityOrderDetailBinding)DataBindingUtil.inflate(inflater, com.lannevan.home.R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Shorthand for the overload below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this layout, tagged "layout/activity_order_detail_0";
    // DataBinderMapperImpl throws RuntimeException for a missing tag and IllegalArgumentException
    // for a different one.
    return (ActivityOrderDetailBinding)bind(component, view, com.lannevan.home.R.layout.activity_order_detail);
  }
}
