/*
 * Searches jobs by name and adds a picked job to the selection held by the hosting EditJobAty.
 * getDates asks the view model for matches, whose results are observed through jobByNameDates, and
 * onJobsLoaded fills the adapter from such a list. onItemClick reads and changes jobAty.listJob,
 * which the activity owns, so it depends on initView having set jobAty first. A pick is refused
 * while three jobs are held. A repeated id is ignored, and any other pick is appended and reported
 * to the activity.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import com.dratarex.pingwu_android.entity.mine.detail.JobByNameBean
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.JobSearchFgBinding
import com.dratarex.pingwu_android.entity.mine.detail.CheckJobBean
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditJobAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EidtModel

class JobSearchFg :BaseFragment<EidtModel, JobSearchFgBinding>(R.layout.job_search_fg){
    private val mJobSearchAdapter by lazy { JobSearchAdapter() }
    /**
     * Assigned only in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var jobAty:EditJobAty
    override fun createObserve() {
        super.createObserve()
        mViewModel.jobByNameDates.observe(this, MultiTargetObserver(this, 10))
    }
    fun getDates(name:String){
        mViewModel.getJobByName(name)
    }
    override fun initView() {
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // EditJobAty.
        jobAty = requireActivity() as EditJobAty
        mBinding.jobList.run {
            layoutManager = LinearLayoutManager(requireContext())
            mJobSearchAdapter.apply {
                setOnItemClickListener(EventDispatcher(this@JobSearchFg, this, 22))
            }
            adapter = mJobSearchAdapter
        }
    }

    companion object {
        @JvmStatic
        fun onJobsLoaded(fg: JobSearchFg, list: List<JobByNameBean>): Unit = with(fg) {
            with(mJobSearchAdapter) {
                // An empty result installs the empty view and clears the old rows with a fresh
                // list, so stale matches never remain visible.
                if (list.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                    setList(ArrayList())
                } else {
                    setList(list)
                }
            }
        }

        @JvmStatic
        fun onItemClick(fg: JobSearchFg, mJobSearchAdapter: JobSearchAdapter, adp: BaseQuickAdapter<*, *>, v: View, i: Int): Unit = with(fg) { with(mJobSearchAdapter) {
            // at most three jobs can be selected
            if(jobAty.listJob.size ==3){
                ToastUtil.showShort(requireContext(), "最多可选择三个职业")
                // Returns from the whole body, skipping onBackPressed, so the user stays on the
                // search screen.
                return@with
            }
            // Duplicates are matched by id only, so a job with the same id is never added twice.
            var flag=false
            jobAty.listJob.forEach {
                if(it.id==getItem(i).id){
                    flag=true
                }
            }
            if (!flag){
                jobAty.listJob.add(CheckJobBean(getItem(i).name,getItem(i).id))
                // The job is appended to listJob before addJosAndFlush is called with its id.
                jobAty.addJosAndFlush(getItem(i).id)
            }
            // Reached for both new and duplicate picks; only the three-job limit keeps the screen
            // open.
            requireActivity().onBackPressed()
        } }

    }
}
