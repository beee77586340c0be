package com.dratarex.pingwu_android.entity.im;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

/** What a message bean's download reports: progress, success or the error; one shape for every media type. */
public interface MediaDownloadCallback {
    void onProgress(long currentSize, long totalSize);

    void onSuccess();

    void onError(int code, String desc);

    /** The SDK's download callback, passing each event on to callback. */
    static V2TIMDownloadCallback forward(final MediaDownloadCallback callback) {
        return new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }
}
