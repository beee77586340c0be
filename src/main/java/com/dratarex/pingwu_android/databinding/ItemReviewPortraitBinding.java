package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReviewPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText4;

  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final com.jalvidex.widget.StarBar ratingBar;

  @NonNull
  public final android.widget.TextView textView35;

  @NonNull
  public final android.widget.TextView tvCounts;

  @NonNull
  public final android.widget.TextView tvTilte;

  protected ItemReviewPortraitBinding(Object _bindingComponent, View _root, android.widget.EditText editText4, android.widget.LinearLayout llInput, com.jalvidex.widget.StarBar ratingBar, android.widget.TextView textView35, android.widget.TextView tvCounts, android.widget.TextView tvTilte) {
    super(_bindingComponent, _root, 0);
    this.editText4 = editText4;
    this.llInput = llInput;
    this.ratingBar = ratingBar;
    this.textView35 = textView35;
    this.tvCounts = tvCounts;
    this.tvTilte = tvTilte;
  }
}
