package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.UserInformationTab;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgeBg;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TitleLayout titleLayout5;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final UserInformationTab userInformationTab;

  @NonNull
  public final UserInformationTab userInformationTab2;

  @NonNull
  public final UserInformationTab userInformationTab3;

  @NonNull
  public final UserInformationTab userInformationTab4;

  @NonNull
  public final UserInformationTab userInformationTab5;

  @NonNull
  public final UserInformationTab userInformationTab6;

  @NonNull
  public final UserInformationTab userInformationTab7;

  @Nullable
  protected Boolean mVisible;

  protected UserInformationBinding(Object _bindingComponent, View _root, ConstraintLayout clBg, ImageView imgeBg, RelativeLayout relativeLayout3, TitleLayout titleLayout5, CircleImageView userHead, UserInformationTab userInformationTab, UserInformationTab userInformationTab2, UserInformationTab userInformationTab3, UserInformationTab userInformationTab4, UserInformationTab userInformationTab5, UserInformationTab userInformationTab6, UserInformationTab userInformationTab7) {
    super(_bindingComponent, _root, 0);
    this.clBg = clBg;
    this.imgeBg = imgeBg;
    this.relativeLayout3 = relativeLayout3;
    this.titleLayout5 = titleLayout5;
    this.userHead = userHead;
    this.userInformationTab = userInformationTab;
    this.userInformationTab2 = userInformationTab2;
    this.userInformationTab3 = userInformationTab3;
    this.userInformationTab4 = userInformationTab4;
    this.userInformationTab5 = userInformationTab5;
    this.userInformationTab6 = userInformationTab6;
    this.userInformationTab7 = userInformationTab7;
  }
}
