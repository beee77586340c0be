/*
 * Binds each already-chosen label to one row of the job_check_itme layout and shows only the
 * label's content text.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.JobCheckItmeBinding
import com.dratarex.pingwu_android.entity.home.LabelBean

//已经选择的话题适配器
class CheckLabelResultAdap : BaseQuickAdapter<LabelBean, BaseDataBindingHolder<JobCheckItmeBinding>>(R.layout.job_check_itme) {
    override fun convert(holder: BaseDataBindingHolder<JobCheckItmeBinding>, item: LabelBean) {
        val itemBinding = holder.dataBinding
        // A null binding leaves the row as it was inflated, with no text written.
        if (itemBinding != null) {
            itemBinding.checkText.text = item.content.toString()
        }
    }
}
