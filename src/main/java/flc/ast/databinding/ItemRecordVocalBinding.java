/*
 * Declares the single text-label reference of the voice name row layout, which is set once by the
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the name of a voice row in the floating recorder.
 */
public abstract class ItemRecordVocalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecordVocalName;

  /**
   * The name view is stored as given.
   */
  public ItemRecordVocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecordVocalName) {
    // The superclass gets the local field count, which is 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecordVocalName = tvRecordVocalName;
  }
}
