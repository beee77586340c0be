/*
 * Implements ViewBinding with no fields; getRoot returns null and gives no view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SexDialogShowBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
