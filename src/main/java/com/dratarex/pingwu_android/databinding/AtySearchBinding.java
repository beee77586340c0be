package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.ui.search.SearchViewModel;
import com.dratarex.pingwu_android.widget.ExpandableFlowLayout;

public abstract class AtySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchs;

  @NonNull
  public final ExpandableFlowLayout expandableFlow;

  @NonNull
  public final RecyclerView horizontalRecyl;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView visibleImage;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayoutCompat llcHistoryAll;

  @NonNull
  public final LinearLayout searchListVsb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvWc;

  @Nullable
  protected Boolean mVisible;

  @Nullable
  protected SearchViewModel layoutViewModel;

  protected AtySearchBinding(Object _bindingComponent, View _root, EditText etSearchs, ExpandableFlowLayout expandableFlow, RecyclerView horizontalRecyl, ImageView imgClear, ImageView ivDeleteHistory, ImageView visibleImage, LinearLayout llDeleteAll, LinearLayout llSearch, LinearLayoutCompat llcHistoryAll, LinearLayout searchListVsb, TextView tvCancel, TextView tvDeleteAll, TextView tvWc) {
    super(_bindingComponent, _root, 0);
    this.etSearchs = etSearchs;
    this.expandableFlow = expandableFlow;
    this.horizontalRecyl = horizontalRecyl;
    this.imgClear = imgClear;
    this.ivDeleteHistory = ivDeleteHistory;
    this.visibleImage = visibleImage;
    this.llDeleteAll = llDeleteAll;
    this.llSearch = llSearch;
    this.llcHistoryAll = llcHistoryAll;
    this.searchListVsb = searchListVsb;
    this.tvCancel = tvCancel;
    this.tvDeleteAll = tvDeleteAll;
    this.tvWc = tvWc;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
