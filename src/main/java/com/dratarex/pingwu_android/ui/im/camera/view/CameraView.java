/*
 * Connects the preview surface, the CameraController and the capture bar. The surface callbacks
 * open and release the camera, and the capture button's events arrive here as
 * CaptureButtonListener calls through CaptureLayout. A photo is decoded, rotated and shown in
 * photoView. A recording goes straight to a fresh video path. Confirming writes the photo as a
 * JPEG, or hands on the video path, to resultListener. Cancelling deletes the unconfirmed video,
 * clears both results and reopens the preview.
 */
package com.dratarex.pingwu_android.ui.im.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagefulllib.ClickActionListener;

import java.io.File;
import java.io.FileOutputStream;

import chat.FileUtils;

/**
 * The camera screen's body: preview, the switch-camera button and the capture bar. What the user
 * confirms is saved to a file and handed to resultListener (its path, and whether it is a video).
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback, CaptureButtonListener {
    public interface ResultListener {
        void onResult(String path, boolean video);
    }

    public final CameraController controller = new CameraController();
    public final SurfaceView surfaceView;
    public final ImageView photoView;
    public final CaptureLayout captureLayout;
    public float screenRatio;
    public ResultListener resultListener;
    public Bitmap photo;
    public String videoPath;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_input_camera_view, this, true);
        surfaceView = findViewById(R.id.video_preview);
        photoView = findViewById(R.id.image_photo);
        captureLayout = findViewById(R.id.capture_layout);
        findViewById(R.id.image_switch).setOnClickListener(new ClickActionListener(this, 5));
        surfaceView.getHolder().addCallback(this);
        captureLayout.captureListener = this;
        captureLayout.confirmAction = this::confirm;
        captureLayout.cancelAction = this::restart;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height over width, for example 2160 over 1080 gives 2.0; a zero width gives 0 instead of
        // dividing by it.
        screenRatio = w == 0 ? 0f : (float) h / w;
    }

    public void setCameraType(int cameraType) {
        captureLayout.setButtonFeatures(cameraType);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        controller.open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Recording is stopped first so the recorder lets go of the camera and it is locked again
        // before it is released.
        controller.stopRecord();
        controller.release();
    }

    @Override
    public void onTakePicture() {
        controller.takePicture((data, camera) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            // Rotates the taken photo upright, by 270 degrees for the front camera and 90 for the
            // back, matching the recording's orientation hint.
            matrix.postRotate(controller.cameraId == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            photo = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            photoView.setImageBitmap(photo);
            photoView.setVisibility(VISIBLE);
            // Only confirm and cancel are shown here; the shutter's visibility is left as it is.
            captureLayout.showConfirmButtons();
        });
    }

    @Override
    public void onRecordStart() {
        videoPath = FileUtils.createVideoPath();
        // A failed start shows the permission toast and puts the capture bar back.
        if (!controller.startRecord(surfaceView.getHolder(), videoPath)) {
            onRecordError();
        }
    }

    @Override
    public void onRecordEnd(long time) {
        // videoPath is kept so that a later confirm can hand the file on.
        controller.stopRecord();
    }

    @Override
    public void onRecordShort(long time) {
        controller.stopRecord();
        // A recording shorter than the minimum is deleted and forgotten, so confirm cannot send
        // it.
        new File(videoPath).delete();
        videoPath = null;
        ToastUtils.showShort("录制时间过短");
        captureLayout.resetCapture();
    }

    @Override
    public void onRecordZoom(float zoom) {
        controller.zoom(zoom);
    }

    @Override
    public void onRecordError() {
        ToastUtils.showShort("无法录制，请检查录音权限");
        captureLayout.resetCapture();
    }

    @Override
    public void onRecordPrepare() {
    }

    private void confirm() {
        if (resultListener == null) {
            return;
        }
        // A photo wins over a video when both are set. The JPEG is written at quality 90, and if
        // writing fails only a toast shows and no result is sent.
        if (photo != null) {
            String path = FileUtils.createImagePath();
            try (FileOutputStream out = new FileOutputStream(path)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                ToastUtils.showShort("保存失败");
                return;
            }
            resultListener.onResult(path, false);
        } else if (videoPath != null) {
            resultListener.onResult(videoPath, true);
        }
    }

    /** Drops what was taken and goes back to the preview. */
    private void restart() {
        if (videoPath != null) {
            new File(videoPath).delete();
        }
        photo = null;
        videoPath = null;
        photoView.setVisibility(GONE);
        // open releases the current camera first, so the preview restarts on a fresh camera after
        // a photo stopped it.
        controller.open(surfaceView.getHolder());
    }
}
