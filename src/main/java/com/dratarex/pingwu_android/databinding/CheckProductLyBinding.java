/*
 * Holds the views of a product-picking layout, including a FrameLayout content area, a type
 * RecyclerView, three LinearLayouts, a ProgressBar and a TabLayout, plus a nullable Boolean
 * variable. The constructor passes the binding component and root to ViewDataBinding with no
 * observed local fields. setVisible is left abstract for a subclass to implement.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckProductLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.ProgressBar productLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Protected so a subclass's setVisible can store its argument; nothing in this class assigns it,
   * so it starts as null.
   */
  @Nullable
  protected Boolean mVisible;

  /**
   * titleBar, emptyLayout and llSearch are three consecutive LinearLayouts, so a reordered call
   * compiles but wires the wrong containers.
   */
  protected CheckProductLyBinding(Object _bindingComponent, View _root, android.widget.FrameLayout flContent, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvType, android.widget.LinearLayout titleBar, android.widget.LinearLayout emptyLayout, android.widget.LinearLayout llSearch, android.widget.ProgressBar productLayout, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.llSearch = llSearch;
    this.productLayout = productLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
