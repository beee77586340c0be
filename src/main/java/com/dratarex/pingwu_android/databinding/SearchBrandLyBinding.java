package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBrandLyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchPr;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView reylc;

  protected SearchBrandLyBinding(Object _bindingComponent, View _root, EditText etSearchPr, ImageView imgClear, ImageView ivBack, LinearLayout linearLayout5, RecyclerView reylc) {
    super(_bindingComponent, _root, 0);
    this.etSearchPr = etSearchPr;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.linearLayout5 = linearLayout5;
    this.reylc = reylc;
  }
}
