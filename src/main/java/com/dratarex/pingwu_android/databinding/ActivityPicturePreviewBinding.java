/*
 * Base binding for the picture preview layout that keeps its root ConstraintLayout; the 0 passed
 * up means no observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ActivityPicturePreviewBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
