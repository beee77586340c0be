/*
 * Shows a partial-shadow popup listing one or two ProduLevel entries, each with a delete button
 * that hands the chosen entry to the registered OnCheckClickListener instead of removing it here.
 * onCreate binds the rows from datas and attaches TouchDispatcher to the content container, and
 * the companion's onViewTouch is the static way into handleTouch. Downward drags shrink the
 * container through handleVerticalScroll while summing the distance in currentScrollY, and release
 * either dismisses the popup or restores the 212dp height. flushData rebinds the same rows from a
 * new list and needs onCreate to have run first, because it writes to the lateinit views.
 */
package com.dratarex.pingwu_android.widget

import app.listener.TouchDispatcher
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlator.lib_base.utils.ScreenUtil
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImg

/**
 * 榜单关闭气泡
 */
class RankPop(
    private val context: Context,
    private  var datas: ArrayList<ProduLevel>,// 传入数据
) : PartShadowPopupView(context) {


    private lateinit var imgClose: ImageView
    private lateinit var imgProd: ImageView

    private lateinit var tvProdName: TextView
    private lateinit var imgDelete: ImageView
    private lateinit var imgProd1: ImageView
    private lateinit var tvProdName1: TextView
    private lateinit var imgDelete1: ImageView
    private lateinit var llTow:LinearLayout
    private lateinit var content:ConstraintLayout

    /**
     * startTouchY holds the raw Y of the last applied point, so each move measures only the step
     * since the previous one; currentScrollY sums those steps for one gesture.
     */
    private var startTouchY = 0f
    private var currentScrollY = 0
    /**
     * A release after more than 95dp of summed downward drag dismisses the popup.
     */
    private val closeThreshold = ScreenUtil.dp2px(context,95f) // 关闭的阈值
    private val restoreThreshold = ScreenUtil.dp2px(context,75f) // 恢复的阈值

    override fun getImplLayoutId(): Int {
        return R.layout.popup_rank_layout
    }

    override fun onCreate() {
        imgClose = findViewById(R.id.img_close)
        imgProd = findViewById(R.id.img_prod)
        tvProdName = findViewById(R.id.tv_prod_name)
        imgDelete = findViewById(R.id.img_delete)

        imgProd1 = findViewById(R.id.img_prod1)
        tvProdName1 = findViewById(R.id.tv_prod_name1)
        imgDelete1 = findViewById(R.id.img_delete1)
        llTow = findViewById(R.id.ll_tow)


        // Exactly one entry hides the second row; any other size takes the else branch, which
        // reads datas[1] and so needs at least two entries.
        if (datas.size==1){
            tvProdName.text = datas[0].name
            imgProd.loadHsImg( datas[0].imageUrl)
            // The handlers read datas at click time, not at bind time, so after flushData they
            // report entries from the new list.
            imgDelete.setOnClickListener {
                deleteFirstFromCreate(it)
            }

            llTow.visibility = View.GONE
        }else{
            tvProdName.text = datas[0].name
            imgProd.loadHsImg( datas[0].imageUrl)
            imgDelete.setOnClickListener {
                deleteFirstFromCreateAgain(it)
            }

            llTow.visibility = View.VISIBLE
            tvProdName1.text = datas[1].name
            imgProd1.loadHsImg( datas[1].imageUrl)
            imgDelete1.setOnClickListener {
                deleteSecondFromCreate(it)
            }

        }

        content = findViewById(R.id.pk_pop_lay)

        // 设置垂直滑动监听
        content.setOnTouchListener(TouchDispatcher(this, 6))

    }
    // create删除
    fun deleteFirstFromCreate(view: View) {
        // Does nothing while no listener is set.
        mOnCheckClickListener?.deleteDates(datas[0])
    }
    // create删除
    fun deleteFirstFromCreateAgain(view: View) {
        mOnCheckClickListener?.deleteDates(datas[0])
    }
    // create删除
    fun deleteSecondFromCreate(view: View) {
        mOnCheckClickListener?.deleteDates(datas[1])
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startTouchY = event.rawY // 记录初始触摸点
                return true // 启动手势拖动
            }

            MotionEvent.ACTION_MOVE -> {
                // The step is measured from the last applied point: a finger going from rawY 500
                // to 510 gives 10, the container shrinks by 10px and startTouchY becomes 510.
                val deltaY = event.rawY - startTouchY
                if (deltaY>0) {
                    val scrollY = Math.abs(deltaY)

                    // A step of 149dp or more in one event is skipped and startTouchY is kept, so
                    // the next move measures from the older point.
                    if (scrollY<ScreenUtil.dp2px(context,149f)){
                        handleVerticalScroll(scrollY)
                        startTouchY = event.rawY // 更新 startTouchY
                    }

                }else{
                    // Upward or zero movement is not consumed.
                    return false
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 当滑动超过关闭阈值时执行关闭
                if (currentScrollY > closeThreshold) {
                    dismiss() // 关闭 Popup
                } else {

                    // Drags of 95dp or less snap back to the full 212dp height.
                    resetHeight()
                }
                // Cleared so the next gesture counts from zero.
                currentScrollY = 0
                return true
            }
        }
        return false
    }

    private fun handleVerticalScroll(delta: Float) {

        // 根据滑动的距离缩小布局高度
        val newHeight = content.height - delta.toInt()

        // 高度不超过 212dp
        val maxHeight = ScreenUtil.dp2px(context,212f)

        // Caps the height at 212dp; at density 3 (636px), a 600px container dragged by 12.7px
        // becomes 588px, since the step is truncated to 12 before subtracting.
        val finalHeight = minOf(newHeight, maxHeight)

        // 更新布局高度
        val params = content.layoutParams
        params.height = finalHeight
        content.requestLayout() // 请求重新布局
        // 更新 currentScrollY
        currentScrollY += delta.toInt() // 累积滑动距离
    }

    // 恢复到初始高度
    private fun resetHeight() {
        val initialHeight = ScreenUtil.dp2px(context,212f) // 初始高度

        val params = content.layoutParams
        params.height = initialHeight
        content.requestLayout() // 请求重新布局
    }

    public fun flushData(newDatas: ArrayList<ProduLevel>){
        this.datas = newDatas
        // Same split as onCreate: size 1 hides the second row, every other size binds two entries.
        when(this.datas.size){
            1-> {
                tvProdName.text = this.datas[0].name
                imgProd.loadHsImg( this.datas[0].imageUrl)
                imgDelete.setOnClickListener {
                    deleteFirstFromFlush(it)
                }
                llTow.visibility = View.GONE
            }else->{
            tvProdName.text = this.datas[0].name
            imgProd.loadHsImg( this.datas[0].imageUrl)
            imgDelete.setOnClickListener {
                deleteFirstFromFlushAgain(it)
            }
            llTow.visibility = View.VISIBLE
            tvProdName1.text = this.datas[1].name
            imgProd1.loadHsImg( this.datas[1].imageUrl)
            imgDelete1.setOnClickListener {
                deleteSecondFromFlush(it)
            }

        }
        }


    }
    // flush删除
    fun deleteFirstFromFlush(view: View) {
        mOnCheckClickListener?.deleteDates(datas[0])
    }
    // flush删除
    fun deleteFirstFromFlushAgain(view: View) {
        mOnCheckClickListener?.deleteDates(datas[0])
    }
    // flush删除
    fun deleteSecondFromFlush(view: View) {
        mOnCheckClickListener?.deleteDates(datas[1])
    }

    /**
     * 删除回调
     */
    interface OnCheckClickListener {

        fun deleteDates(product: ProduLevel)
    }

    /**
     * Replaces any earlier listener; every delete button reports to this one.
     */
    fun setOnCheckClickListener(mOnCheckClickListener: OnCheckClickListener) {
        this@RankPop.mOnCheckClickListener = mOnCheckClickListener
    }

    private var mOnCheckClickListener: OnCheckClickListener? = null



    companion object {
        @JvmStatic
        fun onViewTouch(pop: RankPop, view: View, event: MotionEvent): Boolean {
            return pop.handleTouch(view, event)
        }
    }
}
