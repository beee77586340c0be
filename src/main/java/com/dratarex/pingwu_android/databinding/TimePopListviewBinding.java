/*
 * Meets the ViewBinding interface with a root accessor that yields null and keeps no views.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TimePopListviewBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
