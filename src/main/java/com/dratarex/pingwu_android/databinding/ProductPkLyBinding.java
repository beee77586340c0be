/*
 * Base binding for a product layout that keeps seventeen views and a nullable visible flag. Its
 * constructor takes the views in one order and assigns them in another, so callers must match
 * views to parameters by position. visible is not set here and starts null.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProductPkLyBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setVariable; null until then.
   */
  public Boolean visible;
  public final TabLayout tabLayout;
  public final CircleImageView avatarImage;
  public final FrameLayout frameLayout;
  public final RelativeLayout middleLayout;
  public final ImageView rightImage;
  public final LinearLayout thirdLayout;
  public final RecyclerView recyclerView;
  /**
   * In the implementation this receives the view with id bottoms.
   */
  public final LinearLayoutCompat headerLayout;
  /**
   * Receives the view the implementation reads from slot 1 and whose visibility it toggles.
   */
  public final ProgressBar progressBar;
  public final RelativeLayout startLayout;
  /**
   * Holds whatever the caller passes as leftImage; the implementation passes the view with id
   * iv_back.
   */
  public final ImageView leftImage;
  public final CircleImageView secondAvatar;
  public final RelativeLayout extraLayout;
  public final RelativeLayout endLayout;
  public final LinearLayout secondLayout;
  public final ConstraintLayout content;
  public final LinearLayout firstLayout;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order.
   * root_layout is stored in content.
   */
  public ProductPkLyBinding(Object bindingComponent, View root
      , LinearLayoutCompat headerLayout, ConstraintLayout root_layout, FrameLayout frameLayout, CircleImageView avatarImage, ImageView rightImage, ImageView leftImage, RecyclerView recyclerView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ProgressBar progressBar, RelativeLayout startLayout, RelativeLayout middleLayout, RelativeLayout endLayout, RelativeLayout extraLayout, TabLayout tabLayout, CircleImageView secondAvatar) {
    // Zero observable fields are tracked, so no field change triggers a rebind.
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.content = root_layout;
    this.frameLayout = frameLayout;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.progressBar = progressBar;
    this.startLayout = startLayout;
    this.leftImage = leftImage;
    this.secondAvatar = secondAvatar;
    this.extraLayout = extraLayout;
    this.endLayout = endLayout;
    this.middleLayout = middleLayout;
  }
}
