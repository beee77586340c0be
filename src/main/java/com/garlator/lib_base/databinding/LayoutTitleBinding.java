/*
 * Exposes the title bar's views as final fields so a page can reach them without looking them up;
 * a subclass supplies the views through the constructor.
 */
package com.garlator.lib_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the title bar binding (layout_title). The 0 passed to super means no observable fields
 * are tracked.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView ivBack;
    public final ImageView ivLeftMenu;
    public final ImageView ivRightMenu;
    public final TextView tvMenu;
    public final TextView tvSearch;
    public final TextView tvTitleText;
    /**
     * Held as a plain View, so only general View calls such as visibility apply to it.
     */
    public final View viewRed;

    /**
     * Each view argument is stored once in the field of the same name. Arguments are positional,
     * so swapping two ImageView or TextView arguments would still compile but wire the wrong view.
     */
    public LayoutTitleBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ImageView ivBack
        , ImageView ivLeftMenu
        , ImageView ivRightMenu
        , TextView tvMenu
        , TextView tvSearch
        , TextView tvTitleText
        , View viewRed
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivLeftMenu = ivLeftMenu;
        this.ivRightMenu = ivRightMenu;
        this.tvMenu = tvMenu;
        this.tvSearch = tvSearch;
        this.tvTitleText = tvTitleText;
        this.viewRed = viewRed;
    }

}
