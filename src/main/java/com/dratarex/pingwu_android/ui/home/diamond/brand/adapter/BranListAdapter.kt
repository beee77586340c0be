/*
 * Binds each group of brands as a row with a title (the group's firstName) above a nested
 * three-column grid. For each row, convert builds a new BrandChildAdapter over a copy of
 * item.brands with one extra Brand appended at the end. BrandChildAdapter recognises that last
 * cell by its name, then styles and routes it differently. A spacing decoration is attached to the
 * nested RecyclerView once and kept when the recycled row is bound again.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemFindBrandBinding
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.entity.home.FindBrandBean
import com.dratarex.pingwu_android.util.DensityUtil

class BranListAdapter : BaseQuickAdapter<FindBrandBean, BaseDataBindingHolder<ItemFindBrandBinding>>(
    R.layout.item_find_brand
) {

    override fun convert(holder: BaseDataBindingHolder<ItemFindBrandBinding>, item: FindBrandBean) {
        holder.dataBinding?.run {
            titleText.text = item.firstName
            brandList.layoutManager = GridLayoutManager(brandList.context, 3)
            // The guard stops recycled rows from gaining another decoration on each bind. Every
            // added decoration adds its offsets again, so the gaps would widen with each rebind.
            if (brandList.itemDecorationCount == 0) {
                brandList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val spacing = DensityUtil.dp2Px(7)
                        val position = parent.getChildAdapterPosition(view)
                        // The column is position % 3. Column 0 gets half the spacing on its right,
                        // column 2 gets half on its left, and column 1 gets half on both sides, so
                        // each gutter adds up to one spacing. With a 20 px spacing, position 4
                        // lands in column 1 and gets 10 px on each side.
                        if (position % 3 == 0) {
                            outRect.right += spacing / 2
                        } else if ((position + 1) % 3 == 0) {
                            outRect.left += spacing / 2
                        } else {
                            outRect.left += spacing / 2
                            outRect.right += spacing / 2
                        }
                        // This is assigned rather than added, so each cell gets exactly one
                        // spacing below it.
                        outRect.bottom = spacing
                    }
                })
            }

            val adapter = BrandChildAdapter()
            // Copying into a new list keeps the appended entry out of item.brands itself.
            val arrayList = ArrayList<Brand>()
            arrayList.addAll(item.brands)
            // Trailing "see more" entry that opens the full brand list for this letter
            arrayList.add(Brand("", 0, item.firstName, "", "", "查看更多"))
            adapter.setList(arrayList)
            brandList.adapter = adapter
        }

    }


}
