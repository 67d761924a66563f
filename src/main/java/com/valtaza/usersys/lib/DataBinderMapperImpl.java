/*
 * A data-binding mapper with no layouts of its own. Its tag-to-layout table is empty, so tag
 * lookups give 0 and binder requests give null. Its id-name table holds only the entry for id 0.
 * It lists the mapper from stark.common.basic as its only dependency, and the data-binding
 * framework also consults that mapper.
 */
package com.valtaza.usersys.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The array is empty as it stands, so get(layoutId) returns 0 for every id and the tag checks
   * below do not throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      HashMap<String, Integer> map = new HashMap<String, Integer>(0);
      layoutIds = map;
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check runs first; after it, null is returned because no layout here maps to a
    // binding.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the only dependency, so lookups this mapper cannot answer can still reach that
    // library's mapper.
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
