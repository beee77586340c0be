/*
 * Holds four views of a layout for an implementation subclass. The constructor forwards the
 * binding component and root to ViewDataBinding and stores the views it is given.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrcodeErrBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView statusImage;

  public final TextView messageText;

  public final TextView titleText;

  public QrcodeErrBinding(Object _bindingComponent, View _root,
      ImageView statusImage, LinearLayout contentLayout, TextView titleText, TextView messageText) {
    // The third argument is the number of local observable fields. Zero means there are no
    // observable fields for a subclass's onFieldChange to track.
    super(_bindingComponent, _root, 0);
    this.statusImage = statusImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
