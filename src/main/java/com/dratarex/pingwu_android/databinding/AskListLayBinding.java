/*
 * Holds final references to an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, an
 * EditText, three ImageViews, three TextViews, a LinearLayout, a LoadingLayout and a RecyclerView.
 * The protected constructor assigns each once, and the class declares no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AskListLayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * Typed as CoordinatorLayout, not Toolbar, so code expecting Toolbar methods such as setTitle
   * will not compile against it.
   */
  @NonNull
  public final CoordinatorLayout toolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LoadingLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCancel;

  /**
   * ivClear and ivBack are adjacent ImageViews, and tvAnswer and tvCancel are adjacent TextViews.
   * Keep the argument order identical to the fields, or a pair swaps without any compile error.
   */
  protected AskListLayBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout toolbar, EditText etSearch, ImageView ivClear, ImageView ivBack, TextView tvAsk, ImageView ivSearch, LinearLayout clBottom, LoadingLayout stateLayout, RecyclerView recyclerView, TextView tvAnswer, TextView tvCancel) {
    // Zero reserves no observable local-field slots in ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.collapsingToolBar = collapsingToolBar;
    this.toolbar = toolbar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.tvAsk = tvAsk;
    this.ivSearch = ivSearch;
    this.clBottom = clBottom;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.tvAnswer = tvAnswer;
    this.tvCancel = tvCancel;
  }
}
