package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the floating recorder: a the included expanded panel, b the record icon, c the touch area
 * of the small button, d the record time.
 */
public abstract class FloatViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatTopMainBinding a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView d;

  /**
   * Arguments come in id order, which is the order of the letters.
   */
  public FloatViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatTopMainBinding a, ImageView b, View c, TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
