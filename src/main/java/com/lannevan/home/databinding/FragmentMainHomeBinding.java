/*
 * Declares typed handles to the five views of the home fragment layout, plus static factories that
 * build or attach a binding for it through DataBindingUtil. The inflate overloads use either the
 * default binding component or a given one, and bind wraps a view that is already inflated. The
 * concrete subclass supplies the views through the protected constructor, and no data variables
 * are exposed.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevan.home.R;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCalender;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view fields are
   * assigned once here and are final.
   */
  protected FragmentMainHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, LinearLayout llCalender, TabLayout tabLayout,
      TextView tvCalender, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.llCalender = llCalender;
    this.tabLayout = tabLayout;
    this.tvCalender = tvCalender;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_main_home under root and attaches it only when attachToRoot is
   * true; the cast relies on that layout mapping to this binding type.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentMainHomeBinding)DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMainHomeBinding)DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_main_home instead of inflating a new one.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
