package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public abstract class MoreBrandLyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LoadingLayout loadingLiw;

  @NonNull
  public final RecyclerView recyclerView;

  protected MoreBrandLyBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout linearLayout5, LinearLayout llSearch, LoadingLayout loadingLiw, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.linearLayout5 = linearLayout5;
    this.llSearch = llSearch;
    this.loadingLiw = loadingLiw;
    this.recyclerView = recyclerView;
  }
}
