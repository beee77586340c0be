/*
 * Holds final references to thirteen views named a through m: one RelativeLayout, two
 * ConstraintLayouts, one EditText, three ImageViews, one LinearLayout and five TextViews. The
 * protected constructor sets each once, and the class declares no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPushAskAtyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout a;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout b;

  @NonNull
  public final android.widget.EditText c;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.LinearLayout g;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.TextView m;

  /**
   * With single-letter names, type and position are the only guides here. d, e and f are all
   * ImageView, and i through m are all TextView, so reordering arguments within either group
   * compiles but binds the wrong view.
   */
  protected ActivityPushAskAtyBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout a, androidx.constraintlayout.widget.ConstraintLayout b, android.widget.EditText c, android.widget.ImageView d, android.widget.ImageView e, android.widget.ImageView f, android.widget.LinearLayout g, androidx.constraintlayout.widget.ConstraintLayout h, android.widget.TextView i, android.widget.TextView j, android.widget.TextView k, android.widget.TextView l, android.widget.TextView m) {
    // Zero reserves no observable-field slots.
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
  }
}
