/*
 * A ViewBinding with no views kept; getRoot hands back null every time.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ListItemFlowSkuGridBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
