/*
 * Keeps a layout's views in public final fields, each set once by the constructor, with no layout
 * variables.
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

public abstract class ActivityOfficialVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView detailPageDoComment;

  @NonNull
  public final ImageView ivBack;

  /**
   * The project's JzvdStdLockScreen video view; this class only holds the reference and does not
   * control playback.
   */
  @NonNull
  public final JzvdStdLockScreen jzVideo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx AppCompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A ViewPager2, which shows pages only once an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivityOfficialVideoDetailsBinding(Object _bindingComponent, View _root, AppBarLayout ablAppBar, ConstraintLayout bottomView, TextView detailPageDoComment, ImageView ivBack, JzvdStdLockScreen jzVideo, LinearLayout llTitle, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
    // The 0 tells ViewDataBinding that no observable fields are watched, since this binding
    // declares no variables.
    super(_bindingComponent, _root, 0);
    this.ablAppBar = ablAppBar;
    this.bottomView = bottomView;
    this.detailPageDoComment = detailPageDoComment;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }
}
