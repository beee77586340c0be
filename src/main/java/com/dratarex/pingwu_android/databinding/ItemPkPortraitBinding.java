/*
 * Keeps five TextViews of a comparison row: a portrait name, plus a review text and a score text
 * for each of a left side and a right side.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView leftReviewText;

  @NonNull
  public final android.widget.TextView rightReviewText;

  @NonNull
  public final android.widget.TextView portraitNameText;

  @NonNull
  public final android.widget.TextView rightScoreText;

  @NonNull
  public final android.widget.TextView leftScoreText;

  /**
   * All five parameters are TextViews, so only their order decides which view each field gets. The
   * right score comes before the left score here, while the review texts go left then right.
   */
  protected ItemPkPortraitBinding(Object _bindingComponent, View _root, android.widget.TextView leftReviewText, android.widget.TextView rightReviewText, android.widget.TextView portraitNameText, android.widget.TextView rightScoreText, android.widget.TextView leftScoreText) {
    super(_bindingComponent, _root, 0);
    this.leftReviewText = leftReviewText;
    this.rightReviewText = rightReviewText;
    this.portraitNameText = portraitNameText;
    this.rightScoreText = rightScoreText;
    this.leftScoreText = leftScoreText;
  }
}
