/*
 * Renders one spec group's values as grid, line or plain chips and colours each one by whether
 * picking it forms a known SKU. setDefaultDate stores the comma-joined current choice across all
 * groups plus this group's index, then triggers a full rebind. For each item, convert puts the
 * item's value at that index to build a candidate combination. It then scans
 * CommonMkv.skuListBeanMkv for a SKU whose specData equals that candidate. Values already in the
 * current choice get the pink selected style; the others get color_33 text when a matching SKU
 * exists and color_cc text when none does.
 */
package com.dratarex.pingwu_android.ui.home.sku

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.home.sku.SpecParamValueData
import com.dratarex.pingwu_android.ext.loadHsImg

//支持多规格的SKU选择
open class FMTypeSkuAdapter(data: MutableList<SpecParamValueData>) :
    BaseMultiItemQuickAdapter<SpecParamValueData, BaseViewHolder>(data) {
    /**
     * Comma-joined values currently chosen, one per spec group in group order, for example
     * "Red,L"; it stays empty until setDefaultDate is called.
     */
    private var mDefaultDate: String = ""
    /**
     * Index of this adapter's group among mDefaultDate's parts. convert writes the item's value at
     * this index, so it must be below the number of comma-separated parts (only 0 works when
     * mDefaultDate has no comma), or convert throws IndexOutOfBoundsException.
     */
    private var fpotions = 0
    /**
     * An item's itemType picks its layout: 1 is a grid chip with an image, 2 is a line chip with
     * an image, and 3 is a plain text chip.
     */
    init {
        addItemType(1, R.layout.item_flow_sku_grid)
        addItemType(2, R.layout.item_flow_sku_line)
        addItemType(3, R.layout.item_flow_sku_default)
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: SpecParamValueData) {
        // Because holders are never reused, the branches below do not reset every view; for
        // example, the unselected grid path leaves the label background as it was.
        holder.setIsRecyclable(false) //防止adapter显示错乱
        // Both lists start as the same split of mDefaultDate, and a string without a comma (even
        // an empty one) gives a one-element list. mDefaultList is then rewritten into the
        // candidate, while defaultDateArr keeps the current choice for the selected check.
        var mDefaultList = ArrayList<String>()
        var defaultDateArr = ArrayList<String>()
        if (mDefaultDate.contains(",")){
            mDefaultDate.split(",").forEach {
                defaultDateArr.add(it)
                mDefaultList.add(it)
            }
        }else{
            defaultDateArr.add(mDefaultDate)
            mDefaultList.add(mDefaultDate)
        }
        // The list always has at least one element, so the block below always runs and joins the
        // candidate with commas and no trailing comma. For example, with mDefaultDate "Red,L",
        // fpotions 1 and item "M", selectDefault becomes "Red,M".
        var index =0
        var selectDefault = ""
        //用当前项的值替换对应规格位置，拼出规格组合
        if (mDefaultList.isNotEmpty()) {
            mDefaultList[fpotions]=item.value
            for (i  in mDefaultList) {
                var value = i
                if (index!=mDefaultList.size-1){
                    value+=","
                }
                selectDefault += value
                index++
            }
        }

        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_item_sku_text, item.value)
                holder.getView<ImageView>(R.id.iv_item_sku_img).loadHsImg(item.url)
                // The SKU list is scanned in order. A SKU whose specData equals the candidate
                // styles the chip and ends convert. Every non-matching SKU restyles the chip, so
                // with no match the last SKU leaves the color_cc look, and an empty list leaves
                // the chip with only its text set.
                CommonMkv.skuListBeanMkv.forEach {
                    // SKUs without specData are skipped and leave the current style untouched.
                    if (it.specData == null) return@forEach
                    if (it.specData == selectDefault) {
                        //规格组合与该SKU匹配
                        if (defaultDateArr.contains(item.value)){
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_pink_conner_2)
                            holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_grid_sku_text_select)
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                        }else{
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_33))
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_2)
                        }
                        // This returns from convert, not just from the lambda, so later
                        // non-matching SKUs cannot overwrite the available style.
                        return
                    } else {
                        if (defaultDateArr.contains(item.value)){
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_pink_conner_2)
                            holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_grid_sku_text_select)
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                        }else{
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_cc))
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_2)
                        }
                    }
                }
            }

            2 -> {
                holder.setText(R.id.tv_item_sku_text, item.value)
                holder.getView<ImageView>(R.id.iv_item_sku_img).loadHsImg(item.url)
                // This is the same scan as for grid chips, but it styles the line chip's container
                // with the 25-radius drawables and does not touch the label background.
                CommonMkv.skuListBeanMkv.forEach {
                    if (it.specData == null) return@forEach
                    if (it.specData == selectDefault) {
                        if (defaultDateArr.contains(item.value)){
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_pink_conner_25)
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                        }else{
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_33))
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_25)
                        }
                        return
                    } else {
                        //是否被选中
                        if (defaultDateArr.contains(item.value)){
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_pink_conner_25)
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                        }else{
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_cc))
                            holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_25)
                        }
                    }
                }
            }

            3 -> {
                holder.setText(R.id.tv_item_sku_text, item.value)
                // Unlike the other types, this scan does not skip null specData; null never equals
                // the String candidate, so such a SKU takes the non-matching branch.
                CommonMkv.skuListBeanMkv.forEach {
                    if (it.specData == selectDefault) {
                        if (defaultDateArr.contains(item.value)){
                            holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_pink_conner_8)
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                        }else{
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_33))
                            holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_8)
                        }
                        return
                    } else {
                        if (defaultDateArr.contains(item.value)){
                            holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_pink_conner_8)
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                        }else{
                            holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_cc))
                            holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_8)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the full current choice and this group's index. Every item is rebound, because any
     * chip's availability can change with the choice.
     */
    fun setDefaultDate(str: String, mPosition: Int) {
        this.mDefaultDate = str
        this.fpotions=mPosition
        notifyDataSetChanged()
    }
}
