package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.flyjingfish.openimagefulllib.ClickActionListener;
import com.dratarex.pingwu_android.entity.im.MessageFileBean;

/**
 * On success it hides progress, stores the path on the message, sets status 6 and replaces the
 * container's click listener. On error it hides progress and sets status 5, so a later tap starts
 * the download again.
 */
public final class MessageFileDownloadCallback implements MessageFileBean.FileDownloadCallback {
    public final MessageFileBean messageBean;
    public final MessageFileHolder messageFileHolder;
    public final String name;
    public final String path;

    public MessageFileDownloadCallback(MessageFileHolder messageFileHolder, MessageFileBean messageFileBean, String path, String name) {
        this.messageFileHolder = messageFileHolder;
        this.messageBean = messageFileBean;
        this.path = path;
        this.name = name;
    }

    @Override
    public final void onError(int code, String message) {
        this.messageFileHolder.sendProgress.setVisibility(View.GONE);
        this.messageBean.setDownloadStatus(5);
        ToastUtils.showLong("下载失败");
    }

    @Override
    public final void onProgress(long current, long total) {
        long percent = total > 0 ? (100 * current) / total : 100;
    }

    @Override
    public final void onSuccess() {
        this.messageFileHolder.sendProgress.setVisibility(View.GONE);
        this.messageBean.setDataPath(this.path);
        this.messageBean.setDownloadStatus(6);
        this.messageFileHolder.contentContainer.setOnClickListener(new ClickActionListener(this, 6));
    }
}
