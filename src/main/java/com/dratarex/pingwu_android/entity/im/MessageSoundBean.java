/*
 * Reads a voice message's UUID and duration, and takes the local path only for the sender's own
 * file that still exists. It then marks the message for the audio view type, with the voice
 * summary string as its extra. downloadSound fetches the file through the SDK element of the
 * stored message, and setDataPath lets a caller record where a file now is. Reply quotes use
 * MessageReplySoundQuote, which reads getDuration.
 */
package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.garlator.lib_base.BaseApp;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;

/**
 * 语音消息: duration in seconds, the local file once there is one, and customInt, which the chat
 * sets to 1 once the voice has been played.
 */
public class MessageSoundBean extends MessageInfo {
    private String dataPath;
    private String uuid;
    private int duration;
    /**
     * This is 0 until a caller sets it.
     */
    private int customInt;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMSoundElem soundElem = v2TIMMessage.getSoundElem();
        if (soundElem != null) {
            uuid = soundElem.getUUID();
            duration = soundElem.getDuration();
            // Only the sender's own file counts as local.
            if (isSelf() && !TextUtils.isEmpty(soundElem.getPath()) && new File(soundElem.getPath()).exists()) {
                dataPath = soundElem.getPath();
            }
        }
        // The view type and summary are set even when the message has no sound element. In that
        // case uuid and dataPath stay null and duration stays 0.
        setViewHolderType(VIEW_TYPE_AUDIO);
        setExtra(BaseApp.Companion.getAppContext().getString(R.string.summary_sound));
    }

    /** Fetches the voice file into path; the callback hears progress, success or the error. */
    public void downloadSound(String path, final SoundDownloadCallback callback) {
        V2TIMMessage message = getV2TIMMessage();
        // With no stored message or sound element, this returns without a call and the callback
        // never fires.
        if (message == null || message.getSoundElem() == null) {
            return;
        }
        // forward passes SDK progress to the callback as current and total sizes in bytes.
        message.getSoundElem().downloadSound(path, MediaDownloadCallback.forward(callback));
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDuration() {
        return duration;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplySoundQuote.class;
    }

    @Override
    public MediaType getType() {
        return MediaType.NONE;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getCoverImageUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    public interface SoundDownloadCallback extends MediaDownloadCallback {
    }
}
