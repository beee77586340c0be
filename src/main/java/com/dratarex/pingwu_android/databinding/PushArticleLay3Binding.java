/*
 * Holds the views of a rich-text editor centred on a WangRichEditor. Its toolbar has
 * RelativeLayout buttons for bold, italic, underline, blockquote, ordered and unordered lists,
 * four alignments, h3 and h4 headings, link, undo and redo, plus keyboard, insert, media, add and
 * setting buttons. It also holds several LinearLayout panels and RecyclerViews for type and label
 * choices. All thirty-six view references are final and set once by the protected constructor, and
 * a subclass also implements setShowProgress.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PushArticleLay3Binding extends ViewDataBinding {
  /**
   * Six ImageView fields share a prefix with a button field: keyboard, insert, undo, media, add
   * and redo. The remaining buttons have no icon field in this binding.
   */
  @NonNull
  public final android.widget.ImageView keyboardImage;

  @NonNull
  public final android.widget.ImageView insertImage;

  @NonNull
  public final android.widget.ImageView undoImage;

  @NonNull
  public final android.widget.ImageView mediaImage;

  @NonNull
  public final android.widget.ImageView addImage;

  @NonNull
  public final android.widget.ImageView redoImage;

  /**
   * Seven LinearLayout containers group the editor chrome: editToolbar, insertPanel, extraPanel,
   * typeLayout, bottomPanel, addPanel and labelLayout, each held as its own reference.
   */
  @NonNull
  public final android.widget.LinearLayout editToolbar;

  @NonNull
  public final android.widget.LinearLayout insertPanel;

  @NonNull
  public final android.widget.LinearLayout extraPanel;

  @NonNull
  public final android.widget.LinearLayout typeLayout;

  @NonNull
  public final android.widget.LinearLayout bottomPanel;

  @NonNull
  public final android.widget.LinearLayout addPanel;

  @NonNull
  public final android.widget.LinearLayout labelLayout;

  /**
   * WangRichEditor comes from the app's push widget package; the binding holds it as that concrete
   * type, so editor-specific calls need no cast.
   */
  @NonNull
  public final com.dratarex.pingwu_android.widget.push.WangRichEditor richeditor;

  /**
   * Formatting buttons are RelativeLayout containers rather than Button widgets, so they take
   * click listeners as plain views.
   */
  @NonNull
  public final android.widget.RelativeLayout boldButton;

  @NonNull
  public final android.widget.RelativeLayout italicButton;

  @NonNull
  public final android.widget.RelativeLayout keyboardButton;

  @NonNull
  public final android.widget.RelativeLayout underlineButton;

  @NonNull
  public final android.widget.RelativeLayout blockquoteButton;

  @NonNull
  public final android.widget.RelativeLayout olButton;

  @NonNull
  public final android.widget.RelativeLayout ulButton;

  @NonNull
  public final android.widget.RelativeLayout alignLeftButton;

  @NonNull
  public final android.widget.RelativeLayout insertButton;

  @NonNull
  public final android.widget.RelativeLayout undoButton;

  @NonNull
  public final android.widget.RelativeLayout mediaButton;

  @NonNull
  public final android.widget.RelativeLayout alignCenterButton;

  @NonNull
  public final android.widget.RelativeLayout alignRightButton;

  @NonNull
  public final android.widget.RelativeLayout alignJustifyButton;

  /**
   * Only the h3 and h4 heading buttons exist in this layout.
   */
  @NonNull
  public final android.widget.RelativeLayout h3Button;

  @NonNull
  public final android.widget.RelativeLayout addButton;

  @NonNull
  public final android.widget.RelativeLayout h4Button;

  @NonNull
  public final android.widget.RelativeLayout redoButton;

  @NonNull
  public final android.widget.RelativeLayout linkButton;

  @NonNull
  public final android.widget.RelativeLayout settingButton;

  /**
   * rvType and rvLabel are separate lists; each needs its own adapter and layout manager before it
   * shows any items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabel;

  protected PushArticleLay3Binding(Object _bindingComponent, View _root, android.widget.ImageView keyboardImage, android.widget.ImageView insertImage, android.widget.ImageView undoImage, android.widget.ImageView mediaImage, android.widget.ImageView addImage, android.widget.ImageView redoImage, android.widget.LinearLayout editToolbar, android.widget.LinearLayout insertPanel, android.widget.LinearLayout extraPanel, android.widget.LinearLayout typeLayout, android.widget.LinearLayout bottomPanel, android.widget.LinearLayout addPanel, android.widget.LinearLayout labelLayout, com.dratarex.pingwu_android.widget.push.WangRichEditor richeditor, android.widget.RelativeLayout boldButton, android.widget.RelativeLayout italicButton, android.widget.RelativeLayout keyboardButton, android.widget.RelativeLayout underlineButton, android.widget.RelativeLayout blockquoteButton, android.widget.RelativeLayout olButton, android.widget.RelativeLayout ulButton, android.widget.RelativeLayout alignLeftButton, android.widget.RelativeLayout insertButton, android.widget.RelativeLayout undoButton, android.widget.RelativeLayout mediaButton, android.widget.RelativeLayout alignCenterButton, android.widget.RelativeLayout alignRightButton, android.widget.RelativeLayout alignJustifyButton, android.widget.RelativeLayout h3Button, android.widget.RelativeLayout addButton, android.widget.RelativeLayout h4Button, android.widget.RelativeLayout redoButton, android.widget.RelativeLayout linkButton, android.widget.RelativeLayout settingButton, androidx.recyclerview.widget.RecyclerView rvType, androidx.recyclerview.widget.RecyclerView rvLabel) {
    // Zero observable local fields are registered with the base class, so the binding tracks no
    // observable objects itself.
    super(_bindingComponent, _root, 0);
    this.keyboardImage = keyboardImage;
    this.insertImage = insertImage;
    this.undoImage = undoImage;
    this.mediaImage = mediaImage;
    this.addImage = addImage;
    this.redoImage = redoImage;
    this.editToolbar = editToolbar;
    this.insertPanel = insertPanel;
    this.extraPanel = extraPanel;
    this.typeLayout = typeLayout;
    this.bottomPanel = bottomPanel;
    this.addPanel = addPanel;
    this.labelLayout = labelLayout;
    this.richeditor = richeditor;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.keyboardButton = keyboardButton;
    this.underlineButton = underlineButton;
    this.blockquoteButton = blockquoteButton;
    this.olButton = olButton;
    this.ulButton = ulButton;
    this.alignLeftButton = alignLeftButton;
    this.insertButton = insertButton;
    this.undoButton = undoButton;
    this.mediaButton = mediaButton;
    this.alignCenterButton = alignCenterButton;
    this.alignRightButton = alignRightButton;
    this.alignJustifyButton = alignJustifyButton;
    this.h3Button = h3Button;
    this.addButton = addButton;
    this.h4Button = h4Button;
    this.redoButton = redoButton;
    this.linkButton = linkButton;
    this.settingButton = settingButton;
    this.rvType = rvType;
    this.rvLabel = rvLabel;
  }

  /**
   * Declared without a backing field in this class. It accepts null as well as true and false, and
   * the effect on the views lies in the implementation.
   */
  public abstract void setShowProgress(@Nullable java.lang.Boolean showProgress);
}
