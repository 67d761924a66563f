package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the voice tab: a the record button, b the floating-recorder switch, c and d
 * the event containers.
 */
public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final StkEvent1Container c;

  @NonNull
  public final StkEvent5Container d;

  /**
   * Arguments come in id order, which is the order of the letters.
   */
  public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, StkEvent1Container c, StkEvent5Container d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
