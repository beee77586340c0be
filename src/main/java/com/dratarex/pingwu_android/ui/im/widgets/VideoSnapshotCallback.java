/*
 * Finishes one video snapshot download for a VideoReplyQuoteView. Either outcome takes the
 * snapshot UUID out of the view's pendingUuids. On success, the snapshot path is also stored on
 * the bean and the image is loaded into the view with Glide. Progress reports are ignored.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;

import java.util.ArrayList;

/**
 * 视频快照回调
 */
public final class VideoSnapshotCallback implements MessageVideoBean.VideoDownloadCallback {
    /**
     * Bean whose snapshot UUID identifies the entry to clear and which receives the path on
     * success.
     */
    public final MessageVideoBean bean;
    /**
     * Local file path the download is expected to have written.
     */
    public final String snapshotPath;
    public final VideoReplyQuoteView replyQuoteView;

    public VideoSnapshotCallback(VideoReplyQuoteView videoReplyQuoteView, MessageVideoBean messageVideoBean, String snapPath) {
        this.replyQuoteView = videoReplyQuoteView;
        this.bean = messageVideoBean;
        this.snapshotPath = snapPath;
    }

    @Override // com.dratarex.pingwu_android.entity.im.MessageVideoBean.VideoDownloadCallback
    public final void onError(int code, String desc) {
        ArrayList arrayList;
        arrayList = this.replyQuoteView.pendingUuids;
        // ArrayList.remove(Object) drops only the first matching entry and does nothing if the
        // UUID is absent.
        arrayList.remove(this.bean.getSnapshotUUID());
    }

    @Override // com.dratarex.pingwu_android.entity.im.MessageVideoBean.VideoDownloadCallback
    public final void onProgress(long j, long j2) {
    }

    @Override // com.dratarex.pingwu_android.entity.im.MessageVideoBean.VideoDownloadCallback
    public final void onSuccess() {
        ArrayList arrayList;
        arrayList = this.replyQuoteView.pendingUuids;
        arrayList.remove(this.bean.getSnapshotUUID());
        // The path is saved on the bean before the load, so later reads of the bean see it even if
        // the view is reused.
        this.bean.setSnapshotImagePath(this.snapshotPath);
        // Glide is scoped to the quote view's context and loads the local file into its imageView.
        Glide.with(this.replyQuoteView.getContext()).load(this.snapshotPath).into(this.replyQuoteView.imageView);
    }
}
