/*
 * Implements ViewBinding, though getRoot returns null rather than any root view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewTimePickerBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
