/*
 * Declares the binding for a layout with a root ConstraintLayout, a tab strip, a title bar and a
 * ViewPager2, plus a nullable loading flag read when binding. The 0 passed to the superclass means
 * no observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMinePublishBinding extends ViewDataBinding {

    /**
     * Null until set through setVariable; a null value is treated as false when the views are
     * bound.
     */
    public Boolean mLoading;

    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final TitleLayout titleLayout;
    public final ViewPager2 viewPager;

    public ActivityMinePublishBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TabLayout tabLayout
        , TitleLayout titleLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }
}
