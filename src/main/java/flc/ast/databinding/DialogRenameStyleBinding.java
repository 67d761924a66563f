/*
 * Keeps the rename dialog's name field and its cancel and confirm icons as final fields set once
 * by the constructor. The dialog can then read the typed name from etName and reach both icons
 * without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the name field and the cancel and confirm icons of the rename dialog.
 */
public abstract class DialogRenameStyleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Arguments come in id order and are stored as given.
   */
  public DialogRenameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivCancel, ImageView ivConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
  }
}
