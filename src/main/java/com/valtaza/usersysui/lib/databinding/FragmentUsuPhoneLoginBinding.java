/*
 * Abstract data binding for a form layout. It exposes a checkbox, two edit texts and two text
 * views as final public fields, which the constructor assigns once from views that the concrete
 * binding resolves.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUsuPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView loginButton;

  public FragmentUsuPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, EditText phoneInput, EditText codeInput, TextView getCodeButton,
      TextView loginButton) {
    // _localFieldCount tells the base class how many observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
    this.loginButton = loginButton;
  }
}
