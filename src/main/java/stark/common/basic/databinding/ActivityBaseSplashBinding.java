/*
 * Abstract base of the splash layout binding. DataBinderMapperImpl builds its Impl for the tag
 * "layout/activity_base_splash_0", and the three views found there are stored here in final
 * fields.
 */
package stark.common.basic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

/**
 * Views of the splash screen: logo, splash-ad container and click mask.
 */
public abstract class ActivityBaseSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final View vMask;

  /**
   * Protected, so only a subclass such as the generated Impl can construct it.
   */
  protected ActivityBaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSplash, RoundImageView imageView, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSplash = flSplash;
    this.imageView = imageView;
    this.vMask = vMask;
  }
}
