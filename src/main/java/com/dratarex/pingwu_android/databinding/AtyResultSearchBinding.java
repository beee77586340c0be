/*
 * Gives calling code a typed field for each view of a search-results layout, so no code has to
 * look widgets up by id. The constructor is the only place these fields are set. It hands the
 * binding component and root view to ViewDataBinding, then copies each view argument into the
 * matching final field. The class is abstract and implements none of ViewDataBinding's abstract
 * binding methods, so a concrete subclass has to supply them.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final, so each view reference is fixed once construction finishes and cannot
 * point at a different view later.
 */
public abstract class AtyResultSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchs;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llser;

  @NonNull
  public final RecyclerView recycleKeySearResult;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout searchResultQr;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final TextView topTv1;

  @NonNull
  public final TextView topTv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager2;

  protected AtyResultSearchBinding(Object _bindingComponent, View _root, EditText etSearchs, ImageView imgClear, ImageView imgJt, LinearLayout llMore, LinearLayout llser, RecyclerView recycleKeySearResult, RelativeLayout rlTop, LinearLayout searchResultQr, TabLayout tabLayoutSearch, LinearLayout top1, LinearLayout top2, TextView topTv1, TextView topTv2, TextView tvCancel, ViewPager2 viewPager2) {
    // The third argument, 0, tells ViewDataBinding that this binding watches no observable local
    // fields.
    super(_bindingComponent, _root, 0);
    // The @NonNull promise on each field is not checked here; arguments are stored exactly as
    // passed, so the caller is responsible for supplying real views.
    this.etSearchs = etSearchs;
    this.imgClear = imgClear;
    this.imgJt = imgJt;
    this.llMore = llMore;
    this.llser = llser;
    this.recycleKeySearResult = recycleKeySearResult;
    this.rlTop = rlTop;
    this.searchResultQr = searchResultQr;
    this.tabLayoutSearch = tabLayoutSearch;
    this.top1 = top1;
    this.top2 = top2;
    this.topTv1 = topTv1;
    this.topTv2 = topTv2;
    this.tvCancel = tvCancel;
    this.viewPager2 = viewPager2;
  }
}
