/*
 * Turns an inflated view into its typed binding object for the data binding runtime, and maps tag
 * strings and variable ids back to layout ids and names. A layout resource id is first translated
 * to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the exact
 * tag string expected for that layout before the matching binding class is built. getLayoutId goes
 * the other way, from tag string to layout resource id. collectDependencies returns two further
 * mappers, one from the androidx baseAdapters library and one from the common package.
 */
package com.lannevan.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevan.message.databinding.ActivityMessageMainBindingImpl;
import com.lannevan.message.databinding.AdapterMessageBindingImpl;
import com.lannevan.message.databinding.AdapterNoticeBindingImpl;
import com.lannevan.message.databinding.FragmentNoticeMessageBindingImpl;
import com.lannevan.message.databinding.FragmentSystemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMESSAGEMAIN = 1;

  private static final int LAYOUT_ADAPTERMESSAGE = 2;

  private static final int LAYOUT_ADAPTERNOTICE = 3;

  private static final int LAYOUT_FRAGMENTNOTICEMESSAGE = 4;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 5;

  /**
   * Keys are R.layout ids and values are local ids 1 to 5; a lookup miss returns 0, which is why
   * no local id uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message, LAYOUT_ADAPTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notice, LAYOUT_ADAPTERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_message, LAYOUT_FRAGMENTNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, fails the > 0 test and falls through to return null, so the
    // call does not throw for layouts this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGEMAIN: {
          // Tag and layout must agree; for example, an activity_message_main view tagged
          // "layout/adapter_message_0" throws here instead of being bound with the wrong class.
          if("layout/activity_message_main_0".equals(tag)) {
            return new ActivityMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGE: {
          if("layout/adapter_message_0".equals(tag)) {
            return new AdapterMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTICE: {
          if("layout/adapter_notice_0".equals(tag)) {
            return new AdapterNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEMESSAGE: {
          if("layout/fragment_notice_message_0".equals(tag)) {
            return new FragmentNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
          if("layout/fragment_system_message_0".equals(tag)) {
            return new FragmentSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks above; an unknown or null tag gives 0, and 0 is never a valid
    // layout id here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, since SparseArray.get yields null on a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lannevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for convertBrIdToString; it holds ids 0 to 6 only, and any other id maps
   * to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "suggestModel");
      sKeys.put(2, "noticeViewModel");
      sKeys.put(3, "messageModel");
      sKeys.put(4, "noticeMessage");
      sKeys.put(5, "messageViewModel");
      sKeys.put(6, "message");
    }
  }

  /**
   * Same five tag-to-layout pairs as the tag checks in getDataBinder, so getLayoutId and
   * getDataBinder agree on each layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_message_main_0", com.lannevan.message.R.layout.activity_message_main);
      sKeys.put("layout/adapter_message_0", com.lannevan.message.R.layout.adapter_message);
      sKeys.put("layout/adapter_notice_0", com.lannevan.message.R.layout.adapter_notice);
      sKeys.put("layout/fragment_notice_message_0", com.lannevan.message.R.layout.fragment_notice_message);
      sKeys.put("layout/fragment_system_message_0", com.lannevan.message.R.layout.fragment_system_message);
    }
  }
}
