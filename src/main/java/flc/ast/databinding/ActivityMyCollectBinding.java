/*
 * Exposes the collection screen's back and gif image views, the no-data layout and the list as
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final StkRecycleView listView;

  /**
   * Arguments are assigned by name to the fields, so the caller's argument order decides which
   * view each field holds.
   */
  public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView gifImage, LinearLayout noDataLayout,
      StkEvent5Container rlEv5Container, StkRecycleView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gifImage = gifImage;
    this.noDataLayout = noDataLayout;
    this.listView = listView;
  }
}
