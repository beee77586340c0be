/*
 * Holds the web screen's content frame and toolbar, each assigned once by the constructor.
 * ViewDataBinding is given 0 observed fields, so subclasses have no field changes to track.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    public ActivityWebBinding(Object _bindingComponent, View _root,
        FrameLayout contentFrame, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
