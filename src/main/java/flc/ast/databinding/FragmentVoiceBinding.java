/*
 * Declares the typed view references for the layout with two image buttons and two event
 * containers. A subclass passes the found views in name-sorted parameter order, and they stay
 * fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the voice tab.
 */
public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSoundRecordConfirm;

  @NonNull
  public final ImageView ivSoundRecordSwitch;

  @NonNull
  public final StkEvent1Container rlEv1Container;

  /**
   * Holds a StkEvent5Container, unlike the StkEvent1Container above.
   */
  @NonNull
  public final StkEvent5Container rlEv5Container;

  /**
   * Arguments come in id order and are stored as given.
   */
  public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSoundRecordConfirm, ImageView ivSoundRecordSwitch,
      StkEvent1Container rlEv1Container, StkEvent5Container rlEv5Container) {
    // The superclass receives the local field count, which is 0 from FragmentVoiceBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSoundRecordConfirm = ivSoundRecordConfirm;
    this.ivSoundRecordSwitch = ivSoundRecordSwitch;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
  }
}
