/*
 * Keeps the recording screen's views as final fields, filled once by the constructor from the
 * views its subclass finds. The activity therefore reads each view directly instead of looking it
 * up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the recording screen: back, record/pause, the event container, the state
 * hint, record again, confirm and the time.
 */
public abstract class ActivityRecordingAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordBack;

  @NonNull
  public final ImageView ivRecordPlay;

  /**
   * Typed as StkEvent1Container rather than as a plain view, so callers get that container type
   * without a cast.
   */
  @NonNull
  public final StkEvent1Container eventContainer;

  @NonNull
  public final TextView tvStateHint;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvRecordConfirm;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Arguments come in id order. rlEv1Container is kept as eventContainer and tvHint as
   * tvStateHint, the names the activity reads.
   */
  public ActivityRecordingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordBack, ImageView ivRecordPlay, StkEvent1Container eventContainer,
      TextView tvStateHint, TextView tvRecordAgain, TextView tvRecordConfirm,
      TextView tvRecordTime) {
    // The parent constructor takes the binding component, the root and the local field count
    // first, and the views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordBack = ivRecordBack;
    this.ivRecordPlay = ivRecordPlay;
    this.eventContainer = eventContainer;
    this.tvStateHint = tvStateHint;
    this.tvRecordAgain = tvRecordAgain;
    this.tvRecordConfirm = tvRecordConfirm;
    this.tvRecordTime = tvRecordTime;
  }
}
