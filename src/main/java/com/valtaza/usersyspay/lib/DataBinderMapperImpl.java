/*
 * Data Binding lookup table for this module's single layout, activity_us_web_h5_pay. A layout
 * resource id is first mapped to a local code through layoutCodes, and the view's tag is then
 * checked before ActivityUsWebH5PayBindingImpl is built. Layouts belonging to other modules are
 * left to the two mappers returned by collectDependencies, and getLayoutId and convertBrIdToString
 * answer the reverse lookups from tag strings and binding ids.
 */
package com.valtaza.usersyspay.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.usersyspay.lib.databinding.ActivityUsWebH5PayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yzmy.hhyb.aogbq.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYUSWEBH5PAY = 1;

  /**
   * SparseIntArray.get returns 0 for absent keys, so any layout not put here yields code 0 and
   * falls through to null.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.activity_us_web_h5_pay, LAYOUT_ACTIVITYUSWEBH5PAY);
  }

  public static class LayoutTagIds {
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(1);

    static {
      idsByTag.put("layout/activity_us_web_h5_pay_0", R.layout.activity_us_web_h5_pay);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Layouts of these two modules are resolved by their own mappers, not here.
    result.add(new com.valtaza.usersys.lib.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag can't be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSWEBH5PAY: {
          // Any other non-null tag throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_us_web_h5_pay_0".equals(tag)) {
            return new ActivityUsWebH5PayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_us_web_h5_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout here has multiple root views, so after the null/empty check and the tag check this
    // overload always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // Null or unknown tags give 0; the one known tag gives R.layout.activity_us_web_h5_pay.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); every other id returns null.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }
}
