package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductPksearchLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText tvSearch;

  protected ProductPksearchLayBinding(Object _bindingComponent, View _root, ConstraintLayout clTitleBar, ImageView imgClear, ImageView ivBack, RecyclerView recycler, EditText tvSearch) {
    super(_bindingComponent, _root, 0);
    this.clTitleBar = clTitleBar;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvSearch = tvSearch;
  }
}
