/*
 * Data-binding base for a layout whose only exposed view is a FrameLayout container. That view is
 * a final field set once in the constructor from the view the Impl subclass finds.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUsuBaseTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityUsuBaseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
