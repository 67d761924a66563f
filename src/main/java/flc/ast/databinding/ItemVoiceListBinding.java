/*
 * Abstract base of the clip row binding. ItemVoiceListBindingImpl looks up the three views by id
 * and passes them here, and the final fields let callers reach them without findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the name, the star (id ivStar) and the play button (id ivPlay) of a clip row.
 */
public abstract class ItemVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivVoiceSelect;

  @NonNull
  public final TextView tvVoiceName;

  /**
   * Arguments come in id order; ivPlay is kept as ivVoicePlay and ivStar as ivVoiceSelect.
   */
  public ItemVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoicePlay, ImageView ivVoiceSelect, TextView tvVoiceName) {
    // Both image views have the same type, so only the order of the constructor arguments decides
    // which view becomes ivVoicePlay and which becomes ivVoiceSelect.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoiceSelect = ivVoiceSelect;
    this.tvVoiceName = tvVoiceName;
  }
}
