package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.jalvidex.widget.StarBar;

public abstract class ListSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundImageView ivProject;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  protected ListSearchProductBinding(Object _bindingComponent, View _root, ConstraintLayout clItem, RoundImageView ivProject, StarBar ratingBar, TextView tvContent, TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivProject = ivProject;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }
}
