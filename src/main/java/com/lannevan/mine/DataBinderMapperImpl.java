/*
 * Maps this module's layout resource ids to their binding classes for the data-binding library.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local number. The switch in
 * getDataBinder then picks the binding class for that number, but only after checking that the
 * root view's tag names the same layout. getLayoutId runs the other way, from a tag string back to
 * a layout id, and convertBrIdToString turns a variable id into its name. Layouts this module does
 * not know yield null or 0, and collectDependencies lists the base adapters and common mappers as
 * further mappers to consult.
 */
package com.lannevan.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.mine.databinding.ActivityRankingBindingImpl;
import com.lannevan.mine.databinding.ActivitySettingBindingImpl;
import com.lannevan.mine.databinding.ActivitySuggestingBindingImpl;
import com.lannevan.mine.databinding.AdapterDialogOrderBindingImpl;
import com.lannevan.mine.databinding.FragmentMineMainBindingImpl;
import com.lannevan.mine.databinding.MineAdapterHistorySuggestionBindingImpl;
import com.lannevan.mine.databinding.MineAdapterRankingBindingImpl;
import com.lannevan.mine.databinding.MineFragmentComplaintAppealBindingImpl;
import com.lannevan.mine.databinding.MineFragmentOrderNumBindingImpl;
import com.lannevan.mine.databinding.MineFragmentSuggestionBindingImpl;
import com.lannevan.mine.databinding.MineFragmentSuggestionHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYRANKING = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYSUGGESTING = 3;

  private static final int LAYOUT_ADAPTERDIALOGORDER = 4;

  private static final int LAYOUT_FRAGMENTMINEMAIN = 5;

  private static final int LAYOUT_MINEADAPTERHISTORYSUGGESTION = 6;

  private static final int LAYOUT_MINEADAPTERRANKING = 7;

  private static final int LAYOUT_MINEFRAGMENTCOMPLAINTAPPEAL = 8;

  private static final int LAYOUT_MINEFRAGMENTORDERNUM = 9;

  private static final int LAYOUT_MINEFRAGMENTSUGGESTION = 10;

  private static final int LAYOUT_MINEFRAGMENTSUGGESTIONHISTORY = 11;

  /**
   * Filled once when the class loads, with one entry per local number; the initial capacity of 11
   * matches the 11 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggesting, LAYOUT_ACTIVITYSUGGESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_order, LAYOUT_ADAPTERDIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_main, LAYOUT_FRAGMENTMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_adapter_history_suggestion, LAYOUT_MINEADAPTERHISTORYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_adapter_ranking, LAYOUT_MINEADAPTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_complaint_appeal, LAYOUT_MINEFRAGMENTCOMPLAINTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_order_num, LAYOUT_MINEFRAGMENTORDERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_suggestion, LAYOUT_MINEFRAGMENTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_suggestion_history, LAYOUT_MINEFRAGMENTSUGGESTIONHISTORY);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.mine_adapter_ranking
   * gives local 7, so the tag must equal "layout/mine_adapter_ranking_0" and a
   * MineAdapterRankingBindingImpl is returned. The same layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 here and skips straight to the null return without reading the
    // tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; without it the view cannot be matched to its
      // layout, so a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one exact string, so a tag that is not a
      // String or differs in any character is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTING: {
          if ("layout/activity_suggesting_0".equals(tag)) {
            return new ActivitySuggestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggesting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDIALOGORDER: {
          if ("layout/adapter_dialog_order_0".equals(tag)) {
            return new AdapterDialogOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dialog_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMAIN: {
          if ("layout/fragment_mine_main_0".equals(tag)) {
            return new FragmentMineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADAPTERHISTORYSUGGESTION: {
          if ("layout/mine_adapter_history_suggestion_0".equals(tag)) {
            return new MineAdapterHistorySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_adapter_history_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADAPTERRANKING: {
          if ("layout/mine_adapter_ranking_0".equals(tag)) {
            return new MineAdapterRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_adapter_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTCOMPLAINTAPPEAL: {
          if ("layout/mine_fragment_complaint_appeal_0".equals(tag)) {
            return new MineFragmentComplaintAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_complaint_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTORDERNUM: {
          if ("layout/mine_fragment_order_num_0".equals(tag)) {
            return new MineFragmentOrderNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_order_num is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTSUGGESTION: {
          if ("layout/mine_fragment_suggestion_0".equals(tag)) {
            return new MineFragmentSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTSUGGESTIONHISTORY: {
          if ("layout/mine_fragment_suggestion_history_0".equals(tag)) {
            return new MineFragmentSuggestionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_suggestion_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, so the caller can turn to another mapper.
    return null;
  }

  /**
   * Variant for layouts bound to several root views. It rejects a null or empty array and checks
   * the first view's tag for known layouts, but no layout here has a case in this method, so it
   * returns null in every branch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the check in getDataBinder: a tag such as "layout/activity_setting_0" returns
   * R.layout.activity_setting, while a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded so that a missing key yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null when the id has no entry, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and the common module, so that their layouts
   * and ids can be resolved alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lannevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds fourteen names for ids 0 through 13, loaded the first time convertBrIdToString touches
   * this nested class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "suggestModel");
      sKeys.put(2, "suggestHistoryModel");
      sKeys.put(3, "rankType");
      sKeys.put(4, "historyViewModel");
      sKeys.put(5, "mineViewModel");
      sKeys.put(6, "orderRankModel");
      sKeys.put(7, "settingModel");
      sKeys.put(8, "suggestingViewModel");
      sKeys.put(9, "orderData");
      sKeys.put(10, "ranking");
      sKeys.put(11, "rankingModel");
      sKeys.put(12, "suggestViewModel");
      sKeys.put(13, "orderModel");
    }
  }

  /**
   * Has one entry per tag checked in getDataBinder, each pointing back to the layout id that the
   * tag names; it is loaded on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_suggesting_0", R.layout.activity_suggesting);
      sKeys.put("layout/adapter_dialog_order_0", R.layout.adapter_dialog_order);
      sKeys.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
      sKeys.put("layout/mine_adapter_history_suggestion_0", R.layout.mine_adapter_history_suggestion);
      sKeys.put("layout/mine_adapter_ranking_0", R.layout.mine_adapter_ranking);
      sKeys.put("layout/mine_fragment_complaint_appeal_0", R.layout.mine_fragment_complaint_appeal);
      sKeys.put("layout/mine_fragment_order_num_0", R.layout.mine_fragment_order_num);
      sKeys.put("layout/mine_fragment_suggestion_0", R.layout.mine_fragment_suggestion);
      sKeys.put("layout/mine_fragment_suggestion_history_0", R.layout.mine_fragment_suggestion_history);
    }
  }
}
