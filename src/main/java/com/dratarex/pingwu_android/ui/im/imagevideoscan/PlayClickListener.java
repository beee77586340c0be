package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.view.View;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;

/** The big play button over a video: plays or pauses it like the control bar's button. */
public final class PlayClickListener implements View.OnClickListener {
    public final ImageVideoScanAdapter adapter;
    public final ViewHolder holder;

    public PlayClickListener(ImageVideoScanAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ImageVideoScanAdapter.togglePlayback(adapter, holder);
    }
}
