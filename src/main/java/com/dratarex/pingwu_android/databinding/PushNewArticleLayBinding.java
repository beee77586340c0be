/*
 * Declares the typed view references of one inflated layout: forty-eight final fields of several
 * view types, among them an AppBarLayout, an EditText, a WangNewRichEditor and three
 * RecyclerViews, all filled once by the constructor. The concrete subclass finds the views, passes
 * them in the constructor's parameter order and supplies setVisible, the only variable hook here.
 * Unlike PushEvaluationLayBinding there is no visible field, so any state behind setVisible
 * belongs to the subclass.
 */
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

public abstract class PushNewArticleLayBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final EditText etTitle;

  /**
   * Several ImageView parameters sit side by side, and because they share a type the compiler
   * cannot catch an order mistake among them.
   */
  public final ImageView ivPublishTips;

  public final ImageView ivBack;

  public final ImageView ivFormat;

  public final ImageView ivStyle;

  public final ImageView musicImage;

  public final ImageView voteImage;

  public final ImageView ivClj;

  public final ImageView topicImage;

  public final LinearLayout btnLink;

  public final LinearLayout cljPanel;

  public final LinearLayout titleCountLay;

  public final LinearLayout formatPanel;

  public final LinearLayout bottomPanel;

  public final LinearLayout stylePanel;

  public final LinearLayout editToolLay;

  public final LinearLayout btnQuote;

  public final RecyclerView rvImages;

  /**
   * The view in the layout must be a WangNewRichEditor or a subclass of it, or the cast in the
   * subclass throws at construction.
   */
  public final WangNewRichEditor richeditor;

  public final RelativeLayout btnLabel;

  public final RelativeLayout btnType;

  public final RelativeLayout btnFormat;

  public final RelativeLayout btnBold;

  public final RelativeLayout btnItalic;

  public final RelativeLayout btnUnderline;

  public final RelativeLayout btnH3;

  public final RelativeLayout btnH4;

  public final RelativeLayout btnStyle;

  public final RelativeLayout btnRedo;

  public final RelativeLayout btnImage;

  public final RelativeLayout btnAlignLeft;

  public final RelativeLayout btnAlignCenter;

  public final RelativeLayout btnAlignRight;

  public final RelativeLayout btnAlignJustify;

  public final RelativeLayout btnClj;

  /**
   * btnMoreSetting sits between btnClj and btnUndo in both the field list and the
   * parameter list. The subclass passes views by position, so this place must be kept.
   */
  public final RelativeLayout btnMoreSetting;

  public final RelativeLayout btnUndo;

  public final RelativeLayout btnUl;

  public final RelativeLayout btnOl;

  /**
   * Holds the layout root; the subclass passes slot 0 here and then clears its tag.
   */
  public final RelativeLayout rootLayout;

  public final RecyclerView rvLabel;

  public final TextView tvTitleCount;

  public final TextView btnPublish;

  public final TextView btnSave;

  public final TextView tvAutoSave;

  public final RecyclerView rvType;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View divider;

  /**
   * Parameter order is the contract with the subclass, which passes forty-eight views by position;
   * for example, the 37th parameter, btnMoreSetting, receives the view mapped from
   * R.id.rl_more_setting. Swapping two parameters of the same type still compiles but wires the
   * wrong views.
   */
  public PushNewArticleLayBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, EditText etTitle, ImageView ivPublishTips, ImageView ivBack,
      ImageView ivFormat, ImageView ivStyle, ImageView musicImage, ImageView voteImage,
      ImageView ivClj, ImageView topicImage, LinearLayout btnLink,
      LinearLayout cljPanel, LinearLayout titleCountLay, LinearLayout formatPanel,
      LinearLayout bottomPanel, LinearLayout stylePanel, LinearLayout editToolLay,
      LinearLayout btnQuote, RecyclerView rvImages, WangNewRichEditor richeditor,
      RelativeLayout btnLabel, RelativeLayout btnType, RelativeLayout btnFormat,
      RelativeLayout btnBold, RelativeLayout btnItalic, RelativeLayout btnUnderline,
      RelativeLayout btnH3, RelativeLayout btnH4, RelativeLayout btnStyle,
      RelativeLayout btnRedo, RelativeLayout btnImage,
      RelativeLayout btnAlignLeft, RelativeLayout btnAlignCenter,
      RelativeLayout btnAlignRight, RelativeLayout btnAlignJustify,
      RelativeLayout btnClj, RelativeLayout btnMoreSetting, RelativeLayout btnUndo,
      RelativeLayout btnUl, RelativeLayout btnOl, RelativeLayout rootLayout,
      RecyclerView rvLabel, TextView tvTitleCount, TextView btnPublish, TextView btnSave,
      TextView tvAutoSave, RecyclerView rvType, View divider) {
    // The 0 means no observable local fields, so onFieldChange in the subclass has nothing to
    // react to.
    super(_bindingComponent, _root, 0);
    // The assignments only store references; nothing here inflates, measures or listens to the
    // views.
    this.appBarLayout = appBarLayout;
    this.etTitle = etTitle;
    this.ivPublishTips = ivPublishTips;
    this.ivBack = ivBack;
    this.ivFormat = ivFormat;
    this.ivStyle = ivStyle;
    this.musicImage = musicImage;
    this.voteImage = voteImage;
    this.ivClj = ivClj;
    this.topicImage = topicImage;
    this.btnLink = btnLink;
    this.cljPanel = cljPanel;
    this.titleCountLay = titleCountLay;
    this.formatPanel = formatPanel;
    this.bottomPanel = bottomPanel;
    this.stylePanel = stylePanel;
    this.editToolLay = editToolLay;
    this.btnQuote = btnQuote;
    this.rvImages = rvImages;
    this.richeditor = richeditor;
    this.btnLabel = btnLabel;
    this.btnType = btnType;
    this.btnFormat = btnFormat;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnUnderline = btnUnderline;
    this.btnH3 = btnH3;
    this.btnH4 = btnH4;
    this.btnStyle = btnStyle;
    this.btnRedo = btnRedo;
    this.btnImage = btnImage;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignRight = btnAlignRight;
    this.btnAlignJustify = btnAlignJustify;
    this.btnClj = btnClj;
    this.btnMoreSetting = btnMoreSetting;
    this.btnUndo = btnUndo;
    this.btnUl = btnUl;
    this.btnOl = btnOl;
    this.rootLayout = rootLayout;
    this.rvLabel = rvLabel;
    this.tvTitleCount = tvTitleCount;
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.tvAutoSave = tvAutoSave;
    this.rvType = rvType;
    this.divider = divider;
  }

  /**
   * The single variable setter; the subclass's setVariable routes variable id 13 here.
   */
  public abstract void setVisible(Boolean visible);
}
