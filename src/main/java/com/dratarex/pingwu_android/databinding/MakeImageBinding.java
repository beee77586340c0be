/*
 * View binding for a layout with two required image views. inflate creates the layout and hands it
 * to bind, which looks both views up by id and throws if either is missing. bind then stores the
 * given view as the root that getRoot returns.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratarex.pingwu_android.R;

public final class MakeImageBinding implements ViewBinding {
  public final ImageView bottomImage;

  public final ImageView image;

  private View rootView;

  public MakeImageBinding(ImageView bottomImage, ImageView image) {
    // Until bind replaces it, the root is the bottom image, so a binding built directly with this
    // constructor reports bottomImage as its root.
    this.rootView = bottomImage;
    this.bottomImage = bottomImage;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    // The inflated layout root is returned when bound from a view; image is never returned here.
    return rootView;
  }

  public static MakeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the inflater returns the layout itself rather than parent; the
    // layout is then added to parent only on request.
    View root = inflater.inflate(R.layout.make_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MakeImageBinding bind(View rootView) {
    ImageView bottomImage = ViewBindings.findChildViewById(rootView, R.id.bottom_image);
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    // Both views are required; the exception names the layout so the missing view can be traced.
    if (bottomImage == null || image == null) {
      throw new NullPointerException("Missing required view in make_image");
    }
    MakeImageBinding binding = new MakeImageBinding(bottomImage, image);
    binding.rootView = rootView;
    return binding;
  }
}
