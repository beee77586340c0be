/*
 * Exposes the views of a type-picking layout: three RecyclerViews, two LinearLayouts, a
 * LinearLayoutCompat, a loading ImageView, a TabLayout and a title layout. It also has a nullable
 * Boolean variable, mShowEmpty. The constructor gives ViewDataBinding the binding component and
 * root with zero observed local fields and stores each view. setShowEmpty is abstract, so a
 * concrete subclass must implement it along with ViewDataBinding's abstract methods.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckTypeLyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheck;

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat checkLy;

  @NonNull
  public final android.widget.LinearLayout searchLy;

  @NonNull
  public final android.widget.ImageView loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTypeRight;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextQdLayout titleBar;

  /**
   * Protected so the subclass's setShowEmpty can keep the value; this class never assigns it,
   * leaving it null until then.
   */
  @Nullable
  protected java.lang.Boolean mShowEmpty;

  /**
   * rvCheck, rvType and rvTypeRight are all RecyclerViews at the first, third and seventh
   * positions. containerLayout and searchLy are both LinearLayouts. Swapping any of these still
   * compiles, so the positions must be kept.
   */
  protected CheckTypeLyBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView rvCheck, android.widget.LinearLayout containerLayout, androidx.recyclerview.widget.RecyclerView rvType, androidx.appcompat.widget.LinearLayoutCompat checkLy, android.widget.LinearLayout searchLy, android.widget.ImageView loading, androidx.recyclerview.widget.RecyclerView rvTypeRight, com.google.android.material.tabs.TabLayout tabLayout, com.dratarex.pingwu_android.widget.TitleTextQdLayout titleBar) {
    super(_bindingComponent, _root, 0);
    this.rvCheck = rvCheck;
    this.containerLayout = containerLayout;
    this.rvType = rvType;
    this.checkLy = checkLy;
    this.searchLy = searchLy;
    this.loading = loading;
    this.rvTypeRight = rvTypeRight;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  public abstract void setShowEmpty(@Nullable java.lang.Boolean showEmpty);
}
