/*
 * Holds the splash layout's banner and container views, plus a public SplashViewModel field that
 * the subclass reads on each binding pass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final com.youth.banner.Banner banner;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Written by setVariable in the subclass; a null value is allowed and hides the banner.
     */
    public com.dratarex.pingwu_android.ui.splash.SplashViewModel mViewModel;

    public ActivitySplashBinding(Object _bindingComponent, View _root, com.youth.banner.Banner banner, androidx.constraintlayout.widget.ConstraintLayout container) {
        // The 1 reserves one observable local field, which the subclass uses for the model's
        // first-use flag.
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        this.container = container;
    }
}
