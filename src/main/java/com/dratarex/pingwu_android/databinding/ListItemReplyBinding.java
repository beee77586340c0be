package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.entity.common.ReplyBean;
import com.dratarex.pingwu_android.widget.MySpannableTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final CircleImageView replyCivIcon;

  @NonNull
  public final TextView replyTvCity;

  @NonNull
  public final MySpannableTextView replyTvContent;

  @NonNull
  public final TextView replyTvDate;

  @NonNull
  public final TextView replyTvLikeNumber;

  @NonNull
  public final TextView replyTvName;

  @Nullable
  protected ReplyBean reply;

  protected ListItemReplyBinding(Object _bindingComponent, View _root, ConstraintLayout mboundView0, CircleImageView replyCivIcon, TextView replyTvCity, MySpannableTextView replyTvContent, TextView replyTvDate, TextView replyTvLikeNumber, TextView replyTvName) {
    super(_bindingComponent, _root, 0);
    this.mboundView0 = mboundView0;
    this.replyCivIcon = replyCivIcon;
    this.replyTvCity = replyTvCity;
    this.replyTvContent = replyTvContent;
    this.replyTvDate = replyTvDate;
    this.replyTvLikeNumber = replyTvLikeNumber;
    this.replyTvName = replyTvName;
  }
}
