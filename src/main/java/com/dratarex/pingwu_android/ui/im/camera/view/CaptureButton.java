/*
 * Draws the round shutter and turns touches into photo, recording and zoom callbacks through a
 * small state machine. A press schedules the long-press runnable after 500 ms unless the button is
 * photo-only. Once that long press has moved the button to state 3, animateRadii grows the ring
 * and, if the finger is still down, starts recording, which maxTime stops after MAX_RECORD_MS.
 * stopRecording measures the recording and reports it as too short or finished. Radii are derived
 * from the view size, and that same computation puts them back after each animation or recording.
 */
package com.dratarex.pingwu_android.ui.im.camera.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.dispatch.DispatchRunnable;

/**
 * The camera's round shutter. A tap takes a photo; a long press (DispatchRunnable kind 18 checks
 * the microphone first) grows the ring and records until the finger lifts or the longest time is
 * reached. state: 1 idle, 2 pressed, 3 checking the microphone, 4 recording.
 * buttonMode 257 allows photos only, 258 recordings only, anything else both.
 */
public class CaptureButton extends View {
    public static final long MAX_RECORD_MS = 10_000L;
    public static final long MIN_RECORD_MS = 1_500L;

    public int state = 1;
    public int buttonMode;
    public capture.CaptureListener captureListener;
    public CaptureButtonListener clickListener;
    public float outerRadius;
    public float innerRadius;
    public float outerGrowth;
    public float innerShrink;
    public long recordStart;
    private float downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable longPress = new DispatchRunnable(this);
    private final Runnable maxTime = this::stopRecording;

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half of the shorter side: a 200 by 240 view gives 100, so outer 75, inner 55, growth 25
        // and shrink 15.
        float size = Math.min(w, h) / 2f;
        outerRadius = size * 0.75f;
        innerRadius = size * 0.55f;
        outerGrowth = size * 0.25f;
        innerShrink = size * 0.15f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(0xFFEEEEEE);
        canvas.drawCircle(cx, cy, outerRadius, paint);
        // The inner dot turns red only while recording.
        paint.setColor(state == 4 ? Color.RED : Color.WHITE);
        canvas.drawCircle(cx, cy, innerRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Presses while not idle (pressed, checking or recording) are consumed and
                // ignored.
                if (state != 1) {
                    return true;
                }
                state = 2;
                downY = event.getY();
                // Photo-only mode never schedules the long press, so every press counts as a tap.
                if (buttonMode != 257) {
                    postDelayed(longPress, 500L);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding up while recording zooms in.
                if (state == 4 && clickListener != null && downY > event.getY()) {
                    clickListener.onRecordZoom(downY - event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending long press keeps a quick tap from starting a recording.
                removeCallbacks(longPress);
                if (state == 2) {
                    state = 1;
                    // In record-only mode a tap does nothing.
                    if (buttonMode != 258 && clickListener != null) {
                        clickListener.onTakePicture();
                    }
                } else if (state == 4) {
                    stopRecording();
                } else {
                    // Lifting while the microphone check is still running (state 3) goes back to
                    // idle, so when the ring animation ends it only resets the radii.
                    state = 1;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Grows the ring and shrinks the dot; once done the recording starts if the press still holds. */
    public void animateRadii(float outerFrom, float outerTo, float innerFrom, float innerTo) {
        // Runs for 150 ms, blending linearly from the start value to the end value as f goes from
        // 0 to 1.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(150L);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            outerRadius = outerFrom + (outerTo - outerFrom) * f;
            innerRadius = innerFrom + (innerTo - innerFrom) * f;
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The press ended before the animation did, so the button shrinks back and nothing
                // is recorded.
                if (state != 3) {
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    invalidate();
                    return;
                }
                state = 4;
                recordStart = System.currentTimeMillis();
                if (clickListener != null) {
                    clickListener.onRecordStart();
                }
                // Stops the recording automatically after MAX_RECORD_MS unless the finger lifts
                // first.
                postDelayed(maxTime, MAX_RECORD_MS);
            }
        });
        animator.start();
    }

    public void stopRecording() {
        // The state check makes the lift and the time limit report only once between them.
        if (state != 4) {
            return;
        }
        removeCallbacks(maxTime);
        state = 1;
        long time = System.currentTimeMillis() - recordStart;
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
        if (clickListener == null) {
            return;
        }
        // For example, 1200 ms goes to onRecordShort and 4000 ms to onRecordEnd.
        if (time < MIN_RECORD_MS) {
            clickListener.onRecordShort(time);
        } else {
            clickListener.onRecordEnd(time);
        }
    }
}
