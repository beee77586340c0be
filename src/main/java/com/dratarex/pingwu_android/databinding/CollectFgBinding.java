/*
 * Base type for the collection fragment layout, holding its TabLayout and ViewPager2. Both are
 * assigned once in the constructor, with no observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CollectFgBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pager parameter comes before the tabs, the opposite of the field order.
   */
  public CollectFgBinding(View _root, ViewPager2 viewPager, TabLayout tabLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
