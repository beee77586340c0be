/*
 * Binds a list of JobByNameBean into rows of the job_byname_item layout, one row per item. Each
 * row shows only the item's name in its jobName view. If the row's dataBinding is null, nothing is
 * set.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.JobBynameItemBinding
import com.dratarex.pingwu_android.entity.mine.detail.JobByNameBean

class JobSearchAdapter : BaseQuickAdapter<JobByNameBean, BaseDataBindingHolder<JobBynameItemBinding>>(R.layout.job_byname_item) {
    override fun convert(holder: BaseDataBindingHolder<JobBynameItemBinding>, item: JobByNameBean) {
        holder.dataBinding?.jobName?.text = item.name
    }
}
