package com.garlator.lib_base.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.LayoutTitleBinding

/**
 * The title bar: a back arrow, a centred title, a search box and a right-hand menu (text or icon).
 * Attributes: titleText, titleTextColor, titleTextSize, titleBackgroundColor, backIconRes,
 * isShowBack (default true). The back arrow presses back unless setBackOnClick replaced it.
 */
class TitleLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val mBinding: LayoutTitleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title, this, true)

    private var mRightMenu: View? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        mBinding.tvTitleText.text = ta.getString(R.styleable.TitleLayout_titleText)
        if (ta.hasValue(R.styleable.TitleLayout_titleTextColor)) {
            mBinding.tvTitleText.setTextColor(ta.getColor(R.styleable.TitleLayout_titleTextColor, 0))
        }
        if (ta.hasValue(R.styleable.TitleLayout_titleTextSize)) {
            mBinding.tvTitleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimension(R.styleable.TitleLayout_titleTextSize, 0f)
            )
        }
        if (ta.hasValue(R.styleable.TitleLayout_titleBackgroundColor)) {
            mBinding.rootLayout.setBackgroundColor(ta.getColor(R.styleable.TitleLayout_titleBackgroundColor, 0))
        }
        mBinding.ivBack.setImageResource(ta.getResourceId(R.styleable.TitleLayout_backIconRes, R.drawable.ic_back))
        mBinding.ivBack.visibility =
            if (ta.getBoolean(R.styleable.TitleLayout_isShowBack, true)) View.VISIBLE else View.GONE
        ta.recycle()
        mBinding.ivBack.setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    fun setTitleText(text: String) {
        mBinding.tvTitleText.text = text
    }

    /** Shows the right-hand icon; click, if given, runs on a tap. Returns the icon view. */
    fun setRightView(resId: Int, click: ((View) -> Unit)? = null): ImageView {
        mBinding.tvMenu.visibility = View.GONE
        mBinding.ivRightMenu.visibility = View.VISIBLE
        mBinding.ivRightMenu.setImageResource(resId)
        mRightMenu = mBinding.ivRightMenu
        if (click != null) mBinding.ivRightMenu.setOnClickListener(click)
        return mBinding.ivRightMenu
    }

    /** Shows the right-hand text menu in the given colour. Returns the text view. */
    fun setRightView(text: String, color: Int, click: (View) -> Unit): TextView {
        mBinding.ivRightMenu.visibility = View.GONE
        mBinding.tvMenu.visibility = View.VISIBLE
        mBinding.tvMenu.text = text
        mRightMenu = mBinding.tvMenu
        mBinding.tvMenu.setTextColor(color)
        mBinding.tvMenu.setOnClickListener(click)
        return mBinding.tvMenu
    }

    fun setRighViewVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.ivRightMenu.visibility = if (mRightMenu == mBinding.tvMenu) View.GONE else visibility
        mBinding.tvMenu.visibility = if (mRightMenu == mBinding.ivRightMenu) View.GONE else visibility
    }

    /** Shows or hides the search box (which hides the title while shown); click runs on a tap. */
    fun setSearchVisible(visible: Boolean, click: ((View) -> Unit)?) {
        mBinding.tvSearch.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.tvTitleText.visibility = if (visible) View.GONE else View.VISIBLE
        mBinding.tvSearch.setOnClickListener(click?.let { View.OnClickListener(it) })
    }

    fun setBackOnClick(click: (View) -> Unit) {
        mBinding.ivBack.setOnClickListener(click)
    }
}
