/*
 * Binds one article entry of a list to a FindListBean. The class keeps references to the avatar,
 * item container, media grid, tag flow layout and text views, and declares setItem for supplying
 * the bean. The view fields are fixed at construction, while the bean is held in the protected
 * mItem so the subclass implementing setItem can keep it there.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.CustomGridView;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListArticleFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * mediaGridview is the app's CustomGridView, and of the four item bindings in this group only
   * this one has a grid for media.
   */
  @NonNull
  public final CustomGridView mediaGridview;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView likeNumView;

  @NonNull
  public final TextView commentNumView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView titleView;

  /**
   * mItem is null until an item is supplied, so code that reads it before setItem runs, or after
   * setItem(null), must handle null.
   */
  @Nullable
  protected FindListBean mItem;

  protected ListArticleFragmentItemBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConstraintLayout clItem, CustomGridView mediaGridview, FlowContentLayout tagRecycler, TextView contentView, TextView tvDate, TextView tvFollowText, TextView likeNumView, TextView commentNumView, TextView userNameView, TextView titleView) {
    // With 0 local fields, changes inside the FindListBean are not observed automatically, so
    // refreshing the views needs another setItem call or explicit view updates.
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.clItem = clItem;
    this.mediaGridview = mediaGridview;
    this.tagRecycler = tagRecycler;
    this.contentView = contentView;
    this.tvDate = tvDate;
    this.tvFollowText = tvFollowText;
    this.likeNumView = likeNumView;
    this.commentNumView = commentNumView;
    this.userNameView = userNameView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable FindListBean item);
}
