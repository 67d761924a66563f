/*
 * Holds the four bottom icons of the home screen as final fields for callers to use directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Each icon argument is stored under the field of the same name, so a subclass must pass them in
   * the declared order.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView homeIcon, ImageView mineIcon, ImageView packageIcon,
      ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIcon = homeIcon;
    this.mineIcon = mineIcon;
    this.packageIcon = packageIcon;
    this.voiceIcon = voiceIcon;
  }
}
