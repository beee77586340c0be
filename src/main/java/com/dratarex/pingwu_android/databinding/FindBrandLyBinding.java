/*
 * Holds five view references with single-letter names: a RecyclerView, an ImageView, two
 * LinearLayouts and a SideBarLayout. The constructor passes the binding component and root to
 * ViewDataBinding with no observed local fields, then assigns a through e in order.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.SideBarLayout;

public abstract class FindBrandLyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final SideBarLayout e;

  /**
   * c and d are both LinearLayouts, so exchanging those two arguments compiles without complaint.
   */
  protected FindBrandLyBinding(Object _bindingComponent, View _root, RecyclerView a, ImageView b, LinearLayout c, LinearLayout d, SideBarLayout e) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
