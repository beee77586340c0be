/*
 * Shows a partial-shadow popup that lists ParentBean entries in a vertical RecyclerView and
 * reports which one was tapped. The list passed to the constructor feeds both the adapter and the
 * click lookup. A tap calls the registered listener and then dismisses the popup, so
 * setCheckParentListener must be called before taps have any effect.
 */
package com.dratarex.pingwu_android.ui.album.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.album.adapter.ParentAdapter
import com.dratarex.pingwu_android.ui.album.bean.ParentBean

class CheckPop(
    context: Context,
    mParentList: ArrayList<ParentBean>
) : PartShadowPopupView(context) {
    private var mContext: Context = context
    private var mParentList: ArrayList<ParentBean> = mParentList
    private var mCheckParentListener: CheckParentListener? = null
    /**
     * The adapter gets the same list at construction, so row positions index mParentList directly.
     */
    private var mParentAdapter: ParentAdapter = ParentAdapter(context, mParentList)
    /**
     * Assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentRecycler: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.parent_check_pop_layout
    }

    override fun onCreate() {
        parentRecycler = findViewById(R.id.parent_recycler)

        val progressLayoutManager = LinearLayoutManager(mContext)
        progressLayoutManager.orientation = RecyclerView.VERTICAL
        parentRecycler.layoutManager = progressLayoutManager
        mParentAdapter.setDatas(mParentList)
        mParentAdapter.setOnItemClickListener(object : ParentAdapter.setOnItemClickListener{
            override fun onItemClick(position: Int) {
                // With no listener set, the tap is ignored and the popup stays open.
                if (mCheckParentListener != null) {
                    mCheckParentListener?.onCheckParent(mParentList[position])
                    dismiss()
                }
            }
        })
        parentRecycler.adapter = mParentAdapter
    }

    interface CheckParentListener{
        /**
         * Receives the bean at the tapped position; for example, tapping row 2 passes
         * mParentList[2].
         */
        fun onCheckParent(parentName: ParentBean)
    }

    fun setCheckParentListener(mCheckParentListener: CheckParentListener){
        this.mCheckParentListener = mCheckParentListener
    }

}
