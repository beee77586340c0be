/*
 * Holds typed references to nineteen views of one inflated layout, each in a final field, plus a
 * mutable visible flag. A subclass finds the views and hands them to the constructor, which only
 * stores them. The subclass, not this class, decides what visible does to the views. Callers must
 * pass the views in the parameter order, which differs from the order the fields are declared in.
 */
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

public abstract class PushEvaluationLayBinding extends ViewDataBinding {
  public final ImageView addImage;

  public final ImageView tipsText;

  public final LinearLayout toolbarLayout;

  public final EditText titleEdit;

  public final TextView saveText;

  public final ImageView deleteImage;

  public final ImageView bottomLayout;

  public final RecyclerView labelRecycler;

  public final LinearLayout imageList;

  public final RelativeLayout moreLayout;

  public final RelativeLayout mediaLayout;

  public final ScrollView scrollView;

  public final RelativeLayout typeLayout;

  /**
   * Boxed and not final, so it starts as null and can change after construction;
   * PushEvaluationLayBindingImpl unboxes null as false.
   */
  public Boolean visible;

  public final TextView submitText;

  public final TextView coverLayout;

  public final RelativeLayout labelLayout;

  public final RecyclerView typeRecycler;

  public final TextView titleText;

  public final EditText contentEdit;

  /**
   * Each argument is stored unchanged, so a view passed in the wrong position of the same type is
   * accepted without complaint.
   */
  public PushEvaluationLayBinding(Object _bindingComponent, View _root,
      LinearLayout imageList, EditText contentEdit, EditText titleEdit, ImageView tipsText,
      ImageView deleteImage, ImageView addImage, ImageView bottomLayout, ScrollView scrollView,
      LinearLayout toolbarLayout, RelativeLayout labelLayout, RelativeLayout mediaLayout,
      RelativeLayout typeLayout, RelativeLayout moreLayout, RecyclerView labelRecycler,
      TextView coverLayout, TextView submitText, TextView saveText, TextView titleText,
      RecyclerView typeRecycler) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, so no field-change
    // callbacks arrive for this binding.
    super(_bindingComponent, _root, 0);
    this.imageList = imageList;
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.tipsText = tipsText;
    this.deleteImage = deleteImage;
    this.addImage = addImage;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.labelLayout = labelLayout;
    this.mediaLayout = mediaLayout;
    this.typeLayout = typeLayout;
    this.moreLayout = moreLayout;
    this.labelRecycler = labelRecycler;
    this.coverLayout = coverLayout;
    this.submitText = submitText;
    this.saveText = saveText;
    this.titleText = titleText;
    this.typeRecycler = typeRecycler;
  }
}
