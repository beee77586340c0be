/*
 * Implements ViewBinding with getRoot returning null, so callers receive no root view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
