package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class MakeImageBinding implements ViewBinding {
  public final ImageView bottomImage;

  public final ImageView headImage;

  public MakeImageBinding(ImageView bottomImage, ImageView headImage) {
    this.bottomImage = bottomImage;
    this.headImage = headImage;
  }

  @Override
  public final View getRoot() {
    // bottomImage serves as the root; headImage is never returned here.
    return bottomImage;
  }
}
