/*
 * Holds final references to a CircleImageView, a JzvdStdLockScreen video player, a TitleLayout and
 * two TextViews. The protected constructor sets each once, and the class declares no bindable
 * variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final JzvdStdLockScreen videoPlayer;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  /**
   * tvTitle and tvName are adjacent TextView parameters, so their order must follow the fields or
   * the two views trade places without a compile error.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, CircleImageView civUser, JzvdStdLockScreen videoPlayer, TitleLayout titleBar, TextView tvTitle, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.videoPlayer = videoPlayer;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
  }
}
