package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankLyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView proudRcy;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView textNumbs;

  @NonNull
  public final android.widget.TextView textTitlse;

  @NonNull
  public final android.widget.TextView tvMore;

  protected ItemRankLyBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView proudRcy, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView textNumbs, android.widget.TextView textTitlse, android.widget.TextView tvMore) {
    super(_bindingComponent, _root, 0);
    this.proudRcy = proudRcy;
    this.tabLayout = tabLayout;
    this.textNumbs = textNumbs;
    this.textTitlse = textTitlse;
    this.tvMore = tvMore;
  }
}
