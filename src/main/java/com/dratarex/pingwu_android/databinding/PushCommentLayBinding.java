package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PushCommentLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeProduct;

  @NonNull
  public final EditText etZhpj;

  @NonNull
  public final ImageView imgTisp;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerMediao;

  @NonNull
  public final RecyclerView reviewRely;

  @NonNull
  public final TextView tvAddType;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvNimfb;

  @NonNull
  public final TextView tvPushs;

  @NonNull
  public final TextView tvType;

  protected PushCommentLayBinding(Object _bindingComponent, View _root, TextView changeProduct, EditText etZhpj, ImageView imgTisp, ImageView imgTs, ImageView ivBack, LinearLayout llInput, ImageView productImg, TextView productName, RecyclerView recyclerMediao, RecyclerView reviewRely, TextView tvAddType, TextView tvCounts, TextView tvNimfb, TextView tvPushs, TextView tvType) {
    super(_bindingComponent, _root, 0);
    this.changeProduct = changeProduct;
    this.etZhpj = etZhpj;
    this.imgTisp = imgTisp;
    this.imgTs = imgTs;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.productImg = productImg;
    this.productName = productName;
    this.recyclerMediao = recyclerMediao;
    this.reviewRely = reviewRely;
    this.tvAddType = tvAddType;
    this.tvCounts = tvCounts;
    this.tvNimfb = tvNimfb;
    this.tvPushs = tvPushs;
    this.tvType = tvType;
  }
}
