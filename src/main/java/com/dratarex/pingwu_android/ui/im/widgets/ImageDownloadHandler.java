/*
 * Finishes a quote image's download: on either outcome it takes the image's UUID out of the quote
 * view's pending set, and only on success it stores dataPath, the file the download was asked to
 * write, on the message.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;

/**
 * 图片下载处理器
 * 处理图片下载的成功和失败回调
 */
public final class ImageDownloadHandler implements MessageImageBean.ImageBean.ImageDownloadCallback {
    public final ImageReplyQuoteView quoteView;
    public final MessageImageBean.ImageBean imageBean;
    public final MessageImageBean messageBean;
    /**
     * Target file of the download; it reaches the message only through onSuccess.
     */
    public final String dataPath;

    public ImageDownloadHandler(ImageReplyQuoteView quoteView, MessageImageBean.ImageBean imageBean, MessageImageBean messageBean, String dataPath) {
        this.quoteView = quoteView;
        this.imageBean = imageBean;
        this.messageBean = messageBean;
        this.dataPath = dataPath;
    }

    @Override
    public final void onProgress(long progress, long total) {
    }

    @Override
    public final void onError(int errCode, String errMsg) {
        // Removed on failure too, so a failed image does not stay marked as pending.
        quoteView.pendingUuids.remove(imageBean.getUUID());
    }

    @Override
    public final void onSuccess() {
        quoteView.pendingUuids.remove(imageBean.getUUID());
        messageBean.setDataPath(dataPath);
    }
}
