/*
 * Maps this module's three data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected layout tag and builds the matching binding. getLayoutId does the
 * reverse lookup, from tag to resource id. Layouts it does not know yield null or 0, and
 * collectDependencies adds the stark.common.basic mapper.
 */
package com.valtaza.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.more.databinding.ActivityMoreCommonMoreInfoBindingImpl;
import com.valtaza.more.databinding.ActivityMoreDefAboutBindingImpl;
import com.valtaza.more.databinding.ItemMoreCommonMoreInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMORECOMMONMOREINFO = 1;

  private static final int LAYOUT_ACTIVITYMOREDEFABOUT = 2;

  private static final int LAYOUT_ITEMMORECOMMONMOREINFO = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_more_common_more_info, LAYOUT_ACTIVITYMORECOMMONMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.activity_more_def_about, LAYOUT_ACTIVITYMOREDEFABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(yzmy.hhyb.aogbq.R.layout.item_more_common_more_info, LAYOUT_ITEMMORECOMMONMOREINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. A missing tag throws a RuntimeException, and a tag other than the
    // exact expected string throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMORECOMMONMOREINFO: {
          if ("layout/activity_more_common_more_info_0".equals(tag)) {
            return new ActivityMoreCommonMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_common_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDEFABOUT: {
          if ("layout/activity_more_def_about_0".equals(tag)) {
            return new ActivityMoreDefAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_def_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECOMMONMOREINFO: {
          if ("layout/item_more_common_more_info_0".equals(tag)) {
            return new ItemMoreCommonMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_common_more_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. No layout here uses the multi-view form, so the switch has
    // no cases and even a known layout with a valid tag returns null.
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
    // Reverse of getDataBinder's table: a known tag such as the about-screen tag yields its layout
    // id, while null or unknown tags yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is mapped, to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds a single dependency mapper from stark.common.basic.
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_more_common_more_info_0", yzmy.hhyb.aogbq.R.layout.activity_more_common_more_info);
      sKeys.put("layout/activity_more_def_about_0", yzmy.hhyb.aogbq.R.layout.activity_more_def_about);
      sKeys.put("layout/item_more_common_more_info_0", yzmy.hhyb.aogbq.R.layout.item_more_common_more_info);
    }
  }
}
