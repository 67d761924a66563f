/*
 * Declares the single image reference of the background row layout, which is set once by the
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon of a background-sound row.
 */
public abstract class ItemBgMixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgMixIcon;

  /**
   * The icon is stored as given.
   */
  public ItemBgMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgMixIcon) {
    // The superclass receives the local field count, which is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgMixIcon = ivBgMixIcon;
  }
}
