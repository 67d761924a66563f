/*
 * Exposes the nine widgets of the change-result screen as final public fields, so callers reach
 * them by field instead of looking each one up. A subclass finds the views and passes them to the
 * constructor, and the base class keeps the root view and binding component.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeVoiceBack;

  @NonNull
  public final ImageView changeVoicePlay;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final SeekBar voiceSeekBar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView nameText;

  /**
   * Each argument is stored in the field of the same name, so the order in which a subclass passes
   * views decides which widget lands in which field.
   */
  public ActivityChangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeVoiceBack, ImageView changeVoicePlay, ImageView downloadButton,
      ImageView saveButton, LinearLayout nameLayout, SeekBar voiceSeekBar, TextView endTimeText,
      TextView startTimeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeVoiceBack = changeVoiceBack;
    this.changeVoicePlay = changeVoicePlay;
    this.downloadButton = downloadButton;
    this.saveButton = saveButton;
    this.nameLayout = nameLayout;
    this.voiceSeekBar = voiceSeekBar;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.nameText = nameText;
  }
}
