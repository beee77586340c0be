package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.entity.common.CommentBean;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAskcommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final RecyclerView replyRecyclerview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvUserName;

  @Nullable
  protected CommentBean mComment;

  protected ListItemAskcommentBinding(Object _bindingComponent, View _root, CircleImageView civIcon, RecyclerView replyRecyclerview, TextView tvContent, TextView tvDate, TextView tvExpansion, TextView tvLikeNumber, TextView tvUserName) {
    super(_bindingComponent, _root, 0);
    this.civIcon = civIcon;
    this.replyRecyclerview = replyRecyclerview;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpansion = tvExpansion;
    this.tvLikeNumber = tvLikeNumber;
    this.tvUserName = tvUserName;
  }

  public abstract void setComment(@Nullable CommentBean comment);
}
