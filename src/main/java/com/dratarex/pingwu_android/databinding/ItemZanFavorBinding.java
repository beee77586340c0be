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
  public final TextView publishTime;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView zanFavorAction;

  @NonNull
  public final TextView zanFavorContent;

  @NonNull
  public final RoundImageView zanFavorImageCover;

  @NonNull
  public final ImageView zanFavorVideoPlay;

  protected ItemZanFavorBinding(Object _bindingComponent, View _root, TextView publishTime, TextView replyContent, TextView userName, CircleImageView userPhoto, TextView zanFavorAction, TextView zanFavorContent, RoundImageView zanFavorImageCover, ImageView zanFavorVideoPlay) {
    super(_bindingComponent, _root, 0);
    this.publishTime = publishTime;
    this.replyContent = replyContent;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.zanFavorAction = zanFavorAction;
    this.zanFavorContent = zanFavorContent;
    this.zanFavorImageCover = zanFavorImageCover;
    this.zanFavorVideoPlay = zanFavorVideoPlay;
  }
}
