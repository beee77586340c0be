/*
 * Holds eleven view references with single-letter field names: a Banner, two RecyclerViews, a
 * RoundImageView, layouts and TextViews. The constructor gives ViewDataBinding the binding
 * component and root with no observed local fields, then assigns a through k from the parameters
 * of the same names.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.youth.banner.Banner;

public abstract class BrandHomeFgBinding extends ViewDataBinding {
  @NonNull
  public final Banner a;

  @NonNull
  public final TextView b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final RoundImageView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayoutCompat h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  /**
   * Views are matched to fields purely by position. j and k are adjacent TextViews, and b and e
   * are further TextViews, so a misordered call compiles without error.
   */
  protected BrandHomeFgBinding(Object _bindingComponent, View _root, Banner a, TextView b, RecyclerView c, RoundImageView d, TextView e, RecyclerView f, LinearLayout g, LinearLayoutCompat h, LinearLayout i, TextView j, TextView k) {
    super(_bindingComponent, _root, 0);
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
  }
}
