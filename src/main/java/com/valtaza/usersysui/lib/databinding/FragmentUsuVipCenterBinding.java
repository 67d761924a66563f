/*
 * Abstract data binding for a purchase layout. It exposes an included back-bar binding, a goods
 * RecyclerView, two checkbox-and-container pairs and several text views as final public fields,
 * all set once in the constructor.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUsuVipCenterBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a View; its views are reached through it.
   */
  @NonNull
  public final LayoutUsuVipBackBarBinding backBar;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView validEndDateText;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final CheckBox wechatCheckBox;

  @NonNull
  public final LinearLayout wechatContainer;

  @NonNull
  public final CheckBox alipayCheckBox;

  @NonNull
  public final LinearLayout alipayContainer;

  @NonNull
  public final TextView buyKnownButton;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView buyAttentionText;

  /**
   * Parameter order is field order, so each checkbox comes before its container. The layout's
   * slots list the container first, so the concrete binding reorders its array.
   */
  public FragmentUsuVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUsuVipBackBarBinding backBar, ImageView headImage, TextView phoneText,
      TextView validEndDateText, RecyclerView goodsList, CheckBox wechatCheckBox,
      LinearLayout wechatContainer, CheckBox alipayCheckBox, LinearLayout alipayContainer,
      TextView buyKnownButton, TextView payButton, TextView buyAttentionText) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.headImage = headImage;
    this.phoneText = phoneText;
    this.validEndDateText = validEndDateText;
    this.goodsList = goodsList;
    this.wechatCheckBox = wechatCheckBox;
    this.wechatContainer = wechatContainer;
    this.alipayCheckBox = alipayCheckBox;
    this.alipayContainer = alipayContainer;
    this.buyKnownButton = buyKnownButton;
    this.payButton = payButton;
    this.buyAttentionText = buyAttentionText;
  }
}
