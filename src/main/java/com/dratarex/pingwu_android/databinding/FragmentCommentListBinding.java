/*
 * Holds the icon, comment list and refresh layout of a comment screen, plus a nullable visible
 * flag that subclasses keep for binding. The constructor takes the root first and the binding
 * component last. The abstract setVisible is the setter the implementation calls for variable id
 * 13.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCommentListBinding extends ViewDataBinding {

  @Nullable
  public Boolean mvisible;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final RecyclerView commentList;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentCommentListBinding(@NonNull View root, ImageView icon, RecyclerView commentList,
      SwipeRefreshLayout refreshLayout, @Nullable Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
