package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratarex.pingwu_android.widget.push.WangNewRichEditor;

/**
 * References to the views of the article editor layout, fixed at construction. rootLayout is the
 * layout root, slot 0 in the subclass.
 */
public abstract class PushNewArticleLayBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final EditText editText;

  public final ImageView closeImage;

  public final ImageView moreImage;

  public final ImageView photoImage;

  public final ImageView videoImage;

  public final ImageView musicImage;

  public final ImageView voteImage;

  public final ImageView locationImage;

  public final ImageView topicImage;

  public final LinearLayout alignLayout;

  public final LinearLayout colorLayout;

  public final LinearLayout formatLayout;

  public final LinearLayout insertLayout;

  public final LinearLayout listLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout tagLayout;

  public final LinearLayout styleLayout;

  public final RecyclerView attachList;

  public final WangNewRichEditor richEditor;

  public final RelativeLayout sectionLayout1;

  public final RelativeLayout pollLayout;

  public final RelativeLayout sectionLayout2;

  public final RelativeLayout sectionLayout3;

  public final RelativeLayout sectionLayout4;

  public final RelativeLayout sectionLayout5;

  public final RelativeLayout sectionLayout6;

  public final RelativeLayout sectionLayout7;

  public final RelativeLayout sectionLayout8;

  public final RelativeLayout sectionLayout9;

  public final RelativeLayout sectionLayout10;

  public final RelativeLayout sectionLayout11;

  public final RelativeLayout sectionLayout12;

  public final RelativeLayout sectionLayout13;

  public final RelativeLayout sectionLayout14;

  public final RelativeLayout sectionLayout15;

  /**
   * linkLayout sits between sectionLayout15 and sectionLayout16 in both the field list and the
   * parameter list. The subclass passes views by position, so this place must be kept.
   */
  public final RelativeLayout linkLayout;

  public final RelativeLayout sectionLayout16;

  public final RelativeLayout sectionLayout17;

  public final RelativeLayout sectionLayout18;

  public final RelativeLayout rootLayout;

  public final RecyclerView pictureList;

  public final TextView titleText;

  public final TextView cancelText;

  public final TextView counterText;

  public final TextView tipText;

  public final RecyclerView suggestionList;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View divider;

  /**
   * Takes 47 views by position. Adding, removing or reordering a parameter needs the same change
   * in the subclass's super call, or views land in the wrong fields.
   */
  public PushNewArticleLayBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, EditText editText, ImageView closeImage, ImageView moreImage,
      ImageView photoImage, ImageView videoImage, ImageView musicImage, ImageView voteImage,
      ImageView locationImage, ImageView topicImage, LinearLayout alignLayout,
      LinearLayout colorLayout, LinearLayout formatLayout, LinearLayout insertLayout,
      LinearLayout listLayout, LinearLayout bodyLayout, LinearLayout tagLayout,
      LinearLayout styleLayout, RecyclerView attachList, WangNewRichEditor richEditor,
      RelativeLayout sectionLayout1, RelativeLayout pollLayout, RelativeLayout sectionLayout2,
      RelativeLayout sectionLayout3, RelativeLayout sectionLayout4, RelativeLayout sectionLayout5,
      RelativeLayout sectionLayout6, RelativeLayout sectionLayout7, RelativeLayout sectionLayout8,
      RelativeLayout sectionLayout9, RelativeLayout sectionLayout10,
      RelativeLayout sectionLayout11, RelativeLayout sectionLayout12,
      RelativeLayout sectionLayout13, RelativeLayout sectionLayout14,
      RelativeLayout sectionLayout15, RelativeLayout linkLayout, RelativeLayout sectionLayout16,
      RelativeLayout sectionLayout17, RelativeLayout sectionLayout18, RelativeLayout rootLayout,
      RecyclerView pictureList, TextView titleText, TextView cancelText, TextView counterText,
      TextView tipText, RecyclerView suggestionList, View divider) {
    // The 0 is the count of observable local fields, so no field change ever reaches
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.photoImage = photoImage;
    this.videoImage = videoImage;
    this.musicImage = musicImage;
    this.voteImage = voteImage;
    this.locationImage = locationImage;
    this.topicImage = topicImage;
    this.alignLayout = alignLayout;
    this.colorLayout = colorLayout;
    this.formatLayout = formatLayout;
    this.insertLayout = insertLayout;
    this.listLayout = listLayout;
    this.bodyLayout = bodyLayout;
    this.tagLayout = tagLayout;
    this.styleLayout = styleLayout;
    this.attachList = attachList;
    this.richEditor = richEditor;
    this.sectionLayout1 = sectionLayout1;
    this.pollLayout = pollLayout;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.sectionLayout11 = sectionLayout11;
    this.sectionLayout12 = sectionLayout12;
    this.sectionLayout13 = sectionLayout13;
    this.sectionLayout14 = sectionLayout14;
    this.sectionLayout15 = sectionLayout15;
    this.linkLayout = linkLayout;
    this.sectionLayout16 = sectionLayout16;
    this.sectionLayout17 = sectionLayout17;
    this.sectionLayout18 = sectionLayout18;
    this.rootLayout = rootLayout;
    this.pictureList = pictureList;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.counterText = counterText;
    this.tipText = tipText;
    this.suggestionList = suggestionList;
    this.divider = divider;
  }

  /**
   * The only variable setter of this layout. The subclass routes variable id 13 here.
   */
  public abstract void setVisible(Boolean visible);
}
