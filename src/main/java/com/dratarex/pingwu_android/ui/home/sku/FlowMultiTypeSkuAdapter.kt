/*
 * Renders spec values as grid, line or plain chips and highlights one chosen position per layout
 * kind. setDefaultSelect stores a selected adapter position for grid items, for line items and for
 * the two plain kinds, then rebinds the whole list. In convert, each item compares its holder's
 * adapter position with the stored position for its itemType. A match gives the pink selected
 * style, a different position gives color_99 text, and -1 gives every chip of that kind the
 * color_sku_normal style.
 */
package com.dratarex.pingwu_android.ui.home.sku

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.sku.SpecParamValueData
import com.dratarex.pingwu_android.ext.loadHsImg

//商品规格选择
open class FlowMultiTypeSkuAdapter(data: MutableList<SpecParamValueData>) :
    BaseMultiItemQuickAdapter<SpecParamValueData, BaseViewHolder>(data) {
    /**
     * Selected adapter position for type 1 chips, or -1 for none. It starts at 0, so position 0 is
     * highlighted until setDefaultSelect changes it.
     */
    private var mGridPosition = 0
    /**
     * Same rule as mGridPosition, applied to type 2 line chips.
     */
    private var mLinePosition = 0
    /**
     * Types 3 and 4 share this one value, so both plain layouts follow the same selected position.
     */
    private var mDefaultPosition = 0

    /**
     * Types map to layouts: 1 is a grid chip with an image, 2 is a line chip with an image, 3 is
     * plain text, and 4 is a separate plain layout with its own text view id.
     */
    init {
        addItemType(1, R.layout.item_flow_sku_grid)
        addItemType(2, R.layout.item_flow_sku_line)
        addItemType(3, R.layout.item_flow_sku_default)
        addItemType(4, R.layout.item_flow_sku_default_one)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: SpecParamValueData) {
        // Every branch still sets both background and text colour, so a rebind after
        // setDefaultSelect replaces the previous style.
        holder.setIsRecyclable(false) //防止adapter显示错乱
        // This is the holder's adapter position, and the stored positions are compared against it.
        // For example, with mGridPosition 2 only the grid chip bound at position 2 gets the pink
        // style.
        val mPosition = holder.adapterPosition
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_item_sku_text, item.value)
                holder.getView<ImageView>(R.id.iv_item_sku_img).loadHsImg(item.url)

                // -1 means nothing is chosen for this kind, so every grid chip gets the neutral
                // color_sku_normal text instead of color_99.
                if (mGridPosition != -1) {
                    if (mGridPosition == mPosition) {//被选中了
                        holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_pink_conner_2)
                        holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_grid_sku_text_select)
                        holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                    } else {
                        holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_99))
                        holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_2)
                    }
                } else {
                    //未选中
                    holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_sku_normal))
                    holder.getView<ConstraintLayout>(R.id.cl_item_sku_bg).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_2)
                }
            }

            2 -> {
                holder.setText(R.id.tv_item_sku_text, item.value)
                holder.getView<ImageView>(R.id.iv_item_sku_img).loadHsImg(item.url)
                // Line chips follow the same three-way rule, using mLinePosition and the
                // container's 25-radius drawables.
                if (mLinePosition != -1) {
                    if (mLinePosition == mPosition) {
                        holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_pink_conner_25)
                        holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                    } else {
                        holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_25)
                        holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_99))
                    }
                } else {
                    holder.getView<ConstraintLayout>(R.id.cl_item_sku_select).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_25)
                    holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_sku_normal))
                }
            }

            3 -> {
                holder.setText(R.id.tv_item_sku_text, item.value)
                // Plain chips use mDefaultPosition, which type 4 below also reads.
                if (mDefaultPosition != -1) {
                    if (mDefaultPosition == mPosition) {
                        holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_pink_conner_8)
                        holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_white))
                    } else {
                        holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_8)
                        holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_99))
                    }
                } else {
                    holder.getView<TextView>(R.id.tv_item_sku_text).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_8)
                    holder.getView<TextView>(R.id.tv_item_sku_text).setTextColor(context.getColor(R.color.color_sku_normal))
                }
            }

            4 -> {
                // Type 4 binds tv_item_sku_default_one instead of tv_item_sku_text and otherwise
                // applies the same rule as type 3.
                holder.setText(R.id.tv_item_sku_default_one, item.value)
                if (mDefaultPosition != -1) {
                    if (mDefaultPosition == mPosition) {
                        holder.getView<TextView>(R.id.tv_item_sku_default_one).background = context.getDrawable(R.drawable.bg_pink_conner_8)
                        holder.getView<TextView>(R.id.tv_item_sku_default_one).setTextColor(context.getColor(R.color.color_white))
                    } else {
                        holder.getView<TextView>(R.id.tv_item_sku_default_one).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_8)
                        holder.getView<TextView>(R.id.tv_item_sku_default_one).setTextColor(context.getColor(R.color.color_99))
                    }
                } else {
                    holder.getView<TextView>(R.id.tv_item_sku_default_one).background = context.getDrawable(R.drawable.bg_transparent_gray_conner_8)
                    holder.getView<TextView>(R.id.tv_item_sku_default_one).setTextColor(context.getColor(R.color.color_sku_normal))
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDefaultSelect(gridPosition: Int = 0, linePosition: Int = 0, defaultPosition: Int = 0) {
        this.mGridPosition = gridPosition
        this.mLinePosition = linePosition
        this.mDefaultPosition = defaultPosition
        notifyDataSetChanged()
    }

}
