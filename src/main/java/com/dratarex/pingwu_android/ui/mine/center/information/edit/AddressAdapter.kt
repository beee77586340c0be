/*
 * Binds each AreaBean into an address_item_lay row: the name, a label when the item is marked
 * selected, a check image when it is checked, and a trailing image shown only while the adapter's
 * type is 0 and the item's name differs from the literal.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.AddressItemLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.AreaBean

class AddressAdapter: BaseQuickAdapter<AreaBean, BaseDataBindingHolder<AddressItemLayBinding>>(R.layout.address_item_lay) {

    /**
     * Set through setType, which returns the adapter for chaining; 0 is the only value that lets
     * the trailing image show.
     */
    private var type:Int=0

    override fun convert(holder: BaseDataBindingHolder<AddressItemLayBinding>, item: AreaBean) {
        val dateBinding=holder.dataBinding
        // Rows whose holder has no data binding are left unbound.
        dateBinding?: return
        with(dateBinding){
            secondaryText.text=item.name
            primaryText.text=if (item.isSelected)"已选地区" else ""
            primaryImage.visibility=if (item.isCheck)View.VISIBLE else View.GONE
            secondaryImage.visibility=if (type==0&&item.name!="东沙群岛")View.VISIBLE else View.GONE
        }
    }

    fun setType(type:Int):AddressAdapter
    {
        this.type=type
        return this
    }
}
