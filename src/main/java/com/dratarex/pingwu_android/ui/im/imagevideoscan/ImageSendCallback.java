/*
 * Reports an image download for one message. Progress and completion go to CallbackRegistry under
 * the message id, and success also makes the adapter rebind that message's page so it can load the
 * new file.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.ui.im.widgets.CallbackRegistry;

import app.im.callback.RequestCallback;

public final class ImageSendCallback extends RequestCallback {

    public final ImageVideoScanAdapter adapter;
    public final MessageImageBean bean;

    public ImageSendCallback(ImageVideoScanAdapter adapter, MessageImageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object object) {
        CallbackRegistry.dispatch(100, bean.getId());
        ImageVideoScanAdapter.notifyMessageChanged(adapter, bean);
    }

    @Override
    public void onProgress(long current, long max) {
        // The long count is widened to float before scaling; e.g. 512 of 2048 gives 25. A max of 0
        // gives Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
        float percent = current * 1.0F;
        percent = percent * 100.0F / max;
        int progress = Math.round(percent);
        CallbackRegistry.dispatch(progress, bean.getId());
    }

    @Override
    public void onError(int code, String message) {
    }
}
