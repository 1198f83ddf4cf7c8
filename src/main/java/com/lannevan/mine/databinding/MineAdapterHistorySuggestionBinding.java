/*
 * Holds typed references to the views of the mine_adapter_history_suggestion layout, together with
 * the Suggestion that the row displays. Static factories either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component and then delegate to the overloads that take one, so every path ends in a
 * DataBindingUtil call keyed by the layout id. Subclasses implement the model setter, and the
 * getter only reads the stored field.
 */
package com.lannevan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.api.suggestion.Suggestion;
import com.lannevan.common.view.JustifyTextView;
import com.lannevan.mine.R;

/**
 * Callers reach the row's views through the public final fields rather than findViewById, and
 * those fields are set once in the constructor.
 */
public abstract class MineAdapterHistorySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvAnswerTip;

  @NonNull
  public final TextView tvDescriptionTip;

  @NonNull
  public final JustifyTextView tvRemark;

  @NonNull
  public final JustifyTextView tvSystemAnswer;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTypesTip;

  /**
   * Null until a suggestion is set, and null again if one is cleared; the bound texts then receive
   * null strings, apart from the answer text, which falls back to not_answer.
   */
  @Bindable
  protected Suggestion mSuggestHistoryModel;

  /**
   * The subclass passes each view in from its mapped bindings array, so a view's field and its
   * slot in that array must refer to the same layout element.
   */
  protected MineAdapterHistorySuggestionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View line, View line2, RecyclerView rvMedia, TextView tvAnswerTip,
      TextView tvDescriptionTip, JustifyTextView tvRemark, JustifyTextView tvSystemAnswer,
      TextView tvTimeTip, TextView tvTypesTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line2 = line2;
    this.rvMedia = rvMedia;
    this.tvAnswerTip = tvAnswerTip;
    this.tvDescriptionTip = tvDescriptionTip;
    this.tvRemark = tvRemark;
    this.tvSystemAnswer = tvSystemAnswer;
    this.tvTimeTip = tvTimeTip;
    this.tvTypesTip = tvTypesTip;
  }

  /**
   * Implementations store the model and mark it dirty, so the views change only when the pending
   * bindings run, not inside this call.
   */
  public abstract void setSuggestHistoryModel(@Nullable Suggestion suggestHistoryModel);

  @Nullable
  public Suggestion getSuggestHistoryModel() {
    return mSuggestHistoryModel;
  }

  @NonNull
  public static MineAdapterHistorySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAdapterHistorySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself, which is the usual pattern for RecyclerView rows.
    return DataBindingUtil.<MineAdapterHistorySuggestionBinding>inflate(inflater, R.layout.mine_adapter_history_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static MineAdapterHistorySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAdapterHistorySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, root layout parameters from the XML are not applied during inflation.
    return DataBindingUtil.<MineAdapterHistorySuggestionBinding>inflate(inflater, R.layout.mine_adapter_history_suggestion, null, false, component);
  }

  public static MineAdapterHistorySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineAdapterHistorySuggestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from mine_adapter_history_suggestion, because the cast assumes a binding
    // for that layout.
    return (MineAdapterHistorySuggestionBinding)bind(component, view, R.layout.mine_adapter_history_suggestion);
  }
}
