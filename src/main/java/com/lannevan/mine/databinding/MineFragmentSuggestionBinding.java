/*
 * Declares the typed binding for the suggestion layout. It exposes the layout's id-marked views as
 * fields (a confirm button, a reason input, two lists and three labels) and two bindable
 * variables, an order and a suggestion view model. Both variables have abstract setters that a
 * subclass supplies, plus getters over the protected fields. Every inflate and bind overload ends
 * in DataBindingUtil with R.layout.mine_fragment_suggestion, uses the default component when none
 * is given, and casts the result to this type.
 */
package com.lannevan.mine.databinding;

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
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel;

public abstract class MineFragmentSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmLogin;

  @NonNull
  public final EditText etAppealReason;

  @NonNull
  public final RecyclerView rvSuggestType;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvTimeoutReason;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Set through setOrderData and returned by getOrderData; it is null until an order is assigned.
   */
  @Bindable
  protected Order mOrderData;

  /**
   * Set through setSuggestViewModel and returned by getSuggestViewModel; it is null until a model
   * is assigned.
   */
  @Bindable
  protected SuggestFragmentViewModel mSuggestViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on. The seven view
   * arguments arrive already located in the inflated tree and are stored unchanged.
   */
  protected MineFragmentSuggestionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirmLogin, EditText etAppealReason,
      RecyclerView rvSuggestType, RecyclerView rvVoucher, TextView tvAppealReason,
      TextView tvTimeoutReason, TextView tvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmLogin = btConfirmLogin;
    this.etAppealReason = etAppealReason;
    this.rvSuggestType = rvSuggestType;
    this.rvVoucher = rvVoucher;
    this.tvAppealReason = tvAppealReason;
    this.tvTimeoutReason = tvTimeoutReason;
    this.tvVoucher = tvVoucher;
  }

  public abstract void setOrderData(@Nullable Order orderData);

  @Nullable
  public Order getOrderData() {
    return mOrderData;
  }

  public abstract void setSuggestViewModel(@Nullable SuggestFragmentViewModel suggestViewModel);

  @Nullable
  public SuggestFragmentViewModel getSuggestViewModel() {
    return mSuggestViewModel;
  }

  @NonNull
  public static MineFragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return (MineFragmentSuggestionBinding) DataBindingUtil.inflate(inflater, R.layout.mine_fragment_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates a detached tree, which the caller must add to a container
    // itself.
    return (MineFragmentSuggestionBinding) DataBindingUtil.inflate(inflater, R.layout.mine_fragment_suggestion, null, false, component);
  }

  public static MineFragmentSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentSuggestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated rather than inflating a new one, so the view must come
    // from mine_fragment_suggestion.
    return (MineFragmentSuggestionBinding)bind(component, view, R.layout.mine_fragment_suggestion);
  }
}
