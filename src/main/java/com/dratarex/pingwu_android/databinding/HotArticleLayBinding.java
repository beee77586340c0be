/*
 * Holds the views of a hot-article screen: a content ConstraintLayout, an empty image, tabs, a
 * title bar and a ViewPager2. It also holds a nullable visible flag that a subclass applies to the
 * image. The subclass finds the views and defines how setVisible stores the flag and asks for a
 * rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HotArticleLayBinding extends ViewDataBinding {
  /**
   * The view the subclass passes here is the one it maps from an id, which is not the binding's
   * root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setVisible stores a value, and this class has no getter for it.
   */
  public Boolean mVisible;

  public HotArticleLayBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView emptyImage, TabLayout tabLayout,
      TitleLayout titleLayout, ViewPager2 viewPager) {
    // Zero local observable fields are watched, so only setVisible triggers updates.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
