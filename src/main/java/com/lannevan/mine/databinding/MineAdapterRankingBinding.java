/*
 * Describes the views and variables of the mine_adapter_ranking row: the header image, the rank
 * number text, and two bindable inputs, a RiderRankBean and a RankType. The factory overloads fill
 * in the default component when none is given and then delegate to DataBindingUtil with this
 * layout's id. Subclasses implement both setters, which store the value and schedule a rebind; the
 * getters return the stored fields.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.order.entity.Ranking;
import com.lannevan.mine.R;
import com.lannevan.mine.util.RankType;

public abstract class MineAdapterRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvRankingNo;

  /**
   * Its type value picks which metric the metric text shows. If it is null, the distance metric is
   * used.
   */
  @Bindable
  protected RankType mRankType;

  /**
   * Supplies the rider name, rank index and both metric values shown in the row.
   */
  @Bindable
  protected Ranking.RiderRankBean mRanking;

  /**
   * Only the two id-bearing views get public fields; the other bound TextViews are kept private by
   * the subclass.
   */
  protected MineAdapterRankingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, TextView tvRankingNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvRankingNo = tvRankingNo;
  }

  /**
   * Changing the rank type alters only the metric text, not the name or rank number.
   */
  public abstract void setRankType(@Nullable RankType rankType);

  @Nullable
  public RankType getRankType() {
    return mRankType;
  }

  /**
   * Setting the ranking refreshes the name, the rank number and the metric text.
   */
  public abstract void setRanking(@Nullable Ranking.RiderRankBean ranking);

  @Nullable
  public Ranking.RiderRankBean getRanking() {
    return mRanking;
  }

  @NonNull
  public static MineAdapterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAdapterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false is the form to use for RecyclerView rows, where the adapter adds the view
    // itself.
    return DataBindingUtil.<MineAdapterRankingBinding>inflate(inflater, R.layout.mine_adapter_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static MineAdapterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAdapterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, layout parameters declared on the root element are not applied.
    return DataBindingUtil.<MineAdapterRankingBinding>inflate(inflater, R.layout.mine_adapter_ranking, null, false, component);
  }

  public static MineAdapterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineAdapterRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from mine_adapter_ranking for the cast to hold.
    return (MineAdapterRankingBinding)bind(component, view, R.layout.mine_adapter_ranking);
  }
}
