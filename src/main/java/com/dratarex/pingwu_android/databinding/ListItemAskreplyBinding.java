/*
 * Holds the six views of one reply row, including a MySpannableTextView for the content, plus a
 * nullable ReplyBean field. Unlike the comment bindings, it declares no setter for that field.
 * Only this class, a subclass or code in the same package can write reply.
 */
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
  public final TextView replyTvTime;

  @NonNull
  public final TextView replyTvLike;

  @NonNull
  public final TextView replyTvName;

  /**
   * Named reply rather than following the m prefix used elsewhere. Code that reads it must allow
   * for null.
   */
  @Nullable
  protected ReplyBean reply;

  /**
   * Arguments are stored unchanged. Passing 0 to the base class means no observable fields are
   * watched.
   */
  protected ListItemAskreplyBinding(Object _bindingComponent, View _root, ConstraintLayout layout, CircleImageView replyCivIcon, MySpannableTextView replyTvContent, TextView replyTvTime, TextView replyTvLike, TextView replyTvName) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.replyCivIcon = replyCivIcon;
    this.replyTvContent = replyTvContent;
    this.replyTvTime = replyTvTime;
    this.replyTvLike = replyTvLike;
    this.replyTvName = replyTvName;
  }
}
