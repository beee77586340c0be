/*
 * Entries for the more-actions panel. Each one starts a permission request with an explanatory
 * interceptor and a callback that does the work once access is given. Mode 0 asks to read media
 * images and video and then opens the album. Mode 1 asks for camera and storage and takes a photo.
 * Any other mode also asks for the microphone and records video through CameraPermissionCallback
 * in mode 1.
 */
package app.ui.task;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.dratarex.pingwu_android.entity.im.InputMoreActionUnit;
import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment;
import com.dratarex.pingwu_android.util.PermissionInterceptor;

import java.util.ArrayList;

import permissions.PermissionRequest;
import permissions.PermissionUtils;

@SuppressWarnings("unused")
public final class MoreActionUnit extends InputMoreActionUnit {

    private final int mode;
    private final InputMoreFragment fragment;

    public MoreActionUnit(InputMoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        switch (mode) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                PermissionRequest request = new PermissionRequest(activity);
                ArrayList<String> list = PermissionUtils.asArrayList(new String[]{
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"});
                if (!list.isEmpty()) {
                    for (String permission : list) {
                        ArrayList<String> permissions = request.permissions;
                        // 跳过已添加的权限
                        if (PermissionUtils.containsPermission(permission, permissions)) {
                            continue;
                        }
                        permissions.add(permission);
                    }
                }
                // The interceptor is assigned before start so that the request started next
                // carries this explanation text.
                request.interceptor = new PermissionInterceptor(
                        "为了保证发送消息图片，我们需要您允许乐享app获取读取存储内容的权限。");
                request.start(new AlbumPermissionCallback(fragment));
                break;
            }
            case 1: {
                PermissionRequest request = new PermissionRequest(fragment.getActivity());
                request.addPermission(Manifest.permission.CAMERA);
                request.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.interceptor = new PermissionInterceptor(
                        "为了保证正常的拍照，我们需要您允许乐享app获取相机和读取存储卡内容的权限。");
                // Mode 0 of CameraPermissionCallback selects photo capture.
                request.start(new CameraPermissionCallback(fragment, 0));
                break;
            }
            default: {
                PermissionRequest request = new PermissionRequest(fragment.getActivity());
                request.addPermission(Manifest.permission.CAMERA);
                request.addPermission(Manifest.permission.RECORD_AUDIO);
                // RECORD_AUDIO is requested in addition to the photo case's permissions, and the
                // non-zero mode below selects video.
                request.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.interceptor = new PermissionInterceptor(
                        "为了保证正常的录像，我们需要您允许乐享app获取相机和读取存储卡内容的权限。");
                request.start(new CameraPermissionCallback(fragment, 1));
                break;
            }
        }
    }
}
