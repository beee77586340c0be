/*
 * Stores the views of an introduction header: a round avatar, a follow control, an expand icon, a
 * FlowContentLayout for tags, and texts for title, content, user name, publish time and view
 * count. The class has no binding variable or logic, and its fields are fixed once the constructor
 * runs.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeaderIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView expandIcon;

  /**
   * followLayout is only the container, while followIcon and followText are separate fields, so
   * changing the follow state means updating the icon and the text individually; nothing here
   * keeps the three in step.
   */
  @NonNull
  public final LinearLayout followLayout;

  /**
   * tagsLayout is the app's FlowContentLayout rather than a standard Android list widget, so tag
   * views are handled through that widget's own methods.
   */
  @NonNull
  public final FlowContentLayout tagsLayout;

  @NonNull
  public final TextView viewNum;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView titleText;

  protected HeaderIntroductionLayoutBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConstraintLayout rootLayout, ImageView followIcon, ImageView expandIcon, LinearLayout followLayout, FlowContentLayout tagsLayout, TextView viewNum, TextView contentText, TextView publishTime, TextView followText, TextView userName, TextView titleText) {
    // The 0 local field count means no observable fields are watched for this header.
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.rootLayout = rootLayout;
    this.followIcon = followIcon;
    this.expandIcon = expandIcon;
    this.followLayout = followLayout;
    this.tagsLayout = tagsLayout;
    this.viewNum = viewNum;
    this.contentText = contentText;
    this.publishTime = publishTime;
    this.followText = followText;
    this.userName = userName;
    this.titleText = titleText;
  }
}
