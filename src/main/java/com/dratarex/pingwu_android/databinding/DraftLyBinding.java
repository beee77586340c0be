/*
 * Exposes the views of a layout that pairs a TabLayout with a ViewPager2 and has a bottom bar of
 * TextViews and a ProgressBar. It also holds a nullable Boolean slot, showProgress. The
 * constructor passes the binding component and root to ViewDataBinding with zero observed local
 * fields, then stores each view argument.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class DraftLyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout draftLat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGliOrqx;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * No setter for this slot is declared in this class, and nothing here assigns it, so it remains
   * null unless a subclass sets it.
   */
  @Nullable
  protected Boolean showProgress;

  /**
   * rootLayout, constraintLayout13 and draftLat are three leading ConstraintLayouts, and
   * tvAllCheck, tvCheckNum, tvDelete and tvGliOrqx are four consecutive TextViews. Reordering
   * within either group compiles, so the argument order must be exact.
   */
  protected DraftLyBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout constraintLayout13, ConstraintLayout draftLat, ProgressBar progressBar, TabLayout tabLayout, TextView tvAllCheck, TextView tvCheckNum, TextView tvDelete, TextView tvGliOrqx, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.constraintLayout13 = constraintLayout13;
    this.draftLat = draftLat;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCheckNum = tvCheckNum;
    this.tvDelete = tvDelete;
    this.tvGliOrqx = tvGliOrqx;
    this.viewPager2 = viewPager2;
  }
}
