/*
 * Keeps the floating recorder's record icon, its touchView and its time text as final fields set
 * once by the constructor, next to the panel's own binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the floating recorder; icTopMain is the included expanded panel.
 */
public abstract class FloatViewRecordBinding extends ViewDataBinding {
  /**
   * Panel views are reached through this field, for example icTopMain.ivPlay; they are not fields
   * of this binding.
   */
  @NonNull
  public final FloatTopMainBinding icTopMain;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Arguments come in id order and are stored as given.
   */
  public FloatViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatTopMainBinding icTopMain, ImageView ivRecord, View touchView, TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTopMain = icTopMain;
    this.ivRecord = ivRecord;
    this.touchView = touchView;
    this.tvRecordTime = tvRecordTime;
  }
}
