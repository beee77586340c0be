/*
 * Holds the views of one search-result row: a user header with a round icon, name, publish time
 * and a follow area with an add image; text content; a FlowContentLayout of labels; a
 * CustomGridView of photos; a product block with image, name and description; follow, like and
 * comment counts; and a portrait area of five rows, each with a score text and a name text. The
 * abstract class only stores these references, and they are set once in the protected constructor.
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
import com.dratarex.pingwu_android.widget.CustomGridView;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchAllFgItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final ConstraintLayout rowThree;

  /**
   * fourRow and fiveRow use a different word order from rowOne to rowThree, so search for both
   * name patterns when changing the set of five rows.
   */
  @NonNull
  public final ConstraintLayout fourRow;

  @NonNull
  public final ConstraintLayout fiveRow;

  @NonNull
  public final ImageView ivFollowAdd;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * photoGrid and labelLayout are the project's own CustomGridView and FlowContentLayout, so how
   * they size themselves and lay out children is defined in those widget classes, not here.
   */
  @NonNull
  public final CustomGridView photoGrid;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final FlowContentLayout labelLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * The five score texts and five portrait-name texts are separate fields rather than an array.
   * Code that touches all five must name each one, and adding a sixth needs a new field,
   * constructor parameter and assignment.
   */
  @NonNull
  public final TextView tvScoreOne;

  @NonNull
  public final TextView tvScoreTwo;

  @NonNull
  public final TextView tvScoreThree;

  @NonNull
  public final TextView tvScoreFour;

  @NonNull
  public final TextView tvScoreFive;

  @NonNull
  public final TextView tvPortraitNameOne;

  @NonNull
  public final TextView tvPortraitNameTwo;

  @NonNull
  public final TextView tvPortraitNameThree;

  @NonNull
  public final TextView tvPortraitNameFour;

  @NonNull
  public final TextView tvPortraitNameFive;

  @NonNull
  public final LinearLayout portraitLayout;

  /**
   * After the binding component and root, the constructor takes 32 views, 18 of them TextViews and
   * 5 of them ConstraintLayouts. Only the argument order, not the type checker, keeps each
   * same-typed view in its intended field.
   */
  protected SearchAllFgItemBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout, CircleImageView civUserIcon, ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree, ConstraintLayout fourRow, ConstraintLayout fiveRow, ImageView ivFollowAdd, LinearLayout followLayout, CustomGridView photoGrid, RelativeLayout productLayout, ImageView productIv, TextView tvProductDesc, TextView tvProductName, FlowContentLayout labelLayout, TextView tvContent, TextView tvPublishTime, TextView tvFollow, TextView tvLike, TextView tvComment, TextView tvUserName, TextView tvScoreOne, TextView tvScoreTwo, TextView tvScoreThree, TextView tvScoreFour, TextView tvScoreFive, TextView tvPortraitNameOne, TextView tvPortraitNameTwo, TextView tvPortraitNameThree, TextView tvPortraitNameFour, TextView tvPortraitNameFive, LinearLayout portraitLayout) {
    // A local field count of 0 means no observable fields are tracked for this row.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.civUserIcon = civUserIcon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.fourRow = fourRow;
    this.fiveRow = fiveRow;
    this.ivFollowAdd = ivFollowAdd;
    this.followLayout = followLayout;
    this.photoGrid = photoGrid;
    this.productLayout = productLayout;
    this.productIv = productIv;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.labelLayout = labelLayout;
    this.tvContent = tvContent;
    this.tvPublishTime = tvPublishTime;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvComment = tvComment;
    this.tvUserName = tvUserName;
    this.tvScoreOne = tvScoreOne;
    this.tvScoreTwo = tvScoreTwo;
    this.tvScoreThree = tvScoreThree;
    this.tvScoreFour = tvScoreFour;
    this.tvScoreFive = tvScoreFive;
    this.tvPortraitNameOne = tvPortraitNameOne;
    this.tvPortraitNameTwo = tvPortraitNameTwo;
    this.tvPortraitNameThree = tvPortraitNameThree;
    this.tvPortraitNameFour = tvPortraitNameFour;
    this.tvPortraitNameFive = tvPortraitNameFive;
    this.portraitLayout = portraitLayout;
  }
}
