/*
 * Declares the typed view references for the voice-pack layout: a collect button, ten voice
 * images, two event containers, a list and a count label. The fields and constructor parameters
 * are sorted by name, so ivVoice10 sits between ivVoice1 and ivVoice2. The subclass must pass each
 * view in that sorted order, not in layout order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the voice-pack tab.
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyCollect;

  @NonNull
  public final ImageView ivVoice1;

  /**
   * Comes third in the parameter list because of the name sort, even though it is the last voice
   * image in the layout.
   */
  @NonNull
  public final ImageView ivVoice10;

  @NonNull
  public final ImageView ivVoice2;

  @NonNull
  public final ImageView ivVoice3;

  @NonNull
  public final ImageView ivVoice4;

  @NonNull
  public final ImageView ivVoice5;

  @NonNull
  public final ImageView ivVoice6;

  @NonNull
  public final ImageView ivVoice7;

  @NonNull
  public final ImageView ivVoice8;

  @NonNull
  public final ImageView ivVoice9;

  /**
   * The two containers have different types, StkEvent1Container and StkEvent5Container, and cannot
   * be swapped.
   */
  @NonNull
  public final StkEvent1Container rlEv1Container;

  @NonNull
  public final StkEvent5Container rlEv5Container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  /**
   * Arguments come in id order and are stored as given.
   */
  public FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyCollect, ImageView ivVoice1, ImageView ivVoice10, ImageView ivVoice2,
      ImageView ivVoice3, ImageView ivVoice4, ImageView ivVoice5, ImageView ivVoice6,
      ImageView ivVoice7, ImageView ivVoice8, ImageView ivVoice9, StkEvent1Container rlEv1Container,
      StkEvent5Container rlEv5Container, RecyclerView rvList, TextView tvCount) {
    // The local field count goes to the superclass; FragmentPackageBindingImpl passes 0. Each
    // argument below is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyCollect = ivMyCollect;
    this.ivVoice1 = ivVoice1;
    this.ivVoice10 = ivVoice10;
    this.ivVoice2 = ivVoice2;
    this.ivVoice3 = ivVoice3;
    this.ivVoice4 = ivVoice4;
    this.ivVoice5 = ivVoice5;
    this.ivVoice6 = ivVoice6;
    this.ivVoice7 = ivVoice7;
    this.ivVoice8 = ivVoice8;
    this.ivVoice9 = ivVoice9;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
    this.tvCount = tvCount;
  }
}
