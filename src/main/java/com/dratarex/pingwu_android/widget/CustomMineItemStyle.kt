/*
 * Builds a row item from a layout with two images and a text label. It is configured from XML
 * attributes with fallbacks and made clickable through one setter. The init block reads all
 * attributes and recycles the TypedArray, then inflates with attachToRoot true and fills the bound
 * views.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomMineItemStyleBinding

class CustomMineItemStyle constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var mBinding: LayoutCustomMineItemStyleBinding

    init {
        val customAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.CustomMineItemStyle)
        // cmisTitleIcon falls back to ic_mine_item and is shown in arrowView. cmisRightIcon,
        // further down, falls back to jt and is shown in iconView.
        val iconId = customAttrs.getResourceId(
            R.styleable.CustomMineItemStyle_cmisTitleIcon,
            R.drawable.ic_mine_item
        )
        val label = customAttrs.getString(R.styleable.CustomMineItemStyle_cmisTitleText)
        val labelTextColor = customAttrs.getColor(
            R.styleable.CustomMineItemStyle_cmisTitleColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )

        // getDimension returns pixels, and the 15sp default is converted to pixels with the
        // display metrics. Both cases are therefore applied below with COMPLEX_UNIT_PX, so the
        // size is not scaled twice.
        val labelTextSize = customAttrs.getDimension(
            R.styleable.CustomMineItemStyle_cmisTitleSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.resources.displayMetrics)
        )
        val arrowId = customAttrs.getResourceId(
            R.styleable.CustomMineItemStyle_cmisRightIcon,
            R.drawable.jt
        )
        customAttrs.recycle()

        val inflater = LayoutInflater.from(context)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_custom_mine_item_style, this, true)

        mBinding.arrowView.setImageResource(iconId)
        mBinding.labelView.apply {
            text = label
            setTextColor(labelTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        }
        mBinding.iconView.setImageResource(arrowId)
    }


    /**
     * Sets the listener on the layout's container view and returns this for chaining. A later call
     * replaces the earlier listener.
     */
    fun setMineItemClick(onClickListener: View.OnClickListener): CustomMineItemStyle {
        mBinding.container.setOnClickListener(onClickListener)
        return this
    }
}
