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
  @NonNull
  public final ImageView backIm;

  @NonNull
  public final RecyclerView checkRecy;

  @NonNull
  public final EditText etSear;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llSear;

  @NonNull
  public final RecyclerView recycleResult;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RecyclerView searRels;

  @NonNull
  public final TextView tvQxs;

  @NonNull
  public final TextView tvSearAll;

  @NonNull
  public final View viewLines;

  protected HistorySearchLayBinding(Object _bindingComponent, View _root, ImageView backIm, RecyclerView checkRecy, EditText etSear, ImageView imgClear, LinearLayout llSear, RecyclerView recycleResult, RelativeLayout relativeLayout5, RecyclerView searRels, TextView tvQxs, TextView tvSearAll, View viewLines) {
    super(_bindingComponent, _root, 0);
    this.backIm = backIm;
    this.checkRecy = checkRecy;
    this.etSear = etSear;
    this.imgClear = imgClear;
    this.llSear = llSear;
    this.recycleResult = recycleResult;
    this.relativeLayout5 = relativeLayout5;
    this.searRels = searRels;
    this.tvQxs = tvQxs;
    this.tvSearAll = tvSearAll;
    this.viewLines = viewLines;
  }
}
