/*
 * Abstract data binding for a user-center layout. It exposes an included back-bar binding plus
 * image views, text views and LinearLayout rows as final public fields. The constructor assigns
 * all of them once from objects that the concrete binding resolves.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUsuUserCenterBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a nested binding for an included layout and not a View, so
   * callers reach the back bar's views through it.
   */
  @NonNull
  public final LayoutUsuVipBackBarBinding backBar;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout vipCenterItem;

  @NonNull
  public final TextView vipInfoText;

  @NonNull
  public final LinearLayout nickNameItem;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final LinearLayout phoneItem;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout contactUsItem;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final TextView logoutButton;

  /**
   * Parameters follow field order, which differs from the layout's id slot order, so the concrete
   * binding reorders its array when it calls this constructor.
   */
  public FragmentUsuUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUsuVipBackBarBinding backBar, ImageView headImage, LinearLayout vipCenterItem,
      TextView vipInfoText, LinearLayout nickNameItem, TextView nickNameText, TextView userIdText,
      LinearLayout phoneItem, TextView phoneText, LinearLayout contactUsItem,
      LinearLayout moreContainer, TextView loginButton, LinearLayout logoutContainer,
      TextView logoutButton) {
    // The base class tracks _localFieldCount observed fields; the concrete binding passes 1, for
    // backBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.headImage = headImage;
    this.vipCenterItem = vipCenterItem;
    this.vipInfoText = vipInfoText;
    this.nickNameItem = nickNameItem;
    this.nickNameText = nickNameText;
    this.userIdText = userIdText;
    this.phoneItem = phoneItem;
    this.phoneText = phoneText;
    this.contactUsItem = contactUsItem;
    this.moreContainer = moreContainer;
    this.loginButton = loginButton;
    this.logoutContainer = logoutContainer;
    this.logoutButton = logoutButton;
  }
}
