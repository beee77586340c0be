/*
 * Tracks a video download started from a page's download prompt. Progress goes to CallbackRegistry
 * under the message id, and the holder's hasError and downloaded flags change only while it still
 * shows that message. On success it also plays the file through playLocalVideo.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistry;

import app.im.callback.RequestCallback;

public final class VideoSendCallback extends RequestCallback {
    public final ImageVideoScanAdapter adapter;
    public final MessageVideoBean bean;
    /**
     * Always true, so a successful download goes straight to playLocalVideo.
     */
    public final boolean playOnSuccess = true;
    public final ViewHolder holder;

    public VideoSendCallback(ImageVideoScanAdapter adapter, MessageVideoBean bean,
            ViewHolder viewHolder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = viewHolder;
    }

    @Override
    public void onError(int code, String message) {
        // The rebind runs on a later layout pass, so it sees the hasError flag set below, and
        // bindVideo then skips the prompt.
        ImageVideoScanAdapter.notifyMessageChanged(adapter, bean);
        if (!TextUtils.equals(holder.messageId, bean.getId())) return;
        holder.hasError = true;
    }

    @Override
    public void onProgress(long current, long max) {
        float percent = current * 1.0F;
        percent = percent * 100.0F / max;
        int progress = Math.round(percent);
        CallbackRegistry.dispatch(progress, bean.getId());
        // Cleared on every tick, but only while the holder still shows this message.
        if (!TextUtils.equals(holder.messageId, bean.getId())) return;
        holder.downloaded = false;
    }

    @Override
    public void onSuccess(Object data) {
        CallbackRegistry.dispatch(100, bean.getId());
        ImageVideoScanAdapter.notifyMessageChanged(adapter, bean);
        if (!TextUtils.equals(holder.messageId, bean.getId())) return;
        holder.hasError = false;
        holder.downloaded = true;
        if (playOnSuccess) {
            adapter.playLocalVideo(holder, bean);
        }
    }
}
