/*
 * Holds the package detail screen's back button, rounded icon, list and title as final fields for
 * direct use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are filled from the arguments in order; the icon arrives already typed as a
   * RoundImageView, so callers need no cast.
   */
  public ActivityPackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RoundImageView iconImage, StkRecycleView listView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.listView = listView;
    this.titleText = titleText;
  }
}
