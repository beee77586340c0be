/*
 * Updates a preview row once the cover image of a video message has downloaded. The holder and
 * message are captured when the download starts. On success the thumbnail is made visible and
 * loaded from snapshotPath, but only if the holder still shows that message.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.text.TextUtils;
import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;

import app.im.callback.RequestCallback;

/** Download callback of a video's cover: shows it as the thumbnail if the row still shows that video. */
public final class DeleteClickListener extends RequestCallback {
    public final ImageVideoScanAdapter adapter;
    public final MessageVideoBean bean;
    public final ViewHolder holder;
    public final String snapshotPath;

    public DeleteClickListener(ImageVideoScanAdapter adapter, MessageVideoBean bean, ViewHolder holder, String snapshotPath) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.snapshotPath = snapshotPath;
    }

    @Override
    public void onSuccess(Object data) {
        // Rows are recycled while a download runs, so the holder may now show another message;
        // comparing ids keeps one video's cover off another's row.
        if (!TextUtils.equals(holder.messageId, bean.getId())) {
            return;
        }
        holder.thumbnail.setVisibility(View.VISIBLE);
        ImageVideoScanAdapter.loadImage(holder.thumbnail, snapshotPath);
    }

    /**
     * A failed download leaves the thumbnail as it was.
     */
    @Override
    public void onError(int code, String message) {
    }
}
