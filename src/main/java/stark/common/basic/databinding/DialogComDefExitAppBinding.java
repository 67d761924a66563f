/*
 * Holds the exit dialog's two buttons as plain View fields, set once by the constructor, so any
 * view type in the layout can serve as either.
 */
package stark.common.basic.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the exit dialog content: exit and stay buttons.
 */
public abstract class DialogComDefExitAppBinding extends ViewDataBinding {
  @NonNull
  public final View btnExit;

  @NonNull
  public final View btnPlay;

  protected DialogComDefExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExit, View btnPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnPlay = btnPlay;
  }
}
