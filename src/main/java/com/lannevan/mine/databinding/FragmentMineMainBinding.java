/*
 * Declares the binding type for the fragment_mine_main layout. It holds final references to the
 * cards, icon items, images, divider views and text views that callers reach by field, plus the
 * MineViewModel variable. The static inflate and bind methods hand creation to DataBindingUtil and
 * cast the result to this type. setMineViewModel is left to the concrete subclass, which stores
 * the model in mMineViewModel and schedules the view updates.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.common.view.CustomIconItemView;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.MineViewModel;

public abstract class FragmentMineMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final CustomIconItemView customOrder;

  @NonNull
  public final CustomIconItemView customRanking;

  @NonNull
  public final CustomIconItemView customSuggesting;

  @NonNull
  public final CustomIconItemView customVersion;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWorkStatus;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineLarge;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvMothNum;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected MineViewModel mMineViewModel;

  /**
   * The subclass passes the views in this exact parameter order, taken from its mapped view array.
   * _localFieldCount sizes the base class's table of watched observable fields.
   */
  protected FragmentMineMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, CardView card3, ConstraintLayout clMsg,
      CustomIconItemView customOrder, CustomIconItemView customRanking,
      CustomIconItemView customSuggesting, CustomIconItemView customVersion, ImageView ivMessage,
      ImageView ivSetting, ImageView ivUser, ImageView ivWorkStatus, View line2, View lineLarge,
      TextView tvDayNum, TextView tvMothNum, TextView tvOverNum, TextView tvSing, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.clMsg = clMsg;
    this.customOrder = customOrder;
    this.customRanking = customRanking;
    this.customSuggesting = customSuggesting;
    this.customVersion = customVersion;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivUser = ivUser;
    this.ivWorkStatus = ivWorkStatus;
    this.line2 = line2;
    this.lineLarge = lineLarge;
    this.tvDayNum = tvDayNum;
    this.tvMothNum = tvMothNum;
    this.tvOverNum = tvOverNum;
    this.tvSing = tvSing;
    this.tvUser = tvUser;
  }

  /**
   * FragmentMineMainBindingImpl implements this. It stores the model and raises a dirty bit, so
   * every view is rebound from the new model on the next pass.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  /**
   * Returns whatever was last set, which may be null. Nothing here checks the value.
   */
  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil resolving R.layout.fragment_mine_main to a subclass of
    // this type.
    return (FragmentMineMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without a parent inflate with a null root and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMineMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_main, null, false, component);
  }

  public static FragmentMineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated fragment_mine_main view instead of inflating a new one. The layout
    // id tells the base bind method which binding to build.
    return (FragmentMineMainBinding)bind(component, view, R.layout.fragment_mine_main);
  }
}
