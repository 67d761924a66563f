/*
 * Holds the event dialog frame's views as final fields, assigned once by the constructor from the
 * subclass that found them in the layout. The two containers use the custom types
 * StkEvent1Container and StkEvent5Container. Their order in the constructor matches the subclass's
 * id table.
 */
package stark.common.basic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the event dialog frame: two ad slots, the content frame and the top description.
 */
public abstract class DialogComBaseEventBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTopDesc;

  @NonNull
  public final TextView tvDescContent;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0.
   */
  protected DialogComBaseEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout flContent, LinearLayout llTopDesc, TextView tvDescContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.flContent = flContent;
    this.llTopDesc = llTopDesc;
    this.tvDescContent = tvDescContent;
  }
}
