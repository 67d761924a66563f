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
 * Holds the views of the voice-pack tab. Fields are named by the order of their ids: a favourites,
 * b ivVoice1, c ivVoice10, d to k ivVoice2 to ivVoice9, l and m the event containers, n the
 * preview list, o the count.
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final StkEvent1Container l;

  @NonNull
  public final StkEvent5Container m;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final TextView o;

  /**
   * Arguments come in id order, which is the order of the letters.
   */
  public FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g,
      ImageView h, ImageView i, ImageView j, ImageView k, StkEvent1Container l,
      StkEvent5Container m, RecyclerView n, TextView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
