package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the expanded panel of the floating recorder. Fields are named by the order of their ids: a
 * animation, b collapse, c play, d save, e drag header, f progress row, g voice list, h progress
 * text.
 */
public abstract class FloatTopMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView h;

  /**
   * Arguments come in id order, which is the order of the letters.
   */
  public FloatTopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, ImageView c, ImageView d, LinearLayout e, LinearLayout f,
      RecyclerView g, TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
