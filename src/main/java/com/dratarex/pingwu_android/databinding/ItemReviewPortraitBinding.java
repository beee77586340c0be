/*
 * Views of one review entry: an EditText for the review, a StarBar with a rating text, a count
 * text, a name text, and a LinearLayout named focusIndicator.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReviewPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText reviewEdit;

  @NonNull
  public final android.widget.LinearLayout focusIndicator;

  /**
   * starBar and ratingText are separate fields with nothing here linking them, so code that
   * changes the stars must also update the rating text itself.
   */
  @NonNull
  public final com.jalvidex.widget.StarBar starBar;

  @NonNull
  public final android.widget.TextView ratingText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView nameText;

  protected ItemReviewPortraitBinding(Object _bindingComponent, View _root, android.widget.EditText reviewEdit, android.widget.LinearLayout focusIndicator, com.jalvidex.widget.StarBar starBar, android.widget.TextView ratingText, android.widget.TextView countText, android.widget.TextView nameText) {
    // With a local field count of 0, no observable fields are tracked for this entry.
    super(_bindingComponent, _root, 0);
    this.reviewEdit = reviewEdit;
    this.focusIndicator = focusIndicator;
    this.starBar = starBar;
    this.ratingText = ratingText;
    this.countText = countText;
    this.nameText = nameText;
  }
}
