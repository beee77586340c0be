/*
 * Abstract data binding base that keeps the layout's constraint container, tab strip and pager as
 * final fields set once by the constructor. It also holds the mVisible value that the subclass
 * stores and reads when rebinding. The 0 passed to ViewDataBinding reserves no observer slots.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMediaPhotoBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public Boolean mVisible;

    public FragmentMediaPhotoBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
