/*
 * Holds the two Switch views of the color settings layout as public final fields set once by the
 * constructor, and passes 0 to the base class because no observable local fields are watched.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingColorBinding extends ViewDataBinding {

    public final android.widget.Switch autoColorSwitch;
    public final android.widget.Switch darkModeSwitch;

    public ActivitySettingColorBinding(Object _bindingComponent, View _root, android.widget.Switch autoColorSwitch, android.widget.Switch darkModeSwitch) {
        super(_bindingComponent, _root, 0);
        this.autoColorSwitch = autoColorSwitch;
        this.darkModeSwitch = darkModeSwitch;
    }

}
