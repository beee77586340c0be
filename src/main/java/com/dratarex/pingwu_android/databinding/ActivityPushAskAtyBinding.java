package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPushAskAtyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout checkProduct;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conCheckProd;

  @NonNull
  public final android.widget.EditText etAsk;

  @NonNull
  public final android.widget.ImageView imgDelets;

  @NonNull
  public final android.widget.ImageView imgProd;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout11;

  @NonNull
  public final android.widget.TextView tvCounts;

  @NonNull
  public final android.widget.TextView tvMss;

  @NonNull
  public final android.widget.TextView tvNimfb;

  @NonNull
  public final android.widget.TextView tvProName;

  @NonNull
  public final android.widget.TextView tvPushs;

  protected ActivityPushAskAtyBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout checkProduct, androidx.constraintlayout.widget.ConstraintLayout conCheckProd, android.widget.EditText etAsk, android.widget.ImageView imgDelets, android.widget.ImageView imgProd, android.widget.ImageView ivBack, android.widget.LinearLayout llInput, androidx.constraintlayout.widget.ConstraintLayout relativeLayout11, android.widget.TextView tvCounts, android.widget.TextView tvMss, android.widget.TextView tvNimfb, android.widget.TextView tvProName, android.widget.TextView tvPushs) {
    super(_bindingComponent, _root, 0);
    this.checkProduct = checkProduct;
    this.conCheckProd = conCheckProd;
    this.etAsk = etAsk;
    this.imgDelets = imgDelets;
    this.imgProd = imgProd;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.relativeLayout11 = relativeLayout11;
    this.tvCounts = tvCounts;
    this.tvMss = tvMss;
    this.tvNimfb = tvNimfb;
    this.tvProName = tvProName;
    this.tvPushs = tvPushs;
  }
}
