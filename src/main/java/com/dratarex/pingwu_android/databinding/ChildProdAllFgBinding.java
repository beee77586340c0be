/*
 * Base type for the all-products fragment layout, holding its ViewPager2 and TabLayout, each set
 * once in the constructor. It observes no fields, given the 0 passed to super.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ChildProdAllFgBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager parameter comes before the tabs, and callers must pass them in this order.
   */
  public ChildProdAllFgBinding(View _root, ViewPager2 viewPager, TabLayout tabLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
