/*
 * Holds the two-button dialog's views as final fields: the title, content, left and right
 * TextViews, plus the plain View viewVDivider. All are set once by the constructor, in the
 * subclass's slot order.
 */
package stark.common.basic.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the two-button dialog content.
 */
public abstract class DialogComGeneralEvtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewVDivider;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected DialogComGeneralEvtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle, View viewVDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewVDivider = viewVDivider;
  }
}
