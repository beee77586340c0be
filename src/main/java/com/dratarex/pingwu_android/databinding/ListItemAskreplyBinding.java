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

public abstract class ListItemAskreplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CircleImageView replyCivIcon;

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

  protected ListItemAskreplyBinding(Object _bindingComponent, View _root, ConstraintLayout layout, CircleImageView replyCivIcon, MySpannableTextView replyTvContent, TextView replyTvDate, TextView replyTvLikeNumber, TextView replyTvName) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.replyCivIcon = replyCivIcon;
    this.replyTvContent = replyTvContent;
    this.replyTvDate = replyTvDate;
    this.replyTvLikeNumber = replyTvLikeNumber;
    this.replyTvName = replyTvName;
  }
}
