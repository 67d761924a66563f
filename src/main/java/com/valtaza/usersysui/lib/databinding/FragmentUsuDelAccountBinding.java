/*
 * Holds the delete-account screen's views: a code input, a send-code button, a delete button, a
 * tip TextView and the binding of an included back bar. One field is itself a binding,
 * LayoutUsuVipBackBarBinding, and the back bar's own views are reached through it.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentUsuDelAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LayoutUsuVipBackBarBinding backBar;

  @NonNull
  public final StkTextView delAccountButton;

  @NonNull
  public final StkTextView sendCodeButton;

  @NonNull
  public final TextView tipText;

  public FragmentUsuDelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeInput, LayoutUsuVipBackBarBinding backBar,
      StkTextView delAccountButton, StkTextView sendCodeButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.backBar = backBar;
    this.delAccountButton = delAccountButton;
    this.sendCodeButton = sendCodeButton;
    this.tipText = tipText;
  }
}
