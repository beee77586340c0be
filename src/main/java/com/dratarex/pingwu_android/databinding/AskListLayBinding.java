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

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivQuestion;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvQxSear;

  protected AskListLayBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout coordinatorLayout, EditText etSearch, ImageView imgClean, ImageView ivBack, TextView ivQuestion, ImageView ivSearch, LinearLayout llCont, LoadingLayout loadingLayout, RecyclerView recyclerView, TextView tvMyAnswer, TextView tvQxSear) {
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.collapsingToolBar = collapsingToolBar;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.imgClean = imgClean;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.ivSearch = ivSearch;
    this.llCont = llCont;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.tvMyAnswer = tvMyAnswer;
    this.tvQxSear = tvQxSear;
  }
}
