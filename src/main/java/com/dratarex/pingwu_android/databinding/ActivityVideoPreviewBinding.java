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
  public final JzvdStdLockScreen jzVideo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, CircleImageView civUser, JzvdStdLockScreen jzVideo, TitleLayout titleLayout, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.jzVideo = jzVideo;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }
}
