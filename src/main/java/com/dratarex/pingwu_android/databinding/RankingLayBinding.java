/*
 * Declares the typed handle for a layout holding an image, a relative container, a tab bar and a
 * ViewPager2. A subclass finds these views and passes them to the constructor, which stores each
 * in a final field. The 0 passed to ViewDataBinding is the count of observable fields it tracks,
 * so none are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class RankingLayBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public RankingLayBinding(Object _bindingComponent, View _root
        , ImageView imageView, RelativeLayout relativeLayout, TabLayout tabLayout, ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
