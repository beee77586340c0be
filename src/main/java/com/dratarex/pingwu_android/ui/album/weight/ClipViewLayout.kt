/*
 * Stacks a full-size ImageView under a ClipView overlay, loads a picture from a file path, lets
 * the user drag and pinch-zoom it, and cuts out the overlay's clip rectangle as a round bitmap.
 * setImageSrc waits for the ImageView's first layout before calling initSrcPic, because the
 * starting scale needs the view size and the ClipView's clipRect. initSrcPic seeds the shared
 * mMatrix, touch handling changes it and pushes it to the ImageView, and checkBorder pulls image
 * edges back to the padding lines. clip reads the ImageView's drawing cache, so it returns the
 * pixels shown on screen, resized to an mPreViewW square and masked to a circle.
 */
package com.dratarex.pingwu_android.ui.album.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout


import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.util.BitmapUtil

import java.io.IOException

import kotlin.math.sqrt

class ClipViewLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context ,attrs,defStyleAttr) {
    private var mClipView: ClipView? = null
    private var mImageView: ImageView? = null
    private var mHorizontalPadding = 0f
    /**
     * Starts at 0 and is refreshed from the clip rectangle's top on every drag or zoom move, since
     * that position is known only after layout.
     */
    private var mVerticalPadding = 0f

    // These matrices will be used to move and zoom image
    private val mMatrix = Matrix()
    /**
     * Snapshot taken when a gesture starts; each move rebuilds mMatrix from it plus the total
     * change, so moves do not pile up.
     */
    private val mSavedMatrix = Matrix()

    // We can be in one of these 3 states
    private var mode = NONE
    /**
     * Side of the square output of clip: screen width minus both horizontal paddings, e.g. 1080 -
     * 2 * 150 = 780 px.
     */
    private var mPreViewW = 0
    private var mWidthPixels = 0
    private var mHeightPixels = 0

    /**
     * Set by initSrcPic so that the image's shorter side just spans the clip rectangle.
     */
    private var mMinScale = 0f
    private val mMaxScale: Float

    // Remember some things for zooming
    private val mStart = PointF()
    private val mMid = PointF()
    /**
     * Finger distance when the second pointer went down; the zoom factor is the current distance
     * divided by this.
     */
    private var mOldDist = 1f
    private val mMatrixValues = FloatArray(9)


    init {
        mMaxScale = 4.0f
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs,R.styleable.ClipViewLayout)
        // When the attribute is absent, 50dp is converted to pixels with the display density and
        // used instead.
        mHorizontalPadding = a.getDimensionPixelSize(
            R.styleable.ClipViewLayout_horizontalPadding, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50f,
                resources.displayMetrics
            ).toInt()
        ).toFloat()
        val clipBorderWidth = a.getDimensionPixelSize(
            R.styleable.ClipViewLayout_clipBorderWidth, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f,
                resources.displayMetrics
            ).toInt()
        )
        val clipType =
            a.getInt(R.styleable.ClipViewLayout_clipType, 2)
        // The TypedArray must be recycled once every attribute has been read.
        a.recycle()
        mClipView = ClipView(context)
        mClipView!!.setClipType(clipType)
        mClipView!!.setClipBorderWidth(clipBorderWidth)
        mClipView!!.setmHorizontalPadding(mHorizontalPadding)
        mImageView = ImageView(context)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The ImageView is added first, so the ClipView added next draws on top of it.
        addView(mImageView, layoutParams)
        addView(mClipView, layoutParams)
        val dm = resources.displayMetrics
        mWidthPixels = dm.widthPixels
        mHeightPixels = dm.heightPixels
        mPreViewW = (dm.widthPixels - mHorizontalPadding * 2).toInt()
    }

    fun setImageSrc(path: String) {
        // The listener removes itself after its first call, so initSrcPic runs once, with real
        // view sizes.
        mImageView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                initSrcPic(path)
                mImageView!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
        })
    }

    /**
     * Shifts the image only on an axis where it is at least as large as the span between the
     * paddings, moving it so it leaves no gap at the padding lines. Example: width 1080, padding
     * 150, image left 200 and width 900 gives deltaX = 150 - 200 = -50. If the right-edge test
     * also holds, it overrides the left result. The 0.01 allows for float rounding when the sizes
     * are equal.
     */
    private fun checkBorder() {
        val r = getMatrixRectF(mMatrix)
        val width = mImageView!!.width
        val height = mImageView!!.height
        var deltaX = 0f
        var deltaY = 0f
        if (r.width() + 0.01 >= width - 2 * mHorizontalPadding) {
            if (r.left > mHorizontalPadding) {
                deltaX = -r.left + mHorizontalPadding
            }
            if (r.right < width - mHorizontalPadding) {
                deltaX = width - mHorizontalPadding - r.right
            }
        }
        if (r.height() + 0.01 >= height - 2 * mVerticalPadding) {
            if (r.top > mVerticalPadding) {
                deltaY = -r.top + mVerticalPadding
            }
            if (r.bottom < height - mVerticalPadding) {
                deltaY = height - mVerticalPadding - r.bottom
            }
        }
        Log.i(TAG, "checkBorder: deltaX=$deltaX deltaY = $deltaY")
        mMatrix.postTranslate(deltaX, deltaY)
    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix to get its rectangle in view
     * coordinates; with no drawable the rectangle stays empty.
     */
    private fun getMatrixRectF(matrix: Matrix): RectF {
        val rect = RectF()
        val d = mImageView!!.drawable
        if (null != d) {
            rect[0f, 0f, d.intrinsicWidth.toFloat()] = d.intrinsicHeight.toFloat()
            matrix.mapRect(rect)
        }
        return rect
    }

    /**
     * Returning true consumes the whole gesture, which is needed to go on receiving MOVE events.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking strips the pointer index bits, so a second finger's POINTER_DOWN matches its
        // case.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(TAG, "onTouchEvent: ACTION_DOWN")
                mSavedMatrix.set(mMatrix)
                mStart[event.x] = event.y
                mode = DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                mOldDist = spacing(event)
                // Below 10 px the two fingers are too close for a stable ratio, and the mode stays
                // DRAG.
                if (mOldDist > 10f) {
                    mSavedMatrix.set(mMatrix)
                    midPoint(mMid, event)
                    mode = ZOOM
                }
            }
            MotionEvent.ACTION_MOVE -> {
                Log.v(TAG, "onTouchEvent: mode =$mode")
                if (mode == DRAG) {
                    // Restoring the snapshot first makes dx and dy the total offset from the
                    // ACTION_DOWN point.
                    mMatrix.set(mSavedMatrix)
                    val dx = event.x - mStart.x
                    val dy = event.y - mStart.y
                    mVerticalPadding = mClipView?.clipRect!!.top.toFloat()
                    mMatrix.postTranslate(dx, dy)
                    checkBorder()
                } else if (mode == ZOOM) {
                    val newDist = spacing(event)
                    if (newDist > 10f) {
                        val scale = newDist / mOldDist
                        if (scale < 1) {
                            // Shrinking happens only above mMinScale; the loop then grows the
                            // image by 1% per step until it reaches the minimum. For example, a
                            // minimum of 0.5 and a result of 0.45 takes about 11 steps.
                            if (getScale() > mMinScale) {
                                mMatrix.set(mSavedMatrix)
                                mVerticalPadding = mClipView?.clipRect!!.top.toFloat()
                                mMatrix.postScale(scale, scale, mMid.x, mMid.y)
                                while (getScale() < mMinScale) {
                                    mMatrix.postScale(1.01f, 1.01f, mMid.x, mMid.y)
                                }
                            }
                            checkBorder()
                        } else {
                            // The limit is checked against the scale before this move's postScale
                            // is applied.
                            if (getScale() <= mMaxScale) {
                                mMatrix.set(mSavedMatrix)
                                mVerticalPadding = mClipView?.clipRect!!.top.toFloat()
                                mMatrix.postScale(scale, scale, mMid.x, mMid.y)
                            }
                        }
                    }
                }
                mImageView!!.imageMatrix = mMatrix
            }
            // Lifting any finger ends the gesture; moving again needs a new ACTION_DOWN.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> mode =
                NONE
        }
        return true
    }

    /**
     * mMatrix only receives uniform scales and translations, so MSCALE_X equals the current zoom.
     */
    fun getScale(): Float {
        mMatrix.getValues(mMatrixValues)
        return mMatrixValues[Matrix.MSCALE_X]
    }

    /**
     * The midpoint of the first two pointers serves as the zoom pivot.
     */
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    fun initSrcPic(path: String) {
        Log.i("evan", "**********clip_view path*******  $path")
        if (TextUtils.isEmpty(path)) {
            return
        }
        val w_h = BitmapUtil.getImageWidthHeight(path)
        val width = w_h[0]
        val height = w_h[1]
        // Decodes at most screen size; if decoding fails the method returns and shows nothing.
        val bitmap = BitmapUtil.decodeSampledBitmap(
            path, if (width > mWidthPixels) mWidthPixels else width,
            if (height > mHeightPixels) mHeightPixels else height
        ) ?: return
        val degree = getExifOrientation(path)
        val matrix = Matrix()
        matrix.setRotate(degree.toFloat())
        // For 90 or 270 degrees the rotated bitmap's width and height are swapped.
        val mValues = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        val bitmapWidth = mValues.width
        val bitmapHeight = mValues.height
        var scale: Float
        // A landscape image fills the view width, but at least mMinScale so it covers the clip
        // height. Example: 1000x500, view width 1080, clip height 780 gives 1.08, which is raised
        // to 1.56.
        if (bitmapWidth >= bitmapHeight) {
            scale = mImageView!!.width / mValues.width.toFloat()
            mMinScale = mClipView?.clipRect!!.height().toFloat() / mValues.height.toFloat()
            if (scale < mMinScale) {
                scale = mMinScale
            }
        } else {
            scale = mImageView!!.height / mValues.height.toFloat()
            mMinScale = mClipView?.clipRect!!.width().toFloat() / mValues.width.toFloat()
            if (scale < mMinScale) {
                scale = mMinScale
            }
        }
        mMatrix.postScale(scale, scale)
        // Centres the scaled image in the view; the integer division and toInt() drop fractions of
        // a pixel.
        mMatrix.postTranslate(
            (mImageView!!.width / 2 - (mValues.width * scale / 2).toInt())
                .toFloat(),
            (mImageView!!.height / 2 - (mValues.height * scale / 2).toInt())
                .toFloat()
        )
        mImageView!!.scaleType = ImageView.ScaleType.MATRIX
        mImageView!!.imageMatrix = mMatrix
        mImageView!!.setImageBitmap(mValues)
    }

    fun clip(): Bitmap? {
        // The cache holds the ImageView as drawn, with the matrix applied. Both children fill the
        // layout from its origin, so clipRect coordinates index it directly.
        mImageView!!.isDrawingCacheEnabled = true
        mImageView!!.buildDrawingCache()
        val rect = mClipView?.clipRect
        var bitmap: Bitmap? = null
        var clipped: Bitmap? = null
        try {
            clipped = Bitmap.createBitmap(
                mImageView!!.drawingCache,
                rect!!.left,
                rect.top,
                rect.width(),
                rect.height()
            )
            // Any exception, including a null from zoomBitmap, is caught, and clip then returns
            // null.
            bitmap = getCircleBitmap(BitmapUtil.zoomBitmap(clipped, mPreViewW, mPreViewW)!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The intermediate crop and the drawing cache are released whether or not the clip
        // succeeded.
        clipped?.recycle()
        mImageView!!.destroyDrawingCache()
        return bitmap
    }

    /**
     * Draws a filled circle whose radius is half the width, then draws the bitmap with SRC_IN,
     * which keeps source pixels only where the circle put alpha. The corners stay transparent; for
     * a square input the circle touches all four edges.
     */
    fun getCircleBitmap(bmp: Bitmap): Bitmap {
        val output =
            Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect =
            Rect(0, 0, bmp.width, bmp.height)
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        // Clears the new bitmap to fully transparent, so pixels outside the circle stay empty.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0xbdbdbe
        canvas.drawCircle(
            (bmp.width / 2).toFloat(),
            (bmp.height / 2).toFloat(),
            (bmp.width / 2).toFloat(),
            paint
        )
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bmp, rect, rect, paint)
        return output
    }

    fun setClipType(clipType: Int) {
        if (mClipView != null) {
            mClipView!!.setClipType(clipType)
        }
    }

    companion object {
        private const val TAG = "ClipViewLayout"
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2

        /**
         * 获取图片旋转角度
         */
        fun getExifOrientation(filepath: String?): Int {
            // Converts the EXIF orientation tag to clockwise degrees. It returns 0 when the file
            // cannot be read, the tag is absent, or the orientation is not a plain 90, 180 or 270
            // rotation.
            var degree = 0
            var exif: ExifInterface? = null
            try {
                exif = ExifInterface(filepath!!)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            if (exif != null) {
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    -1
                )
                // -1 is the default passed in above, so it marks a missing tag.
                if (orientation != -1) {
                    degree = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                }
            }
            return degree
        }
    }
}
