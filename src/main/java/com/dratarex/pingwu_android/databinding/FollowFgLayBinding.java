/*
 * Holds the pager and tab strip of a tabbed layout as final fields, set once in the constructor.
 * The constructor takes the root first and the binding component last, then passes both to the
 * base with zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FollowFgLayBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final TabLayout tabLayout;

  public FollowFgLayBinding(@NonNull View root, ViewPager2 viewPager, TabLayout tabLayout,
      @Nullable Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
