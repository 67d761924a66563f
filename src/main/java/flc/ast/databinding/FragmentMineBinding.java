/*
 * Declares the typed view references for the layout with a login row, a name label, four entry
 * views and an event container. The subclass passes the views found in the layout, and the fields
 * are final once set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the mine tab: the login row with the name, the four entries and the event
 * container.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAbout;

  /**
   * Despite its prefix, this is a LinearLayout, not an image.
   */
  @NonNull
  public final LinearLayout ivFeedback;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llLoginTop;

  @NonNull
  public final TextView tvName;

  /**
   * A StkEvent1Container, not a text view.
   */
  @NonNull
  public final StkEvent1Container tvRecommend;

  /**
   * Arguments come in id order and are stored as given.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbout, LinearLayout ivFeedback, ImageView ivPolicy, ImageView ivSetting,
      LinearLayout llLoginTop, TextView tvName, StkEvent1Container tvRecommend) {
    // The superclass receives the local field count; FragmentMineBindingImpl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbout = ivAbout;
    this.ivFeedback = ivFeedback;
    this.ivPolicy = ivPolicy;
    this.ivSetting = ivSetting;
    this.llLoginTop = llLoginTop;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
  }
}
