/*
 * Binds each spec row of a product's SKU picker to a nested FMTypeSkuAdapter. The nested layout
 * and item type depend on whether the row's values carry image URLs and how many there are. The
 * chosen values are kept as one comma-joined string in checkSkuStr, and setDekse splits that
 * string into skuStrList with one slot per row; it must run before any click so that every row
 * position has a slot. A click in a nested list replaces its row's slot and rejoins the string. It
 * then posts the string on the "refresh_sku" LiveDataBus channel and rebinds every row, so each
 * nested adapter gets the new selection through setDefaultDate.
 */
package com.dratarex.pingwu_android.ui.home.sku

import android.view.View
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
 * 描述: 不超过6项时3列, 否则多行 - sku属性规格
 */
class PdSkuAdapter : BaseQuickAdapter<SpecDataBean, BaseDataBindingHolder<ListItemProductSkuStyleBinding>>(R.layout.list_item_product_sku_style) {
    /**
     * Scratch list reused by every convert call, which clears and refills it with the bound row's
     * values, so it only describes the row bound most recently.
     */
    private val mSpecParamValueList = arrayListOf<SpecParamValueData>()
    /**
     * Comma-joined chosen values, one per spec row in row order, e.g. "Red,XL"; every nested
     * adapter receives it on bind.
     */
    private var checkSkuStr: String = ""
    private val skuStrList = arrayListOf<String>()

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemProductSkuStyleBinding>, item: SpecDataBean) {
        // Keeps RecyclerView from reusing this row's view for another position; each bind builds a
        // new nested adapter for the row.
        holder.isRecyclable = false
        holder.dataBinding?.let {
            it.spec = item
            val mCookieSkuStyle = CommonMkv.specDataFirstMkv as SpecDataBean
            mSpecParamValueList.clear()
            item.specParamValues?.let { values -> mSpecParamValueList.addAll(values) }
            var mIsOssImage = false
            // A row is an image row if at least one value has a non-empty url, e.g. urls ["",
            // "a.png"] give true.
            mSpecParamValueList.forEach { image -> if(image.url.isNotEmpty()) mIsOssImage=true }

            val mPdSkuAdapter = FMTypeSkuAdapter(mutableListOf())
            mPdSkuAdapter.animationEnable = false
            it.recyclerView.apply {
                // Every value in the row gets the same type: 4 image values give a 3-column grid
                // and type 1, 8 image values a vertical list and type 2, text-only values a
                // flexbox and type 3.
                mSpecParamValueList.forEach { item ->
                    item.itemType = if (mIsOssImage) {
                        if (mSpecParamValueList.size<=6) {
                            layoutManager=GridLayoutManager(this@PdSkuAdapter.context,3)
                            1
                        } else {
                            if (mSpecParamValueList.size>6) layoutManager=LinearLayoutManager(this@PdSkuAdapter.context)
                            2
                        }
                    } else {
                        layoutManager=FlexboxLayoutManager(this@PdSkuAdapter.context)
                        3
                    }
                }
                adapter = mPdSkuAdapter
                this.isNestedScrollingEnabled = false
                mPdSkuAdapter.setDefaultDate(checkSkuStr, holder.layoutPosition)
                mPdSkuAdapter.setList(mSpecParamValueList)
                // The listener captures this row's holder, so a click writes into the skuStrList
                // slot at this row's position.
                mPdSkuAdapter.setOnItemClickListener { adapter, view, position -> onSkuItemClick(this@PdSkuAdapter, holder, mPdSkuAdapter, adapter, view, position) }
            }
            // Applies the spec binding immediately instead of on the next frame.
            it.executePendingBindings()
        }
    }

    // 刷新规格属性 sku
    private fun comparisonSku(str:String) {
        // Storing first means the rebind that follows the click reads the new string from
        // checkSkuStr.
        setDekse(str)
        LiveDataBus.instance.with("refresh_sku").postValue(str)
    }

    /**
     * Rebuilds skuStrList from a comma-joined selection: "Red,XL" gives [Red, XL] and "Red" gives
     * [Red]; clicks overwrite these entries by row position.
     */
    fun setDekse(strki: String) {
        checkSkuStr = strki
        skuStrList.clear()
        if (checkSkuStr.contains(",")) checkSkuStr.split(",").forEach { skuStrList.add(it) } else skuStrList.add(checkSkuStr)
    }

    companion object {
        fun onSkuItemClick(skuAdapter: PdSkuAdapter, holder: BaseDataBindingHolder<ListItemProductSkuStyleBinding>, mPdSkuAdapter: FMTypeSkuAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(skuAdapter) {
                    val item = (adapter.getItem(position) as SpecParamValueData)

                    when(view.id) {
                        R.id.tv_title -> {
                            // Overwrites this row's slot, then joins with commas and no trailing
                            // comma, so slots [Red, XL] with L clicked in row 1 become "Red,L".
                            skuStrList[holder.layoutPosition] = item.value
                            var str=""
                            skuStrList.forEachIndexed { index, s -> str += if (index==(skuStrList.size-1)) s else "$s," }
                            comparisonSku(str)
                            mPdSkuAdapter.setDefaultDate(str, holder.layoutPosition)
                            // Rebinds every row so that each nested adapter is rebuilt with the
                            // updated checkSkuStr.
                            notifyDataSetChanged()
                        }
                        R.id.ch_font ->{
                            // Same steps as the tv_title branch, for a click on the ch_font view.
                            skuStrList[holder.layoutPosition] = item.value
                            var str=""
                            skuStrList.forEachIndexed { index, s -> str += if (index==(skuStrList.size-1)) s else "$s," }
                            comparisonSku(str)
                            mPdSkuAdapter.setDefaultDate(str, holder.layoutPosition)
                            notifyDataSetChanged()
                        }
                        R.id.iv_bg_super ->{
                            // Same steps again, for a click on the iv_bg_super view.
                            skuStrList[holder.layoutPosition] = item.value
                            var str=""
                            skuStrList.forEachIndexed { index, s -> str += if (index==(skuStrList.size-1)) s else "$s," }
                            comparisonSku(str)
                            mPdSkuAdapter.setDefaultDate(str, holder.layoutPosition)
                            notifyDataSetChanged()
                        }
                    }
        }
    }
}
