package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * References to the layout's views, fixed at construction. Only visible can change after that; the
 * binding subclass writes it from setVariable.
 */
public abstract class PushEvaluationLayBinding extends ViewDataBinding {
  public final ImageView addImage;

  public final ImageView backImage;

  public final LinearLayout bottomLayout;

  public final EditText contentEdit;

  public final TextView countText;

  public final ImageView deleteImage;

  public final ImageView emojiImage;

  public final RecyclerView imageList;

  public final LinearLayout rootLayout;

  public final RelativeLayout linkLayout;

  public final RelativeLayout mediaLayout;

  public final ScrollView scrollView;

  public final RelativeLayout pollLayout;

  /**
   * A nullable Boolean. executeBindings unboxes null to false, so an unset value hides the
   * progress view.
   */
  public Boolean visible;

  public final TextView cancelText;

  public final TextView submitText;

  public final RelativeLayout toolbarLayout;

  public final RecyclerView tagList;

  public final TextView titleText;

  public final EditText titleEdit;

  /**
   * The parameter order differs from the field order. The subclass passes views by position, so
   * any change here must be made to its super call too.
   */
  public PushEvaluationLayBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, EditText titleEdit, EditText contentEdit, ImageView backImage,
      ImageView deleteImage, ImageView addImage, ImageView emojiImage, ScrollView scrollView,
      LinearLayout bottomLayout, RelativeLayout toolbarLayout, RelativeLayout mediaLayout,
      RelativeLayout pollLayout, RelativeLayout linkLayout, RecyclerView imageList,
      TextView submitText, TextView cancelText, TextView countText, TextView titleText,
      RecyclerView tagList) {
    // The 0 is the count of observable local fields, so no field change ever reaches
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.addImage = addImage;
    this.emojiImage = emojiImage;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.toolbarLayout = toolbarLayout;
    this.mediaLayout = mediaLayout;
    this.pollLayout = pollLayout;
    this.linkLayout = linkLayout;
    this.imageList = imageList;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.countText = countText;
    this.titleText = titleText;
    this.tagList = tagList;
  }
}
