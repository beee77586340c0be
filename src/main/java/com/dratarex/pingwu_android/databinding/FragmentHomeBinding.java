/*
 * Holds direct references to six views of a home screen layout (a search text, a publish icon, a
 * "more" row, a search row, and a TabLayout with a ViewPager2), so callers use fields instead of
 * id lookups. Each field is set once in the constructor, and no binding variable is declared here.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TableRow trSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, TextView etSearch, ImageView ivPublish, LinearLayout llMore, TabLayout tabLayout, TableRow trSearch, ViewPager2 viewPager2) {
    // The 0 is ViewDataBinding's local field count, so no observable fields are tracked for
    // re-binding this layout.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivPublish = ivPublish;
    this.llMore = llMore;
    this.tabLayout = tabLayout;
    this.trSearch = trSearch;
    this.viewPager2 = viewPager2;
  }
}
