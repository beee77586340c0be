/*
 * Holds the seven views of one article list row and a slot for the Article they show. The
 * constructor only stores the views it is handed. Putting an Article on screen goes through
 * setArticle, which a concrete subclass must implement.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.data.bean.Article;

public abstract class ListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView niceDate;

  @NonNull
  public final TextView tagTop;

  @NonNull
  public final TextView tagFresh;

  @NonNull
  public final TextView tvSuperChapterName;

  /**
   * The field is declared nullable, so any code reading it must handle the case where no Article
   * has been set.
   */
  @Nullable
  protected Article mArticle;

  protected ListItemArticleBinding(Object _bindingComponent, View _root, ImageView icon, TextView author, TextView title, TextView niceDate, TextView tagTop, TextView tagFresh, TextView tvSuperChapterName) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.author = author;
    this.title = title;
    this.niceDate = niceDate;
    this.tagTop = tagTop;
    this.tagFresh = tagFresh;
    this.tvSuperChapterName = tvSuperChapterName;
  }

  public abstract void setArticle(@Nullable Article article);
}
