/*
 * Holds the three views of the VIP back bar: a back icon, a title text and a right-hand text. They
 * are final fields set once by the constructor, and VipCenterFragment reads them through its
 * backBar binding.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUsuVipBackBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  public LayoutUsuVipBackBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.rightText = rightText;
  }
}
