/*
 * Binds each spec row of a product's SKU picker to a nested FlowMultiTypeSkuAdapter. The row whose
 * name matches the spec stored in CommonMkv.specDataFirstMkv is treated as the first row and gets
 * its own item types. A stored selection string from CommonMkv.specDataArrayOrStringMkv is parsed
 * at construction into a title value and a child value. On every bind that string is mapped to
 * indices that preselect entries in the nested list. The static handleSkuClick updates the title
 * or child value, posts the combination on the "refresh_sku" LiveDataBus channel and moves the
 * nested selection.
 */
package com.dratarex.pingwu_android.ui.home.sku

import android.view.View
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ListItemProductSkuStyleBinding
import com.dratarex.pingwu_android.entity.home.sku.SpecDataBean
import com.dratarex.pingwu_android.entity.home.sku.SpecParamValueData
import com.dratarex.pingwu_android.util.LiveDataBus

/**
 * 描述: 首个规格行用类型1/2/4, 其它行用类型3 - sku属性规格
 */
class ProductSkuAdapter : BaseQuickAdapter<SpecDataBean, BaseDataBindingHolder<ListItemProductSkuStyleBinding>>(R.layout.list_item_product_sku_style) {
    /**
     * Scratch list cleared and refilled on every convert call, so it only holds the row bound most
     * recently.
     */
    private val mSpecParamValueList = arrayListOf<SpecParamValueData>()
    /**
     * Chosen value of the first spec row; together with mSukChild it forms the string posted on
     * "refresh_sku".
     */
    private var mSukTitle = ""
    private var mSukChild = ""

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
        // A stored "Red,XL" sets the title to Red and the child to XL, and only the first two
        // parts are used; a value without a comma sets just the title.
        CommonMkv.specDataArrayOrStringMkv?.let {
            Log.e("021012","cisle------${it}")
            if (it.contains(",")) {
                val ssss = it.split(",")
                mSukTitle=ssss[0]
                mSukChild=ssss[1]
            } else mSukTitle = it
        }
    }
    /**
     * These are fields, reset to 0 before each row's lookup. When a value isn't found, the
     * index stays 0.
     */
    private var titleIndex = 0
    private var childIndex = 0
    override fun convert(holder: BaseDataBindingHolder<ListItemProductSkuStyleBinding>, item: SpecDataBean) {
        // Keeps RecyclerView from reusing this row's view for another position; each bind builds a
        // new nested adapter.
        holder.isRecyclable = false
        holder.dataBinding?.let {
            it.spec = item
            // Spec of the first row: its values are where the stored title is looked up, and its
            // name decides which row counts as first.
            val mCookieSkuStyle = CommonMkv.specDataFirstMkv as SpecDataBean
            mSpecParamValueList.clear()
            item.specParamValues?.let { values -> mSpecParamValueList.addAll(values) }
            var mIsOssImage = false
            mSpecParamValueList.forEach { image -> if(image.url.isNotEmpty()) mIsOssImage=true }

            val mPdSkuAdapter = FlowMultiTypeSkuAdapter(mutableListOf())
            mPdSkuAdapter.animationEnable = false
            it.recyclerView.apply {
                mSpecParamValueList.forEach { data ->
                    data.itemType = if (mIsOssImage) {
                        if (item.specParamName==mCookieSkuStyle.specParamName) {
                            if (mSpecParamValueList.size<=6) {
                                layoutManager=GridLayoutManager(this@ProductSkuAdapter.context,3)
                                1
                            } else {
                                if (mSpecParamValueList.size>6) layoutManager=LinearLayoutManager(this@ProductSkuAdapter.context)
                                2
                            }
                        } else {
                            layoutManager=FlexboxLayoutManager(this@ProductSkuAdapter.context)
                            3
                        }
                    } else {
                        if (item.specParamName==mCookieSkuStyle.specParamName) {
                            layoutManager=FlexboxLayoutManager(this@ProductSkuAdapter.context)
                            4
                        } else {
                            layoutManager=FlexboxLayoutManager(this@ProductSkuAdapter.context)
                            3
                        }
                    }
                }
                adapter = mPdSkuAdapter
                this.isNestedScrollingEnabled = false
                // Preselection is recomputed on each bind, but only while a stored selection
                // string exists.
                CommonMkv.specDataArrayOrStringMkv?.let { str->
                    titleIndex = 0
                    childIndex = 0
                    if (str.contains(",")) {
                        val ssss = str.split(",")
                        // For example, stored "Red,XL" with first-spec values [Blue, Red] and this
                        // row's values [S, M, XL] gives titleIndex 1 and childIndex 2. If a value
                        // repeats, the last matching index wins.
                        mCookieSkuStyle.specParamValues?.forEachIndexed { index, specParamValueData ->
                            if(ssss[0]==specParamValueData.value) {
                                titleIndex=index
                            }
                        }
                        mSpecParamValueList.forEachIndexed { index, specParamValueData ->
                            if(ssss[1]==specParamValueData.value) {
                                childIndex=index
                            }
                        }
                        mPdSkuAdapter.setDefaultSelect(titleIndex, titleIndex, childIndex)
                    } else {
                        // Without a comma only the title is matched, so childIndex stays 0.
                        mCookieSkuStyle.specParamValues?.forEachIndexed { index, specParamValueData ->
                            if (str==specParamValueData.value) titleIndex=index
                        }
                        mPdSkuAdapter.setDefaultSelect(titleIndex, titleIndex, childIndex)
                    }
                }

                mPdSkuAdapter.setList(mSpecParamValueList)
                // The dispatcher is built with this adapter, the nested adapter and the value 13;
                // these are the same two adapters that handleSkuClick takes.
                mPdSkuAdapter.setOnItemClickListener(EventDispatcher(this@ProductSkuAdapter, mPdSkuAdapter, 13))
            }
            // Applies the spec binding immediately instead of on the next frame.
            it.executePendingBindings()
        }
    }

    // 刷新规格属性 sku
    private fun comparisonSku() {
        // Posts "title,child", e.g. "Red,XL", only when both values are set; otherwise it posts
        // the title alone.
        if(mSukTitle.isNotEmpty() && mSukChild.isNotEmpty()) {
            LiveDataBus.instance.with("refresh_sku").postValue(mSukTitle+","+mSukChild)
        } else {
            LiveDataBus.instance.with("refresh_sku").postValue(mSukTitle)
        }
    }

    companion object {
        /**
         * Routes a nested click by the clicked view's id: tv_title, ch_font and super_image_4 set
         * the title value, while iv_bg_super sets the child value. Each branch then posts the
         * combination and selects the clicked position in the nested adapter. The outer list is
         * not rebound, unlike in PdSkuAdapter.
         */
        @JvmStatic
        fun handleSkuClick(skuAdapter: ProductSkuAdapter, mPdSkuAdapter: FlowMultiTypeSkuAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(skuAdapter) {
            val item = (adapter.getItem(position) as SpecParamValueData)
            when(view.id) {
                R.id.tv_title -> {
                    mSukTitle = item.value
                    comparisonSku()
                    mPdSkuAdapter.setDefaultSelect(position, position, position)
                }
                R.id.ch_font ->{
                    mSukTitle = item.value
                    comparisonSku()
                    mPdSkuAdapter.setDefaultSelect(position, position, position)
                }
                R.id.iv_bg_super ->{
                    mSukChild = item.value
                    comparisonSku()
                    mPdSkuAdapter.setDefaultSelect(position, position, position)
                }
                R.id.super_image_4 ->{
                    mSukTitle = item.value
                    comparisonSku()
                    mPdSkuAdapter.setDefaultSelect(position, position, position)
                }
            }
        }
    }
}
