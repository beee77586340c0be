/*
 * Follows the download of a full-size image for one preview row. Progress becomes a percentage
 * that is broadcast through CallbackRegistry under the message id and written into the row's
 * status text while the row still shows that message. Success broadcasts 100 and has the adapter
 * redraw the message. An error turns the status text back into a tappable retry through
 * ImageRetryClickListener.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.text.TextUtils;
import android.view.View;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistry;

import app.im.callback.RequestCallback;

/**
 * Download callback for the original image (index 0): the status text shows the percent while it
 * loads; success refreshes the row, which then shows the original; an error offers it again.
 */
public final class ImageDownloadCallback extends RequestCallback {
    public final ImageVideoScanAdapter adapter;
    public final MessageImageBean bean;
    public final ViewHolder holder;

    public ImageDownloadCallback(ImageVideoScanAdapter adapter, MessageImageBean bean, ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    private boolean showsBean() {
        return TextUtils.equals(holder.messageId, bean.getId());
    }

    @Override
    public void onProgress(long current, long max) {
        // Float math keeps the fraction before rounding: 512 of 2048 bytes gives 25, and 1 of 3
        // gives 33.
        int progress = Math.round(current * 100.0F / max);
        // The registry is told even when the row has been recycled, so listeners keyed by the
        // message id still see progress.
        CallbackRegistry.dispatch(progress, bean.getId());
        if (showsBean()) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(progress + "%");
        }
    }

    @Override
    public void onSuccess(Object data) {
        CallbackRegistry.dispatch(100, bean.getId());
        // The row is not touched directly here; the redraw through the adapter reaches whichever
        // row shows the message now.
        ImageVideoScanAdapter.notifyMessageChanged(adapter, bean);
    }

    @Override
    public void onError(int code, String message) {
        if (showsBean()) {
            holder.statusText.setText(R.string.image_preview);
            // A new retry listener re-arms the text, because ImageRetryClickListener cleared it
            // when the download began.
            holder.statusText.setOnClickListener(new ImageRetryClickListener(adapter, bean, holder));
        }
    }
}
