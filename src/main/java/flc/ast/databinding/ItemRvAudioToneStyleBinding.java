/*
 * Declares the two image references of the voice row layout: an icon and a selection mark. A
 * subclass passes them in order, and they stay fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon and the selection mark of a voice row.
 */
public abstract class ItemRvAudioToneStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToneStyleIcon;

  @NonNull
  public final ImageView ivToneStyleSelected;

  /**
   * Arguments come in id order and are stored as given.
   */
  public ItemRvAudioToneStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToneStyleIcon, ImageView ivToneStyleSelected) {
    // The superclass receives the local field count, which is 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToneStyleIcon = ivToneStyleIcon;
    this.ivToneStyleSelected = ivToneStyleSelected;
  }
}
