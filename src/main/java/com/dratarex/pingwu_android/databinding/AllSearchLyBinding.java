package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AllSearchLyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchAll;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recylAll;

  @NonNull
  public final SwipeRefreshLayout searchFlush;

  protected AllSearchLyBinding(Object _bindingComponent, View _root, EditText etSearchAll, ImageView imgClear, ImageView ivBack, LinearLayout linearLayout3, RecyclerView recylAll, SwipeRefreshLayout searchFlush) {
    super(_bindingComponent, _root, 0);
    this.etSearchAll = etSearchAll;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.recylAll = recylAll;
    this.searchFlush = searchFlush;
  }
}
