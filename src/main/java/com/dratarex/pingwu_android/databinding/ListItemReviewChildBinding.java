/*
 * Holds the views of one product review row and a nullable ProductReviewBean fed through setBean.
 * The views are a circular user icon, five ConstraintLayouts named item11PortraitP1 to
 * item11PortraitP5, three LinearLayouts, an item11Add image, a picture RecyclerView, a
 * FlowContentLayout for tags and seventeen text views. The constructor takes these twenty-nine
 * views in one long list and stores them without checks. A subclass is left to turn a bean into
 * screen content.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemReviewChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  /**
   * Five portrait slots, P1 to P5. Each has a matching item11PortraitPnName TextView further down,
   * but only P5 also has a score TextView, so code that loops over the slots must treat the fifth
   * differently.
   */
  @NonNull
  public final ConstraintLayout item11PortraitP1;

  @NonNull
  public final ConstraintLayout item11PortraitP2;

  @NonNull
  public final ConstraintLayout item11PortraitP3;

  @NonNull
  public final ConstraintLayout item11PortraitP4;

  @NonNull
  public final ConstraintLayout item11PortraitP5;

  @NonNull
  public final LinearLayout item11PortraitLayout;

  @NonNull
  public final ImageView item11Add;

  @NonNull
  public final LinearLayout item11FollowLayout;

  /**
   * Named llse, outside the item11 naming of its neighbours. It is a LinearLayout with no matching
   * text or image field here.
   */
  @NonNull
  public final LinearLayout llse;

  @NonNull
  public final RecyclerView item11RecyclerPic;

  @NonNull
  public final FlowContentLayout item11TagsFlow;

  /**
   * A TextView exposed under the name mboundView3 rather than an item11 name. Callers must use
   * that exact name.
   */
  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView item11Time;

  @NonNull
  public final TextView item11Follow;

  @NonNull
  public final TextView item11Like;

  @NonNull
  public final TextView item11Comment;

  @NonNull
  public final TextView item11Name;

  @NonNull
  public final TextView item11Transpond;

  /**
   * Four score TextViews numbered 1 to 4, separate from item11PortraitP5Score. Nothing in this
   * class links a numbered score to a portrait slot.
   */
  @NonNull
  public final TextView item11Score1;

  @NonNull
  public final TextView item11Score2;

  @NonNull
  public final TextView item11Score3;

  @NonNull
  public final TextView item11Score4;

  /**
   * The only per-slot score view. Slots P1 to P4 have a name view but no score view of their own.
   */
  @NonNull
  public final TextView item11PortraitP5Score;

  @NonNull
  public final TextView item11PortraitP1Name;

  @NonNull
  public final TextView item11PortraitP2Name;

  @NonNull
  public final TextView item11PortraitP3Name;

  @NonNull
  public final TextView item11PortraitP4Name;

  @NonNull
  public final TextView item11PortraitP5Name;

  /**
   * Set only through a subclass's setBean. It is declared nullable, so subclasses must handle a
   * missing bean.
   */
  @Nullable
  protected ProductReviewBean mBean;

  /**
   * Seventeen of the twenty-nine parameters are TextViews. A call site that swaps two of them, for
   * example item11Like and item11Comment, still compiles but wires the wrong views, so the
   * argument order must mirror this list.
   */
  protected ListItemReviewChildBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConstraintLayout item11PortraitP1, ConstraintLayout item11PortraitP2, ConstraintLayout item11PortraitP3, ConstraintLayout item11PortraitP4, ConstraintLayout item11PortraitP5, LinearLayout item11PortraitLayout, ImageView item11Add, LinearLayout item11FollowLayout, LinearLayout llse, RecyclerView item11RecyclerPic, FlowContentLayout item11TagsFlow, TextView mboundView3, TextView item11Time, TextView item11Follow, TextView item11Like, TextView item11Comment, TextView item11Name, TextView item11Transpond, TextView item11Score1, TextView item11Score2, TextView item11Score3, TextView item11Score4, TextView item11PortraitP5Score, TextView item11PortraitP1Name, TextView item11PortraitP2Name, TextView item11PortraitP3Name, TextView item11PortraitP4Name, TextView item11PortraitP5Name) {
    // The 0 tells ViewDataBinding to track no observable fields, even though this binding holds a
    // bean.
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.item11PortraitP1 = item11PortraitP1;
    this.item11PortraitP2 = item11PortraitP2;
    this.item11PortraitP3 = item11PortraitP3;
    this.item11PortraitP4 = item11PortraitP4;
    this.item11PortraitP5 = item11PortraitP5;
    this.item11PortraitLayout = item11PortraitLayout;
    this.item11Add = item11Add;
    this.item11FollowLayout = item11FollowLayout;
    this.llse = llse;
    this.item11RecyclerPic = item11RecyclerPic;
    this.item11TagsFlow = item11TagsFlow;
    this.mboundView3 = mboundView3;
    this.item11Time = item11Time;
    this.item11Follow = item11Follow;
    this.item11Like = item11Like;
    this.item11Comment = item11Comment;
    this.item11Name = item11Name;
    this.item11Transpond = item11Transpond;
    this.item11Score1 = item11Score1;
    this.item11Score2 = item11Score2;
    this.item11Score3 = item11Score3;
    this.item11Score4 = item11Score4;
    this.item11PortraitP5Score = item11PortraitP5Score;
    this.item11PortraitP1Name = item11PortraitP1Name;
    this.item11PortraitP2Name = item11PortraitP2Name;
    this.item11PortraitP3Name = item11PortraitP3Name;
    this.item11PortraitP4Name = item11PortraitP4Name;
    this.item11PortraitP5Name = item11PortraitP5Name;
  }

  public abstract void setBean(@Nullable ProductReviewBean bean);
}
