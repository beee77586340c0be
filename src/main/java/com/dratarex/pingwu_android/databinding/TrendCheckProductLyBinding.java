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
  public final FrameLayout fgmList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llNotDate;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  protected java.lang.Boolean showProgress;

  protected TrendCheckProductLyBinding(Object _bindingComponent, View _root, ConstraintLayout clContent, FrameLayout fgmList, ImageView ivBack, RecyclerView leftRecycler, LinearLayout linearLayout5, LinearLayout llNotDate, LinearLayout llSearch, ProgressBar progressBar, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.fgmList = fgmList;
    this.ivBack = ivBack;
    this.leftRecycler = leftRecycler;
    this.linearLayout5 = linearLayout5;
    this.llNotDate = llNotDate;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }
}
