/*
 * Abstract binding for a list row layout. The constructor accepts two image views, a linear layout
 * and a text view, but only passes the shared binding arguments to ViewDataBinding and keeps no
 * view fields.
 */
package com.valtaza.more.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreCommonMoreInfoBinding extends ViewDataBinding {

  public ItemMoreCommonMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, ImageView ivRight, LinearLayout llItem,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
