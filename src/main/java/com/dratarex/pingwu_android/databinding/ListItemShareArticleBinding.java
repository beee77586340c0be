/*
 * Base class for the shared-article item. It keeps the date, title and root layout views plus the
 * current Article, and leaves setArticle to the subclass, which also schedules the rebind. Its
 * constructor takes the root first and the binding component last, unlike the base call it makes.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.data.bean.Article;

public abstract class ListItemShareArticleBinding extends ViewDataBinding {
    public final TextView dateView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * Written by setArticle and read by each binding pass.
     */
    public Article article;

    public ListItemShareArticleBinding(View root, TextView dateView, TextView titleView,
                                       ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    public abstract void setArticle(Article article);

}
