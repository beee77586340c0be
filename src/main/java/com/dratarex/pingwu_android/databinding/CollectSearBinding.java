/*
 * Keeps typed references to the views of a search layout with a tab strip and a ViewPager2: back
 * and clear ImageViews, an EditText, a LinearLayout, a TabLayout and a TextView. The constructor
 * passes the binding component and root to ViewDataBinding with zero observed local fields, then
 * assigns each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CollectSearBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.EditText etSear;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.LinearLayout viewStatusBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * ivBack and ivClear are both ImageViews, separated only by the EditText, so exchanging them
   * compiles but binds each field to the other image.
   */
  protected CollectSearBinding(Object _bindingComponent, View _root, android.widget.ImageView ivBack, android.widget.EditText etSear, android.widget.ImageView ivClear, android.widget.LinearLayout viewStatusBar, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvSearch, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.etSear = etSear;
    this.ivClear = ivClear;
    this.viewStatusBar = viewStatusBar;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }
}
