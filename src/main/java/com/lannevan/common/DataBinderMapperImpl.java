/*
 * Maps this module's three binding layouts to their binding classes. A layout resource id is first
 * translated to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, which
 * must match the expected tag string, then picks the class. getLayoutId runs the other way, from
 * tag string to resource id, and convertBrIdToString turns variable ids back into names.
 * collectDependencies adds the base adapters mapper so its lookups are consulted as well.
 */
package com.lannevan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.common.databinding.AdapterFeedbackTypesBindingImpl;
import com.lannevan.common.databinding.AdapterItemImageBindingImpl;
import com.lannevan.common.databinding.LayoutSearchBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERFEEDBACKTYPES = 1;

  private static final int LAYOUT_ADAPTERITEMIMAGE = 2;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 3;

  /**
   * Capacity 3 matches the three put calls. SparseIntArray.get returns 0 for unknown ids, which is
   * why the local indexes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.common.R.layout.adapter_feedback_types, LAYOUT_ADAPTERFEEDBACKTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.common.R.layout.adapter_item_image, LAYOUT_ADAPTERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.common.R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent here, gives 0, skips the block and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A matched layout must carry its tag on the root view; a missing tag is treated as an
        // error rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERFEEDBACKTYPES: {
          // Only this exact tag is accepted; any other tag on this layout throws
          // IllegalArgumentException.
          if ("layout/adapter_feedback_types_0".equals(tag)) {
            return new AdapterFeedbackTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedback_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMIMAGE: {
          if ("layout/adapter_item_image_0".equals(tag)) {
            return new AdapterItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new LayoutSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this mapper does not know; null means the layout is not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect, so no binding is produced.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts binds to several root views, so every match falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag yields.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "suggestModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings getDataBinder compares against.
      sKeys.put("layout/adapter_feedback_types_0", com.lannevan.common.R.layout.adapter_feedback_types);
      sKeys.put("layout/adapter_item_image_0", com.lannevan.common.R.layout.adapter_item_image);
      sKeys.put("layout/layout_search_bar_0", com.lannevan.common.R.layout.layout_search_bar);
    }
  }
}
