/*
 * Keeps a layout's views in public final fields, each set once in the constructor, and declares no
 * layout variables of its own.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.ui.im.widgets.SwitchButton;
import com.dratarex.pingwu_android.widget.TitleTextLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityC2cChatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatDetailsAttentionButton;

  /**
   * chatDetailsBlacklist, chatDetailsMsgNotify and chatDetailsTopping are the project's
   * SwitchButton from its im widgets package, not an Android framework switch.
   */
  @NonNull
  public final SwitchButton chatDetailsBlacklist;

  @NonNull
  public final TextView chatDetailsClearHistory;

  @NonNull
  public final SwitchButton chatDetailsMsgNotify;

  @NonNull
  public final TextView chatDetailsName;

  @NonNull
  public final CircleImageView chatDetailsPhoto;

  @NonNull
  public final TextView chatDetailsReport;

  @NonNull
  public final SwitchButton chatDetailsTopping;

  /**
   * The title bar here is a TitleTextLayout, a different widget from the TitleLayout that several
   * other bindings hold under the same field name.
   */
  @NonNull
  public final TitleTextLayout titleLayout;

  /**
   * The nine views are matched by position; three SwitchButtons and four TextViews share types, so
   * swapping two of them still compiles.
   */
  protected ActivityC2cChatDetailsBinding(Object _bindingComponent, View _root, TextView chatDetailsAttentionButton, SwitchButton chatDetailsBlacklist, TextView chatDetailsClearHistory, SwitchButton chatDetailsMsgNotify, TextView chatDetailsName, CircleImageView chatDetailsPhoto, TextView chatDetailsReport, SwitchButton chatDetailsTopping, TitleTextLayout titleLayout) {
    super(_bindingComponent, _root, 0);
    this.chatDetailsAttentionButton = chatDetailsAttentionButton;
    this.chatDetailsBlacklist = chatDetailsBlacklist;
    this.chatDetailsClearHistory = chatDetailsClearHistory;
    this.chatDetailsMsgNotify = chatDetailsMsgNotify;
    this.chatDetailsName = chatDetailsName;
    this.chatDetailsPhoto = chatDetailsPhoto;
    this.chatDetailsReport = chatDetailsReport;
    this.chatDetailsTopping = chatDetailsTopping;
    this.titleLayout = titleLayout;
  }
}
