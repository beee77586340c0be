/*
 * Runs a two-level job picker inside EditJobAty: secondList shows the top-level JobBean groups and
 * firstList shows the thirdLevels of the group that is currently checked. mViewModel.getJob()
 * loads the data, and the jobDates observation publishes it. Selection lives in two places that
 * the code keeps in step: each item's isSelected flag, and the host activity's listJob, which is
 * capped at three entries and is followed by addJos() after each change. checkPostTitl records
 * which group is shown, so taps on content items resolve against that group.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.CheckJobFgBinding
import com.dratarex.pingwu_android.entity.mine.detail.CheckJobBean
import com.dratarex.pingwu_android.entity.mine.detail.JobBean
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditJobAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EidtModel

class CheckJobFg : BaseFragment<EidtModel, CheckJobFgBinding>(R.layout.check_job_fg) {
    /**
     * Index in dateList of the group whose items firstList shows. It starts at 0 to match the
     * first group that onJobDatesChanged checks, and onJobItemClick updates it.
     */
    private var checkPostTitl: Int = 0
    /**
     * Assigned only in onJobDatesChanged. Any call that reads it before then, such as flushDate,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dateList: List<JobBean>
    val mCheckJobAdapt by lazy { CheckJobAdapt() }
    val mCheckJobContAdap by lazy { CheckJobContAdap() }
    lateinit var jobAty: EditJobAty
    override fun initView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        jobAty = requireActivity() as EditJobAty
        mBinding.secondList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.secondList.adapter = mCheckJobAdapt
        mCheckJobAdapt.setOnItemClickListener(EventDispatcher(mCheckJobAdapt, this, 21))
        val zero = LinearLayoutManager(requireContext())
        mBinding.firstList.layoutManager = zero
        mBinding.firstList.adapter = mCheckJobContAdap
        mCheckJobContAdap.setOnItemClickListener { adapter, view, position -> onJobContentClick(this, adapter, view, position) }
        mViewModel.getJob()

    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.jobDates.observe(this, MultiTargetObserver(this, 9))
    }

    /**
     * 取消的职业
     */
     fun flushDate(moveTitl: String) {
        // Matches by id across every group, not just the shown one, so an item is cleared wherever
        // it appears.
        dateList.forEach { it ->
            if (it.thirdLevels.isNotEmpty()) {
                it.thirdLevels.forEach {
                    if (moveTitl == it.id) {
                        it.isSelected = false
                    }
                }
            }
        }
        // Both lists are refreshed in full because the matching item may sit in any group.
        mCheckJobAdapt.notifyDataSetChanged()
        mCheckJobContAdap.notifyDataSetChanged()
    }

    /**
     * Mirror of flushDate that sets isSelected to true for every item whose id equals moveTitl.
     */
    fun addFlushDate(moveTitl: String){
        dateList.forEach { it ->
            if (it.thirdLevels.isNotEmpty()) {
                it.thirdLevels.forEach {
                    if (moveTitl == it.id) {
                        it.isSelected = true
                    }
                }
            }
        }
        mCheckJobAdapt.notifyDataSetChanged()
        mCheckJobContAdap.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onJobContentClick(fg: CheckJobFg, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(fg) {
            val data =ArrayList<CheckJobBean>()
            // A selected item is removed by gathering the listJob entries with the same name; it
            // is not matched by id.
            if (dateList[checkPostTitl].thirdLevels[position].isSelected){
                for ( i in jobAty.listJob){
                    if (i.name==dateList[checkPostTitl].thirdLevels[position].name){
                        data.add(i)
                   }

                }
            }else{
                // With three entries already chosen, the tap only shows a toast and returns, so
                // the item's flag stays unchanged. A tap on a selected item still works, and takes
                // the list from 3 to 2.
                if (jobAty.listJob.size==3){
                    ToastUtil.showShort(requireContext(),"最多可选择三个职业")
                    return@with
                }
                jobAty.listJob.add(CheckJobBean(dateList[checkPostTitl].thirdLevels[position].name, dateList[checkPostTitl].thirdLevels[position].id))
            }
            // Removal happens after the loop, so listJob is not changed while it is being
            // iterated.
            jobAty.listJob.removeAll(data)
            jobAty.addJos()
            // The flag flips only after listJob has been updated, so both records agree again.
            dateList[checkPostTitl].thirdLevels[position].isSelected = !dateList[checkPostTitl].thirdLevels[position].isSelected
            mCheckJobContAdap.notifyItemChanged(position)
            mCheckJobAdapt.notifyDataSetChanged()
        }

        @JvmStatic
        fun onJobDatesChanged(fg: CheckJobFg, it: List<JobBean>): Unit = with(fg) {
            dateList = it
            if (it.isNotEmpty()) {
                // Only the group at index 0 starts checked, which matches the initial value of
                // checkPostTitl.
                it.forEachIndexed { index, jobBean -> jobBean.ischeck = index == 0 }

                mCheckJobAdapt.setList(dateList)
                // Items that arrive already selected are appended to listJob. Nothing here clears
                // listJob or enforces the three-item cap.
                it.forEach {
                    it.thirdLevels.forEach {
                        if (it.isSelected){
                            jobAty.listJob.add(CheckJobBean(it.name, it.id))
                        }
                    }
                }
                if (jobAty.listJob.isNotEmpty()){
                    jobAty.addJos()
                }
                // The content list starts with the first group's items, or the empty view if that
                // group has none.
                if (dateList[0].thirdLevels.isEmpty()) {
                    mCheckJobContAdap.setEmptyView(mCheckJobContAdap.recyclerView.getEmptyView())
                } else mCheckJobContAdap.setList(dateList[0].thirdLevels)
            }
        }

        @JvmStatic
        fun onJobItemClick(mCheckJobAdapt: CheckJobAdapt, fg: CheckJobFg, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(fg) {
            // A tap on the group that is already checked does nothing.
            if (mCheckJobAdapt.getItem(position).ischeck) {
                return@with
            }
            dateList.forEachIndexed { index, jobBean ->
                jobBean.ischeck = index == position
            }
            // Later content taps index into this group's thirdLevels.
            checkPostTitl = position
            mCheckJobAdapt.notifyDataSetChanged()
            if (dateList[position].thirdLevels.isEmpty()) {
                Log.e("0000", "01200002045052202")
                mCheckJobContAdap.setEmptyView(mCheckJobContAdap.recyclerView.getEmptyView())
                // The list is cleared as well, so items from the previous group are not left on
                // screen.
                mCheckJobContAdap.setList(ArrayList())
            } else
                mCheckJobContAdap.setList(dateList[position].thirdLevels)
            mCheckJobContAdap.notifyDataSetChanged()
        }

    }
}
