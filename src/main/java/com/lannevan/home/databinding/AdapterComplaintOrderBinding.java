/*
 * Abstract binding for the adapter_complaint_order layout, holding a final reference to each of
 * its views and a bindable Order under the orderModel variable. Its inflate and bind overloads
 * follow the same pattern as ActivityOrderDetailBinding, all passing
 * R.layout.adapter_complaint_order, and DataBinderMapperImpl builds
 * AdapterComplaintOrderBindingImpl when the root tag matches.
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

public abstract class AdapterComplaintOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btAppeal;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btConnectCustomer;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * line1, line2 and lineStart are kept as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineStart;

  @NonNull
  public final JustifyTextView tvComplaint;

  @NonNull
  public final TextView tvComplaintTip;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final JustifyTextView tvCustomerAddress;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvReplyTip;

  @NonNull
  public final JustifyTextView tvSystemReason;

  @NonNull
  public final TextView tvTakeCode;

  /**
   * Starts as null; it is set through the abstract setOrderModel and read back unchanged by
   * getOrderModel.
   */
  @Bindable
  protected Order mOrderModel;

  /**
   * Each view argument is stored unchanged; _localFieldCount is handed to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected AdapterComplaintOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btAppeal, Button btConfirm, Button btConnectCustomer, ConstraintLayout clParent,
      View line1, View line2, View lineStart, JustifyTextView tvComplaint,
      TextView tvComplaintTip, TextView tvComplaintType, JustifyTextView tvCustomerAddress,
      TextView tvOrderNo, TextView tvOrderState, TextView tvOrderType, TextView tvReplyTip,
      JustifyTextView tvSystemReason, TextView tvTakeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAppeal = btAppeal;
    this.btConfirm = btConfirm;
    this.btConnectCustomer = btConnectCustomer;
    this.clParent = clParent;
    this.line1 = line1;
    this.line2 = line2;
    this.lineStart = lineStart;
    this.tvComplaint = tvComplaint;
    this.tvComplaintTip = tvComplaintTip;
    this.tvComplaintType = tvComplaintType;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
    this.tvReplyTip = tvReplyTip;
    this.tvSystemReason = tvSystemReason;
    this.tvTakeCode = tvTakeCode;
  }

  public abstract void setOrderModel(@Nullable Order orderModel);

  @Nullable
  public Order getOrderModel() {
    return mOrderModel;
  }

  @NonNull
  public static AdapterComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Given a parent with attachToRoot false, the root gets layout parameters from that parent
    // without being added to it.
    return (AdapterComplaintOrderBinding)DataBindingUtil.inflate(inflater, com.lannevan.home.R.layout.adapter_complaint_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container.
    return (AdapterComplaintOrderBinding)DataBindingUtil.inflate(inflater, com.lannevan.home.R.layout.adapter_complaint_order, null, false, component);
  }

  public static AdapterComplaintOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterComplaintOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Needs a root view tagged "layout/adapter_complaint_order_0"; DataBinderMapperImpl throws
    // RuntimeException for a missing tag and IllegalArgumentException for a different one.
    return (AdapterComplaintOrderBinding)bind(component, view, com.lannevan.home.R.layout.adapter_complaint_order);
  }
}
