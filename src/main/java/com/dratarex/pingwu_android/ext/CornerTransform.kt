/*
 * Glide transformation that paints the source bitmap through a shader into a pooled bitmap of the
 * same size. It rounds all four corners, then squares off each corner whose flag setNeedCorner
 * turned off. The radius and the four flags all go into the disk cache key, equals and hashCode,
 * so differently cornered results are kept apart. Call setNeedCorner before passing the transform
 * to Glide, because the flags are read when transform runs.
 */
package com.dratarex.pingwu_android.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transform that rounds the chosen corners of the image by radius pixels. */
class CornerTransform(context: Context, private val radius: Int) : BitmapTransformation() {
    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    /**
     * All four flags default to true, which rounds every corner.
     */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output matches the source size, not outWidth and outHeight. ARGB_8888 keeps the cut
        // corners transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With CLAMP, each pixel drawn with this paint shows the source pixel at the same
        // position, so any shape drawn reveals that part of the image.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // Corners that stay square are painted over with plain squares.
        if (!leftTop) canvas.drawRect(0f, 0f, r, r, paint)
        // For example, with radius 20 on a 200x100 bitmap, this square spans x 180 to 200 and y 0
        // to 20, which covers the rounded arc.
        if (!rightTop) canvas.drawRect(width - r, 0f, width.toFloat(), r, paint)
        if (!leftBottom) canvas.drawRect(0f, height - r, r, height.toFloat(), paint)
        if (!rightBottom) canvas.drawRect(width - r, height - r, width.toFloat(), height.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Each value that changes the output is in the key. For example, radius 20 with only the
        // top corners rounded never reuses a cached result with all corners rounded.
        messageDigest.update("CornerTransform$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray())
    }

    /**
     * Glide's memory cache compares transformations with equals, so this checks the same values as
     * the disk key.
     */
    override fun equals(other: Any?): Boolean = other is CornerTransform && other.radius == radius &&
        other.leftTop == leftTop && other.rightTop == rightTop && other.leftBottom == leftBottom && other.rightBottom == rightBottom

    /**
     * The hash comes from the same string as the disk key, so transforms that are equal also hash
     * equal.
     */
    override fun hashCode(): Int = "CornerTransform$radius$leftTop$rightTop$leftBottom$rightBottom".hashCode()
}
