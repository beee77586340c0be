/*
 * Keeps a layout's views in public final fields, each set once by the constructor; there are no
 * layout variables, so ViewDataBinding is passed 0 observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEvaluationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailPageDoComment;

  /**
   * ivBack and ivBacks are two separate ImageViews with near-identical names; each field is bound
   * to whichever view the constructor is handed in that position.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBacks;

  /**
   * The project's JzvdStdLockScreen video player view, held like any other view; this class
   * neither starts nor releases playback.
   */
  @NonNull
  public final JzvdStdLockScreen jzVideo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The AppCompat Toolbar from androidx, not android.widget.Toolbar, so AppCompat's Toolbar API
   * applies.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Fourteen views arrive by position; four TextViews, plus two each of ImageView and
   * LinearLayout, share types, so a swap among them compiles unnoticed.
   */
  protected ActivityEvaluationDetailsBinding(Object _bindingComponent, View _root, AppBarLayout ablAppBar, ConstraintLayout container, TextView detailPageDoComment, ImageView ivBack, ImageView ivBacks, JzvdStdLockScreen jzVideo, LinearLayout llTitle, LinearLayout linearLayout, TabLayout tabLayout, Toolbar toolbar, TextView tvLike, TextView tvPl, TextView tvSc, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.ablAppBar = ablAppBar;
    this.container = container;
    this.detailPageDoComment = detailPageDoComment;
    this.ivBack = ivBack;
    this.ivBacks = ivBacks;
    this.jzVideo = jzVideo;
    this.llTitle = llTitle;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvLike = tvLike;
    this.tvPl = tvPl;
    this.tvSc = tvSc;
    this.viewPager2 = viewPager2;
  }
}
