/*
 * Holds the nickname dialog's views: an StkEditText for the new name and two StkTextView buttons
 * for cancel and confirm. Each is assigned once in the constructor from the views the Impl
 * subclass finds.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogUsuModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText inputField;

  @NonNull
  public final StkTextView cancelButton;

  @NonNull
  public final StkTextView confirmButton;

  public DialogUsuModifyNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkEditText inputField, StkTextView cancelButton,
      StkTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
