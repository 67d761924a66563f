/*
 * Declares the typed view references for the layout with a text field, two lists, two image
 * buttons and two event containers. A subclass finds the views and passes them to the constructor,
 * and the fields then stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the text-to-voice tab: text field, voice and background lists, start and my-
 * works buttons, and the two event containers.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHomeContent;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivHomeStart;

  @NonNull
  public final ImageView ivMade;

  @NonNull
  public final RecyclerView rvHomeSelectSound;

  @NonNull
  public final RecyclerView rvHomeSelectVoice;

  /**
   * Typed as a StkEvent5Container, not as a text view.
   */
  @NonNull
  public final StkEvent5Container tvMade;

  /**
   * Arguments come in id order and are stored as given.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHomeContent, StkEvent1Container event1Container, ImageView ivHomeStart,
      ImageView ivMade, RecyclerView rvHomeSelectSound, RecyclerView rvHomeSelectVoice,
      StkEvent5Container tvMade) {
    // The local field count sizes the superclass's per-field observer slots;
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHomeContent = etHomeContent;
    this.event1Container = event1Container;
    this.ivHomeStart = ivHomeStart;
    this.ivMade = ivMade;
    this.rvHomeSelectSound = rvHomeSelectSound;
    this.rvHomeSelectVoice = rvHomeSelectVoice;
    this.tvMade = tvMade;
  }
}
