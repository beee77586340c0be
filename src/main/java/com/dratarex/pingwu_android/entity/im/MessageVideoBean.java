/*
 * Reads a video message's snapshot UUID, duration and snapshot size. It also takes the snapshot
 * and video paths, but only for the sender's own files that still exist. It then marks the message
 * for the video view type, with the video summary string as its extra. The image and cover getters
 * both return the snapshot path, and getVideoUrl returns the video path. Each of these is null
 * until a path is known from the message or set through the setters. downloadSnapshot fetches the
 * cover through the SDK element of the stored message.
 */
package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.garlator.lib_base.BaseApp;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;

/**
 * 视频消息: the video with its snapshot (cover). Local paths are known for the sender's own files
 * and after a download; the duration is in seconds.
 */
public class MessageVideoBean extends MessageInfo {
    private String snapshotUUID;
    private String snapshotImagePath;
    private String videoDataPath;
    private int imgWidth;
    private int imgHeight;
    private int duration;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMVideoElem videoElem = v2TIMMessage.getVideoElem();
        if (videoElem != null) {
            snapshotUUID = videoElem.getSnapshotUUID();
            duration = videoElem.getDuration();
            // Width and height are those of the snapshot image, not of the video. Without a video
            // element they stay 0.
            imgWidth = videoElem.getSnapshotWidth();
            imgHeight = videoElem.getSnapshotHeight();
            // Only the sender's own files count as local.
            if (isSelf() && exists(videoElem.getSnapshotPath())) {
                snapshotImagePath = videoElem.getSnapshotPath();
            }
            // The two paths are checked separately, so a snapshot can be local while the video is
            // not.
            if (isSelf() && exists(videoElem.getVideoPath())) {
                videoDataPath = videoElem.getVideoPath();
            }
        }
        setViewHolderType(VIEW_TYPE_VIDEO);
        setExtra(BaseApp.Companion.getAppContext().getString(R.string.summary_video));
    }

    /**
     * A null or empty path counts as missing before the file system is touched.
     */
    private static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Fetches the snapshot into path; the callback hears progress, success or the error. */
    public void downloadSnapshot(String path, final VideoDownloadCallback callback) {
        V2TIMMessage message = getV2TIMMessage();
        // With no stored message or video element, this returns without a call and the callback
        // never fires.
        if (message == null || message.getVideoElem() == null) {
            return;
        }
        message.getVideoElem().downloadSnapshot(path, MediaDownloadCallback.forward(callback));
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public String getSnapshotImagePath() {
        return snapshotImagePath;
    }

    public void setSnapshotImagePath(String snapshotImagePath) {
        this.snapshotImagePath = snapshotImagePath;
    }

    public void setVideoDataPath(String videoDataPath) {
        this.videoDataPath = videoDataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyVideoQuote.class;
    }

    @Override
    public MediaType getType() {
        return MediaType.VIDEO;
    }

    @Override
    public String getImageUrl() {
        // This returns null, not an empty string, while there is no local snapshot.
        return snapshotImagePath;
    }

    @Override
    public String getCoverImageUrl() {
        return snapshotImagePath;
    }

    @Override
    public String getVideoUrl() {
        // This returns null until the video path is known from the sender's own file or set with
        // setVideoDataPath.
        return videoDataPath;
    }

    public interface VideoDownloadCallback extends MediaDownloadCallback {
    }
}
