/*
 * Edits the user's job list: chosen CheckJobBean entries sit in a horizontal RecyclerView, can be
 * dragged left or right to reorder, and are removed through their close button. On save, their ids
 * are joined with commas and sent through mViewModel.setUserDetail under the key "job". initView
 * commits a CheckJobFg as the first back-stack entry. Tapping the search bar adds a JobSearchFg on
 * top of it and forwards each non-empty query to that fragment's getDates. The back callback pops
 * the search fragment while more than one entry is stacked, and otherwise finishes the activity.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.KeyboardUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.EditJobLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.CheckJobBean
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.CheckJobFg
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.JobSearchFg
import java.util.Collections

class EditJobAty : BaseActivity<EidtModel, EditJobLayBinding>(R.layout.edit_job_lay) {


    companion object {
        @JvmStatic
        fun onChildDeleteClick(aty: EditJobAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
                    if (view.id == R.id.close) {
                        // first throws NoSuchElementException if no CheckJobFg is in the manager.
                        val fdb = supportFragmentManager.fragments.first { it is CheckJobFg } as CheckJobFg
                        if (listJob.isNotEmpty()){
                            fdb.flushDate(listJob[position].id)

                        } else {
                            fdb.flushDate("")

                        }
                        listJob.removeAt(position)
                        addJos()
                    }
        }

        @JvmStatic
        fun onChangeTypeResult(aty: EditJobAty, value: Boolean?): Unit = with(aty) {
            setResult(RESULT_OK)
            finish()
        }


        @JvmStatic
        fun onSaveClick(aty: EditJobAty, view: View) {
            if (isFastClick().not()) {
                val jsonObj = JSONObject()
                var string = ""
                aty.listJob.forEachIndexed{index, item ->
                    string += if (index == aty.listJob.size-1){
                        item.id
                    }else {
                        item.id + ","
                    }

                }
                Log.e("000000","---------"+string)
                // trim only strips whitespace at the two ends, not around the commas.
                jsonObj["job"] = string.trim()
                aty.mViewModel.setUserDetail(jsonObj)
            }
        }

        @JvmStatic
        fun onBackClick(aty: EditJobAty, view: View) {
            if (isFastClick().not()) {
                aty.onBackPressed()
            }
        }

        @JvmStatic
        fun onSearchClick(binding: EditJobLayBinding, aty: EditJobAty, view: View) {
            if (isFastClick().not()) {
                if (binding.ly.visibility == View.VISIBLE) {
                    binding.ly.visibility = View.GONE
                    binding.edtSear.let {
                        it.requestFocus()
                        it.setTextIsSelectable(true)
                        it.isCursorVisible = true
                        it.addTextChangedListener(aty.textWatcher)
                        aty.addViewShow()
                        val inputMethodManager =
                            aty.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                        binding.view.visibility = View.GONE
                    }
                }
            }
        }

        fun newIntent(context: Context, userDate: UserDetailBean): Intent {
            return Intent(context, EditJobAty::class.java).apply {
                putExtra("user_date", userDate)
            }

        }
    }


    var listJob = ArrayList<CheckJobBean>()

    private val mJobAdapter: JobAdapter by lazy { JobAdapter() }

    /**
     * Shows view only when listJob has items, and enables save only for a non-empty list.
     */
    fun addJos() {
        if (listJob.size == 0) {
            mBinding.view.visibility = View.GONE
        } else {
            mBinding.view.visibility = View.VISIBLE
        }
        mJobAdapter.setList(listJob)
        mBinding.save.setClickEn(listJob.isNotEmpty())
        mJobAdapter.notifyDataSetChanged()




    }
    /**
     * Unlike addJos, this leaves view's visibility alone. It hands the given id to
     * CheckJobFg.addFlushDate, or "" once the list is empty.
     */
    fun addJosAndFlush(id:String) {
        mJobAdapter.setList(listJob)
        mBinding.save.setClickEn(listJob.isNotEmpty())
        mJobAdapter.notifyDataSetChanged()
        // Found by type: ImmersionBar's own fragment sits in the same manager.
        val fdb = supportFragmentManager.fragments.first { it is CheckJobFg } as CheckJobFg
        if (listJob.isNotEmpty()){
            fdb.addFlushDate(id)

        } else {
            fdb.addFlushDate("")

        }


    }

    /**
     * Assigned in initView; onSearchClick and the back callback both use it, so neither may run
     * before initView.
     */
    lateinit var textWatcher: TextWatcher


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.save).init()
        // Dragging is allowed only left or right, which suits the horizontal layout. Swipe flags
        // are 0, so onSwiped never runs.
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags =
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView, source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = source.adapterPosition
                val toPosition = target.adapterPosition
                // Swapping listJob keeps the saved id order in step with the order the user drags
                // into.
                Collections.swap(listJob, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        helper.attachToRecyclerView(mBinding.recyclerView)
        // addToBackStack makes CheckJobFg the base entry, so a count above 1 in the back callback
        // means a search fragment is showing.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fg, CheckJobFg()).addToBackStack(null).commit()
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    mBinding.iv2.visibility = View.VISIBLE
                    // The JobSearchFg added by addViewShow above CheckJobFg.
                    val editF = supportFragmentManager.fragments.first { it is JobSearchFg } as JobSearchFg
                    editF.getDates(s.toString())

                } else {
                    // Clearing the query hides the keyboard and goes back, which pops JobSearchFg
                    // through the callback below.
                    KeyboardUtil.toggleSoftInput(this@EditJobAty, mBinding.edtSear)
                    onBackPressed()

                }
            }

        }
        // Save starts disabled; addJos and addJosAndFlush re-enable it once listJob has items.
        mBinding.save.setClickEn(false)
        mBinding.save.setSaveClick { onSaveClick(this, it) }
        mBinding.ly.setOnClickListener(DispatchingClickListener(mBinding, this, 2))
        mBinding.iv2.setOnClickListener { onBackClick(this, it) }
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mBinding.recyclerView.apply {
            layoutManager = mLayoutManager
            adapter = mJobAdapter.apply {
                addChildClickViewIds(R.id.close)
                setOnItemChildClickListener { adapter, view, position -> onChildDeleteClick(this@EditJobAty, adapter, view, position) }
            }

        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    Log.e(
                        "----",
                        "supportFragmentManager.backStackEntryCount " + supportFragmentManager.backStackEntryCount
                    )
                    Log.e(
                        "----",
                        "supportFragmentManager.backStackEntryCount " + supportFragmentManager.backStackEntryCount
                    )
                    // More than one entry means JobSearchFg sits over CheckJobFg, so only the
                    // search is closed. With just CheckJobFg left, the screen finishes.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        mBinding.ly.visibility = View.VISIBLE
                        mBinding.iv2.visibility = View.GONE
                        mBinding.edtSear.clearFocus()
                        // The watcher is removed before setText(""). Otherwise the emptied text
                        // would reach afterTextChanged and trigger a second back press.
                        mBinding.edtSear.removeTextChangedListener(textWatcher)
                        mBinding.edtSear.setText("")
                        mBinding.view.visibility = View.VISIBLE
                        supportFragmentManager.popBackStack()
                    } else {
                        finish()
                    }


                }

            })


    }


    /**
     * add rather than replace keeps CheckJobFg underneath, so popping this entry shows it again
     * unchanged.
     */
    fun addViewShow() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fg, JobSearchFg()
            ).addToBackStack(null).commit()

    }

    /** 响应请求结果 */
    override fun createObserve() {
        super.createObserve()
        mViewModel.changeTyep.observe(this, MultiTargetObserver(this, 6))
    }
}
