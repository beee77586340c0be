package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CollectSearBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIm;

  @NonNull
  public final android.widget.EditText etSear;

  @NonNull
  public final android.widget.ImageView ivClears;

  @NonNull
  public final android.widget.LinearLayout linearLayoutCompat3;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvSs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  protected CollectSearBinding(Object _bindingComponent, View _root, android.widget.ImageView backIm, android.widget.EditText etSear, android.widget.ImageView ivClears, android.widget.LinearLayout linearLayoutCompat3, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvSs, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.backIm = backIm;
    this.etSear = etSear;
    this.ivClears = ivClears;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.tabLayout = tabLayout;
    this.tvSs = tvSs;
    this.viewPager2 = viewPager2;
  }
}
