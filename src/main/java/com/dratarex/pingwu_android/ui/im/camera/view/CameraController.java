/*
 * Wraps the legacy android.hardware.Camera for one camera at a time. open always releases the
 * current camera first, so switching cameras and going back to the preview can call it again.
 * takePicture, startRecord and zoom do nothing while no camera is open. startRecord unlocks the
 * camera and hands it to a MediaRecorder; stopRecord releases the recorder and locks the camera
 * again, so the two calls have to pair.
 */
package com.dratarex.pingwu_android.ui.im.camera.view;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Drives the device camera for CameraView: preview on a surface, photos, recordings and zoom.
 * handleClick switches between the back and the front camera.
 */
@SuppressWarnings("deprecation")
public final class CameraController {
    public Camera camera;
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public MediaRecorder recorder;

    public void open(SurfaceHolder holder) {
        release();
        try {
            camera = Camera.open(cameraId);
            // The preview is turned 90 degrees so it shows upright on a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.e("CameraController", "cannot open camera " + cameraId, e);
            // When opening fails, camera is left null, so the later calls quietly do nothing.
            release();
        }
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Switches to the other camera; screenRatio is the view's height over its width. */
    public void handleClick(SurfaceHolder holder, float screenRatio) {
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        open(holder);
    }

    public void takePicture(Camera.PictureCallback callback) {
        if (camera != null) {
            camera.takePicture(null, null, callback);
        }
    }

    public boolean startRecord(SurfaceHolder holder, String path) {
        if (camera == null) {
            return false;
        }
        try {
            // The camera is unlocked so the MediaRecorder can use it; stopRecord locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P));
            // The same turns as CameraView gives photos: 270 for the front camera, 90 for the
            // back.
            recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setOutputFile(path);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            Log.e("CameraController", "cannot record", e);
            // Clears a half-built recorder and takes the camera back before reporting failure.
            stopRecord();
            return false;
        }
    }

    public void stopRecord() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop fails when nothing was recorded yet
            }
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    /** A finger's slide upwards while recording, in pixels, zooms in. */
    public void zoom(float distance) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // One zoom step per 20 pixels of slide, capped at the camera's maximum: 100 px gives 5,
        // and 2000 px with a maximum of 30 gives 30.
        parameters.setZoom(Math.min(parameters.getMaxZoom(), (int) (distance / 20f)));
        camera.setParameters(parameters);
    }
}
