/*
 * Drop-down popup that compares two products by name and image and has a delete button that
 * reports to an optional listener. Dragging the content area downward shrinks it from 212dp. On
 * release, a total drag over 95dp dismisses the popup; anything less snaps it back to 212dp.
 * onViewTouch reads and writes startTouchY and currentScrollY on the popup, so onCreate must bind
 * content before any touch arrives.
 */
package com.dratarex.pingwu_android.widget

import android.view.View
import app.listener.TouchDispatcher
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlator.lib_base.utils.ScreenUtil
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImg

@SuppressLint("ViewConstructor")
class PkPop(
    private var context: Context, private var datas: ProduLevel , private var product:ProductBean) :
    PartShadowPopupView(context) {

    private lateinit var tvProdName: TextView
    private lateinit var tvProdName1: TextView
    private lateinit var imgProd: ImageView
    private lateinit var imgProd1: ImageView
    private var imgClose: ImageView? = null
    private lateinit var imgDelete: ImageView
    private lateinit var content: ConstraintLayout
    /**
     * Raw screen Y of the last accepted touch point; each move is measured from here.
     */
    private var startTouchY = 0f
    private val closeThreshold = ScreenUtil.dp2px(context,95f) // 关闭阈值 px
    private val restoreThreshold = ScreenUtil.dp2px(context,75f) // 恢复阈值 px
    /**
     * Downward drag in pixels summed since the last release, compared with closeThreshold on
     * release.
     */
    private var currentScrollY = 0
    private var mOnCheckClickListener: OnCheckClickListener? = null

    private fun handleVerticalScroll(deltaY: Float) {
        // Height shrinks by the step but is capped at 212dp; for example, content at 212dp dragged
        // 30dp becomes 182dp.
        val newHeight = Math.min( content.height - deltaY.toInt(),ScreenUtil.dp2px(context,212f))
        content.layoutParams.height = newHeight
        content.requestLayout()
        currentScrollY += deltaY.toInt()
    }

    private fun resetHeight() {
        // 在此处执行恢复高度的操作
        val layoutParams = content.layoutParams
        layoutParams.height = ScreenUtil.dp2px(context, 212f) // 恢复固定高度

        // 进行布局的重新测量和重绘
        content.requestLayout()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_pk
    }

    override fun onCreate() {
        tvProdName1 = findViewById(R.id.tv_prod_name1)
        imgProd1 = findViewById(R.id.img_prod1)
        tvProdName = findViewById(R.id.tv_prod_name)
        imgProd = findViewById(R.id.img_prod)
        imgDelete = findViewById(R.id.img_delete)
        tvProdName1.text = product.name
        imgProd1.loadHsImg(product.imageUrl)
        tvProdName.text = datas.name
        imgProd.loadHsImg(datas.imageUrl)
        // Does nothing until setOnCheckClickListener has supplied a listener.
        imgDelete.setOnClickListener {
            mOnCheckClickListener?.deleteDates()
        }
        content = findViewById(R.id.pk_pop_lay)
        // Touches on the content area are handed to a TouchDispatcher built with this popup.
        content.setOnTouchListener(TouchDispatcher(this, 5))
    }


    interface OnCheckClickListener {
        fun deleteDates()
    }

    fun setOnCheckClickListener(mOnCheckClickListener: OnCheckClickListener) {
        this.mOnCheckClickListener = mOnCheckClickListener
    }

    companion object {
        @JvmStatic
        fun onViewTouch(pop: PkPop, v: View, event: MotionEvent): Boolean = with(pop) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTouchY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - startTouchY // 手指滑动距离
                    // Only downward movement is handled. An upward move returns false and leaves
                    // startTouchY in place, so the next delta is still measured from the last
                    // accepted point.
                    if(deltaY>0) {
                        val absDeltaY = Math.abs(deltaY) // 获取手指滑动距离的绝对值
                        // 限制滑动距离的范围
                        if(absDeltaY< ScreenUtil.dp2px(context,149f)) {
                            handleVerticalScroll(absDeltaY)
                            // Moving the start point makes each delta incremental, so
                            // currentScrollY sums the drag without counting any part twice.
                            startTouchY = event.rawY
                        }
                        true
                    }else{
                        false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // For example, steps of 40dp and 60dp total 100dp, which passes 95dp, so the
                    // popup closes; a total of 80dp would restore full height.
                    if (currentScrollY > closeThreshold) {
                        dismiss()
                    } else {
                        resetHeight()
                    }
                    // Cleared so the next gesture counts from zero.
                    currentScrollY = 0
                    true
                }
                else -> false
            }
        }
    }
}
