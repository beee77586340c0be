/*
 * Holds seven views of a reply row, among them a MySpannableTextView for content and a
 * locationText view, plus a nullable ReplyBean field. A ConstraintLayout is exposed under the name
 * mboundView0 alongside the other views. No setter for reply is declared, so only subclasses or
 * code in this package fill it.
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

public abstract class ListItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final CircleImageView replyCivIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MySpannableTextView contentView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  /**
   * Declared nullable, so any reader must cope with a row that has no ReplyBean.
   */
  @Nullable
  protected ReplyBean reply;

  /**
   * Arguments are stored unchecked. Four of them are TextViews, so the call site must keep exactly
   * this order.
   */
  protected ListItemReplyBinding(Object _bindingComponent, View _root, ConstraintLayout mboundView0, CircleImageView replyCivIcon, TextView locationText, MySpannableTextView contentView, TextView timeText, TextView likeText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.mboundView0 = mboundView0;
    this.replyCivIcon = replyCivIcon;
    this.locationText = locationText;
    this.contentView = contentView;
    this.timeText = timeText;
    this.likeText = likeText;
    this.nameText = nameText;
  }
}
