/*
 * Declares the typed binding for the fragment_timeout_appeal layout. It holds nine view
 * references, bindable OrderTimeoutAppealViewModel and Order variables, and static factories that
 * either inflate the layout or bind a view that already holds it. DataBindingUtil resolves the
 * layout id to a concrete subclass that implements the two abstract setters, and each factory
 * casts its result to this type. Compared with the order appeal binding it adds a background
 * image, a second RecyclerView for appeal types and a timeout reason TextView, while keeping the
 * same shape of variables and factories.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel;

public abstract class FragmentTimeoutAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmLogin;

  @NonNull
  public final EditText etAppealReason;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvAppealTypes;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTimeoutReason;

  @NonNull
  public final TextView tvVoucher;

  @Bindable
  protected OrderTimeoutAppealViewModel mAppealTimeOutModel;

  @Bindable
  protected Order mOrderData;

  /**
   * The subclass finds each view and passes it in, and the references are stored once;
   * _localFieldCount tells the base class how many observable fields it may watch.
   */
  protected FragmentTimeoutAppealBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirmLogin, EditText etAppealReason, ImageView ivBg,
      RecyclerView rvAppealTypes, RecyclerView rvVoucher, TextView tvAppealReason,
      TextView tvCreateTime, TextView tvTimeoutReason, TextView tvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmLogin = btConfirmLogin;
    this.etAppealReason = etAppealReason;
    this.ivBg = ivBg;
    this.rvAppealTypes = rvAppealTypes;
    this.rvVoucher = rvVoucher;
    this.tvAppealReason = tvAppealReason;
    this.tvCreateTime = tvCreateTime;
    this.tvTimeoutReason = tvTimeoutReason;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Abstract so the concrete binding can mark the change and request a rebind;
   * getAppealTimeOutModel returns whatever was last set, which may be null.
   */
  public abstract void setAppealTimeOutModel(@Nullable OrderTimeoutAppealViewModel appealTimeOutModel);

  @Nullable
  public OrderTimeoutAppealViewModel getAppealTimeOutModel() {
    return mAppealTimeOutModel;
  }

  public abstract void setOrderData(@Nullable Order orderData);

  @Nullable
  public Order getOrderData() {
    return mOrderData;
  }

  @NonNull
  public static FragmentTimeoutAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters. The cast holds because this layout id maps to this binding type.
   */
  @NonNull
  public static FragmentTimeoutAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentTimeoutAppealBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_timeout_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeoutAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentTimeoutAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentTimeoutAppealBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_timeout_appeal, null, false, component);
  }

  public static FragmentTimeoutAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_timeout_appeal; the layout id is passed so the
   * base class can create the matching binding.
   */
  public static FragmentTimeoutAppealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentTimeoutAppealBinding)bind(component, view, R.layout.fragment_timeout_appeal);
  }
}
