/*
 * Abstract base of the pack preview row binding. The generated ItemVoiceGameListBindingImpl finds
 * the two views by id and passes them up, and this class keeps them in final fields so callers
 * reach them without findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the name and the play button (id ivPlay) of a pack preview row.
 */
public abstract class ItemVoiceGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoiceGamePlay;

  @NonNull
  public final TextView tvVoiceGameName;

  /**
   * Arguments come in id order; ivPlay is kept as ivVoiceGamePlay.
   */
  public ItemVoiceGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoiceGamePlay, TextView tvVoiceGameName) {
    // _localFieldCount is the number of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceGamePlay = ivVoiceGamePlay;
    this.tvVoiceGameName = tvVoiceGameName;
  }
}
