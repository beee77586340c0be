/*
 * Caches a row's TextView in the view tag so that LabelAdapter.getView can skip the lookup on
 * reuse.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.widget.TextView;

public final class LabelViewHolder {
    public TextView label;
}
