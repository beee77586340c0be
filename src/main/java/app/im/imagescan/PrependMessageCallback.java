/*
 * Chains two message loads for the viewer. When the first request returns a list, the original
 * message is put at its head and a second load is started with a MediaTaskCallback carrying the
 * combined list. Failures of the first request go straight to the caller's callback.
 */
package app.im.imagescan;

import java.util.List;

import app.im.callback.RequestCallback;
import imagescan.ScanMessageLoader;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;

/**
 * 加载到消息后，将当前消息插入列表头部，再继续加载。
 */
public class PrependMessageCallback extends RequestCallback {

    public final ScanMessageLoader controller;
    public final MessageInfo message;
    public final String path;
    public final boolean autoPlay;
    public final RequestCallback callback;

    public PrependMessageCallback(ScanMessageLoader controller, MessageInfo message, String path, boolean autoPlay, MediaTaskCallback callback) {
        this.controller = controller;
        this.message = message;
        this.path = path;
        this.autoPlay = autoPlay;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a mutable List<MessageInfo>, since add(0, ...) fails on a fixed-size
        // or read-only list.
        final List<MessageInfo> msgList = (List<MessageInfo>) obj;
        msgList.add(0, message);
        this.controller.loadMessages(0, message, new MediaTaskCallback(this, msgList, 2), path, autoPlay);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // On error the second load is never started, and only the stored callback hears about it.
        PushMessageHelper2.notifyError(this.callback, errorCode, errorMsg);
    }
}
