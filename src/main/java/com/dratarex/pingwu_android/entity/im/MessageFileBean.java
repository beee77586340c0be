package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.garlator.lib_base.BaseApp;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

/**
 * 文件消息: the file name and, once it is on this device, its local path. The download status is
 * MSG_STATUS_DOWNLOADED for a local file and MSG_STATUS_UN_DOWNLOAD until then.
 */
public class MessageFileBean extends MessageInfo {
    private String fileName;
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMFileElem fileElem = v2TIMMessage.getFileElem();
        if (fileElem != null) {
            fileName = fileElem.getFileName();
            // Only the sender's own file counts as local.
            if (isSelf() && !TextUtils.isEmpty(fileElem.getPath()) && new File(fileElem.getPath()).exists()) {
                dataPath = fileElem.getPath();
            }
        }
        setDownloadStatus(dataPath != null ? MSG_STATUS_DOWNLOADED : MSG_STATUS_UN_DOWNLOAD);
        setViewHolderType(VIEW_TYPE_FILE);
        setExtra(BaseApp.Companion.getAppContext().getString(R.string.summary_file));
    }

    /** Fetches the file into path; the callback hears progress, success or the error. */
    public void downloadFile(String path, final FileDownloadCallback callback) {
        V2TIMMessage message = getV2TIMMessage();
        if (message == null || message.getFileElem() == null) {
            return;
        }
        message.getFileElem().downloadFile(path, MediaDownloadCallback.forward(callback));
    }

    public String getFileName() {
        return fileName;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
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

    public interface FileDownloadCallback extends MediaDownloadCallback {
    }
}
