/*
 * Turns the user_detail_fragment_image layout into a typed holder for a FrameLayout root with two
 * openimagelib PhotoViews and a LoadingView. The flow matches ShowVideoImgBinding: inflate builds
 * the views, bind looks up each required child by id and stops at the first one missing, and the
 * constructor stores the references. Callers get the root through getRoot.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

/**
 * View binding of user_detail_fragment_image.xml: the views its screen reaches, looked up by id.
 */
public final class UserDetailFragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id iv_cover_fg, so the field name and the layout id differ. Search
   * for the id when editing the XML.
   */
  @NonNull
  public final PhotoView smallCoverView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Public, unlike ShowVideoImgBinding. Callers that use it directly skip the null checks in bind
   * and must pass real, non-null views themselves.
   */
  public UserDetailFragmentImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView smallCoverView, @NonNull LoadingView loadingView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.smallCoverView = smallCoverView;
    this.loadingView = loadingView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes of the root are not applied until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailFragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView below, so the parent serves only for layout
    // params.
    View root = inflater.inflate(R.layout.user_detail_fragment_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailFragmentImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the thrown message names the failing id.
    int id = 0;
    id = R.id.iv_cover_fg;
    // Lookups run in order iv_cover_fg, loading_view, photo_view, and only the first missing id is
    // reported.
    PhotoView smallCoverView = ViewBindings.findChildViewById(rootView, id);
    if (smallCoverView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.loading_view;
    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.photo_view;
    PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
    if (photoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout, and only after all
    // three lookups succeed.
    return new UserDetailFragmentImageBinding((FrameLayout) rootView, smallCoverView, loadingView, photoView);
  }
}
