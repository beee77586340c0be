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

  public MakeImageBinding(ImageView bottomImage, ImageView image) {
    this.bottomImage = bottomImage;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    // bottomImage serves as the root; image is never returned here.
    return bottomImage;
  }

  public static MakeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MakeImageBinding bind(View rootView) {
    ImageView bottomImage = ViewBindings.findChildViewById(rootView, R.id.bottom_image);
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (bottomImage == null || image == null) {
      throw new NullPointerException("Missing required view in make_image");
    }
    return new MakeImageBinding(bottomImage, image);
  }
}
