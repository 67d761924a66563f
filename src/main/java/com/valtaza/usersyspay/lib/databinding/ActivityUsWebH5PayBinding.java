/*
 * Declares the abstract data-binding type for a layout holding one WebView, exposing that view as
 * a final field set once through the constructor.
 */
package com.valtaza.usersyspay.lib.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUsWebH5PayBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityUsWebH5PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
