package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSearchTop1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView productTopHot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productTopRecycl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productTopRecyclHot;

  @NonNull
  public final com.dratarex.pingwu_android.widget.NestedScrollableHost productTopRecyclHotNsh;

  @NonNull
  public final com.dratarex.pingwu_android.widget.NestedScrollableHost productTopRecyclNsh;

  @NonNull
  public final android.widget.TextView productTopType;

  protected ProductSearchTop1Binding(Object _bindingComponent, View _root, android.widget.TextView productTopHot, androidx.recyclerview.widget.RecyclerView productTopRecycl, androidx.recyclerview.widget.RecyclerView productTopRecyclHot, com.dratarex.pingwu_android.widget.NestedScrollableHost productTopRecyclHotNsh, com.dratarex.pingwu_android.widget.NestedScrollableHost productTopRecyclNsh, android.widget.TextView productTopType) {
    super(_bindingComponent, _root, 0);
    this.productTopHot = productTopHot;
    this.productTopRecycl = productTopRecycl;
    this.productTopRecyclHot = productTopRecyclHot;
    this.productTopRecyclHotNsh = productTopRecyclHotNsh;
    this.productTopRecyclNsh = productTopRecyclNsh;
    this.productTopType = productTopType;
  }
}
