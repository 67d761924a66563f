/*
 * Holds the modify-phone screen's views: a new-phone input, a code input, a back button, a
 * TextView that requests a code and the StkTextView that confirms. Each is assigned once in the
 * constructor. Its parameter order puts phone before code, the reverse of the bind-phone binding,
 * so two EditText arguments can be swapped without a compile error.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentUsuModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final StkTextView confirmButton;

  public FragmentUsuModifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneInput, EditText codeInput, ImageView backButton,
      TextView getCodeButton, StkTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.backButton = backButton;
    this.getCodeButton = getCodeButton;
    this.confirmButton = confirmButton;
  }
}
