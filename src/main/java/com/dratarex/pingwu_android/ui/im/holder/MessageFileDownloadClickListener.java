/*
 * Handles taps on a file message by actionType: 0 opens the downloaded file, and any other value
 * starts a download. The bean's download status is the state shared with
 * MessageFileDownloadCallback: 4 is set here while a download runs, and the callback later sets 6
 * or 5.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageFileBean;

import chat.FileUtils;

public final class MessageFileDownloadClickListener implements View.OnClickListener {
    public final int actionType;
    public final MessageFileBean messageBean;
    public final String path;
    public final MessageFileHolder holder;
    public final String name;

    public MessageFileDownloadClickListener(MessageFileHolder messageFileHolder, MessageFileBean messageFileBean, String path, String name, int actionType) {
        this.actionType = actionType;
        this.holder = messageFileHolder;
        this.messageBean = messageFileBean;
        this.path = path;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        String name = this.name;
        String path = this.path;
        MessageFileBean messageFileBean = this.messageBean;
        switch (type) {
            case 0:
                // Only status 6, which the callback sets on success, lets the file open; any other
                // status makes the tap a no-op.
                if (messageFileBean.getDownloadStatus() != 6) {
                    return;
                }
                FileUtils.openFile(path, name);
                return;
            default:
                int fileFlag = MessageFileHolder.ZERO_VALUE_FILE;
                MessageFileHolder holder = this.holder;
                // Taps during a download (4) or after it finished (6) are ignored, so repeated
                // taps never start a second download; status 5 from a failed attempt falls through
                // and retries.
                if (messageFileBean.getDownloadStatus() == 6 || messageFileBean.getDownloadStatus() == 4) {
                    return;
                }
                holder.sendProgress.setVisibility(View.VISIBLE);
                // Status 4 is set before downloadFile is called, so a tap that arrives before the
                // callback fires is already blocked.
                messageFileBean.setDownloadStatus(4);
                messageFileBean.downloadFile(path, new MessageFileDownloadCallback(holder, messageFileBean, path, name));
                return;
        }
    }
}
