/*
 * Declares the binding's TabLayout and ViewPager2 references, fixed in the constructor, with the 0
 * telling the base class that no local fields are observed.
 */
package com.dratarex.pingwu_android.databinding;

public abstract class FgmProductBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public FgmProductBinding(Object _bindingComponent, android.view.View _root
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(_bindingComponent, _root, 0);
        this.tabs = tabs;
        this.pager = pager;
    }
}
