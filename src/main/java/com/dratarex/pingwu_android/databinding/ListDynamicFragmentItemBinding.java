/*
 * Binds one dynamic-style list entry to a FindListBean. The class holds the avatar, follow icon,
 * tag flow layout, like, message and share texts, a fans LinearLayout, and other texts, and
 * declares setItem to receive the bean. The views are fixed by the constructor, while the current
 * bean sits in the protected mItem.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListDynamicFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  /**
   * The follow state is split across ivFollowIcon and tvFollowText, and nothing here keeps them in
   * step, so both must be updated together.
   */
  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView tvShare;

  /**
   * fansLayout comes last among the constructor parameters, so callers pass it after tvShare.
   */
  @NonNull
  public final LinearLayout fansLayout;

  /**
   * mItem is null until setItem provides a bean, and it stays null after setItem(null), so readers
   * must check for null.
   */
  @Nullable
  protected FindListBean mItem;

  protected ListDynamicFragmentItemBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ImageView ivFollowIcon, FlowContentLayout tagRecycler, TextView contentView, TextView tvDate, TextView tvFollowText, TextView tvLike, TextView tvMsg, TextView userNameView, TextView tvShare, LinearLayout fansLayout) {
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.ivFollowIcon = ivFollowIcon;
    this.tagRecycler = tagRecycler;
    this.contentView = contentView;
    this.tvDate = tvDate;
    this.tvFollowText = tvFollowText;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.userNameView = userNameView;
    this.tvShare = tvShare;
    this.fansLayout = fansLayout;
  }

  /**
   * This method is abstract, so the implementing subclass decides how the bean is stored and
   * shown. Null is allowed by the annotation, so implementations must accept it.
   */
  public abstract void setItem(@Nullable FindListBean item);
}
