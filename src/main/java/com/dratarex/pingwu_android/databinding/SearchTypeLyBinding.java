package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtSear;

  @NonNull
  public final android.widget.ImageView imgDelet;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecycle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleTextLayout;

  protected SearchTypeLyBinding(Object _bindingComponent, View _root, android.widget.EditText edtSear, android.widget.ImageView imgDelet, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView searchRecycle, androidx.constraintlayout.widget.ConstraintLayout titleTextLayout) {
    super(_bindingComponent, _root, 0);
    this.edtSear = edtSear;
    this.imgDelet = imgDelet;
    this.ivBack = ivBack;
    this.searchRecycle = searchRecycle;
    this.titleTextLayout = titleTextLayout;
  }
}
