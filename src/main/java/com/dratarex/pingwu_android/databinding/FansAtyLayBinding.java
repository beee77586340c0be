/*
 * Holds a layout's two ImageViews, a ConstraintLayout, a ViewPager2 and a TabLayout as final
 * fields. Its constructor still hands ViewDataBinding the binding component and root with zero
 * observed local fields, then assigns each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FansAtyLayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIm;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout5;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPag2;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablTil;

  /**
   * Here the root view comes first and the binding component comes last. A caller must therefore
   * pass (root, views..., component), and super still receives them as (component, root, 0).
   */
  protected FansAtyLayBinding(View _root, android.widget.ImageView backIm, android.widget.ImageView imgSearch, androidx.constraintlayout.widget.ConstraintLayout relativeLayout5, androidx.viewpager2.widget.ViewPager2 viewPag2, com.google.android.material.tabs.TabLayout tablTil, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backIm = backIm;
    this.imgSearch = imgSearch;
    this.relativeLayout5 = relativeLayout5;
    this.viewPag2 = viewPag2;
    this.tablTil = tablTil;
  }
}
