/*
 * Links the framework's six data-binding layouts to their binding classes in both directions.
 * getDataBinder turns an R.layout id into a private number from 1 to 6, checks that the root
 * view's tag names that layout, and builds the binding. getLayoutId goes back from such a tag to
 * the R.layout id, and convertBrIdToString names the single BR id. Any other id or tag gives null
 * or 0, so this mapper only claims its own layouts.
 */
package stark.common.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import stark.common.basic.databinding.ActivityBaseSplashBindingImpl;
import stark.common.basic.databinding.ActivityBaseWebviewBindingImpl;
import stark.common.basic.databinding.ActivityCommonBaseTbarFragmentBindingImpl;
import stark.common.basic.databinding.DialogComBaseEventBindingImpl;
import stark.common.basic.databinding.DialogComDefExitAppBindingImpl;
import stark.common.basic.databinding.DialogComGeneralEvtBindingImpl;

/**
 * Maps the framework's data-binding layouts (by R.layout id and by root tag "layout/<name>_0") to
 * their binding classes in stark.common.basic.databinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * marks a layout this mapper doesn't know. They only have to match the switch cases below.
   */
  private static final int LAYOUT_ACTIVITYBASESPLASH = 1;
  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 2;
  private static final int LAYOUT_ACTIVITYCOMMONBASETBARFRAGMENT = 3;
  private static final int LAYOUT_DIALOGCOMBASEEVENT = 4;
  private static final int LAYOUT_DIALOGCOMDEFEXITAPP = 5;
  private static final int LAYOUT_DIALOGCOMGENERALEVT = 6;

  /**
   * Adding a layout means a new constant, an entry here, a switch case and a tag entry in
   * InnerLayoutIdLookup; the capacity of 6 matches the current count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_splash, LAYOUT_ACTIVITYBASESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_base_tbar_fragment, LAYOUT_ACTIVITYCOMMONBASETBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_com_base_event, LAYOUT_DIALOGCOMBASEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_com_def_exit_app, LAYOUT_DIALOGCOMDEFEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_com_general_evt, LAYOUT_DIALOGCOMGENERALEVT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_com_def_exit_app yields 5, while a layout id from elsewhere
    // yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root's tag names the layout it was inflated from. A known layout with no tag can't be
      // matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag. A splash layout id with the tag
      // "layout/activity_base_webview_0" throws IllegalArgumentException instead of building the
      // wrong binding.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBASESPLASH: {
          if ("layout/activity_base_splash_0".equals(tag)) {
            return new ActivityBaseSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBASEWEBVIEW: {
          if ("layout/activity_base_webview_0".equals(tag)) {
            return new ActivityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONBASETBARFRAGMENT: {
          if ("layout/activity_common_base_tbar_fragment_0".equals(tag)) {
            return new ActivityCommonBaseTbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_base_tbar_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMBASEEVENT: {
          if ("layout/dialog_com_base_event_0".equals(tag)) {
            return new DialogComBaseEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_com_base_event is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMDEFEXITAPP: {
          if ("layout/dialog_com_def_exit_app_0".equals(tag)) {
            return new DialogComDefExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_com_def_exit_app is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMGENERALEVT: {
          if ("layout/dialog_com_general_evt_0".equals(tag)) {
            return new DialogComGeneralEvtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_com_general_evt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; null tells the caller that this mapper has no binding
    // for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No framework layout has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch above: "layout/dialog_com_base_event_0" gives
    // R.layout.dialog_com_base_event. Any other string, e.g. the same tag without "_0", gives 0,
    // the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives "_all"; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The tables sit in nested holder classes, so each one is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys must be exactly the tag strings tested in getDataBinder, and the values the R.layout
   * ids of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_base_splash_0", R.layout.activity_base_splash);
      sKeys.put("layout/activity_base_webview_0", R.layout.activity_base_webview);
      sKeys.put("layout/activity_common_base_tbar_fragment_0", R.layout.activity_common_base_tbar_fragment);
      sKeys.put("layout/dialog_com_base_event_0", R.layout.dialog_com_base_event);
      sKeys.put("layout/dialog_com_def_exit_app_0", R.layout.dialog_com_def_exit_app);
      sKeys.put("layout/dialog_com_general_evt_0", R.layout.dialog_com_general_evt);
    }
  }
}
