/*
 * Holds a constraint layout, an image view, a tab strip and a pager as final fields, plus a public
 * visible flag that subclasses read when binding. The constructor takes the component and root
 * first, then the four views, and registers zero observable fields. No setter is declared for the
 * flag, so a subclass stores it itself.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @Nullable
  public Boolean mvisible;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFindBinding(@Nullable Object bindingComponent, @NonNull View root,
      ConstraintLayout rootLayout, ImageView imageView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
