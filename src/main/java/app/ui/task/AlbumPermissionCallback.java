/*
 * Reacts to the result of a storage-read permission request by opening the album picker for the
 * fragment, or by showing a short toast when access is refused.
 */
package app.ui.task;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.ui.album.AlbumAty;
import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment;

import java.util.List;

import permissions.PermissionResultCallback;

@SuppressWarnings("unused")
public final class AlbumPermissionCallback implements PermissionResultCallback {

    private final InputMoreFragment fragment;

    public AlbumPermissionCallback(InputMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        // The picker is launched only when every requested permission was granted, and its result
        // goes back through the fragment's pickLauncher. A partial grant shows the denial toast
        // instead.
        if (all) {
            AlbumAty.Companion.launch(fragment.requireActivity(),
                    fragment.pickLauncher, 0, 9, 1,
                    true, 300, false, false, true, 5);
        } else {
            ToastUtils.showShort("权限被拒绝");
        }
    }

    @Override
    public final void onDenied(List<String> permissions, boolean never) {
        // Only a permanent denial shows the toast that points the user to system settings; an
        // ordinary denial stays silent.
        if (never) {
            ToastUtils.showShort("请到设置中开启乐享app读取存储内容的权限");
        }
    }
}
