/*
 * Starts the full-size download again when the status text under a preview image is tapped,
 * reporting through a new ImageDownloadCallback for the same adapter, message and row.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;

import app.chat.MediaDownloader;

/** The "view original" text under a preview image: fetches the original (index 0). */
public final class ImageRetryClickListener implements View.OnClickListener {
    public final ImageVideoScanAdapter adapter;
    public final MessageImageBean bean;
    public final ViewHolder holder;

    public ImageRetryClickListener(ImageVideoScanAdapter adapter, MessageImageBean bean, ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The click is removed first so repeated taps cannot start parallel downloads; if this one
        // fails, the callback's onError installs a fresh listener.
        holder.statusText.setOnClickListener(null);
        MediaDownloader.downloadImage2(bean, 0, new ImageDownloadCallback(adapter, bean, holder));
    }
}
