/*
 * Implements ViewBinding with no fields; getRoot returns null instead of a view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BrandLisBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
