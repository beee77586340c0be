/*
 * Holds direct references to every view of the user information screen, taken once in the
 * constructor, so callers reach each view without a lookup. It also holds one layout variable,
 * mVisible.
 */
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
  public final ConstraintLayout changeBackground;

  @NonNull
  public final ImageView userBackground;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TitleLayout topBar;

  @NonNull
  public final CircleImageView userHead;

  /**
   * The seven UserInformationTab fields from here to userAddress are the rows of user data on the
   * screen, each reached through its own final reference.
   */
  @NonNull
  public final UserInformationTab userName;

  @NonNull
  public final UserInformationTab userSex;

  @NonNull
  public final UserInformationTab userAccount;

  @NonNull
  public final UserInformationTab userBirthday;

  @NonNull
  public final UserInformationTab userBrief;

  @NonNull
  public final UserInformationTab userJob;

  @NonNull
  public final UserInformationTab userAddress;

  /**
   * This is boxed, so it stays null until a value is assigned. It is protected, so only subclasses
   * of this abstract binding can touch it.
   */
  @Nullable
  protected Boolean mVisible;

  protected UserInformationBinding(Object _bindingComponent, View _root, ConstraintLayout changeBackground, ImageView userBackground, RelativeLayout relativeLayout3, TitleLayout topBar, CircleImageView userHead, UserInformationTab userName, UserInformationTab userSex, UserInformationTab userAccount, UserInformationTab userBirthday, UserInformationTab userBrief, UserInformationTab userJob, UserInformationTab userAddress) {
    // The 0 tells ViewDataBinding that this binding watches no observable local fields, so no
    // change listeners are set up for them.
    super(_bindingComponent, _root, 0);
    // Each view is stored as given. The constructor's parameter order must match the order in
    // which callers pass the views.
    this.changeBackground = changeBackground;
    this.userBackground = userBackground;
    this.relativeLayout3 = relativeLayout3;
    this.topBar = topBar;
    this.userHead = userHead;
    this.userName = userName;
    this.userSex = userSex;
    this.userAccount = userAccount;
    this.userBirthday = userBirthday;
    this.userBrief = userBrief;
    this.userJob = userJob;
    this.userAddress = userAddress;
  }
}
