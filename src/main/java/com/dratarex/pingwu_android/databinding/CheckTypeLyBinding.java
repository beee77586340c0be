package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckTypeLyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView checkTypeRecy;

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecycler;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightRecycler;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextQdLayout titleTextLayout;

  @Nullable
  protected java.lang.Boolean mShowEmpty;

  protected CheckTypeLyBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView checkTypeRecy, android.widget.LinearLayout containerLayout, androidx.recyclerview.widget.RecyclerView leftRecycler, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2, android.widget.LinearLayout llSearch, android.widget.ImageView emptyImage, androidx.recyclerview.widget.RecyclerView rightRecycler, com.google.android.material.tabs.TabLayout tabLayout, com.dratarex.pingwu_android.widget.TitleTextQdLayout titleTextLayout) {
    super(_bindingComponent, _root, 0);
    this.checkTypeRecy = checkTypeRecy;
    this.containerLayout = containerLayout;
    this.leftRecycler = leftRecycler;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llSearch = llSearch;
    this.emptyImage = emptyImage;
    this.rightRecycler = rightRecycler;
    this.tabLayout = tabLayout;
    this.titleTextLayout = titleTextLayout;
  }

  public abstract void setShowEmpty(@Nullable java.lang.Boolean showEmpty);
}
