/*
 * Implements ViewBinding with a getRoot that returns null, so no root view is supplied.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AtyViewhomeSkeletonBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
