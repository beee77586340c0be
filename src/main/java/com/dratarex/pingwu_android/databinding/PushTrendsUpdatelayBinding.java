/*
 * Keeps nine views as single-letter final fields, all set once by the protected constructor. They
 * are an EditText, two ImageViews, two RecyclerViews, a LinearLayout, a RelativeLayout and two
 * TextViews, alongside a nullable visible flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PushTrendsUpdatelayBinding extends ViewDataBinding {
  @NonNull
  public final EditText a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final RelativeLayout f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * visible can be true, false or null. This class declares no setter for it, so only code in the
   * same package or a subclass can change it.
   */
  @Nullable
  protected Boolean visible;

  protected PushTrendsUpdatelayBinding(Object _bindingComponent, View _root, EditText a, ImageView b, ImageView c, RecyclerView d, LinearLayout e, RelativeLayout f, RecyclerView g, TextView h, TextView i) {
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
  }
}
