/*
 * Holds the author screen's four directly used views plus the view model variable. The 2 passed to
 * the base class reserves two observable slots, which the implementation uses for the view model's
 * name and info fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.ui.author.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Set only through setVariable with id 15; no setter is declared here.
   */
  public AuthorViewModel mViewModel;

  public ActivityAuthorBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvInfo) {
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }
}
