package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.SideBarLayout;

public abstract class FindBrandLyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRecycl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SideBarLayout sidebar;

  protected FindBrandLyBinding(Object _bindingComponent, View _root, RecyclerView brandRecycl, ImageView ivBack, LinearLayout linearLayout5, LinearLayout llSearch, SideBarLayout sidebar) {
    super(_bindingComponent, _root, 0);
    this.brandRecycl = brandRecycl;
    this.ivBack = ivBack;
    this.linearLayout5 = linearLayout5;
    this.llSearch = llSearch;
    this.sidebar = sidebar;
  }
}
