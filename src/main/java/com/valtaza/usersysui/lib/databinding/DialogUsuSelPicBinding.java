/*
 * Holds the picture-source dialog's three StkTextView buttons: cancel, choose a picture and take a
 * picture. Each is set once in the constructor from the views the Impl subclass looks up.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogUsuSelPicBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView cancelButton;

  @NonNull
  public final StkTextView selPicButton;

  @NonNull
  public final StkTextView takePicButton;

  public DialogUsuSelPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView cancelButton, StkTextView selPicButton, StkTextView takePicButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.selPicButton = selPicButton;
    this.takePicButton = takePicButton;
  }
}
