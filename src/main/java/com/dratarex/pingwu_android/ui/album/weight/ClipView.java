package com.dratarex.pingwu_android.ui.album.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Crop window laid over the image of {@link ClipViewLayout}: dims everything outside a centred
 * square whose side is the view width minus both horizontal paddings, and draws its border.
 * Clip type 1 shows the window as a circle, any other value as a square.
 */
public class ClipView extends View {
    public static final int TYPE_CIRCLE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mClipType = 2;
    private int mClipBorderWidth = 1;
    private float mHorizontalPadding;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
    }

    public void setClipType(int clipType) {
        mClipType = clipType;
        invalidate();
    }

    public void setClipBorderWidth(int clipBorderWidth) {
        mClipBorderWidth = clipBorderWidth;
        invalidate();
    }

    public void setmHorizontalPadding(float horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        invalidate();
    }

    /** The crop window in this view's coordinates. */
    public Rect getClipRect() {
        int side = (int) (getWidth() - 2 * mHorizontalPadding);
        int left = (int) mHorizontalPadding;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#A8000000"));
        Rect r = getClipRect();
        mBorderPaint.setStrokeWidth(mClipBorderWidth);
        if (mClipType == TYPE_CIRCLE) {
            float radius = r.width() / 2f;
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, mPaint);
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, mBorderPaint);
        } else {
            canvas.drawRect(r, mPaint);
            canvas.drawRect(r, mBorderPaint);
        }
    }
}
