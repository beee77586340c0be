/*
 * Abstract binding base for a video introduction header that holds its root ConstraintLayout and
 * registers zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderVideoIntroductionLayoutBinding extends ViewDataBinding {

    /**
     * The root container, assigned once by the constructor from the subclass's slot 0.
     */
    public final ConstraintLayout contentLayout;

    public HeaderVideoIntroductionLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
    }

}
