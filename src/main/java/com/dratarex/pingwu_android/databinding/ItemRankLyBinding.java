/*
 * References for a ranking block: a title text, a count text, a "more" text, a TabLayout, and a
 * RecyclerView for the ranked entries.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankLyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView proudRcy;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * moreButton is a TextView, not a Button, so its click handler is set with setOnClickListener on
   * the text view itself.
   */
  @NonNull
  public final android.widget.TextView moreButton;

  protected ItemRankLyBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView proudRcy, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView countText, android.widget.TextView titleText, android.widget.TextView moreButton) {
    // The 0 local field count means ViewDataBinding tracks no observable fields in this block.
    super(_bindingComponent, _root, 0);
    this.proudRcy = proudRcy;
    this.tabLayout = tabLayout;
    this.countText = countText;
    this.titleText = titleText;
    this.moreButton = moreButton;
  }
}
