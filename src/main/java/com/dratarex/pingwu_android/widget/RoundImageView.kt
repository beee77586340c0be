/*
 * Clips an AppCompatImageView to a rectangle whose four corners are rounded separately. The
 * constructor reads five pixel sizes from the RoundImageView styleable, and the shared radius
 * fills any corner left at zero. setRadius and setRadiusFour overwrite the corner values later.
 * Each onDraw builds a path from the current corners and clips the canvas to it before the image
 * is drawn.
 */
package com.dratarex.pingwu_android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dratarex.pingwu_android.R
import kotlin.ranges.coerceAtLeast

class RoundImageView : AppCompatImageView {
    /**
     * Corner radii are in pixels, and zero leaves that corner square. radius itself is only read
     * in the constructor, as the fallback for the corners.
     */
    private var leftBottomRadius = 0
    private var leftTopRadius = 0
    private var radius = 0
    private var rightBottomRadius = 0
    private var rightTopRadius = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundImageView)
        radius = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
        leftTopRadius = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
        rightTopRadius = obtainStyledAttributes.getDimensionPixelOffset(4, 0)
        leftBottomRadius = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
        rightBottomRadius = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
        val rightBottom = rightBottomRadius
        val baseRadius = radius
        // The common radius fills in every corner that has no radius of its own
        if (baseRadius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = baseRadius
            }
            if (rightTopRadius == 0) {
                rightTopRadius = baseRadius
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = baseRadius
            }
            if (rightBottom == 0) {
                rightBottomRadius = baseRadius
            }
        }
        // The typed array is recycled only after all five reads, since it cannot be read once it
        // has been returned.
        obtainStyledAttributes.recycle()
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        // The view clips only when the larger left radius plus the larger right radius is less
        // than the width, and the same holds for the height. For example, a width of 100 with left
        // radii 20/10 and right radii 30/5 needs 100 > 50. Otherwise the image is drawn unclipped.
        if (width > leftTopRadius.coerceAtLeast(leftBottomRadius) + rightTopRadius.coerceAtLeast(rightBottomRadius) &&
            height > leftTopRadius.coerceAtLeast(rightTopRadius) + leftBottomRadius.coerceAtLeast(rightBottomRadius)
        ) {
            val path = Path()
            path.moveTo(leftTopRadius.toFloat(), 0.0f)
            path.lineTo((width - rightTopRadius).toFloat(), 0.0f)
            // Each corner is a quadratic curve whose control point is the view's corner, so the
            // rounding is a parabolic arc rather than a circular one.
            path.quadTo(width.toFloat(), 0.0f, width.toFloat(), rightTopRadius.toFloat())
            path.lineTo(width.toFloat(), (height - rightBottomRadius).toFloat())
            path.quadTo(width.toFloat(), height.toFloat(), (width - rightBottomRadius).toFloat(), height.toFloat())
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(0.0f, height.toFloat(), 0.0f, (height - leftBottomRadius).toFloat())
            path.lineTo(0.0f, leftTopRadius.toFloat())
            path.quadTo(0.0f, 0.0f, leftTopRadius.toFloat(), 0.0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    /**
     * Sets radius and all four corners to one value and returns this for chaining. The change
     * shows at the next onDraw.
     */
    fun setRadius(value: Int): RoundImageView {
        this.radius = value
        this.leftTopRadius = value
        this.leftBottomRadius = value
        this.rightTopRadius = value
        this.rightBottomRadius = value
        return this
    }

    /**
     * Sets each corner independently in the order leftTop, leftBottom, rightTop, rightBottom, and
     * leaves radius untouched.
     */
    fun setRadiusFour(
        leftTop: Int,
        leftBottom: Int,
        rightTop: Int,
        rightBottom: Int
    ): RoundImageView {
        this.leftTopRadius = leftTop
        this.leftBottomRadius = leftBottom
        this.rightTopRadius = rightTop
        this.rightBottomRadius = rightBottom
        return this
    }
}
