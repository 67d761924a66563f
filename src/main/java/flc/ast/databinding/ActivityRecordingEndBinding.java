/*
 * Exposes the widgets of the finished-recording screen as final fields: back and play icons, a
 * seek bar with start and end times, a name row, save and download buttons, and two lists. A
 * subclass locates the views and passes them in, while the parent holds the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityRecordingEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeVoiceBack;

  @NonNull
  public final ImageView changeVoicePlay;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final StkRecycleView listView1;

  @NonNull
  public final SeekBar voiceSeekBar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView nameText;

  /**
   * All eleven widget arguments are stored in the same-named fields; listView and listView1 share
   * a type, so swapping them at the call site would still compile yet fill the wrong list.
   */
  public ActivityRecordingEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeVoiceBack, ImageView changeVoicePlay, ImageView downloadButton,
      ImageView saveButton, LinearLayout renameLayout, StkRecycleView listView,
      StkRecycleView listView1, SeekBar voiceSeekBar, TextView endTimeText, TextView startTimeText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeVoiceBack = changeVoiceBack;
    this.changeVoicePlay = changeVoicePlay;
    this.downloadButton = downloadButton;
    this.saveButton = saveButton;
    this.renameLayout = renameLayout;
    this.listView = listView;
    this.listView1 = listView1;
    this.voiceSeekBar = voiceSeekBar;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.nameText = nameText;
  }
}
