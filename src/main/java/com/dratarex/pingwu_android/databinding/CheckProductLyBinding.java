package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckProductLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fgmList;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecycler;

  @NonNull
  public final android.widget.LinearLayout linearLayout5;

  @NonNull
  public final android.widget.LinearLayout llNotDate;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.ProgressBar productLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Nullable
  protected Boolean mVisible;

  protected CheckProductLyBinding(Object _bindingComponent, View _root, android.widget.FrameLayout fgmList, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView leftRecycler, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout llNotDate, android.widget.LinearLayout llSearch, android.widget.ProgressBar productLayout, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.fgmList = fgmList;
    this.ivBack = ivBack;
    this.leftRecycler = leftRecycler;
    this.linearLayout5 = linearLayout5;
    this.llNotDate = llNotDate;
    this.llSearch = llSearch;
    this.productLayout = productLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
