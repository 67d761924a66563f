/*
 * Exposes the product-list screen's back button, gif image view, no-data layout and list as final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final StkRecycleView listView;

  /**
   * Views are stored exactly in parameter order, so the subclass's cast order decides what each
   * field holds.
   */
  public ActivityMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView gifImage, LinearLayout noDataLayout,
      StkRecycleView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gifImage = gifImage;
    this.noDataLayout = noDataLayout;
    this.listView = listView;
  }
}
