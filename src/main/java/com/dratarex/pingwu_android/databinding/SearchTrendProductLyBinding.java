package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTrendProductLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchPr;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout linearLayout5;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reylc;

  protected SearchTrendProductLyBinding(Object _bindingComponent, View _root, android.widget.EditText etSearchPr, android.widget.ImageView imgClear, android.widget.ImageView ivBack, android.widget.LinearLayout linearLayout5, androidx.recyclerview.widget.RecyclerView reylc) {
    super(_bindingComponent, _root, 0);
    this.etSearchPr = etSearchPr;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.linearLayout5 = linearLayout5;
    this.reylc = reylc;
  }
}
