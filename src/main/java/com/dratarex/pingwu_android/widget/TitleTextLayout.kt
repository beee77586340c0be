/*
 * Draws a title bar from layout_title_text through data binding, with a back icon, a title and an
 * optional subtitle action. XML attributes set the title, the subtitle, its color and whether it
 * starts enabled. At runtime callers chain setTitle, setSaveClick and setClickEn, or use clickEn,
 * to change these.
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
import androidx.databinding.ViewDataBinding
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LayoutTitleTextBinding
import com.dratarex.pingwu_android.ext.isFastClick

class TitleTextLayout constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var mBinding: LayoutTitleTextBinding

    init {
        // Attributes are read by their position in the ChangeTitleLayout array: 0 is the enable
        // flag, 1 the subtitle, 2 the color and 3 the title.
        val taa = context.obtainStyledAttributes(attrs, R.styleable.ChangeTitleLayout)
        val title:String? = taa.getString(3)
        var subTitle:String? = taa.getString(1)
        val isEnable = taa.getBoolean(0,false)
        val textColor = taa.getColor(
            2,
            ContextCompat.getColor(context, R.color.pw_login_dark)
        )
        taa.recycle()

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_title_text,
            this,
            true
        )
        mBinding = binding as LayoutTitleTextBinding

        mBinding.titleText.text = title

        // An empty subtitle is replaced by "保存", while a missing one stays null and shows no text.
        if(subTitle != null && subTitle.isEmpty()){
            subTitle = "保存"
        }
        mBinding.subtitleText.text = subTitle
        mBinding.subtitleText.isEnabled = isEnable
        mBinding.subtitleText.setTextColor(textColor)

        // Casts the view's context to Activity to go back, so the cast throws if the layout was
        // inflated with any other context.
        mBinding.icon.setOnClickListener {
            if(!isFastClick()){
                (context as Activity).onBackPressed()
            }
        }
    }

    fun setClickEn(isEns : Boolean):TitleTextLayout{
        // Enabled uses pw_login_dark and disabled uses pw_white_a, replacing any color that was
        // set from XML.
        mBinding.subtitleText.setTextColor(if(isEns) ContextCompat.getColor(context,R.color.pw_login_dark)
            else ContextCompat.getColor(context,R.color.pw_white_a))
        mBinding.subtitleText.isEnabled = isEns
        return this
    }

    var clickEn: Boolean
        /**
         * Reads the enabled state back from the subtitle view, so it matches whatever setClickEn
         * or the XML flag last applied.
         */
        @JvmName("isClickEn") get() = mBinding.subtitleText.isEnabled
        @JvmName("clickEn") set(value) { setClickEn(value) }

    fun setSaveClick(click : View.OnClickListener):TitleTextLayout{
        mBinding.subtitleText.setOnClickListener(click)
        return this
    }

    fun setTitle(titles : String):TitleTextLayout{
        mBinding.titleText.text = titles
        return this
    }

}
