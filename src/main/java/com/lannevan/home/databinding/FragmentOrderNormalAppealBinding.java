/*
 * Declares the typed binding for the fragment_order_normal_appeal layout. It holds public final
 * references to seven of the layout's views and two bindable variables: an
 * OrderNormalAppealViewModel and an Order. Static factories either inflate the layout or attach to
 * a view that already holds it. Every factory goes through DataBindingUtil, so the returned object
 * is a concrete subclass that implements the two abstract setters. A caller inflates or binds
 * first, then sets the variables; the view references are fixed when the binding is built.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.api.order.entity.Order;
import com.lannevan.home.R;
import com.lannevan.mvvm.viewmodel.OrderNormalAppealViewModel;

public abstract class FragmentOrderNormalAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmLogin;

  @NonNull
  public final EditText etAppealReason;

  @NonNull
  public final View lineStart;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvVoucher;

  @Bindable
  protected OrderNormalAppealViewModel mAppealNormalModel;

  @Bindable
  protected Order mOrderData;

  /**
   * The subclass passes in each view after mapping the layout, and _localFieldCount sizes the base
   * class's table of observable fields it may watch; the view fields are never reassigned
   * afterwards.
   */
  protected FragmentOrderNormalAppealBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirmLogin, EditText etAppealReason, View lineStart,
      RecyclerView rvVoucher, TextView tvAppealReason, TextView tvCreateTime, TextView tvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmLogin = btConfirmLogin;
    this.etAppealReason = etAppealReason;
    this.lineStart = lineStart;
    this.rvVoucher = rvVoucher;
    this.tvAppealReason = tvAppealReason;
    this.tvCreateTime = tvCreateTime;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Abstract so the concrete binding can record which input changed and schedule a rebind; the
   * getter below only returns what was last stored, which may be null.
   */
  public abstract void setAppealNormalModel(@Nullable OrderNormalAppealViewModel appealNormalModel);

  @Nullable
  public OrderNormalAppealViewModel getAppealNormalModel() {
    return mAppealNormalModel;
  }

  public abstract void setOrderData(@Nullable Order orderData);

  @Nullable
  public Order getOrderData() {
    return mOrderData;
  }

  @NonNull
  public static FragmentOrderNormalAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id resolves to this binding type; with attachToRoot false
   * the root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentOrderNormalAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderNormalAppealBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_order_normal_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderNormalAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentOrderNormalAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderNormalAppealBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_order_normal_appeal, null, false, component);
  }

  public static FragmentOrderNormalAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one; the layout id
   * lets the base class build the matching binding for it.
   */
  public static FragmentOrderNormalAppealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderNormalAppealBinding)bind(component, view, R.layout.fragment_order_normal_appeal);
  }
}
