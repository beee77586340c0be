/*
 * Turns the grouped share-user list into one flat list of rows and lets the user tick forward
 * targets in it. Each group adds a header row (type 1), each letter in it adds a letter row (type
 * 2), and each user under that letter adds a selectable row (type 3). Whenever the selection
 * changes, selectAdapter's callback rebuilds the horizontal strip of chosen users and shows or
 * hides the bottom bar. The companion functions are the handlers that the listener classes call
 * back into, so they reach the adapters and binding through the activity passed in.
 */
package com.dratarex.pingwu_android.ui.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityForwardSelectBinding
import com.dratarex.pingwu_android.entity.im.ForwardSelectBean
import com.dratarex.pingwu_android.entity.im.ShareUserBean
import com.dratarex.pingwu_android.ui.im.vm.ForwardSelectVM

/**
 * Picks up to ten forward targets from the share-user list. Confirming returns their ids as
 * "SelectId" and the typed note as "Content"; the chat screen then forwards to each.
 */
class ForwardSelectActivity :
    BaseActivity<ForwardSelectVM, ActivityForwardSelectBinding>(R.layout.activity_forward_select) {

    /**
     * The callback gets the current selection; only its size is used, and that size decides
     * whether the bottom bar shows.
     */
    private val selectAdapter by lazy { ForwardSelectAdapter(mutableListOf()) { users -> onSelectionChanged(users.size) } }
    private val userAdapter by lazy { ForwardUserAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = selectAdapter
        mBinding.selectRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.selectRecyclerView.adapter = userAdapter
        mBinding.swipeRefreshLayout.setOnRefreshListener(ForwardSelectListener(this, 0))
        mBinding.forwardSelectCancel.setOnClickListener(ForwardSelectClickListener(this, 0))
        mBinding.selectButtonSend.setOnClickListener(ForwardSelectClickListener(this, 1))
        // Closing the bar only hides it; the selection stays, and the next selection change shows
        // the bar again.
        mBinding.selectClose.setOnClickListener { mBinding.forwardSelectLayout.visibility = View.GONE }
        mBinding.forwardSelectSearchClear.setOnClickListener { onClearInputClick(mBinding) }
        mBinding.slideBar.setOnLetterChangeListener(ForwardSelectListener(this, 0))
        // Run once with 0 so the strip starts empty and the bar hidden before any data or tap.
        onSelectionChanged(0)
        mViewModel.getShareUserV2()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.userList.observe(this, ChatObserver(1) { value: Any? ->
            @Suppress("UNCHECKED_CAST") val groups = value as List<ShareUserBean>?
            mBinding.swipeRefreshLayout.isRefreshing = false
            // For example, a group "Friends" holding letter "A" with two users gives four rows:
            // header (1), letter (2), user (3), user (3). A null list gives no rows, so setList
            // clears what was shown.
            val rows = mutableListOf<ForwardSelectBean>()
            groups?.forEach { group ->
                rows.add(ForwardSelectBean(null, group.title, 1))
                group.users?.forEach { letter ->
                    rows.add(ForwardSelectBean(null, letter.firstName, 2))
                    letter.eachUsers?.forEach { rows.add(ForwardSelectBean(it, it.name, 3)) }
                }
            }
            selectAdapter.setList(rows)
        })
    }

    private fun onSelectionChanged(count: Int) {
        // toList copies the adapter's selected users, so the strip holds its own list rather than
        // the adapter's collection.
        userAdapter.setList(selectAdapter.selectUser.toList())
        mBinding.forwardSelectLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, ForwardSelectActivity::class.java))
        }

        /** The share-user list arrived: the observer's function builds the rows. */
        @JvmStatic
        fun onLiveDataChanged(value: Any?, function: (Any?) -> Unit) = function(value)

        @JvmStatic
        fun onBackClick(activity: ForwardSelectActivity, view: View?) {
            activity.finish()
        }

        /** Returns the chosen ids and the note; nothing is returned while no one is chosen. */
        @JvmStatic
        fun onConfirmClick(activity: ForwardSelectActivity, view: View?) {
            // The ids are copied into an ArrayList because putStringArrayListExtra takes only that
            // type.
            val ids = ArrayList(activity.selectAdapter.select)
            // With nothing chosen the screen stays open and no result is set.
            if (ids.isEmpty()) return
            val data = Intent()
            data.putStringArrayListExtra("SelectId", ids)
            data.putExtra("Content", activity.mBinding.selectEditText.text.toString())
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }

        @JvmStatic
        fun onPullRefresh(activity: ForwardSelectActivity) {
            // Reloads the whole list; the userList observer turns the refresh spinner off when it
            // arrives.
            activity.mViewModel.getShareUserV2()
        }

        @JvmStatic
        fun onSearchClick(activity: ForwardSelectActivity) {
            activity.mViewModel.getShareUserV2()
        }

        /** Scrolls the list to the first row under the chosen letter. */
        @JvmStatic
        fun onLetterChange(activity: ForwardSelectActivity, letter: String) {
            // Only letter rows (type 2) match, so a group header with the same title is skipped.
            // When no row matches, nothing scrolls; otherwise offset 0 puts the letter row at the
            // top.
            val index = activity.selectAdapter.data.indexOfFirst { it.itemType == 2 && it.title == letter }
            if (index >= 0) {
                (activity.mBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }

        @JvmStatic
        fun onClearInputClick(binding: ActivityForwardSelectBinding) {
            binding.forwardSelectSearchEditText.setText("")
        }
    }
}
