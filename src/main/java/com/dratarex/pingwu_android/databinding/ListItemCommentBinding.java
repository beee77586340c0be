/*
 * Binds one comment row of nine views plus a CommentBean slot set through setComment. Next to the
 * fields of ListItemAskcommentBinding it adds ipLocationText and a ConstraintLayout named
 * userInfo, and the user name view is called nameText. Types are written fully qualified instead
 * of imported, which changes nothing at run time.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReply;

  @NonNull
  public final android.widget.TextView ipLocationText;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userInfo;

  /**
   * Nullable, so a subclass reading it must handle the case where setComment was never called or
   * was given null.
   */
  @Nullable
  protected com.dratarex.pingwu_android.entity.common.CommentBean mComment;

  /**
   * Six of the arguments are TextViews in a row. If two were swapped at the call site, the code
   * would still compile but bind the wrong views, so the caller's order must match this list
   * exactly.
   */
  protected ListItemCommentBinding(Object _bindingComponent, View _root, de.hdodenhof.circleimageview.CircleImageView civIcon, androidx.recyclerview.widget.RecyclerView rvReply, android.widget.TextView ipLocationText, android.widget.TextView tvContent, android.widget.TextView tvTime, android.widget.TextView tvMore, android.widget.TextView tvLike, android.widget.TextView nameText, androidx.constraintlayout.widget.ConstraintLayout userInfo) {
    super(_bindingComponent, _root, 0);
    this.civIcon = civIcon;
    this.rvReply = rvReply;
    this.ipLocationText = ipLocationText;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvMore = tvMore;
    this.tvLike = tvLike;
    this.nameText = nameText;
    this.userInfo = userInfo;
  }

  public abstract void setComment(@Nullable com.dratarex.pingwu_android.entity.common.CommentBean comment);
}
