/*
 * Exposes an icon and a list view, plus a nullable visible flag that subclasses store through
 * setVisible and read when binding. The base registers zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FollowChildLayBinding extends ViewDataBinding {

  @Nullable
  public Boolean mvisible;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final RecyclerView recyclerView;

  public FollowChildLayBinding(@NonNull View root, ImageView icon, RecyclerView recyclerView,
      @Nullable Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  /**
   * Stores the flag that decides whether the icon is shown.
   */
  public abstract void setVisible(@Nullable Boolean visible);
}
