/*
 * Keeps final references to five views of an evaluation row: a circular user image, a
 * ConstraintLayout and three text views. No model is bound, so callers fill them directly.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemNetworkEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUser;

  /**
   * Three TextView parameters sit next to each other, so their order must match the call site
   * exactly. The base class is told to watch 0 observable fields.
   */
  protected ListItemNetworkEvaluationBinding(Object _bindingComponent, View _root, CircleImageView civUser, ConstraintLayout layout, TextView tvContent, TextView tvDate, TextView tvUser) {
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvUser = tvUser;
  }
}
