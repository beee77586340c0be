package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkRely;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvChekNum;

  @NonNull
  public final TextView tvTakePhonto;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAlbumBinding(Object _bindingComponent, View _root, RecyclerView checkRely, FrameLayout frameLayout, ImageView ivChange, ImageView ivClose, LinearLayout llCheck, LinearLayout llTitle, ConstraintLayout relativeLayout, RelativeLayout relativeLayout2, TextView tvChekNum, TextView tvTakePhonto, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.checkRely = checkRely;
    this.frameLayout = frameLayout;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.llCheck = llCheck;
    this.llTitle = llTitle;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tvChekNum = tvChekNum;
    this.tvTakePhonto = tvTakePhonto;
    this.tvTitle = tvTitle;
  }
}
