/*
 * Abstract data binding that exposes a checkbox and two text views of a login layout as final
 * public fields. The constructor sets them once from views that the concrete binding supplies.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUsuThirdLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView wechatLoginButton;

  @NonNull
  public final TextView phoneLoginButton;

  public FragmentUsuThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, TextView wechatLoginButton, TextView phoneLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.wechatLoginButton = wechatLoginButton;
    this.phoneLoginButton = phoneLoginButton;
  }
}
