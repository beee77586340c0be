package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class LikeCollectLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIm;

  @NonNull
  public final ImageView imgSearchse;

  @NonNull
  public final ConstraintLayout itemSpacePadding;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tablTil;

  protected LikeCollectLayBinding(View _root, ImageView backIm, ImageView imgSearchse, ConstraintLayout itemSpacePadding, ViewPager2 viewPager, TabLayout tablTil, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backIm = backIm;
    this.imgSearchse = imgSearchse;
    this.itemSpacePadding = itemSpacePadding;
    this.viewPager = viewPager;
    this.tablTil = tablTil;
  }
}
