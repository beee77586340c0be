/*
 * Shows each ThirdLevel item in a job_check_itme row, with its classifyName and name joined by a
 * hyphen; BaseQuickAdapter calls convert for each row it binds.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.JobCheckItmeBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel

//选择类型
class CheckTypeResultAdap :
    BaseQuickAdapter<ThirdLevel, BaseDataBindingHolder<JobCheckItmeBinding>>(R.layout.job_check_itme) {
    override fun convert(
        holder: BaseDataBindingHolder<JobCheckItmeBinding>,
        item: ThirdLevel
    ) {
        holder.run {
            // If dataBinding is null, the row's text is left as it was.
            dataBinding?.run {
                // For example, classifyName "Design" and name "Logo" display as "Design-Logo".
                checkText.text = item.classifyName+"-"+item.name
            }
        }
    }
}
