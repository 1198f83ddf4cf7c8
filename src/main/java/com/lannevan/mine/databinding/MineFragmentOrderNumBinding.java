/*
 * Declares the typed binding for the order-count ranking layout. It holds the views that layout
 * marks with ids (a top-ranking container, three ranking rows and a list) and a bindable ranking
 * view model. Every static inflate and bind method ends in DataBindingUtil with
 * R.layout.mine_fragment_order_num and casts the result to this type. The overloads without a
 * component pass the default component. The model is assigned through the abstract setter, which a
 * subclass implements to schedule a rebind, and the getter returns the stored field.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.OrderNumRankingViewModel;

public abstract class MineFragmentOrderNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopRanking;

  @NonNull
  public final LinearLayout llRanking1;

  @NonNull
  public final LinearLayout llRanking2;

  @NonNull
  public final LinearLayout llRanking3;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written by the subclass setter and read back by getOrderRankModel and by the subclass while
   * binding; it is null until a model is set.
   */
  @Bindable
  protected OrderNumRankingViewModel mOrderRankModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on. The view arguments
   * are the ones the subclass has already located in the inflated tree.
   */
  protected MineFragmentOrderNumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopRanking, LinearLayout llRanking1, LinearLayout llRanking2,
      LinearLayout llRanking3, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopRanking = clTopRanking;
    this.llRanking1 = llRanking1;
    this.llRanking2 = llRanking2;
    this.llRanking3 = llRanking3;
    this.rv = rv;
  }

  public abstract void setOrderRankModel(@Nullable OrderNumRankingViewModel orderRankModel);

  @Nullable
  public OrderNumRankingViewModel getOrderRankModel() {
    return mOrderRankModel;
  }

  @NonNull
  public static MineFragmentOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return (MineFragmentOrderNumBinding) DataBindingUtil.inflate(inflater, R.layout.mine_fragment_order_num, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates a detached tree, for callers that add the root view
    // themselves.
    return (MineFragmentOrderNumBinding) DataBindingUtil.inflate(inflater, R.layout.mine_fragment_order_num, null, false, component);
  }

  public static MineFragmentOrderNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentOrderNumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated rather than inflating a new one, so the view must come
    // from mine_fragment_order_num.
    return (MineFragmentOrderNumBinding)bind(component, view, R.layout.mine_fragment_order_num);
  }
}
