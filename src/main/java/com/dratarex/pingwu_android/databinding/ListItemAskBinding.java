/*
 * Gives typed, final access to the eleven views of a list row: two circular images, a
 * ConstraintLayout, an ImageView, a LinearLayout and six text views. It holds no model object and
 * declares no setter, so whoever uses it writes into these views directly, for example by setting
 * text on tvQuestion.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAskBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPersonAvatar;

  @NonNull
  public final CircleImageView civTwz;

  @NonNull
  public final ConstraintLayout rlProduct;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout flowPersonReplayTop;

  @NonNull
  public final TextView tvPersonReplyCount;

  @NonNull
  public final TextView tvPersonReplayContent;

  @NonNull
  public final TextView tvProductContent;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvQuestion;

  protected ListItemAskBinding(Object _bindingComponent, View _root, CircleImageView ivPersonAvatar, CircleImageView civTwz, ConstraintLayout rlProduct, ImageView imageView20, LinearLayout flowPersonReplayTop, TextView tvPersonReplyCount, TextView tvPersonReplayContent, TextView tvProductContent, TextView tvProductName, TextView tvNoAnswer, TextView tvQuestion) {
    // Passing 0 as the last argument means the base class watches no observable fields, which
    // matches a binding with no bound variables.
    super(_bindingComponent, _root, 0);
    this.ivPersonAvatar = ivPersonAvatar;
    this.civTwz = civTwz;
    this.rlProduct = rlProduct;
    this.imageView20 = imageView20;
    this.flowPersonReplayTop = flowPersonReplayTop;
    this.tvPersonReplyCount = tvPersonReplyCount;
    this.tvPersonReplayContent = tvPersonReplayContent;
    this.tvProductContent = tvProductContent;
    this.tvProductName = tvProductName;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQuestion = tvQuestion;
  }
}
