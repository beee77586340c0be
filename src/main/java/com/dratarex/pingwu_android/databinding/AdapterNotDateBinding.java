/*
 * A ViewBinding with no view fields whose getRoot always returns null.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterNotDateBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
