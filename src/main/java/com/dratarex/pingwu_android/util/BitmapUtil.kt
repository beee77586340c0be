/*
 * Decodes and resizes images without loading more pixels than needed. Both decode methods follow
 * the same steps: read only the bounds, let sampleSize pick a power-of-two inSampleSize, then
 * decode again with that reduction. getAutoZoomImage opens the uri stream twice because the bounds
 * pass consumes the first stream. zoomBitmap rescales a bitmap that is already decoded.
 */
package com.dratarex.pingwu_android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

object BitmapUtil {
    /** Width and height of the image file, read from its header only. */
    fun getImageWidthHeight(path: String): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // An image that can't be read leaves both sizes at -1.
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /** Decodes the file at the largest power-of-two reduction that still covers reqWidth x reqHeight. */
    fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /** The bitmap scaled to width x height. */
    fun zoomBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
        // A zero side would divide by zero in the scale factors below.
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return null
        val matrix = Matrix()
        // The x and y factors are separate, so aspect ratio is not kept; 200x100 to 100x100 scales
        // by 0.5 and 1.0.
        matrix.postScale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** The image at uri decoded no larger than the screen needs. */
    fun getAutoZoomImage(context: Context, uri: Uri): Bitmap? {
        val metrics = context.resources.displayMetrics
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        // The screen's pixel size is the target, so the result is at least screen-sized when the
        // image allows.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, metrics.widthPixels, metrics.heightPixels)
        options.inJustDecodeBounds = false
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sample = 1
        // A zero or negative request means no reduction; bounds of -1 from an unreadable image
        // also stop the loop at 1.
        if (reqWidth <= 0 || reqHeight <= 0) return sample
        // Doubles while the next halving still meets both requests: 4000x3000 for 1000x700 gives 2
        // (2000x1500), then 4 (1000x750), and stops because 8 would give 500x375.
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) sample *= 2
        return sample
    }
}
