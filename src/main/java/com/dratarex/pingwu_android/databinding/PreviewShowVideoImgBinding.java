/*
 * Inflates or wraps a preview screen whose root is a FrameLayout and exposes its eleven child
 * views as final fields. Both inflate overloads funnel into bind, which looks up each view by id
 * beneath the root. If an id is missing, bind fails fast with a NullPointerException that names
 * the first id it cannot find, so a constructed binding always holds non-null references. Unlike
 * the nearby classes, this is a plain ViewBinding with no variables to set.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

/**
 * View binding of preview_show_video_img.xml: the views its screen reaches, looked up by id.
 */
public final class PreviewShowVideoImgBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vBg;

  @NonNull
  public final TouchCloseLayout touchCloseLayout;

  @NonNull
  public final FrameLayout flTouchView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so that instances come only from bind, after every lookup has succeeded.
   */
  private PreviewShowVideoImgBinding(@NonNull FrameLayout rootView, @NonNull View vBg, @NonNull TouchCloseLayout touchCloseLayout, @NonNull FrameLayout flTouchView, @NonNull ViewPager2 viewPager, @NonNull RelativeLayout titleBar, @NonNull ImageView ivClose, @NonNull RelativeLayout rlCheck, @NonNull TextView tvCheckNumber, @NonNull LinearLayout llBottom, @NonNull RecyclerView checkRecyclerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.touchCloseLayout = touchCloseLayout;
    this.flTouchView = flTouchView;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.ivClose = ivClose;
    this.rlCheck = rlCheck;
    this.tvCheckNumber = tvCheckNumber;
    this.llBottom = llBottom;
    this.checkRecyclerView = checkRecyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewShowVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewShowVideoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params are built for that
    // container; attaching is done by hand below.
    View root = inflater.inflate(R.layout.preview_show_video_img, parent, false);
    // Attaching calls addView on the parent directly, so it needs a non-null parent; with
    // attachToParent false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewShowVideoImgBinding bind(@NonNull View rootView) {
    // One id variable is reused for every lookup, so each throw can name exactly the resource that
    // was missing.
    int id = 0;
    id = R.id.v_bg;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when no view has the id.
    View vBg = ViewBindings.findChildViewById(rootView, id);
    if (vBg == null) {
      // getResourceName gives the fully qualified package:id/name form of the id. Lookups stop at
      // the first absence, so any later missing ids go unreported.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.touch_close_layout;
    // The lookup result is cast to the declared type. If a view with this id exists but is not a
    // TouchCloseLayout, a ClassCastException arises before the null check is reached.
    TouchCloseLayout touchCloseLayout = ViewBindings.findChildViewById(rootView, id);
    if (touchCloseLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.fl_touch_view;
    FrameLayout flTouchView = ViewBindings.findChildViewById(rootView, id);
    if (flTouchView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.view_pager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.title_bar;
    RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.iv_close;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rl_check;
    RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
    if (rlCheck == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_check_number;
    TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvCheckNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ll_bottom;
    LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
    if (llBottom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.check_recycler_view;
    RecyclerView checkRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (checkRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root itself is cast to FrameLayout, so bind needs a FrameLayout root even when all child
    // ids are present.
    return new PreviewShowVideoImgBinding((FrameLayout) rootView, vBg, touchCloseLayout, flTouchView, viewPager, titleBar, ivClose, rlCheck, tvCheckNumber, llBottom, checkRecyclerView, tvConfirm);
  }
}
