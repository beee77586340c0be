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

public abstract class PushTrendsUpdatelayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recylerImg;

  @NonNull
  public final LinearLayout relativeLayout8;

  @NonNull
  public final RelativeLayout rlBq;

  @NonNull
  public final RecyclerView tagRecylse;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSave;

  @Nullable
  protected Boolean visible;

  protected PushTrendsUpdatelayBinding(Object _bindingComponent, View _root, EditText etTitle, ImageView imgTs, ImageView ivBack, RecyclerView recylerImg, LinearLayout relativeLayout8, RelativeLayout rlBq, RecyclerView tagRecylse, TextView tvPush, TextView tvSave) {
    super(_bindingComponent, _root, 0);
    this.etTitle = etTitle;
    this.imgTs = imgTs;
    this.ivBack = ivBack;
    this.recylerImg = recylerImg;
    this.relativeLayout8 = relativeLayout8;
    this.rlBq = rlBq;
    this.tagRecylse = tagRecylse;
    this.tvPush = tvPush;
    this.tvSave = tvSave;
  }
}
