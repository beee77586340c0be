/*
 * Binds each parameter group to a row with the group's name as its title and a nested vertical
 * list of that group's specParam rows. A fresh ParameterChildAdap fills the nested list.
 */
package com.dratarex.pingwu_android.ui.home.pk.details.fg

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ParameterPkItemBinding
import com.dratarex.pingwu_android.entity.home.pk.SpecGroup

class ParameterAdapter : BaseQuickAdapter<SpecGroup, BaseDataBindingHolder<ParameterPkItemBinding>>(R.layout.parameter_pk_item) {

    override fun convert(holder: BaseDataBindingHolder<ParameterPkItemBinding>, item: SpecGroup) {
        val binding = holder.dataBinding
        if (binding != null) {
            val groupName = item.specGroup.name
            binding.titleText.text = groupName
            // A new child adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous group's entries.
            val mChildAdapter = ParameterChildAdap()
            mChildAdapter.setList(item.specParam)
            binding.listView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mChildAdapter
            }
            // Applies the binding changes now rather than on the next frame, so a reused row shows
            // the new group before layout.
            binding.executePendingBindings()
        }
    }
}
