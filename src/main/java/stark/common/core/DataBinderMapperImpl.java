/*
 * Answers every binding and layout lookup with null or 0. It lists the basic module's mapper as
 * its only dependency, so this module's requests are resolved there.
 */
package stark.common.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Data binding mapper of the core module: it has no bound layouts of its own (its splash uses the
 * basic module's), so every lookup falls through to the basic mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the data binding library's catch-all BR id, "_all"; this module declares no other
    // ids, so every other id maps to null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new basic mapper is made on each call; this entry is the only link from this module to the
    // basic module's layouts.
    return Collections.<DataBinderMapper>singletonList(new stark.common.basic.DataBinderMapperImpl());
  }
}
