/*
 * Holds five views of a list screen: a back ImageView, a titleBar LinearLayout, the ivSearch
 * LinearLayout, a LoadingLayout and a RecyclerView. No model is bound.
 */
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
  public final LinearLayout titleBar;

  /**
   * ivSearch is a LinearLayout despite its iv prefix, so ImageView methods are not available on
   * it.
   */
  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final LoadingLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are stored as given. The base class is told to track 0 observable fields.
   */
  protected MoreBrandLyBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout titleBar, LinearLayout ivSearch, LoadingLayout stateLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.ivSearch = ivSearch;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }
}
