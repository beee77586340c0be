/*
 * An input-row layout that fills two views from its XML attributes when inflated. The text
 * attribute goes into valueView and the hint attribute goes into titleView. After that, setContent
 * only changes titleView.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutInformationBinding

/***
 * 公共的输入框
 */
class UserInformationTab(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {


    private var  mBinding:LayoutInformationBinding

    init {
    var mTypedArray = context.obtainStyledAttributes(attr, R.styleable.UserInforLayout)
    // The attributes are read by position, 0 and 1, so the order of entries in the UserInforLayout
    // styleable decides which one is the text and which is the hint.
    var mContent = mTypedArray.getString(0)
    var mHinits = mTypedArray.getString(1)
        mTypedArray.recycle()
        var mLayoutInflater=LayoutInflater.from(context)
        mBinding=DataBindingUtil.inflate(mLayoutInflater,R.layout.layout_information,this, true)
        mBinding.apply {
            valueView.text=mContent
            titleView.hint=mHinits
        }
    }

    fun setContent(content:String){
        // This writes titleView's text, not valueView, which init filled.
        mBinding.titleView.text=content
    }







}
