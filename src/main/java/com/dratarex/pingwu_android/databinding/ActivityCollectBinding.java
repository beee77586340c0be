/*
 * Holds the TabLayout and ViewPager2 handles that the subclass constructor supplies, and declares
 * no bound variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
    public ActivityCollectBinding(Object _bindingComponent, View _root
        , TabLayout tabLayout, ViewPager2 viewPager
        ) {
        // Zero observed-field slots: nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
}
