/*
 * Shows each chosen forward recipient as a row with an avatar and a name, binding one UserBean to
 * each item.
 */
package com.dratarex.pingwu_android.ui.im

import com.garlator.lib_base.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemForwardUserBinding
import com.dratarex.pingwu_android.entity.home.UserBean

class ForwardUserAdapter : BaseQuickAdapter<UserBean, BaseDataBindingHolder<ItemForwardUserBinding>>(R.layout.item_forward_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemForwardUserBinding>, item: UserBean) {
        // If the data binding is null, the row is left unbound.
        holder.dataBinding?.let { dataBinding->
            dataBinding.avatar.load(item.headUrl)
            dataBinding.nameText.text = item.name
        }
    }

}
