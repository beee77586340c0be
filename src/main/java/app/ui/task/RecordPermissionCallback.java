/*
 * Connects a permission result to a recording task. A full grant calls onSuccess(TRUE) on the
 * wrapped MediaTaskCallback, and a partial grant shows a denial toast. A permanent denial asks the
 * user to enable access in settings.
 */
package app.ui.task;

import com.blankj.utilcode.util.ToastUtils;

import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;

import java.util.List;

import app.im.callback.RequestCallback;
import permissions.PermissionResultCallback;

@SuppressWarnings("unused")
public final class RecordPermissionCallback implements PermissionResultCallback {

    /**
     * Stored as its RequestCallback supertype; onSuccess is the only call made on it.
     */
    private final RequestCallback callback;

    public RecordPermissionCallback(MediaTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        if (all) {
            callback.onSuccess(Boolean.TRUE);
        } else {
            ToastUtils.showShort("权限被拒绝");
        }
    }

    @Override
    public final void onDenied(List<String> permissions, boolean never) {
        if (never) {
            ToastUtils.showShort("请到设置中开启乐享的麦克风和权限");
        }
    }
}
