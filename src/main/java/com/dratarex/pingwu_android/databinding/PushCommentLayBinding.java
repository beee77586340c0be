/*
 * Holds fifteen views as final fields named by single letters, set once in the protected
 * constructor in the same order as its parameters. In order they are a TextView, an EditText,
 * three ImageViews, a LinearLayout, another ImageView, a TextView, two RecyclerViews and five
 * TextViews.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PushCommentLayBinding extends ViewDataBinding {
  /**
   * The letters carry no meaning in this class; only the field types and the constructor order
   * tell the fields apart.
   */
  @NonNull
  public final TextView a;

  @NonNull
  public final EditText b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  protected PushCommentLayBinding(Object _bindingComponent, View _root, TextView a, EditText b, ImageView c, ImageView d, ImageView e, LinearLayout f, ImageView g, TextView h, RecyclerView i, RecyclerView j, TextView k, TextView l, TextView m, TextView n, TextView o) {
    // Zero observable local fields are passed to the base class.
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
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
