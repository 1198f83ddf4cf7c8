/*
 * Declares the binding type for the suggestion history layout. It exposes the RecyclerView and
 * DaisyRefreshLayout as public final fields and holds the bindable history view model, while a
 * subclass supplies setHistoryViewModel and the view updates. The static inflate overloads inflate
 * mine_fragment_suggestion_history through DataBindingUtil and cast the result. The bind overloads
 * attach to a view that is already inflated. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.SuggestionHistoryViewModel;

public abstract class MineFragmentSuggestionHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final DaisyRefreshLayout refreshViewOrderList;
  @NonNull
  public final RecyclerView recview;
  // variables
  @Bindable
  protected SuggestionHistoryViewModel mHistoryViewModel;

  /**
   * _localFieldCount is the number of observable registrations the base class reserves; the
   * concrete subclass passes 1.
   */
  protected MineFragmentSuggestionHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recview, DaisyRefreshLayout refreshViewOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refreshViewOrderList = refreshViewOrderList;
  }

  public abstract void setHistoryViewModel(@Nullable SuggestionHistoryViewModel HistoryViewModel);

  @Nullable
  public SuggestionHistoryViewModel getHistoryViewModel() {
    // Returns whatever the last setHistoryViewModel call stored, or null before any call.
    return mHistoryViewModel;
  }

  @NonNull
  public static MineFragmentSuggestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MineFragmentSuggestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class mapped to this layout id.
    return (MineFragmentSuggestionHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.mine_fragment_suggestion_history, root, attachToRoot, component);
  }
  @NonNull
  public static MineFragmentSuggestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MineFragmentSuggestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root has no parent; the caller must
    // add getRoot() to a container itself.
    return (MineFragmentSuggestionHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.mine_fragment_suggestion_history, null, false, component);
  }
  public static MineFragmentSuggestionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MineFragmentSuggestionHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind helper to map an already inflated view of this layout
    // into a binding.
    return (MineFragmentSuggestionHistoryBinding)bind(component, view, R.layout.mine_fragment_suggestion_history);
  }
}
