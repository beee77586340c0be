/*
 * Plays a sound message once its download succeeds by handing the bean to the holder's playVoice.
 * Errors and progress are ignored, so a failed download starts no playback.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import com.dratarex.pingwu_android.entity.im.MessageSoundBean;

public final class MessageSoundDownloadListener implements MessageSoundBean.SoundDownloadCallback {
    public final MessageSoundBean messageBean;
    public final MessageSoundHolder messageSoundHolder;

    public MessageSoundDownloadListener(MessageSoundHolder messageSoundHolder, MessageSoundBean messageSoundBean) {
        this.messageSoundHolder = messageSoundHolder;
        this.messageBean = messageSoundBean;
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onSuccess() {
        MessageSoundHolder messageSoundHolder = this.messageSoundHolder;
        MessageSoundBean messageSoundBean = this.messageBean;
        int flag = MessageSoundHolder.defaultFlag;
        // When this listener is wrapped by MessageSoundDownloadChain, the chain stores the path on
        // its bean before this runs.
        messageSoundHolder.playVoice(messageSoundBean);
    }

    @Override
    public final void onProgress(long current, long total) {
    }
}
