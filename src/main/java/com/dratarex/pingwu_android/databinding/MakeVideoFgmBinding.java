/*
 * Inflates make_video_fgm and resolves its four child views by id, failing at once if any is
 * absent. Both inflate overloads end in bind, which also works on a root that is already inflated.
 * The resulting object only stores views, and getRoot returns the FrameLayout root.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen;
import com.dratarex.pingwu_android.R;

/**
 * View binding of make_video_fgm.xml: the views its screen reaches, looked up by id.
 */
public final class MakeVideoFgmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as FrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStdLockScreen jzVideo;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivPlay;

  private MakeVideoFgmBinding(@NonNull FrameLayout rootView, @NonNull JzvdStdLockScreen jzVideo, @NonNull RelativeLayout rlPlay, @NonNull ImageView image, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.rlPlay = rlPlay;
    this.image = image;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeVideoFgmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeVideoFgmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. Attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.make_video_fgm, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeVideoFgmBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error message names the view that was missing.
    // Lookups run in order, and the first absent id stops the method.
    int id = 0;
    id = R.id.jz_video;
    JzvdStdLockScreen jzVideo = ViewBindings.findChildViewById(rootView, id);
    if (jzVideo == null) {
      // Example: if jz_video is found but rl_play is absent, id holds R.id.rl_play and the message
      // ends with that id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rl_play;
    RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
    if (rlPlay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.iv_play;
    ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
    if (ivPlay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
    return new MakeVideoFgmBinding((FrameLayout) rootView, jzVideo, rlPlay, image, ivPlay);
  }
}
