/*
 * Fills each job_check_itme row with one CheckJobBean, showing only its name in the row's
 * checkText view.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.JobCheckItmeBinding
import com.dratarex.pingwu_android.entity.mine.detail.CheckJobBean

class JobAdapter :
    BaseQuickAdapter<CheckJobBean, BaseDataBindingHolder<JobCheckItmeBinding>>(R.layout.job_check_itme) {
    override fun convert(
        holder: BaseDataBindingHolder<JobCheckItmeBinding>,
        item: CheckJobBean
    ) {
        // When the holder has no data binding, the safe call skips the row and leaves its text as
        // it was.
        holder.dataBinding?.run {
            checkText.text = item.name
        }
    }
}
