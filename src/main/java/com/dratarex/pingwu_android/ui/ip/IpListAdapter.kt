/*
 * Binds each base URL string into a data-bound row.
 */
package com.dratarex.pingwu_android.ui.ip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemIpBinding

/**
 * Rows of base URLs the user can pick on the change-ip screen.
 */
class IpListAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ListItemIpBinding>>(R.layout.list_item_ip) {

    override fun convert(holder: BaseDataBindingHolder<ListItemIpBinding>, item: String) {
        holder.dataBinding?.let {
            it.setIp(item)
            // Runs the binding now so a recycled row shows its new address at once instead of on a
            // later frame; a holder without a binding is left unbound.
            it.executePendingBindings()
        }
    }
}
