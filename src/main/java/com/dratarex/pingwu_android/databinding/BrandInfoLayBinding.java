/*
 * Base binding for the brand info screen, holding a bottom navigation view, a title bar, the root
 * ConstraintLayout and a content view typed as plain View; 0 observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BrandInfoLayBinding extends ViewDataBinding {
    public final View contentView;
    public final ConstraintLayout rootLayout;
    public final TitleLayout titleLayout;
    public final BottomNavigationView navigationView;

    /**
     * Parameters run navigation, title, root layout, content view; subclasses must pass them in
     * that order.
     */
    public BrandInfoLayBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigationView,
            TitleLayout titleLayout, ConstraintLayout rootLayout, View view) {
        super(_bindingComponent, _root, 0);
        this.navigationView = bottomNavigationView;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
        this.contentView = view;
    }
}
