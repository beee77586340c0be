/*
 * Declares a binding for a layout with two ConstraintLayouts, an ImageView, a tab strip, a title
 * bar and a ViewPager2. It adds a nullable visibility flag whose setter the subclass implements.
 * The 0 passed to the superclass means no observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNetworkReviewBinding extends ViewDataBinding {

    /**
     * Read by the implementation when binding; null is treated as false.
     */
    public Boolean mVisible;

    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final TitleLayout titleLayout;
    public final ViewPager2 viewPager;

    /**
     * The parameter order differs from the field order; the assignments below match them by name,
     * not by position.
     */
    public ActivityNetworkReviewBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , ImageView imageView
        , TabLayout tabLayout
        , TitleLayout titleLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    /**
     * The implementation also reaches this through setVariable with id 13.
     */
    public abstract void setVisible(Boolean visible);
}
