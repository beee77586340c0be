/*
 * Wraps one data-bound TextView that shows text with a single compound drawable. The init block
 * reads six styleable values by index and applies text, colour, pixel size, drawable side and
 * drawable padding. setTitleValue and setCtvDrawable later replace the same settings from code.
 * Each returns the view so calls can be chained, and both map position codes to sides the same
 * way.
 */
package com.dratarex.pingwu_android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomTextViewBinding

@SuppressLint("UseCompatLoadingForDrawables")
class CustomTextView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private lateinit var mBinding: LayoutCustomTextViewBinding

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        val dataValue = ta.getString(5)
        val dataValueColor = ta.getColor(
            3, ContextCompat.getColor(
                context,
                R.color.text_33
            )
        )
        // The dimension comes back in pixels and is applied as pixels; the default is 16sp.
        val dataValueSize = ta.getDimension(
            4,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
        )
        // Position code: 0 puts the drawable on top, 1 on the right, 2 at the bottom and 3 on the
        // left. Any other value sets no drawable.
        val ctvLocation = ta.getInt(2, 0)
        val defValue = ta.getResourceId(
            1,
            R.mipmap.icon_default_img
        )
        // The default is 6 raw pixels rather than 6dp, because getDimensionPixelSize returns the
        // default unchanged when the attribute is absent.
        val ctvPadding = ta.getDimensionPixelSize(0, 6)
        // The typed array is recycled before inflation; every value it supplied is already copied
        // into locals.
        ta.recycle()
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_text_view, this, true
        )

        mBinding.textView.text = dataValue
        mBinding.textView.setTextColor(dataValueColor)
        // The size was read in pixels, so applying it with the pixel unit keeps it from being
        // scaled a second time.
        mBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataValueSize)
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom in that order, so
        // code 0 fills the second slot and code 3 the first.
        when (ctvLocation) {
            0 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(defValue), null, null
                )
            }
            1 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(defValue), null
                )
            }
            2 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, resources.getDrawable(defValue)
                )
            }
            3 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(defValue),
                    null,
                    null,
                    null
                )
            }
        }
        mBinding.textView.compoundDrawablePadding = ctvPadding
    }

    /**
     * textSize is in sp, since the single-argument text size setter uses that unit. textColor is a
     * colour resource id resolved through ContextCompat, not a colour value.
     */
    fun setTitleValue(value: String, textSize: Int = 16, textColor: Int = R.color.text_33): CustomTextView {
        mBinding.textView.text = value
        mBinding.textView.setTextColor(
            ContextCompat.getColor(
                mBinding.textView.context,
                textColor
            )
        )
        mBinding.textView.textSize = textSize.toFloat()
        return this@CustomTextView
    }

    /**
     * padding is in pixels and defValue is a drawable resource id. An unknown ctvLocation changes
     * only the padding and leaves any drawable set earlier in place.
     */
    fun setCtvDrawable(padding: Int = 6, ctvLocation: Int = 0, defValue: Int): CustomTextView {
        mBinding.textView.compoundDrawablePadding = padding
        when (ctvLocation) {
            0 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    mBinding.textView.resources.getDrawable(defValue),
                    null,
                    null
                )
            }
            1 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    mBinding.textView.resources.getDrawable(defValue),
                    null
                )
            }
            2 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    mBinding.textView.resources.getDrawable(defValue)
                )
            }
            3 -> {
                mBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    mBinding.textView.resources.getDrawable(defValue),
                    null,
                    null,
                    null
                )
            }
        }
        return this@CustomTextView
    }
}
