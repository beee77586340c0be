/*
 * Holds five views in single-letter fields a to e: an EditText, two ImageViews, a LinearLayout and
 * a RecyclerView, set once by the protected constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTrendProductLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  /**
   * Arguments map to fields by name. Because the ImageViews b and c share a type, swapping their
   * arguments would compile without error.
   */
  protected SearchTrendProductLyBinding(Object _bindingComponent, View _root, android.widget.EditText a, android.widget.ImageView b, android.widget.ImageView c, android.widget.LinearLayout d, androidx.recyclerview.widget.RecyclerView e) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
