/*
 * Holds the single video player view of its layout as a final field, set once by the subclass
 * constructor and passed with the root to the data binding base with zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.album.weight.JzvdStdTikTok;

public abstract class FgmVideoBinding extends ViewDataBinding {

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  public FgmVideoBinding(@Nullable Object bindingComponent, @NonNull View root,
      JzvdStdTikTok videoPlayer) {
    super(bindingComponent, root, 0);
    this.videoPlayer = videoPlayer;
  }
}
