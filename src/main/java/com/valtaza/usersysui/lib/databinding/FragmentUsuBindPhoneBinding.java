/*
 * Holds the bind-phone screen's views: phone and code inputs, a back button, a TextView that
 * requests a code and the StkTextView that submits the binding. Each is a final field set once in
 * the constructor. The constructor takes them in the order code input, phone input, back, bind,
 * get code.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentUsuBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkTextView bindButton;

  @NonNull
  public final TextView getCodeButton;

  public FragmentUsuBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, EditText phoneInput, ImageView backButton, StkTextView bindButton,
      TextView getCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.backButton = backButton;
    this.bindButton = bindButton;
    this.getCodeButton = getCodeButton;
  }
}
