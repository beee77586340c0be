/*
 * Shows the questions asked about one product as a paged list with a search box, and lets the user
 * ask a question or open their own questions once logged in. initView wires the views to listener
 * objects and companion handlers, loads the product header, and requests page 1. The page-list
 * LiveData feeds handleData, which replaces or appends rows and decides whether more pages can
 * load. mPageNo always holds the page the server last returned, and load more, pull-to-refresh and
 * error handling all depend on it. Search mode is marked only by textTitle being visible, and the
 * back handler reads that same flag.
 */
package com.dratarex.pingwu_android.ui.home.ask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityAskEveryoneBinding
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitProductBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.RoutedIntroObserver
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity
import com.dratarex.pingwu_android.ui.home.ask.question.MyQuestionActivity
import com.dratarex.pingwu_android.ui.home.push.ask.PushAskAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.util.DensityUtil
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * 大家都在问: the questions asked about one product, with a search over them.
 */
class AskEveryoneActivity :
    BaseActivity<AskEveryoneViewModel, ActivityAskEveryoneBinding>(R.layout.activity_ask_everyone) {

    /**
     * An intent without the extra yields an empty id, which is still sent with every request.
     */
    private val productId: String by lazy { intent.getStringExtra(PRODUCT_ID) ?: "" }
    private val mAdapter by lazy { AskEveryoneAdapter() }
    /**
     * This is the page number from the last response, not from the last request, so a failed
     * request leaves it unchanged.
     */
    private var mPageNo = 1
    /**
     * This is the server's total from the last page, used to decide when loading more must stop.
     */
    private var mTotalCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the app bar under the status bar for the immersive layout.
        ImmersionBar.with(this).titleBar(mBinding.appBarLayout).init()
        // This one callback object serves three roles: the keyboard listener, the item-click
        // listener and the load-more listener.
        val callback = AskEveryoneCallback(this)
        KeyboardVisibilityEvent.setEventListener(this, callback)
        mBinding.setVisible(true)
        mBinding.imageBack.setOnClickListener(AskEveryoneClickListener(mBinding, this))
        mBinding.imageMore.setOnClickListener(AskEveryoneClickListener(mBinding, this, 1))
        mBinding.textTitle.setOnClickListener(AskEveryoneClickListener(mBinding, this, 2))
        mBinding.imageAttach.setOnClickListener(ClickDispatcher(mBinding, 11))
        mBinding.textAction.setOnClickListener(AskEveryoneSimpleClickListener(this, 0))
        mBinding.textCount.setOnClickListener(AskEveryoneSimpleClickListener(this, 1))
        mBinding.textContent.onFocusChangeListener = AskEveryoneFocusListener(mBinding, this, 0)
        mBinding.appBarLayout.addOnOffsetChangedListener(AskOffsetChangedListener(this, 0))
        // Only the keyboard's search action runs a search, always from page 1 with the trimmed
        // text. Returning true consumes the action, and any other action is passed on.
        mBinding.textContent.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fetchPageList(1, v?.text.toString().trim())
                KeyboardUtil.hideSoftInput(this)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Pull-to-refresh restarts at page 1 but keeps the current search text, so a refresh
        // during a search stays filtered.
        mBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener(callback)
        mAdapter.loadMoreModule.setOnLoadMoreListener(callback)
        mBinding.recyclerList.adapter = mAdapter
        mBinding.swipeRefreshLayout.setOnRefreshListener { fetchPageList(1, searchText()) }
        // Any result that is not a PortraitProductBean is ignored and leaves the header empty.
        mViewModel.getProductInfo(productId) { bean ->
            (bean as? PortraitProductBean)?.let {
                mBinding.imageCover.loadHsImg(it.imageUrl)
                mBinding.textName.text = it.name
            }
        }
        // The first load has no search filter.
        fetchPageList(1)
    }

    override fun createObserve() {
        super.createObserve()
        // Data that is not a PageResponse is dropped by the safe cast, and the generic type is not
        // checked.
        mViewModel.pageListLiveData.observe(this, RoutedIntroObserver(3) { data: Any? ->
            @Suppress("UNCHECKED_CAST")
            (data as? PageResponse<AskEveryoneBean>)?.let { handleData(it) }
        })
    }

    /**
     * The branch depends on the last page received: on page 1 the empty text is shown, on later
     * pages the load-more footer fails and the message is shown as a toast.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (mPageNo == 1) {
            mBinding.textEmpty.visibility = View.VISIBLE
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
            ToastUtil.showShort(this, msg ?: "")
        }
    }

    private fun searchText() = mBinding.textContent.text.toString().trim()

    private fun fetchPageList(pageNo: Int = 1, content: String = "") {
        mViewModel.getProductAskPageList(pageNo, productId, content)
    }

    /**
     * Page 1 replaces the adapter data and toggles the empty text, while later pages are appended.
     */
    private fun handleData(data: PageResponse<AskEveryoneBean>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        mPageNo = data.currentPage
        mTotalCount = data.total
        val list = data.list
        if (mPageNo == 1) {
            mBinding.textEmpty.isVisible = list.isEmpty()
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        // Loading ends on a short page or once the adapter holds the total. For example, with a
        // total of 23, pages of 10 and 10 complete, then a page of 3 is under 10 and calls
        // loadMoreEnd.
        if (list.size < 10 || mAdapter.data.size >= mTotalCount) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /** Search mode pins the toolbar and shows the cancel text; leaving it reloads the full list. */
    private fun setSearchMode(search: Boolean) {
        // textTitle visibility doubles as the search-mode flag that onBackClick tests.
        mBinding.textTitle.isVisible = search
        val params = mBinding.imageLayout.layoutParams as AppBarLayout.LayoutParams
        // Without SCROLL_FLAG_SCROLL, AppBarLayout ignores the other flag, so imageLayout stops
        // scrolling away while searching.
        params.scrollFlags = if (search) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        // The params must be assigned back for the new flags to apply.
        mBinding.imageLayout.layoutParams = params
    }

    /** Runs [action] when logged in with a bound phone, else leads to login or phone binding. */
    private fun withLogin(action: () -> Unit) {
        // There are three outcomes: logged in without a bound phone goes to binding, no stored
        // status shows the prompt (whose two callbacks store true or false), and a stored status
        // goes to one-key login.
        if (CommonMkv.isLogin()) {
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(this, "", false)
            } else {
                action()
            }
        } else if (!CommonMkv.getStatus()) {
            toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
        } else {
            OneKeyLoginActivity.launch(this)
        }
    }

    companion object {
        private const val PRODUCT_ID = "product_id"

        /**
         * The product id travels as the intent extra that productId reads back.
         */
        fun launch(context: Context, productId: String) {
            context.startActivity(Intent(context, AskEveryoneActivity::class.java).putExtra(PRODUCT_ID, productId))
        }

        /** The clear icon empties the search box. */
        @JvmStatic
        fun onViewClick(binding: ActivityAskEveryoneBinding, view: View) {
            binding.textContent.setText("")
        }

        /**
         * This calls function1 with obj and discards the result.
         */
        @JvmStatic
        fun invokeObserver2(obj: Any?, function1: Function1<Any?, Any?>) {
            function1.invoke(obj)
        }

        /** Closing the keyboard drops focus from the search box, which hides the clear icon. */
        @JvmStatic
        fun onKeyboardVisibilityChanged(activity: AskEveryoneActivity, isOpen: Boolean) {
            if (!isOpen && activity.mBinding.imageAttach.isVisible) {
                activity.mBinding.imageAttach.visibility = View.GONE
                activity.mBinding.textContent.clearFocus()
            }
        }

        /**
         * Requests the page after the last one received, carrying the current search text so
         * appended rows match the filter.
         */
        @JvmStatic
        fun onLoadMore(activity: AskEveryoneActivity) {
            activity.fetchPageList(activity.mPageNo + 1, activity.searchText())
        }

        /**
         * The row comes from mAdapter by position. The adapter argument is not used, and rapid
         * repeat taps are ignored.
         */
        @JvmStatic
        fun handleItemClick(activity: AskEveryoneActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (!isFastClick()) {
                AskDetailsActivity.launch(activity, activity.mAdapter.getItem(position).id)
            }
        }

        /** Back leaves search mode first, and closes the screen when not searching. */
        @JvmStatic
        fun onBackClick(binding: ActivityAskEveryoneBinding, activity: AskEveryoneActivity, view: View) {
            // textTitle is visible only in search mode, because setSearchMode sets it.
            if (binding.textTitle.isVisible) {
                onCancelSearchClick(binding, activity, view)
            } else {
                activity.finish()
            }
        }

        /**
         * The order matters: the header expands and the list returns to the top before the box
         * takes focus, and focus comes before the keyboard is shown for it.
         */
        @JvmStatic
        fun expandSearch(binding: ActivityAskEveryoneBinding, activity: AskEveryoneActivity, view: View) {
            binding.appBarLayout.setExpanded(true)
            binding.recyclerList.scrollToPosition(0)
            binding.textContent.requestFocus()
            KeyboardUtil.showSoftInput(activity, binding.textContent)
        }

        /**
         * Clears the text and focus and hides the keyboard, then leaves search mode and reloads
         * page 1 with no filter.
         */
        @JvmStatic
        fun onCancelSearchClick(binding: ActivityAskEveryoneBinding, activity: AskEveryoneActivity, view: View) {
            if (isFastClick()) return
            binding.textContent.setText("")
            binding.textContent.clearFocus()
            KeyboardUtil.hideSoftInput(activity)
            activity.setSearchMode(false)
            activity.fetchPageList(1)
        }

        /**
         * Only gaining focus is handled. The clear icon appears only when the box already has
         * text, and search mode begins.
         */
        @JvmStatic
        fun onSearchFocusChange(binding: ActivityAskEveryoneBinding, activity: AskEveryoneActivity, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                binding.imageAttach.isVisible = binding.textContent.text.isNotEmpty()
                KeyboardUtil.showSoftInput(activity, v as EditText)
                activity.setSearchMode(true)
            }
        }

        /**
         * Asking a question needs a login and a bound phone, and fast repeat taps are dropped.
         */
        @JvmStatic
        fun onAskClick(activity: AskEveryoneActivity, view: View) {
            if (!isFastClick()) activity.withLogin { PushAskAty.launch(activity) }
        }

        /**
         * Opens the user's own questions for this product, behind the same login and phone checks.
         */
        @JvmStatic
        fun onMyQuestionClick(activity: AskEveryoneActivity, view: View) {
            if (!isFastClick()) activity.withLogin { MyQuestionActivity.launch(activity, activity.productId) }
        }

        /** The search icon shows only once the header has collapsed. */
        @JvmStatic
        fun onOffsetChanged(activity: AskEveryoneActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Both conditions must hold: past dp2Px(44) and within 12 px of the full range. For
            // example, with a range of 300, an offset of -290 passes the second test because 290
            // >= 288.
            val collapsed = abs(verticalOffset) > DensityUtil.dp2Px(44) &&
                abs(verticalOffset) >= appBarLayout.totalScrollRange - 12
            activity.mBinding.imageMore.visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
        }
    }
}
