/*
 * Builds a title bar view that inflates layout_list_title_bar through data binding and styles it
 * from the ListTitleBar XML attributes. The init block reads a colour, a size and two texts, then
 * applies the same colour and size to both tvTitleText and tvCollectTitle. Each setter returns the
 * view itself through apply, so calls can be chained.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garlator.lib_base.utils.ScreenUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutListTitleBarBinding

class ListTitleBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val mBinding: LayoutListTitleBarBinding
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListTitleBar)
        // Falls back to R.color.color_5E17EB when titleTextColor is not set, and to 16sp converted
        // to pixels when titleTextSize is not set.
        val valueColor = typedArray.getColor(
            R.styleable.ListTitleBar_titleTextColor,
            ContextCompat.getColor(context,R.color.color_5E17EB)
        )
        val valueSize = typedArray.getDimensionPixelSize(R.styleable.ListTitleBar_titleTextSize,
            ScreenUtil.sp2px(context,16f))
        val keyName = typedArray.getString(R.styleable.ListTitleBar_titleKeyName)
        val valueName = typedArray.getString(R.styleable.ListTitleBar_titleValueName)
        // All attribute reads happen before recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle()

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_list_title_bar, this, true)
        mBinding.tvTitleText.apply {
            setTextColor(valueColor)
            // valueSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,valueSize.toFloat())
            text = keyName
        }
        mBinding.tvCollectTitle.apply {
            setTextColor(valueColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX,valueSize.toFloat())
            text = valueName
        }
    }

    fun setRightClick(onClickListener: OnClickListener) = apply {
        mBinding.ivLike.setOnClickListener(onClickListener)
    }

    fun setKeyName(keyName: String) = apply {
        mBinding.tvTitleText.text = keyName
    }

    fun setValueName(valueName: String) = apply {
        // An empty string is shown as "0". For example, setValueName("") displays 0, while
        // setValueName("12") displays 12.
        mBinding.tvCollectTitle.text = if (valueName == "") "0" else valueName
    }

    fun setTisText(tisStr: String) = apply {
        mBinding.tvMy.text = tisStr
    }

    fun setOnClick(onClickListener: OnClickListener) = apply {
        mBinding.rootLayout.setOnClickListener(onClickListener)
    }
}
