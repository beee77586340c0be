/*
 * Builds a button-like tile from a layout that holds a title, a subtitle and an icon. These are
 * filled first from XML attributes and later through chainable setters. The init block reads every
 * attribute into locals and recycles the TypedArray before inflating, then copies the values into
 * the bound views.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutCustomBgButtonBinding

class CustomBgButton constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var mBinding: LayoutCustomBgButtonBinding

    init {
        val customAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.CustomBgButton)
        val subtitle = customAttrs.getString(R.styleable.CustomBgButton_contentTextValue)
        val title = customAttrs.getString(R.styleable.CustomBgButton_keyTextValue)
        // Without contentTextColor the title text is white, and without iconLogo the icon falls
        // back to the ic_completed_train drawable.
        val textColor = customAttrs.getColor(
            R.styleable.CustomBgButton_contentTextColor,
            ContextCompat.getColor(context, R.color.color_ffffff)
        )
        val icon = customAttrs.getResourceId(
            R.styleable.CustomBgButton_iconLogo,
            R.drawable.ic_completed_train
        )
        customAttrs.recycle()

        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_bg_button, this, true)

        mBinding.subtitleView.text = subtitle
        mBinding.titleView.apply {
            text = title
            setTextColor(textColor)
        }
        mBinding.iconView.setImageResource(icon)
    }

    /**
     * Each setter returns this so calls can be chained. setTitleValue writes the subtitle view,
     * and setContentValue below writes the title view.
     */
    fun setTitleValue(value: String): CustomBgButton {
        mBinding.subtitleView.text = value
        return this
    }

    fun setContentValue(value: String): CustomBgButton {
        mBinding.titleView.text = value
        return this
    }

    fun setIconLogo(defValue: Int): CustomBgButton {
        mBinding.iconView.setImageResource(defValue)
        return this
    }
}
