/*
 * Shows a quoted video through the inherited image quote views: the icon, the sender's name and
 * the snapshot. A known snapshot path is loaded with Glide. Otherwise the image is cleared, the
 * snapshot UUID is recorded in the shared pending set, and a download to the download directory is
 * started, with VideoSnapshotCallback handling its completion.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.MessageReplyQuote;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;

import chat.FileUtils;

/**
 * 视频消息引用视图
 * 显示视频消息的引用内容
 */
public class VideoReplyQuoteView extends ImageReplyQuoteView {

    public VideoReplyQuoteView(Context context) {
        super(context);
    }

    @Override
    public final void bind(MessageReplyQuote quote) {
        iconView.setVisibility(VISIBLE);
        // Cast without a check, so the quote's message bean must be a MessageVideoBean.
        MessageVideoBean messageVideoBean = (MessageVideoBean) quote.getMessageBean();
        nameView.setText(messageVideoBean.getDisplayName() + "：");

        if (!TextUtils.isEmpty(messageVideoBean.getSnapshotImagePath())) {
            com.bumptech.glide.Glide.with(getContext()).load(messageVideoBean.getSnapshotImagePath()).into(this.imageView);
        } else {
            // Clearing removes any image a reused view still shows from an earlier bind.
            com.bumptech.glide.Glide.with(imageView).clear(imageView);

            // Checked and added under the set's lock, so each UUID is stored only once.
            synchronized (pendingUuids) {
                if (!pendingUuids.contains(messageVideoBean.getSnapshotUUID())) {
                    pendingUuids.add(messageVideoBean.getSnapshotUUID());
                }
            }

            // The download directory joined with the UUID; no separator is added here.
            String snapshotPath = FileUtils.getDownloadDir() + messageVideoBean.getSnapshotUUID();
            messageVideoBean.downloadSnapshot(snapshotPath, new VideoSnapshotCallback(this, messageVideoBean, snapshotPath));
        }
    }
}
