/*
 * Holds the views of one row: a user photo and name, texts for action, content, reply and time,
 * and a cover image with an icon. No binding variable is declared, and the fields are fixed once
 * the constructor runs.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.RoundImageView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemZanFavorBinding extends ViewDataBinding {
  @NonNull
  public final TextView zanFavorTime;

  @NonNull
  public final TextView zanFavorReply;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView zanFavorAction;

  @NonNull
  public final TextView zanFavorContent;

  /**
   * The cover uses the app's RoundImageView while userPhoto uses CircleImageView, so the two
   * images come from different widget classes and are configured through different APIs.
   */
  @NonNull
  public final RoundImageView zanFavorImageCover;

  @NonNull
  public final ImageView zanFavorCoverIcon;

  /**
   * Five of the eight parameters are TextViews, so argument order alone decides which field each
   * text lands in; a swap compiles without error.
   */
  protected ItemZanFavorBinding(Object _bindingComponent, View _root, TextView zanFavorTime, TextView zanFavorReply, TextView userName, CircleImageView userPhoto, TextView zanFavorAction, TextView zanFavorContent, RoundImageView zanFavorImageCover, ImageView zanFavorCoverIcon) {
    super(_bindingComponent, _root, 0);
    this.zanFavorTime = zanFavorTime;
    this.zanFavorReply = zanFavorReply;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.zanFavorAction = zanFavorAction;
    this.zanFavorContent = zanFavorContent;
    this.zanFavorImageCover = zanFavorImageCover;
    this.zanFavorCoverIcon = zanFavorCoverIcon;
  }
}
