/*
 * Draws a rotating arc that grows and shrinks, as a loading spinner. An AnimatorSet drives two
 * ObjectAnimators that call setSweepAngle and setRotateAngle on each frame; each setter stores its
 * angle and requests a redraw, and onDraw rotates the canvas and draws the arc. The set starts in
 * each constructor, starts again on attach if it is not running, and is cancelled on detach.
 */
package com.dratarex.pingwu_android.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.util.DensityUtil;

/**
 * 加载中View
 */
public class LoadingView extends View {

    public final int strokeWidth = DensityUtil.dp2Px(2);
    public Paint paint;
    public float rotateAngle;
    public float sweepAngle;
    public AnimatorSet animatorSet;
    public RectF arcBounds;
    public ObjectAnimator sweepAnimator;
    public ObjectAnimator rotateAnimator;

    public LoadingView(Context context) {
        super(context);
        initAnimation();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    public final void initAnimation() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth( strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        Resources resources = getContext().getResources();
        paint.setColor(resources.getColor(R.color.color_ffd026));
        arcBounds = new RectF();
        // ObjectAnimator finds setSweepAngle and setRotateAngle by these property names, so
        // renaming the setters stops the animation.
        sweepAnimator  = ObjectAnimator.ofFloat(this, "sweepAngle", 0, 180);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // A CycleInterpolator with 0.5 cycles follows sin(πt), so each run goes from 0 up to 180
        // degrees and back to 0.
        sweepAnimator.setInterpolator(new CycleInterpolator(0.5f));

        // This gives two full turns per run at a steady rate; with the one-second duration set
        // below, that is 720 degrees a second.
        rotateAnimator  = ObjectAnimator.ofFloat(this, "rotateAngle", 0, 360 * 2);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(sweepAnimator, rotateAnimator);
        // The duration set on the AnimatorSet applies to both animators, so the sweep and the
        // rotation repeat in step.
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        postInvalidate();
    }
    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Rotating about the centre turns the whole arc, which always starts at 0 degrees on the
        // rotated canvas.
        canvas.rotate(rotateAngle,getWidth() / 2 ,  getHeight() / 2);
        canvas.drawArc(arcBounds, 0, sweepAngle,false, paint);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Insetting by the stroke width keeps the stroke inside the view; if dp2Px(2) gives 4, a
        // 48-pixel square gets bounds of 4, 4, 44, 44.
        arcBounds.set(strokeWidth, strokeWidth , getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }
}
