/*
 * The capture bar of the camera screen. It owns the shutter and the confirm and cancel buttons and
 * toggles between them. The host's listener and actions are checked for null on every call, so
 * they can be set after construction. The constructor ends in the capture state: shutter visible,
 * confirm and cancel gone.
 */
package com.dratarex.pingwu_android.ui.im.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dratarex.pingwu_android.R;

import app.binding.MultiTypeListener;

/**
 * The bottom of the camera: the shutter while capturing, then confirm and cancel for what was
 * taken. The shutter's events reach captureListener through MultiTypeListener.
 */
public class CaptureLayout extends FrameLayout {
    public CaptureButtonListener captureListener;
    public final CaptureButton captureButton;
    public final View confirmButton;
    public final View cancelButton;
    public Runnable confirmAction;
    public Runnable cancelAction;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_camera_capture_layout, this, true);
        captureButton = findViewById(R.id.capture_btn);
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        captureButton.clickListener = new MultiTypeListener(this, 0);
        // The button's own capture callback is reported to the host as a recording error.
        captureButton.captureListener = () -> {
            if (captureListener != null) {
                captureListener.onRecordError();
            }
        };
        confirmButton.setOnClickListener(v -> {
            if (confirmAction != null) {
                confirmAction.run();
            }
        });
        cancelButton.setOnClickListener(v -> {
            // The buttons are switched back first, then the host drops what was taken and restarts
            // the preview.
            resetCapture();
            if (cancelAction != null) {
                cancelAction.run();
            }
        });
        resetCapture();
    }

    /** 257 photos only, 258 recordings only. */
    public void setButtonFeatures(int cameraType) {
        captureButton.buttonMode = cameraType;
    }

    /** Leaves capture state: the shutter is hidden until the result is confirmed or dropped. */
    public void finishCapture() {
        // INVISIBLE keeps the shutter's space, so the layout does not shift.
        captureButton.setVisibility(INVISIBLE);
    }

    public void showConfirmButtons() {
        confirmButton.setVisibility(VISIBLE);
        cancelButton.setVisibility(VISIBLE);
    }

    /**
     * Also called by CameraView after a short or failed recording to give the user the shutter
     * again.
     */
    public void resetCapture() {
        captureButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
    }
}
