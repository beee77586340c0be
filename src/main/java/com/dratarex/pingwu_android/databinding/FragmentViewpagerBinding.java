/*
 * Abstract data binding base holding the layout's constraint container, tab strip and pager as
 * final fields. It also has an mVisible variable whose abstract setter a subclass implements.
 * Passing 0 to ViewDataBinding reserves no observer slots, so mVisible is a plain Boolean that
 * changes only through that setter.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public Boolean mVisible;

    public FragmentViewpagerBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVisible(Boolean visible);

}
