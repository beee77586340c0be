package com.dratarex.pingwu_android.ui.im.camera.view;

/** Callbacks of the capture button: photo, recording and zoom. */
public interface CaptureButtonListener {
    void onTakePicture();

    void onRecordShort(long time);

    void onRecordStart();

    void onRecordEnd(long time);

    void onRecordZoom(float zoom);

    void onRecordError();

    void onRecordPrepare();
}
