/*
 * Implements ViewBinding; getRoot returns null, so no root view is handed out.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LinkViewInputBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
