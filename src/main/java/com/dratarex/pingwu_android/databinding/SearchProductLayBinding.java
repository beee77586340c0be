package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchProductLayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final com.dratarex.pingwu_android.widget.ExpandableFlowLayout expandableFlow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hostprodRecyl;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.ImageView ivDeleteHistory;

  @NonNull
  public final android.widget.LinearLayout linearLayout9;

  @NonNull
  public final android.widget.LinearLayout llDeleteAll;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llRdcp;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcZjdp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecyl;

  @NonNull
  public final android.widget.TextView tvDeleteAll;

  @NonNull
  public final android.widget.TextView tvQx;

  @NonNull
  public final android.widget.TextView tvWc;

  @Nullable
  protected java.lang.Boolean mLoading;

  protected SearchProductLayBinding(Object _bindingComponent, View _root, android.widget.EditText etComment, com.dratarex.pingwu_android.widget.ExpandableFlowLayout expandableFlow, androidx.recyclerview.widget.RecyclerView hostprodRecyl, android.widget.ImageView imgClear, android.widget.ImageView ivDeleteHistory, android.widget.LinearLayout linearLayout9, android.widget.LinearLayout llDeleteAll, android.widget.LinearLayout llEmpty, android.widget.LinearLayout llRdcp, androidx.appcompat.widget.LinearLayoutCompat llcZjdp, androidx.recyclerview.widget.RecyclerView searchRecyl, android.widget.TextView tvDeleteAll, android.widget.TextView tvQx, android.widget.TextView tvWc) {
    super(_bindingComponent, _root, 0);
    this.etComment = etComment;
    this.expandableFlow = expandableFlow;
    this.hostprodRecyl = hostprodRecyl;
    this.imgClear = imgClear;
    this.ivDeleteHistory = ivDeleteHistory;
    this.linearLayout9 = linearLayout9;
    this.llDeleteAll = llDeleteAll;
    this.llEmpty = llEmpty;
    this.llRdcp = llRdcp;
    this.llcZjdp = llcZjdp;
    this.searchRecyl = searchRecyl;
    this.tvDeleteAll = tvDeleteAll;
    this.tvQx = tvQx;
    this.tvWc = tvWc;
  }

  public abstract void setLoading(@Nullable java.lang.Boolean loading);
}
