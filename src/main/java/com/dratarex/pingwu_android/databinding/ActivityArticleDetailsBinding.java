/*
 * Holds a layout's views in public final fields, plus two layout variables, a FindListBean and a
 * loading flag, through which the page's data is bound. The constructor fills every view field
 * once; the variables stay null until the abstract setters are called, and what a setter then does
 * with the views is decided by the subclass that implements it. ViewDataBinding is given 0
 * observable fields, so changes inside the bean are not watched by this class.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.dratarex.pingwu_android.widget.ShowImageWebView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout cltt;

  @NonNull
  public final ConsecutiveScrollerLayout coscl;

  @NonNull
  public final TextView detailPageDoComment;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  /**
   * lineSourcecode, lyView and lyView1 are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View lineSourcecode;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final View lyView;

  @NonNull
  public final View lyView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relatyBody;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A FlowContentLayout rather than a RecyclerView, despite the name.
   */
  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final ConstraintLayout tops;

  @NonNull
  public final TextView tvArticTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView usrImg;

  @NonNull
  public final ShowImageWebView webView;

  @Nullable
  protected FindListBean mBean;

  /**
   * A boxed Boolean rather than boolean, so the loading variable has a third state, null, before
   * it is set or when null is passed.
   */
  @Nullable
  protected java.lang.Boolean mLoading;

  /**
   * The 28 views arrive by position in field order; twelve of them are TextViews, for example
   * tvCommentNum sitting between tvPl and tvSc, so a swap among those compiles but binds the wrong
   * text.
   */
  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConstraintLayout cltt, ConsecutiveScrollerLayout coscl, TextView detailPageDoComment, ImageView imageView11, ImageView imageView12, View lineSourcecode, LinearLayout llUser, View lyView, View lyView1, RecyclerView recyclerView, RelativeLayout relatyBody, SwipeRefreshLayout swipeRefreshLayout, FlowContentLayout tagRecycler, TextView textView29, ConstraintLayout tops, TextView tvArticTitle, TextView tvDate, TextView tvFollowText, TextView tvLike, TextView tvLy, TextView tvName, TextView tvPl, TextView tvCommentNum, TextView tvSc, TextView userName, CircleImageView usrImg, ShowImageWebView webView) {
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.cltt = cltt;
    this.coscl = coscl;
    this.detailPageDoComment = detailPageDoComment;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.lineSourcecode = lineSourcecode;
    this.llUser = llUser;
    this.lyView = lyView;
    this.lyView1 = lyView1;
    this.recyclerView = recyclerView;
    this.relatyBody = relatyBody;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagRecycler = tagRecycler;
    this.textView29 = textView29;
    this.tops = tops;
    this.tvArticTitle = tvArticTitle;
    this.tvDate = tvDate;
    this.tvFollowText = tvFollowText;
    this.tvLike = tvLike;
    this.tvLy = tvLy;
    this.tvName = tvName;
    this.tvPl = tvPl;
    this.tvCommentNum = tvCommentNum;
    this.tvSc = tvSc;
    this.userName = userName;
    this.usrImg = usrImg;
    this.webView = webView;
  }

  /**
   * Abstract: the implementing subclass decides how the bean reaches the views, and null is an
   * accepted value.
   */
  public abstract void setBean(@Nullable FindListBean bean);

  public abstract void setLoading(@Nullable java.lang.Boolean loading);
}
