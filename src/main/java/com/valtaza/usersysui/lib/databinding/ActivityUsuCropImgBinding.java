/*
 * Holds the crop screen's views: a close button, a confirm button and the StkClipImageView that
 * shows and clips the image. CropImgActivity attaches click listeners to the two buttons and loads
 * the image into clipImage.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkClipImageView;

public abstract class ActivityUsuCropImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final StkClipImageView clipImage;

  public ActivityUsuCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView confirmButton, StkClipImageView clipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.clipImage = clipImage;
  }
}
