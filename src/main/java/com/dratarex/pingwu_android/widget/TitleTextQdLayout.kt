/*
 * A reusable title bar built from the layout_title_text layout: a back icon, a title, and a
 * tappable action text. Its XML attributes set the first state, and the chainable setters change
 * it later. The action text's colour always follows its enabled flag: the colour from the
 * attributes when enabled, the fixed _504db556 colour when disabled.
 */
package com.dratarex.pingwu_android.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutTitleTextBinding
import com.dratarex.pingwu_android.ext.isFastClick

/***
 * 公共的title+文本
 */
class TitleTextQdLayout(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {



    private var mBinding: LayoutTitleTextBinding

    /**
     * Holds the enabled-state colour read in init, so that setClickEn can restore it later without
     * reading the attributes again.
     */
    private var mClickColor: Int = 0


    init {
        var mTypedArray = context.obtainStyledAttributes(attr, R.styleable.ChangeTitleLayout)
        val mTitle = mTypedArray.getString(R.styleable.ChangeTitleLayout_titleText)
        val mContent = mTypedArray.getString(R.styleable.ChangeTitleLayout_saveText)
        // The action text starts disabled unless clckIsOk is set to true.
        val mEnabled = mTypedArray.getBoolean(R.styleable.ChangeTitleLayout_clckIsOk,false)
        val mColor =mTypedArray.getColor(R.styleable.ChangeTitleLayout_textClickColor,ContextCompat.getColor(context,
            R.color.text_4db556))
        mTypedArray.recycle()
        mClickColor = mColor

        var mLayoutInflater=LayoutInflater.from(context)
        mBinding=DataBindingUtil.inflate(mLayoutInflater,R.layout.layout_title_text,this, true)
            mBinding.apply {

                    titleText.text=mTitle
                    // A null or empty saveText attribute falls back to "保存".
                    subtitleText.text=if (mContent.isNullOrEmpty()) "保存" else mContent
                    subtitleText.isEnabled=mEnabled
                    subtitleText.setTextColor(if (subtitleText.isEnabled) mClickColor else ContextCompat.getColor(context,R.color._504db556) )
                // 返回上一页
                icon.setOnClickListener {
                    // Back navigation only runs when isFastClick() returns false. The context is
                    // cast to Activity so the tap can reach onBackPressed.
                    if (!isFastClick()) {
                        (context as Activity).onBackPressed()
                    }
                }
            }

    }


    //保存模式
    fun setSaveClick(click: View.OnClickListener):TitleTextQdLayout{
        // This only attaches the listener; whether taps reach it depends on the enabled state set
        // by setClickEn or clckIsOk.
        mBinding.subtitleText.setOnClickListener(click)
        return this
    }
    //点击模式
    fun setClickEn(isEns:Boolean):TitleTextQdLayout{
        // The colour is picked the same way as in init, so the text looks the same whether its
        // state came from the XML or from this call.
        mBinding.subtitleText.setTextColor(if (isEns) mClickColor else ContextCompat.getColor(context,R.color._504db556))
        mBinding.subtitleText.isEnabled=isEns
        return this
    }

    fun setTitle(titles: String) :TitleTextQdLayout{
        mBinding.titleText.text=titles
        return this
    }



}
