/*
 * Holds a back icon, a search icon, a padding container, and a ViewPager2 with its TabLayout,
 * which together form a tabbed screen. No binding variable is declared.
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

public abstract class LikeCollectLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout itemSpacePadding;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This constructor takes the root view first and the binding component last, unlike the other
   * bindings here, but it still passes the component first to super. Subclasses must follow this
   * parameter order, or the call will not compile or will hand the wrong objects to the wrong
   * fields.
   */
  protected LikeCollectLayBinding(View _root, ImageView ivBack, ImageView ivSearch, ConstraintLayout itemSpacePadding, ViewPager2 viewPager, TabLayout tabLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.itemSpacePadding = itemSpacePadding;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
