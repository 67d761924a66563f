/*
 * Keeps the edit dialog's text buttons as final fields set once in the constructor, so callers
 * reach each option without an id lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four text buttons of the edit dialog: rename, export, delete and cancel.
 */
public abstract class DialogEditStyleBinding extends ViewDataBinding {
  /**
   * The fields and the constructor parameters run alphabetically, and the subclass decides which
   * found view goes into each one.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRename;

  /**
   * Arguments come in id order and are stored as given.
   */
  public DialogEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvDownload, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvRename = tvRename;
  }
}
