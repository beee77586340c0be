/*
 * Handles the camera permission result for photo capture (mode 0) or video capture (any other
 * mode). When every permission is granted, the path depends on AppUtils.useScopedStorage(). With
 * scoped storage, it creates a file, builds its Uri and asks MediaUtils to save media there, with
 * a FileResultCallback that sends the file once it exists. Without it, it starts CameraActivity
 * with a camera_type extra and a MoreResultCallback that receives the returned Intent.
 */
package app.ui.task;

import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.ui.im.camera.CameraActivity;
import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment;

import java.io.File;
import java.util.List;

import app.chat.AppUtils;
import chat.FileUtils;
import app.chat.MediaUtils;
import common.Preconditions;
import permissions.PermissionResultCallback;

@SuppressWarnings("unused")
public final class CameraPermissionCallback implements PermissionResultCallback {

    /**
     * Selects photo (0) or video (any other value). MoreActionUnit passes 0 for its photo action
     * and 1 for its video action.
     */
    private final int mode;
    private final InputMoreFragment fragment;

    public CameraPermissionCallback(InputMoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        switch (mode) {
            case 0:
                if (all) {
                    // Under scoped storage the capture target is a path created here. The path,
                    // its Uri and mode 0 travel inside FileResultCallback so the image can be sent
                    // after saving.
                    if (AppUtils.useScopedStorage()) {
                        String filePath = FileUtils.createImagePath();
                        Uri imageUri = FileUtils.getFileUri(App.Companion.getContext(), new File(filePath));
                        // If no Uri can be built for the file, nothing happens and no message is
                        // shown.
                        if (imageUri != null) {
                            MediaUtils.saveMedia(fragment.getActivity(), imageUri, true, new FileResultCallback(fragment, filePath, imageUri, 0));
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // The bundle carries camera_type 257 for photos, and 258 in the video
                        // branch below. MoreResultCallback mode 2 handles the Intent that comes
                        // back.
                        bundle.putInt("camera_type", 257);
                        Preconditions.startActivityForResult(fragment.getActivity(), CameraActivity.class, bundle, new MoreResultCallback(fragment, 2));
                    }
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
                break;
            default:
                if (all) {
                    if (AppUtils.useScopedStorage()) {
                        String filePath = FileUtils.createVideoPath();
                        Uri videoUri = FileUtils.getFileUri(fragment.getContext(), new File(filePath));
                        if (videoUri != null) {
                            // Unlike the photo branch, this branch passes the fragment itself, not
                            // its activity, to saveMedia and startActivityForResult.
                            MediaUtils.saveMedia(fragment, videoUri, false, new FileResultCallback(fragment, filePath, videoUri, 1));
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("camera_type", 258);
                        Preconditions.startActivityForResult(fragment, CameraActivity.class, bundle, new MoreResultCallback(fragment, 1));
                    }
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
                break;
        }
    }

    @Override
    public final void onDenied(List<String> permissions, boolean never) {
        // Both modes react the same way: only a permanent denial shows the toast asking for
        // microphone and storage access in settings.
        switch (mode) {
            case 0:
                if (never) {
                    ToastUtils.showShort("请到设置中开启乐享app的麦克风和读取存储卡内容的权限");
                }
                break;
            default:
                if (never) {
                    ToastUtils.showShort("请到设置中开启乐享app的麦克风和读取存储卡内容的权限");
                }
                break;
        }
    }
}
