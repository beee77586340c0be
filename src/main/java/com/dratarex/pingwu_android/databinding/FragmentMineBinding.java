/*
 * Keeps typed references to the views of a "mine" screen: header containers, a swipe-to-refresh
 * wrapper, many LinearLayout rows, counter texts and user info texts, plus a nullable
 * MineViewModel slot. The constructor copies each view argument into a final field in parameter
 * order, and nothing here changes them afterwards. The class is abstract, so instances come from a
 * subclass that implements ViewDataBinding's abstract binding methods.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.ui.mine.MineViewModel;
import com.dratarex.pingwu_android.widget.CustomMineItemStyle;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * civUser is a CardView while civUser1 is the ImageView, so image loading must target civUser1;
   * a CardView has no image-setting method.
   */
  @NonNull
  public final CardView civUser;

  @NonNull
  public final ImageView civUser1;

  @NonNull
  public final ConstraintLayout clFb;

  @NonNull
  public final ConstraintLayout clFs;

  @NonNull
  public final ConstraintLayout clGz;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clZsc;

  /**
   * cmisLs and cmisYq are plain LinearLayouts, unlike cmisZy, so only cmisZy exposes
   * CustomMineItemStyle members; casting the other two to that type would throw at runtime.
   */
  @NonNull
  public final LinearLayout cmisLs;

  @NonNull
  public final LinearLayout cmisYq;

  @NonNull
  public final CustomMineItemStyle cmisZy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSys;

  @NonNull
  public final LinearLayout llAddme;

  @NonNull
  public final LinearLayout llAnqzx;

  @NonNull
  public final LinearLayout llCg;

  @NonNull
  public final LinearLayout llCzzx;

  @NonNull
  public final LinearLayout llDj;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llPwgy;

  @NonNull
  public final LinearLayout llQb;

  @NonNull
  public final LinearLayout llQds;

  @NonNull
  public final LinearLayout llSwhz;

  @NonNull
  public final LinearLayout llYjfk;

  @NonNull
  public final LinearLayout llZysc;

  /**
   * This is the only SwipeRefreshLayout field, so the refresh listener and the refreshing flag
   * both go through it, and the flag stays on until code sets it back to false.
   */
  @NonNull
  public final SwipeRefreshLayout topSwipeFresh;

  @NonNull
  public final TextView tvFbNumber;

  @NonNull
  public final TextView tvFsNumber;

  @NonNull
  public final TextView tvGzNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScNumber;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Starts null because the constructor never assigns it, and being protected, only this class and
   * its subclasses can read or set it, so code using it must handle the null case.
   */
  @Nullable
  protected MineViewModel model;

  /**
   * Sixteen parameters are LinearLayouts, six are ConstraintLayouts and seven are TextViews, so
   * swapped arguments of the same type still compile but silently bind fields to the wrong views;
   * callers must follow this exact order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, CardView civUser, ImageView civUser1, ConstraintLayout clFb, ConstraintLayout clFs, ConstraintLayout clGz, ConstraintLayout clTitle, ConstraintLayout clUser, ConstraintLayout clZsc, LinearLayout cmisLs, LinearLayout cmisYq, CustomMineItemStyle cmisZy, ImageView ivQrCode, ImageView ivSetting, ImageView ivSys, LinearLayout llAddme, LinearLayout llAnqzx, LinearLayout llCg, LinearLayout llCzzx, LinearLayout llDj, LinearLayout llHd, LinearLayout llJf, LinearLayout llKf, LinearLayout llPwgy, LinearLayout llQb, LinearLayout llQds, LinearLayout llSwhz, LinearLayout llYjfk, LinearLayout llZysc, SwipeRefreshLayout topSwipeFresh, TextView tvFbNumber, TextView tvFsNumber, TextView tvGzNumber, TextView tvInfo, TextView tvName, TextView tvScNumber, TextView tvToLogin) {
    // Passing 0 as the local field count means ViewDataBinding keeps no observable-field listener
    // slots for this screen.
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.civUser1 = civUser1;
    this.clFb = clFb;
    this.clFs = clFs;
    this.clGz = clGz;
    this.clTitle = clTitle;
    this.clUser = clUser;
    this.clZsc = clZsc;
    this.cmisLs = cmisLs;
    this.cmisYq = cmisYq;
    this.cmisZy = cmisZy;
    this.ivQrCode = ivQrCode;
    this.ivSetting = ivSetting;
    this.ivSys = ivSys;
    this.llAddme = llAddme;
    this.llAnqzx = llAnqzx;
    this.llCg = llCg;
    this.llCzzx = llCzzx;
    this.llDj = llDj;
    this.llHd = llHd;
    this.llJf = llJf;
    this.llKf = llKf;
    this.llPwgy = llPwgy;
    this.llQb = llQb;
    this.llQds = llQds;
    this.llSwhz = llSwhz;
    this.llYjfk = llYjfk;
    this.llZysc = llZysc;
    this.topSwipeFresh = topSwipeFresh;
    this.tvFbNumber = tvFbNumber;
    this.tvFsNumber = tvFsNumber;
    this.tvGzNumber = tvGzNumber;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvScNumber = tvScNumber;
    this.tvToLogin = tvToLogin;
  }
}
