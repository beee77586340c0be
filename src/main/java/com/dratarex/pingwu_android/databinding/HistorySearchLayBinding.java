/*
 * Holds the views of a search page with history: an EditText for input, a clear icon, a back icon,
 * three RecyclerViews, a title row, a history container, two text actions and a divider view. Only
 * the views are stored, and no binding variable is declared.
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

public abstract class HistorySearchLayBinding extends ViewDataBinding {
  /**
   * Despite its tv prefix, tvBack is an ImageView, so a cast to TextView would throw at runtime.
   */
  @NonNull
  public final ImageView tvBack;

  /**
   * Each of the three RecyclerViews needs its own adapter and layout manager, because a
   * RecyclerView shows nothing without both.
   */
  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvHistoryClear;

  /**
   * vLine is a plain View, so only generic View calls such as visibility changes apply to it.
   */
  @NonNull
  public final View vLine;

  protected HistorySearchLayBinding(Object _bindingComponent, View _root, ImageView tvBack, RecyclerView recyclerViewType, EditText etSearch, ImageView ivClear, LinearLayout llHistory, RecyclerView recyclerViewSearch, RelativeLayout rlTitle, RecyclerView rvHistory, TextView tvSearch, TextView tvHistoryClear, View vLine) {
    super(_bindingComponent, _root, 0);
    this.tvBack = tvBack;
    this.recyclerViewType = recyclerViewType;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.recyclerViewSearch = recyclerViewSearch;
    this.rlTitle = rlTitle;
    this.rvHistory = rvHistory;
    this.tvSearch = tvSearch;
    this.tvHistoryClear = tvHistoryClear;
    this.vLine = vLine;
  }
}
