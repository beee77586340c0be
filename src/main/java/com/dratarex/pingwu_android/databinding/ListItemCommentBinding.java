package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView replyRecyclerview;

  @NonNull
  public final android.widget.TextView ipLocationText;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvExpansion;

  @NonNull
  public final android.widget.TextView tvLikeNumber;

  @NonNull
  public final android.widget.TextView nameText;

  @Nullable
  protected com.dratarex.pingwu_android.entity.common.CommentBean mComment;

  protected ListItemCommentBinding(Object _bindingComponent, View _root, de.hdodenhof.circleimageview.CircleImageView civIcon, androidx.recyclerview.widget.RecyclerView replyRecyclerview, android.widget.TextView ipLocationText, android.widget.TextView tvContent, android.widget.TextView tvDate, android.widget.TextView tvExpansion, android.widget.TextView tvLikeNumber, android.widget.TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.civIcon = civIcon;
    this.replyRecyclerview = replyRecyclerview;
    this.ipLocationText = ipLocationText;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpansion = tvExpansion;
    this.tvLikeNumber = tvLikeNumber;
    this.nameText = nameText;
  }

  public abstract void setComment(@Nullable com.dratarex.pingwu_android.entity.common.CommentBean comment);
}
