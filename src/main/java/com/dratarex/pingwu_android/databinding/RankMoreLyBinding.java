/*
 * Collects the views of a page built on a CoordinatorLayout with a CollapsingToolbarLayout: a
 * title area with a back image and two texts, a TabLayout and a ViewPager2. The abstract class
 * stores only references and holds no behaviour of its own. Its protected constructor is the only
 * place the fields are set.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class RankMoreLyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mTitleContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final LinearLayout pybj2;

  @NonNull
  public final RelativeLayout telsiew;

  /**
   * mTabLayout and mViewPager2 are independent references; nothing in this class links them, so
   * any pairing of tabs to pages has to be set up by the code that uses the binding.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mNoCount;

  @NonNull
  public final TextView mTitleName;

  protected RankMoreLyBinding(Object _bindingComponent, View _root, ConstraintLayout mTitleContent, CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout coordinatorLayout, ImageView ivBackBtn, ViewPager2 mViewPager2, LinearLayout pybj2, RelativeLayout telsiew, TabLayout mTabLayout, TextView mNoCount, TextView mTitleName) {
    // Zero observable fields are registered, so this binding has no data variables whose changes
    // would rebind views.
    super(_bindingComponent, _root, 0);
    // Fields take the arguments in parameter order, and several arguments share a type. For
    // example, swapping the two TextViews mNoCount and mTitleName would still compile but put each
    // view in the other's field.
    this.mTitleContent = mTitleContent;
    this.collapsingToolBar = collapsingToolBar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBackBtn = ivBackBtn;
    this.mViewPager2 = mViewPager2;
    this.pybj2 = pybj2;
    this.telsiew = telsiew;
    this.mTabLayout = mTabLayout;
    this.mNoCount = mNoCount;
    this.mTitleName = mTitleName;
  }
}
