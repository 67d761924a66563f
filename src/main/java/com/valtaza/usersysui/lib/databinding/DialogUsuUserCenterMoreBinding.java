/*
 * Holds the more-options dialog's single exposed view, the delete-account TextView, which is
 * assigned in the constructor from the view the Impl subclass finds.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUsuUserCenterMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView delAccountButton;

  public DialogUsuUserCenterMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAccountButton = delAccountButton;
  }
}
