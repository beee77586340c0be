/*
 * Views of one user row: a round avatar from the circleimageview library, nickname, account, fans
 * and follow texts, and a marker view named ivRankFirst.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civUser;

  /**
   * ivRankFirst is typed as a plain View, not an ImageView, so setting an image on it needs a
   * cast, which throws unless the view really is an ImageView.
   */
  @NonNull
  public final android.view.View ivRankFirst;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvNickname;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, de.hdodenhof.circleimageview.CircleImageView civUser, android.view.View ivRankFirst, android.widget.TextView tvFans, android.widget.TextView tvFollow, android.widget.TextView tvAccount, android.widget.TextView tvNickname) {
    // 0 local fields means no observable state is watched for this row.
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.ivRankFirst = ivRankFirst;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
  }
}
