/*
 * Abstract data binding for the about-screen layout. It exposes a round logo image, a recycler
 * container, a title bar and two text views as final public fields, which the constructor sets
 * once from views that the concrete binding finds in the inflated layout.
 */
package com.valtaza.more.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMoreDefAboutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAppLogo;

  @NonNull
  public final StkRecycleView rvContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppRegisterInfo;

  @NonNull
  public final TextView tvAppVer;

  public ActivityMoreDefAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAppLogo, StkRecycleView rvContainer, TitleBar titleBar,
      TextView tvAppRegisterInfo, TextView tvAppVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.rvContainer = rvContainer;
    this.titleBar = titleBar;
    this.tvAppRegisterInfo = tvAppRegisterInfo;
    this.tvAppVer = tvAppVer;
  }
}
