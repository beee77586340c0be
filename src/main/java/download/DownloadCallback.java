/*
 * Forwards the IM SDK's download progress, success and failure to a RequestCallback. Completion
 * and errors go through PushMessageHelper2.
 */
package download;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

/** The SDK's download callback for a media download, reporting progress, success and errors to callback. */
public final class DownloadCallback implements V2TIMDownloadCallback {
    public final RequestCallback callback;

    public DownloadCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
        // Progress goes straight to the callback as current and total sizes, and is dropped when
        // there is no callback.
        if (callback != null) callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
    }

    @Override
    public void onSuccess() {
        // A download has no result object, so success carries null.
        PushMessageHelper2.notifySuccess(callback, null);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
