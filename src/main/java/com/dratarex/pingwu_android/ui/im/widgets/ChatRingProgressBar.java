/*
 * Draws a circular progress ring. A translucent full-circle track lies underneath, and a white arc
 * over it starts at the top and sweeps clockwise by progress percent of 360 degrees.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import util.DisplayUtils;

public class ChatRingProgressBar extends View {

    public final Paint paint = new Paint();
    public final int progressColor = Color.WHITE;
    /**
     * White at partial alpha, used for the track.
     */
    public final int trackColor = 0x66FFFFFF;

    /**
     * A percentage from 0 to 100 when set through setProgress.
     */
    public float progress;
    public final RectF bounds = new RectF();

    public ChatRingProgressBar(Context context) {
        super(context);
    }

    public ChatRingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        // The ring is 3dp thick. The arc rectangle is inset by that amount on each side so the
        // stroke, which is centred on the rectangle's edge, stays inside the view.
        int strokeWidth = DisplayUtils.dpToPx(getContext(), 3.0F); // 圆环的厚度
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // 绘制背景轨道（半透明白色）
        paint.setColor(trackColor);
        bounds.set(strokeWidth, strokeWidth,
                getWidth() - strokeWidth,
                getHeight() - strokeWidth);
        canvas.drawArc(bounds, 270, 360, false, paint);

        // 绘制实际进度（白色）
        paint.setColor(progressColor);
        // 3.6 degrees per percent, so a progress of 25 draws a 90-degree quarter arc from the top.
        canvas.drawArc(bounds, 270, 3.6f * progress, false, paint);
    }

    public void setProgress(float progress) {
        // Negative values are ignored and the previous progress stays. Values above 100 are
        // clamped to 100.
        if (progress < 0) {
            return;
        }
        this.progress = progress > 100 ? 100 : progress;
        // postInvalidate allows this to be called from threads other than the UI thread.
        postInvalidate();
    }

}
