/*
 * Declares the view references for the works row layout: two images and two text labels. A
 * subclass passes them in name-sorted order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a my-works row: name, duration, play (id ivPlay) and more.
 */
public abstract class ItemMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMakePlay;

  @NonNull
  public final TextView tvMakeDuration;

  @NonNull
  public final TextView tvMakeName;

  /**
   * Arguments come in id order; ivPlay is kept as ivMakePlay.
   */
  public ItemMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivMakePlay, TextView tvMakeDuration, TextView tvMakeName) {
    // The local field count goes to the superclass; the values below are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivMakePlay = ivMakePlay;
    this.tvMakeDuration = tvMakeDuration;
    this.tvMakeName = tvMakeName;
  }
}
