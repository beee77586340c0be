/*
 * Declares the main layout's binding, exposing only the bottom navigation view; the 0 passed to
 * the superclass means no observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public ActivityMainBinding(Object _bindingComponent, View _root
        , BottomNavigationView bottomNavigation
        ) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
    }
}
