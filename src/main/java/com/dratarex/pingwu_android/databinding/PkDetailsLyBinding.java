/*
 * Declares a detail screen binding with a root layout, two ImageViews, a TabLayout and a
 * ViewPager2. It also has a nullable Boolean visibility variable that subclasses set through the
 * abstract setVisible. The constructor registers zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PkDetailsLyBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView backImage;

  public final ImageView shareImage;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public Boolean mVisible;

  /**
   * The parameter order differs from the field order: the root view, the two images, the root
   * layout, the pager, the tab layout, then the binding component last. Callers must pass
   * arguments in this order.
   */
  public PkDetailsLyBinding(View _root, ImageView backImage, ImageView shareImage,
      ConstraintLayout rootLayout, ViewPager2 pager, TabLayout tabLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setVisible(Boolean visible);
}
