/*
 * Acts on the outcome of an asynchronous media task according to a mode fixed by the constructor.
 * Modes 0 and 1 come from the fragment constructor: once the file at path exists, they send the
 * Uri through the fragment. Mode 2 comes from the holder constructor and loads the file at path
 * into the holder's thumbnail view. target and value are typed Object and cast back per mode, so
 * each mode only works with the constructor that sets it.
 */
package app.ui.task;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.holder.MessageVideoHolder;
import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment;

import app.helpers.AppHelpers;
import app.im.callback.RequestCallback;

@SuppressWarnings("unused")
public final class FileResultCallback extends RequestCallback {

    private final int mode;
    private final String path; // 文件路径
    /**
     * Holds an InputMoreFragment in modes 0 and 1, or a MessageVideoHolder in mode 2.
     */
    private final Object target;
    /**
     * Holds the Uri to send in modes 0 and 1, or the MessageVideoBean whose id is compared in mode
     * 2.
     */
    private final Object value;

    public FileResultCallback(InputMoreFragment fragment, String path, Uri uri, int mode) {
        this.mode = mode;
        this.target = fragment;
        this.path = path;
        this.value = uri;
    }

    /**
     * Always sets mode 2, so this instance takes the thumbnail branch on success and shows a toast
     * on error.
     */
    public FileResultCallback(MessageVideoHolder holder, MessageVideoBean bean, String path) {
        super();
        this.mode = 2;
        this.target = holder;
        this.value = bean;
        this.path = path;
    }

    /**
     * The data value itself is ignored. Success is confirmed by checking that the file at path
     * exists, so a reported success with no file sends nothing.
     */
    public final void onSuccess(Boolean data) {
        switch (mode) {
            case 0: {
                // 成功后判断文件是否存在
                boolean exists = AppHelpers.fileExists(path);
                if (exists) {
                    Uri uri = (Uri) value;
                    InputMoreFragment fragment = (InputMoreFragment) target;
                    fragment.sendMedia(uri);
                }
                break;
            }
            default: {
                // 成功后判断文件是否存在
                boolean exists = AppHelpers.fileExists(path);
                if (exists) {
                    Uri uri = (Uri) value;
                    InputMoreFragment fragment = (InputMoreFragment) target;
                    fragment.sendMedia(uri);
                }
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0: {
                onSuccess((Boolean) data);
                break;
            }
            case 1: {
                onSuccess((Boolean) data);
                break;
            }
            default: {
                MessageVideoHolder holder = (MessageVideoHolder) target;
                MessageVideoBean bean = (MessageVideoBean) value;
                // The thumbnail loads only while the holder's messageId still equals the bean's
                // id, so a holder now showing another message keeps its view.
                if (TextUtils.equals(holder.messageId, bean.getId())) {
                    // 显示thumbnail
                    com.bumptech.glide.Glide.with(holder.context).load(path).into(holder.thumbnailView);
                }
                break;
            }
        }
    }

    @Override
    public final void onError(int code, String msg) {
        // Errors in modes 0 and 1 are dropped silently; only mode 2 shows a long toast with the
        // code and the message.
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                ToastUtils.showLong("下载视频失败:" + code + " " + msg);
                break;
            }
        }
    }

    @Override
    public final void onProgress(long current, long total) {
        // Mode 2 discards progress updates; every other mode passes them to RequestCallback's own
        // handling.
        switch (mode) {
            case 2: {
                break;
            }
            default: {
                super.onProgress(current, total);
                break;
            }
        }
    }
}
