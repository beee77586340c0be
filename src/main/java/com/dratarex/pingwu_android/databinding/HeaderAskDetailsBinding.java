/*
 * A view-binding implementation that keeps no views and therefore has no root view to give
 * callers.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class HeaderAskDetailsBinding implements ViewBinding {

    /** Always returns null. */
    @Override
    public final View getRoot() {
        return null;
    }
}
