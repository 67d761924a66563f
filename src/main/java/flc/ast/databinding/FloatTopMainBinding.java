/*
 * Keeps the views of the floating recorder's expanded panel as final fields set once by the
 * constructor. The panel's owner reaches the drag handle, the animation, collapse, play and save
 * icons, the progress row and its text, and the vocal list without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the expanded panel of the floating recorder.
 */
public abstract class FloatTopMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  /**
   * llDrag and llProgress are typed as LinearLayouts rather than plain views, so callers can use
   * them as containers without a cast.
   */
  @NonNull
  public final LinearLayout llDrag;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * rvVocal is a RecyclerView, and nothing here sets its adapter or its layout manager.
   */
  @NonNull
  public final RecyclerView rvVocal;

  @NonNull
  public final TextView tvProgress;

  /**
   * Arguments come in id order and are stored as given.
   */
  public FloatTopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnim, ImageView ivCollapse, ImageView ivPlay, ImageView ivSave,
      LinearLayout llDrag, LinearLayout llProgress, RecyclerView rvVocal, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.ivCollapse = ivCollapse;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.llDrag = llDrag;
    this.llProgress = llProgress;
    this.rvVocal = rvVocal;
    this.tvProgress = tvProgress;
  }
}
