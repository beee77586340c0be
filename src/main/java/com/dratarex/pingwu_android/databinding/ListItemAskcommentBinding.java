/*
 * Binds one comment row: a circular icon, a nested RecyclerView named rvReply and five text views,
 * plus a CommentBean slot. The views come in through the constructor. The comment reaches the row
 * only through setComment, which a subclass implements.
 */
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
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nullable CommentBean readable by subclasses. Nothing shown here assigns it, so it stays null
   * until an implementation of setComment does.
   */
  @Nullable
  protected CommentBean mComment;

  /**
   * No view lookup happens here, so each argument must already be the right child of _root.
   */
  protected ListItemAskcommentBinding(Object _bindingComponent, View _root, CircleImageView civIcon, RecyclerView rvReply, TextView tvContent, TextView tvTime, TextView tvMore, TextView tvLike, TextView tvUserName) {
    super(_bindingComponent, _root, 0);
    this.civIcon = civIcon;
    this.rvReply = rvReply;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvMore = tvMore;
    this.tvLike = tvLike;
    this.tvUserName = tvUserName;
  }

  public abstract void setComment(@Nullable CommentBean comment);
}
