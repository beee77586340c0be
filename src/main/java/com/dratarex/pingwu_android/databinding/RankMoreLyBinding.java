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
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 page2;

  @NonNull
  public final LinearLayout pybj2;

  @NonNull
  public final RelativeLayout telsiew;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final TextView tvTitlesNum;

  @NonNull
  public final TextView tvTitlese;

  protected RankMoreLyBinding(Object _bindingComponent, View _root, ConstraintLayout clToolbar, CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout coordinatorLayout, ImageView ivBack, ViewPager2 page2, LinearLayout pybj2, RelativeLayout telsiew, TabLayout toolbarTab, TextView tvTitlesNum, TextView tvTitlese) {
    super(_bindingComponent, _root, 0);
    this.clToolbar = clToolbar;
    this.collapsingToolBar = collapsingToolBar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.page2 = page2;
    this.pybj2 = pybj2;
    this.telsiew = telsiew;
    this.toolbarTab = toolbarTab;
    this.tvTitlesNum = tvTitlesNum;
    this.tvTitlese = tvTitlese;
  }
}
