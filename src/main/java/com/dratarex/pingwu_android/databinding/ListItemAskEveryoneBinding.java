/*
 * Keeps final references to six views of a list row: two circular images and four text views. It
 * has no bound model, so callers fill the views themselves.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAskEveryoneBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHdz;

  @NonNull
  public final CircleImageView civTwz;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvHdzTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwzTitle;

  /**
   * Stores the views exactly as passed, with no lookup or null check. The 0 given to the base
   * class means it tracks no observable fields.
   */
  protected ListItemAskEveryoneBinding(Object _bindingComponent, View _root, CircleImageView civHdz, CircleImageView civTwz, TextView tvAskNum, TextView tvHdzTitle, TextView tvTips, TextView tvTwzTitle) {
    super(_bindingComponent, _root, 0);
    this.civHdz = civHdz;
    this.civTwz = civTwz;
    this.tvAskNum = tvAskNum;
    this.tvHdzTitle = tvHdzTitle;
    this.tvTips = tvTips;
    this.tvTwzTitle = tvTwzTitle;
  }
}
