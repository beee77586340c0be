package com.dratarex.pingwu_android.ui.im.holder;

import java.lang.ref.WeakReference;
import java.util.List;

import app.im.callback.RequestCallback;
import chat.CallbackCache;

/**
 * Ends one media download for every callback waiting on its key in CallbackCache (ProgressNotifier
 * carries the progress before): success hands over the saved path, failure the code and message.
 * The key is dropped, so a later request starts a new download.
 */
public final class DownloadResultNotifier implements Runnable {
    public final int key;
    public final String savePath;
    public final int code;
    public final String message;
    public final boolean success;

    public DownloadResultNotifier(int key, String savePath) {
        this.key = key;
        this.savePath = savePath;
        this.code = 0;
        this.message = null;
        this.success = true;
    }

    public DownloadResultNotifier(int key, int code, String message) {
        this.key = key;
        this.savePath = null;
        this.code = code;
        this.message = message;
        this.success = false;
    }

    @Override
    public void run() {
        List<WeakReference<RequestCallback>> list = CallbackCache.INSTANCE.callbacks.remove(key);
        if (list == null) {
            return;
        }
        for (WeakReference<RequestCallback> reference : list) {
            RequestCallback callback = reference.get();
            if (callback == null) {
                continue;
            }
            if (success) {
                callback.onSuccess(savePath);
            } else {
                callback.onError(code, message);
            }
        }
    }
}
