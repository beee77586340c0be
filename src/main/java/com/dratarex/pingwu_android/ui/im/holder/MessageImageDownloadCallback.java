/*
 * Finishes an image download for a MessageImageHolder. On success and on error alike it removes
 * the image's UUID from the holder's downloadingUuids, so the entry never outlives the attempt. On
 * success it also records the downloaded path on the message bean. Progress updates are ignored.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;

public final class MessageImageDownloadCallback implements MessageImageBean.ImageBean.ImageDownloadCallback {
    public final MessageImageBean.ImageBean imageBean;
    public final MessageImageBean messageBean;
    public final String path;
    public final MessageImageHolder holder;

    public MessageImageDownloadCallback(MessageImageHolder messageImageHolder, MessageImageBean.ImageBean imageBean, MessageImageBean messageImageBean, String path) {
        this.holder = messageImageHolder;
        this.imageBean = imageBean;
        this.messageBean = messageImageBean;
        this.path = path;
    }

    @Override
    public final void onError(int code, String message) {
        MessageImageHolder messageImageHolder = this.holder;
        messageImageHolder.downloadingUuids.remove(this.imageBean.getUUID());
    }

    @Override
    public final void onSuccess() {
        MessageImageHolder messageImageHolder = this.holder;
        messageImageHolder.downloadingUuids.remove(this.imageBean.getUUID());
        // The path is stored only after success, so a failed download leaves the bean's data path
        // as it was.
        this.messageBean.setDataPath(this.path);
    }

    @Override
    public final void onProgress(long current, long total) {
    }
}
