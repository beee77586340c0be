/*
 * Holds a grid row's photo view and video badge so that recycled rows skip findViewById.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.widget.ImageView;

import com.dratarex.pingwu_android.widget.RoundImageView;

public final class PhotoViewHolder {
    public RoundImageView photo;
    public ImageView videoIcon;
}
