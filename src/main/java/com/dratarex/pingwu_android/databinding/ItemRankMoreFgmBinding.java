/*
 * Holds the views of one row in an extended ranking list: a badge image, an item image, a StarBar
 * from com.jalvidex.widget, and name, score and description texts.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankMoreFgmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rankBadge;

  @NonNull
  public final android.widget.ImageView ivMoreProd;

  /**
   * ratingBar is a StarBar, not Android's RatingBar, so ratings are set through StarBar's own
   * methods, and RatingBar calls will not compile against this field.
   */
  @NonNull
  public final com.jalvidex.widget.StarBar ratingBar;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView descriptionText;

  protected ItemRankMoreFgmBinding(Object _bindingComponent, View _root, android.widget.ImageView rankBadge, android.widget.ImageView ivMoreProd, com.jalvidex.widget.StarBar ratingBar, android.widget.TextView nameText, android.widget.TextView scoreText, android.widget.TextView descriptionText) {
    // Passing 0 keeps ViewDataBinding from allocating observable-field listeners for this row.
    super(_bindingComponent, _root, 0);
    this.rankBadge = rankBadge;
    this.ivMoreProd = ivMoreProd;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.descriptionText = descriptionText;
  }
}
