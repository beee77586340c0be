/*
 * Holds the views of a product-picking page: a ConstraintLayout content area, a FrameLayout
 * product area, a back image, a RecyclerView, a TabLayout, a ProgressBar and LinearLayouts for
 * search, empty state and other content. It also declares one nullable Boolean, showProgress. All
 * view fields are set once by the protected constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class TrendCheckProductLyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout productLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor leaves showProgress null. Being protected, it can be assigned by subclasses
   * and by classes in this package.
   */
  @Nullable
  protected java.lang.Boolean showProgress;

  protected TrendCheckProductLyBinding(Object _bindingComponent, View _root, ConstraintLayout clContent, FrameLayout productLayout, ImageView ivBack, RecyclerView rvType, LinearLayout linearLayout5, LinearLayout emptyLayout, LinearLayout searchBar, ProgressBar progressBar, TabLayout tabLayout) {
    // A local field count of 0 means no observable fields are tracked, so a change to showProgress
    // rebinds nothing by itself.
    super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.productLayout = productLayout;
    this.ivBack = ivBack;
    this.rvType = rvType;
    this.linearLayout5 = linearLayout5;
    this.emptyLayout = emptyLayout;
    this.searchBar = searchBar;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }
}
