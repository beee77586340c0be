/*
 * Holds the views of a user profile page: a CustomCoordinatorLayout with an AppBarLayout and
 * Toolbar, a header with background, avatar, sex and age, name, counts and other texts, back,
 * share and search images, and a TabLayout above a ViewPager2. The abstract class only stores
 * these 31 references, which the protected constructor sets once.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dratarex.pingwu_android.widget.zoomsuspension.CustomCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class UserDetailsLayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * An androidx.appcompat Toolbar, so it supports AppCompat methods only when the host activity
   * uses it through that library.
   */
  @NonNull
  public final Toolbar cclTablebar;

  /**
   * Here civUser is a plain ImageView, while QrCodeLyBinding declares a field of the same name as
   * a CircleImageView. Code copied between the two must use the matching type.
   */
  @NonNull
  public final ImageView civUser;

  /**
   * A project widget from the zoomsuspension package, so any scrolling or zoom behaviour it adds
   * is defined in that class.
   */
  @NonNull
  public final CustomCoordinatorLayout cuscoo;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackDe;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShareUser;

  @NonNull
  public final LinearLayout llBges;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llSexAge;

  /**
   * pybj is a RelativeLayout while pybj2 is a LinearLayout, here and in RankMoreLyBinding, so the
   * two cannot be handled with the same layout-param type.
   */
  @NonNull
  public final RelativeLayout pybj;

  @NonNull
  public final LinearLayout pybj2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * toolbarTab and vpContent are separate references with no link between them in this class.
   */
  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBjzl;

  @NonNull
  public final TextView tvFansNu;

  @NonNull
  public final TextView tvGzNum;

  @NonNull
  public final TextView tvGzuser;

  @NonNull
  public final TextView tvIps;

  @NonNull
  public final TextView tvLikeNu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwnum;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final ConstraintLayout tvbo;

  @NonNull
  public final ImageView userSearch;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Takes 31 views after the root, including 8 ImageViews and 12 TextViews. Only the argument
   * order keeps same-typed views in the right fields.
   */
  protected UserDetailsLayBinding(Object _bindingComponent, View _root, AppBarLayout appBar, Toolbar cclTablebar, ImageView civUser, CustomCoordinatorLayout cuscoo, ImageView imageView7, ImageView imgSex, ImageView ivBack, ImageView ivBackDe, ImageView ivBg, ImageView ivShareUser, LinearLayout llBges, LinearLayout llContents, LinearLayout llSexAge, RelativeLayout pybj, LinearLayout pybj2, TextView textView17, TextView textView18, TabLayout toolbarTab, TextView tvAge, TextView tvBjzl, TextView tvFansNu, TextView tvGzNum, TextView tvGzuser, TextView tvIps, TextView tvLikeNu, TextView tvName, TextView tvPwnum, TextView tvSx, ConstraintLayout tvbo, ImageView userSearch, ViewPager2 vpContent) {
    // A local field count of 0 means no observable fields are tracked, so views change only
    // through direct calls on these references.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.cclTablebar = cclTablebar;
    this.civUser = civUser;
    this.cuscoo = cuscoo;
    this.imageView7 = imageView7;
    this.imgSex = imgSex;
    this.ivBack = ivBack;
    this.ivBackDe = ivBackDe;
    this.ivBg = ivBg;
    this.ivShareUser = ivShareUser;
    this.llBges = llBges;
    this.llContents = llContents;
    this.llSexAge = llSexAge;
    this.pybj = pybj;
    this.pybj2 = pybj2;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbarTab = toolbarTab;
    this.tvAge = tvAge;
    this.tvBjzl = tvBjzl;
    this.tvFansNu = tvFansNu;
    this.tvGzNum = tvGzNum;
    this.tvGzuser = tvGzuser;
    this.tvIps = tvIps;
    this.tvLikeNu = tvLikeNu;
    this.tvName = tvName;
    this.tvPwnum = tvPwnum;
    this.tvSx = tvSx;
    this.tvbo = tvbo;
    this.userSearch = userSearch;
    this.vpContent = vpContent;
  }
}
