/*
 * Keeps the share dialog's close icon and its two share-target icons as final fields set once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the close icon and the WeChat and QQ targets of the share dialog.
 */
public abstract class DialogShareStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Arguments come in id order and are stored as given.
   */
  public DialogShareStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQQ, ImageView ivWechat) {
    // The parameters run close, QQ, WeChat, which is not the order of the subclass's slots, so the
    // subclass must reorder the slots when it passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
  }
}
