/*
 * Holds the title-bar screen's views as final fields, set once by the constructor: a FrameLayout
 * that hosts the fragment and the imported TitleBar.
 */
package stark.common.basic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;

/**
 * Views of the title-bar screen that holds one fragment.
 */
public abstract class ActivityCommonBaseTbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views it mapped, in the order of its id table.
   */
  protected ActivityCommonBaseTbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }
}
