package com.dratarex.pingwu_android.ui.im.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageFileBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

import chat.FileUtils;

/**
 * A file message: its name in the bubble. A tap opens a file that is on this device; otherwise
 * it downloads the file into the download folder (under the message id) first. In multi-select
 * the tap goes to the item listener.
 */
public class MessageFileHolder extends MessageContentHolder {
    public TextView fileNameText;

    public MessageFileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_file;
    }

    @Override
    public void initViews() {
        fileNameText = contentView.findViewById(R.id.file_name_tv);
    }

    @Override
    public void bindMessage(int position, MessageInfo msg) {
        if (!(msg instanceof MessageFileBean)) return;
        MessageFileBean bean = (MessageFileBean) msg;
        fileNameText.setText(bean.getFileName());
        if (isSelectMode) {
            contentContainer.setOnClickListener(new MessageFileClickListener(this, position, msg));
            return;
        }
        String path = !TextUtils.isEmpty(bean.getDataPath()) ? bean.getDataPath() : FileUtils.getDownloadDir() + bean.getId();
        if (FileUtils.exists(path)) {
            bean.setDataPath(path);
            bean.setDownloadStatus(MessageInfo.MSG_STATUS_DOWNLOADED);
        }
        int action = bean.getDownloadStatus() == MessageInfo.MSG_STATUS_DOWNLOADED ? 0 : 1;
        contentContainer.setOnClickListener(new MessageFileDownloadClickListener(this, bean, path, bean.getFileName(), action));
    }
}
