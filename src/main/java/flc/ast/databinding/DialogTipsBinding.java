/*
 * Keeps the tips dialog's four icons and two texts as final fields set once by the constructor.
 * The images come first and the texts after, each group in alphabetical order. The dialog code can
 * then reach every view, including the close and confirm icons, without an id lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the send tips dialog: background, close, icon, text, the "don't show again"
 * toggle and confirm.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTipsBg;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final ImageView ivTipsConfirm;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final TextView tvTipsAgreement;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Arguments come in id order and are stored as given.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTipsBg, ImageView ivTipsClose, ImageView ivTipsConfirm, ImageView ivTipsIcon,
      TextView tvTipsAgreement, TextView tvTipsContent) {
    // The views are stored only after the parent constructor has taken the root and the binding
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipsBg = ivTipsBg;
    this.ivTipsClose = ivTipsClose;
    this.ivTipsConfirm = ivTipsConfirm;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsAgreement = tvTipsAgreement;
    this.tvTipsContent = tvTipsContent;
  }
}
