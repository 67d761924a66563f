/*
 * Holds the settings screen's back and switch icons and the useDealLayout row as final fields for
 * direct access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final RelativeLayout useDealLayout;

  /**
   * The three views are stored in the order given; the subclass casts them from the view scan
   * before calling in.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView switchButton, RelativeLayout useDealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.switchButton = switchButton;
    this.useDealLayout = useDealLayout;
  }
}
