/*
 * Holds the views of an article editing screen. These include a title EditText, a WangRichEditor
 * body and formatting buttons with ImageView icons for bold, italic, underline, four alignments
 * and both list kinds. There are also heading buttons h2 to h5 with text labels, undo, redo and
 * keyboard controls, and tool, text-style and setting panels. RecyclerViews cover media, labels
 * and types, alongside back, save and publish controls. Each reference is final and assigned once
 * in the protected constructor, and a nullable mLoading flag is kept for subclasses.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.push.WangRichEditor;

public abstract class PushArticleUplayBinding extends ViewDataBinding {
  /**
   * etTitle is separate from richeditor, so the title text and the rich body must be read from two
   * different views.
   */
  @NonNull
  public final EditText etTitle;

  /**
   * Icons such as ivBold are fields distinct from the like-named RelativeLayout buttons such as
   * boldBtn, so updating one view does not update the other.
   */
  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivAlignJustify;

  /**
   * The list icons are named ivUnorderedList and ivOrderedList, while their buttons are ulBtn and
   * olBtn.
   */
  @NonNull
  public final ImageView ivUnorderedList;

  @NonNull
  public final ImageView ivOrderedList;

  /**
   * publishTipBtn and backBtn are ImageViews, whereas publishBtn and saveBtn are TextViews.
   */
  @NonNull
  public final ImageView publishTipBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivTextStyle;

  @NonNull
  public final ImageView ivUndo;

  /**
   * linkBtn is a LinearLayout, unlike the other buttons here, which are RelativeLayouts,
   * ImageViews or TextViews.
   */
  @NonNull
  public final LinearLayout linkBtn;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * textStylePanel, toolPanel and settingPanel are separate containers; textStyleBtn, ivTool and
   * moreSettingBtn share prefixes with them.
   */
  @NonNull
  public final LinearLayout textStylePanel;

  @NonNull
  public final LinearLayout toolPanel;

  @NonNull
  public final LinearLayout editorToolbar;

  @NonNull
  public final LinearLayout settingPanel;

  /**
   * Three RecyclerViews live here, rvMedia, rvLabel and rvType, and each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final WangRichEditor richeditor;

  @NonNull
  public final RelativeLayout checkLabelBtn;

  @NonNull
  public final RelativeLayout checkTypeBtn;

  @NonNull
  public final RelativeLayout boldBtn;

  @NonNull
  public final RelativeLayout italicBtn;

  @NonNull
  public final RelativeLayout underlineBtn;

  /**
   * Heading buttons cover h2 through h5, each with a TextView label of the same level, tvH2 to
   * tvH5.
   */
  @NonNull
  public final RelativeLayout h5Btn;

  @NonNull
  public final RelativeLayout h4Btn;

  @NonNull
  public final RelativeLayout h3Btn;

  @NonNull
  public final RelativeLayout h2Btn;

  @NonNull
  public final RelativeLayout redoBtn;

  @NonNull
  public final RelativeLayout insertMediaBtn;

  @NonNull
  public final RelativeLayout alignLeftBtn;

  @NonNull
  public final RelativeLayout alignCenterBtn;

  @NonNull
  public final RelativeLayout alignRightBtn;

  @NonNull
  public final RelativeLayout alignJustifyBtn;

  @NonNull
  public final RelativeLayout textStyleBtn;

  @NonNull
  public final RelativeLayout moreSettingBtn;

  @NonNull
  public final RelativeLayout undoBtn;

  @NonNull
  public final RelativeLayout ulBtn;

  @NonNull
  public final RelativeLayout olBtn;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvH4;

  @NonNull
  public final TextView tvH3;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RecyclerView rvType;

  /**
   * A nullable Boolean holding a loading state of true, false or null. No setter for it is
   * declared in this class, so only package or subclass code can change it.
   */
  @Nullable
  protected java.lang.Boolean mLoading;

  protected PushArticleUplayBinding(Object _bindingComponent, View _root, EditText etTitle, ImageView ivBold, ImageView ivUnderline, ImageView ivItalic, ImageView ivAlignLeft, ImageView ivAlignCenter, ImageView ivAlignRight, ImageView ivAlignJustify, ImageView ivUnorderedList, ImageView ivOrderedList, ImageView publishTipBtn, ImageView backBtn, ImageView ivTool, ImageView ivKeyboard, ImageView ivRedo, ImageView ivTextStyle, ImageView ivUndo, LinearLayout linkBtn, LinearLayout bottomLay, LinearLayout textStylePanel, LinearLayout toolPanel, LinearLayout editorToolbar, LinearLayout settingPanel, RecyclerView rvMedia, WangRichEditor richeditor, RelativeLayout checkLabelBtn, RelativeLayout checkTypeBtn, RelativeLayout boldBtn, RelativeLayout italicBtn, RelativeLayout underlineBtn, RelativeLayout h5Btn, RelativeLayout h4Btn, RelativeLayout h3Btn, RelativeLayout h2Btn, RelativeLayout redoBtn, RelativeLayout insertMediaBtn, RelativeLayout alignLeftBtn, RelativeLayout alignCenterBtn, RelativeLayout alignRightBtn, RelativeLayout alignJustifyBtn, RelativeLayout textStyleBtn, RelativeLayout moreSettingBtn, RelativeLayout undoBtn, RelativeLayout ulBtn, RelativeLayout olBtn, RecyclerView rvLabel, TextView tvH5, TextView tvH4, TextView tvH3, TextView tvH2, TextView publishBtn, TextView saveBtn, RecyclerView rvType) {
    // Zero is the observable local field count given to the base class.
    super(_bindingComponent, _root, 0);
    this.etTitle = etTitle;
    this.ivBold = ivBold;
    this.ivUnderline = ivUnderline;
    this.ivItalic = ivItalic;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignRight = ivAlignRight;
    this.ivAlignJustify = ivAlignJustify;
    this.ivUnorderedList = ivUnorderedList;
    this.ivOrderedList = ivOrderedList;
    this.publishTipBtn = publishTipBtn;
    this.backBtn = backBtn;
    this.ivTool = ivTool;
    this.ivKeyboard = ivKeyboard;
    this.ivRedo = ivRedo;
    this.ivTextStyle = ivTextStyle;
    this.ivUndo = ivUndo;
    this.linkBtn = linkBtn;
    this.bottomLay = bottomLay;
    this.textStylePanel = textStylePanel;
    this.toolPanel = toolPanel;
    this.editorToolbar = editorToolbar;
    this.settingPanel = settingPanel;
    this.rvMedia = rvMedia;
    this.richeditor = richeditor;
    this.checkLabelBtn = checkLabelBtn;
    this.checkTypeBtn = checkTypeBtn;
    this.boldBtn = boldBtn;
    this.italicBtn = italicBtn;
    this.underlineBtn = underlineBtn;
    this.h5Btn = h5Btn;
    this.h4Btn = h4Btn;
    this.h3Btn = h3Btn;
    this.h2Btn = h2Btn;
    this.redoBtn = redoBtn;
    this.insertMediaBtn = insertMediaBtn;
    this.alignLeftBtn = alignLeftBtn;
    this.alignCenterBtn = alignCenterBtn;
    this.alignRightBtn = alignRightBtn;
    this.alignJustifyBtn = alignJustifyBtn;
    this.textStyleBtn = textStyleBtn;
    this.moreSettingBtn = moreSettingBtn;
    this.undoBtn = undoBtn;
    this.ulBtn = ulBtn;
    this.olBtn = olBtn;
    this.rvLabel = rvLabel;
    this.tvH5 = tvH5;
    this.tvH4 = tvH4;
    this.tvH3 = tvH3;
    this.tvH2 = tvH2;
    this.publishBtn = publishBtn;
    this.saveBtn = saveBtn;
    this.rvType = rvType;
  }
}
