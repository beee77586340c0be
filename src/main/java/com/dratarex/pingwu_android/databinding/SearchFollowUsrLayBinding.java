package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFollowUsrLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIm;

  @NonNull
  public final EditText etSea;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView recycl;

  @NonNull
  public final TextView tvSear;

  protected SearchFollowUsrLayBinding(Object _bindingComponent, View _root, ImageView backIm, EditText etSea, ImageView imgClear, RecyclerView recycl, TextView tvSear) {
    super(_bindingComponent, _root, 0);
    this.backIm = backIm;
    this.etSea = etSea;
    this.imgClear = imgClear;
    this.recycl = recycl;
    this.tvSear = tvSear;
  }
}
