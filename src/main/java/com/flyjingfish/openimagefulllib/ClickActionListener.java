/*
 * Routes a view click to one action picked by actionType, each case casting the untyped target to
 * the class it expects: leaving fullscreen video, a cast media request, closing popups, a camera
 * click, opening a downloaded file, an update prompt, or a scan screen item click. Each instance
 * holds one fixed target and type, so one class serves many buttons, and a target that does not
 * match its type throws ClassCastException on the first click.
 */
package com.flyjingfish.openimagefulllib;

import permissions.PermissionRequest;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.dratarex.pingwu_android.ext.DialogKt;
import com.dratarex.pingwu_android.ui.im.camera.view.CameraView;
import com.dratarex.pingwu_android.ui.im.holder.MarketRedirectAction;
import com.dratarex.pingwu_android.ui.im.holder.MessageFileDownloadCallback;
import com.dratarex.pingwu_android.ui.im.holder.MessageTypeNoHolder;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.media.MediaClient;
import app.media.MediaRequest;
import app.util.MiscHelpers;
import chat.FileUtils;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which kind of target the click is dispatched to
    public final int actionType;
    /**
     * Object the chosen case acts on; its runtime class must match what that case casts to.
     */
    public final Object target;

    public ClickActionListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType){
            case 0:
                FullscreenHelper fullscreenHelper = (FullscreenHelper) target;
                StandardGSYVideoPlayer videoPlayer = fullscreenHelper.videoPlayer;
                int delay;
                // getClass() throws NullPointerException here if no options were set, before any
                // rotation starts.
                fullscreenHelper.optionsBuilder.getClass();
                // Same exit path as the second call to FullscreenHelper.toggleFullscreen: the
                // delay returned by backToProtVideo is kept only when the full animation is on, so
                // with it off the restore runs at once.
                delay = fullscreenHelper.orientationUtils.backToProtVideo();
                if (!fullscreenHelper.optionsBuilder.isShowFullAnimation()) {
                    delay = 0;
                }
                // FullscreenTask kind 1 puts the player back in its original parent and brings the
                // bars back.
                fullscreenHelper.handler.postDelayed(new FullscreenTask(fullscreenHelper,1), delay);
                break;
            case 1:
                ExpandedControllerActivity controllerActivity = (ExpandedControllerActivity) target;
                if (controllerActivity.F.isClickable()) {
                    MediaClient mediaClient = controllerActivity.y();
                    if (mediaClient != null) {
                        MiscHelpers.checkMainThread("Must be called from the main thread.");
                        // Without a media session no request is sent and only an error result is
                        // created.
                        if (mediaClient.hasMediaSession()) {
                            MediaClient.execute(new MediaRequest(mediaClient, 0));
                        } else {
                            MediaClient.createErrorResult();
                        }
                    }
                }
                break;
            case 2:
                BottomPopupView bottomPopupView = (BottomPopupView) target;
                // A click with no popupInfo is ignored; otherwise onClickOutside on i runs before
                // the optional dismiss, and a null b counts as false through Boolean.TRUE.equals.
                if (bottomPopupView.popupInfo != null) {
                    if (bottomPopupView.popupInfo.i != null) {
                        bottomPopupView.popupInfo.i.onClickOutside(bottomPopupView);
                    }
                    if (Boolean.TRUE.equals(bottomPopupView.popupInfo.b)) {
                        bottomPopupView.dismiss();
                    }
                }
                break;
            case 3:
                DrawerPopupView drawerPopupView = (DrawerPopupView) target;
                // Same sequence as the bottom popup case, applied to a drawer popup.
                if (drawerPopupView.popupInfo != null) {
                    if (drawerPopupView.popupInfo.i != null) {
                        drawerPopupView.popupInfo.i.onClickOutside(drawerPopupView);
                    }

                    if (drawerPopupView.popupInfo.b) {
                        drawerPopupView.dismiss();
                    }
                }
                break;
            case 4:
                BottomListPopupView bottomListPopupView = (BottomListPopupView) target;
                bottomListPopupView.dismiss();
                break;
            case 5:
                CameraView cameraView = (CameraView) target;
                cameraView.controller.handleClick(cameraView.surfaceView.getHolder(), cameraView.screenRatio);
                break;
            case 6:
                MessageFileDownloadCallback fileDownloadCallback = (MessageFileDownloadCallback) target;
                // Only download status 6 opens the file; any other status makes the click do
                // nothing.
                if (fileDownloadCallback.messageBean.getDownloadStatus() == 6) {
                    FileUtils.openFile(fileDownloadCallback.path, fileDownloadCallback.name);
                }
                break;
            case 7:
                MessageTypeNoHolder typeNoHolder = (MessageTypeNoHolder) target;
                // The holder's context must be an AppCompatActivity for this cast; the last
                // argument, a MarketRedirectAction wrapping this listener, is the dialog's action.
                DialogKt.askProductDialog(
                        ((AppCompatActivity)typeNoHolder.context),
                        "更新至最新版，才能使用此功能哦",
                        "立即更新",
                        new MarketRedirectAction(this)
                    );
                break;
            default:
                // On API 29 and above the current item is handled at once; below that,
                // MANAGE_EXTERNAL_STORAGE is requested first and the item is handled only if
                // allGranted is true.
                if (Build.VERSION.SDK_INT >= 29) {
                    ImageVideoScanActivity activity = (ImageVideoScanActivity) target;
                    activity.scanHelper.onCurrentItemClick(activity);
                } else {
                    ImageVideoScanActivity activity = ((ImageVideoScanActivity) target);
                    PermissionRequest request = new PermissionRequest(activity);
                    request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    request.request((list, allGranted) -> {
                        if (allGranted) activity.scanHelper.onCurrentItemClick(activity);
                    });
                }
                break;
        }
    }
}
