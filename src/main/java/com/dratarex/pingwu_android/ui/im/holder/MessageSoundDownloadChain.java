/*
 * Wraps a sound download callback. On success it stores the downloaded path on the sound bean,
 * then calls the wrapped listener's onSuccess. Errors and progress are not passed on.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import com.dratarex.pingwu_android.entity.im.MessageSoundBean;

public final class MessageSoundDownloadChain implements MessageSoundBean.SoundDownloadCallback {
    public final MessageSoundBean.SoundDownloadCallback callback;
    public final MessageSoundBean messageBean;
    public final String path;

    public MessageSoundDownloadChain(MessageSoundBean messageSoundBean, String path, MessageSoundDownloadListener messageSoundDownloadListener) {
        this.messageBean = messageSoundBean;
        this.path = path;
        this.callback = messageSoundDownloadListener;
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onSuccess() {
        // The path is set before forwarding, so playback started by the wrapped callback finds it
        // on the bean.
        this.messageBean.setDataPath(this.path);
        this.callback.onSuccess();
    }

    @Override
    public final void onProgress(long current, long total) {
    }
}
