/*
 * Resolves this module's layouts to their binding classes for androidx data binding. getDataBinder
 * turns an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the exact string expected for that layout, and builds the matching
 * BindingImpl; layouts not in the table give null. getLayoutId goes the other way, from tag string
 * to resource id, and convertBrIdToString turns BR ids into property names. The static tables are
 * filled once at class load and this code only reads them afterwards, and collectDependencies
 * names the mappers of two other libraries.
 */
package com.lannevan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.home.databinding.ActivityOrderDetailBindingImpl;
import com.lannevan.home.databinding.AdapterComplaintOrderBindingImpl;
import com.lannevan.home.databinding.AdapterGoodsBindingImpl;
import com.lannevan.home.databinding.AdapterInHandOrderBindingImpl;
import com.lannevan.home.databinding.AdapterNewOrderBindingImpl;
import com.lannevan.home.databinding.AdapterOrderCompleteBindingImpl;
import com.lannevan.home.databinding.FragmentMainHomeBindingImpl;
import com.lannevan.home.databinding.FragmentOrderBindingImpl;
import com.lannevan.home.databinding.FragmentOrderNormalAppealBindingImpl;
import com.lannevan.home.databinding.FragmentTimeoutAppealBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean an unknown layout; getDataBinder relies on this with its > 0 test.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 1;

  private static final int LAYOUT_ADAPTERCOMPLAINTORDER = 2;

  private static final int LAYOUT_ADAPTERGOODS = 3;

  private static final int LAYOUT_ADAPTERINHANDORDER = 4;

  private static final int LAYOUT_ADAPTERNEWORDER = 5;

  private static final int LAYOUT_ADAPTERORDERCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTMAINHOME = 7;

  private static final int LAYOUT_FRAGMENTORDER = 8;

  private static final int LAYOUT_FRAGMENTORDERNORMALAPPEAL = 9;

  private static final int LAYOUT_FRAGMENTTIMEOUTAPPEAL = 10;

  /**
   * Keyed by resource id and valued by the local constants above; sized for the ten layouts put
   * into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.adapter_complaint_order, LAYOUT_ADAPTERCOMPLAINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.adapter_goods, LAYOUT_ADAPTERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.adapter_in_hand_order, LAYOUT_ADAPTERINHANDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.adapter_new_order, LAYOUT_ADAPTERNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.adapter_order_complete, LAYOUT_ADAPTERORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.fragment_order_normal_appeal, LAYOUT_FRAGMENTORDERNORMALAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannevan.home.R.layout.fragment_timeout_appeal, LAYOUT_FRAGMENTTIMEOUTAPPEAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not a key here, so get yields 0, the switch
    // is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry its tag on the root view; without one the method fails at once
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          // The tag must equal this exact string, including the _0 suffix; any other tag throws
          // IllegalArgumentException, so a mismatched root never quietly gets this binding class.
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPLAINTORDER: {
          if ("layout/adapter_complaint_order_0".equals(tag)) {
            return new AdapterComplaintOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_complaint_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOODS: {
          if ("layout/adapter_goods_0".equals(tag)) {
            return new AdapterGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINHANDORDER: {
          if ("layout/adapter_in_hand_order_0".equals(tag)) {
            return new AdapterInHandOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_in_hand_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWORDER: {
          if ("layout/adapter_new_order_0".equals(tag)) {
            return new AdapterNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERCOMPLETE: {
          if ("layout/adapter_order_complete_0".equals(tag)) {
            return new AdapterOrderCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERNORMALAPPEAL: {
          if ("layout/fragment_order_normal_appeal_0".equals(tag)) {
            return new FragmentOrderNormalAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_normal_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEOUTAPPEAL: {
          if ("layout/fragment_timeout_appeal_0".equals(tag)) {
            return new FragmentTimeoutAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeout_appeal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since each of the ten local constants has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view's tag is still required, but no case here builds a
      // binding, so after this check the result is null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; "layout/adapter_goods_0", for example, gives
    // R.layout.adapter_goods.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so ids above 8, such as
    // BR.verifyCodeModel (9), give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lannevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR ids 0 through 8 only, each matching the BR constant of the same value; as a
   * nested class, its table is filled the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "suggestModel");
      sKeys.put(2, "orderViewModel");
      sKeys.put(3, "orderDetailViewModel");
      sKeys.put(4, "appealTimeOutModel");
      sKeys.put(5, "goodsViewModel");
      sKeys.put(6, "orderData");
      sKeys.put(7, "orderModel");
      sKeys.put(8, "appealNormalModel");
    }
  }

  /**
   * Maps tag string to resource id; its keys are the same strings getDataBinder compares against,
   * so getLayoutId and getDataBinder agree on each layout's tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_order_detail_0", com.lannevan.home.R.layout.activity_order_detail);
      sKeys.put("layout/adapter_complaint_order_0", com.lannevan.home.R.layout.adapter_complaint_order);
      sKeys.put("layout/adapter_goods_0", com.lannevan.home.R.layout.adapter_goods);
      sKeys.put("layout/adapter_in_hand_order_0", com.lannevan.home.R.layout.adapter_in_hand_order);
      sKeys.put("layout/adapter_new_order_0", com.lannevan.home.R.layout.adapter_new_order);
      sKeys.put("layout/adapter_order_complete_0", com.lannevan.home.R.layout.adapter_order_complete);
      sKeys.put("layout/fragment_main_home_0", com.lannevan.home.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_order_0", com.lannevan.home.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_normal_appeal_0", com.lannevan.home.R.layout.fragment_order_normal_appeal);
      sKeys.put("layout/fragment_timeout_appeal_0", com.lannevan.home.R.layout.fragment_timeout_appeal);
    }
  }
}
