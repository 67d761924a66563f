/*
 * Abstract binding for a layout with a title bar, a recycler view and a relative-layout container.
 * The constructor passes the binding component, root and field count to ViewDataBinding and keeps
 * the three views as final fields.
 */
package com.valtaza.more.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivityMoreCommonMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final RelativeLayout container;

  public ActivityMoreCommonMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, TitleBar tbTitle, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tbTitle = tbTitle;
    this.container = container;
  }
}
