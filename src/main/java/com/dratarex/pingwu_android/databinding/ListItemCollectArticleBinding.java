/*
 * Declares a collect-article row's container and four text views as fixed references. It also
 * declares a public mArticle slot for the CollectArticle bean and an abstract setArticle that
 * subclasses implement to receive it. The zero passed to the superclass means no observable fields
 * are watched.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.data.bean.CollectArticle;

public abstract class ListItemCollectArticleBinding extends ViewDataBinding {
  public CollectArticle mArticle;

  public final ConstraintLayout layout;

  public final TextView firstText;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView chapterText;

  public ListItemCollectArticleBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, TextView firstText, TextView titleText,
      TextView dateText, TextView chapterText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.firstText = firstText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.chapterText = chapterText;
  }

  public abstract void setArticle(CollectArticle article);
}
