/*
 * Shows a paged, searchable list of questions under a collapsing toolbar, with a bottom bar whose
 * buttons lead to asking or answering once login checks pass. Every request goes through
 * fetchPageList to the view model; the page-list LiveData observed in createObserve feeds
 * handleData, which fills the adapter and decides whether load-more continues, while requestError
 * rolls back a failed page. mPageNo, mTotalCount and mCurrentCount hold the shared paging state,
 * and isFrist stays true until the first response or error, which changes what the back button
 * does. The search field and the cancel and back buttons switch between a search mode (bottom bar
 * hidden, toolbar pinned) and the normal list. The companion's static functions take the binding
 * or activity as arguments and drive focus, toolbar-offset and clear-button behaviour.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.ui.home.ask.AskEveryoneFocusListener
import com.dratarex.pingwu_android.ui.home.ask.AskOffsetChangedListener
import app.listener.ClickDispatcher
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.home.ask.answer.MyAnswerActivity
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.AskListLayBinding
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.ask.questions_answers.QuestionsAnswersActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.push.ask.PushAskAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.LiveDataBus
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class AskListAty :
    BaseActivity<AskViewModel, AskListLayBinding>(R.layout.ask_list_lay) {
    /**
     * Set when the search icon is tapped, so the icon stays hidden at full collapse;
     * onAppBarOffsetChanged clears it once the bar sits in the middle range beyond the 44 dp
     * threshold.
     */
    private var isHind: Boolean = false


    /**
     * A true argument drops SCROLL_FLAG_SCROLL, and AppBarLayout ignores the other flags without
     * it, so the collapsing toolbar stays fixed while searching. False restores scrolling and
     * collapsing.
     */
    private fun setScrollBehavior(scroll: Boolean) {
        val params = mBinding.collapsingToolBar.layoutParams as AppBarLayout.LayoutParams
        if (scroll) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        // The params are assigned back so the changed flags reach the view; only editing the
        // object obtained above would not re-lay it out.
        mBinding.collapsingToolBar.layoutParams = params
    }
    /**
     * Last state recorded by onAppBarOffsetChanged. It lets the fully expanded case run its update
     * only once.
     */
    private var state: CollapsingToolbarLayoutState? = null

    enum class CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }


    private var comNum = 0

    /**
     * lateinit, so it must be assigned at the end of initView before the first page-list value is
     * delivered, or the observer's hide() throws.
     */
    private lateinit var rmRecyclerViewSkeletonScreen: SkeletonScreen

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init()
        val param = mBinding.clBottom.layoutParams as ConstraintLayout.LayoutParams
        // Lifts the bottom bar by the system navigation bar height when a bar is drawn, or by 0
        // when none is or that dimension is not defined.
        param.bottomMargin = if (ImmersionBar.hasNavigationBar(this)) navBarHeight else 0
        mBinding.clBottom.layoutParams = param
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (mBinding.ivClear.visibility == View.VISIBLE && !isOpen) {
                    mBinding.ivClear.visibility = View.GONE
                    mBinding.etSearch.clearFocus()
                }
            }
        })

        // The search key with blank text returns true, which consumes the action without a
        // request. Non-blank text fetches page 1 with the trimmed query and returns false.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (v?.text.toString().trim().isEmpty()) {
                    return@setOnEditorActionListener true
                }
                fetchPageList(1, v?.text.toString().trim())
            }
            return@setOnEditorActionListener false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The clear icon follows the raw text, so whitespace alone shows it, but the blank
            // test trims. Any non-blank edit refetches page 1, so typing "ab" requests "a" and
            // then "ab".
            override fun afterTextChanged(s: Editable) {
                mBinding.ivClear.isVisible = s.toString().isNotEmpty()
                if (s.toString().trim().isEmpty()) {
                    mBinding.clBottom.visibility = View.GONE
                    mBinding.tvAsk.visibility = View.GONE
                } else {
                    //执行搜索
                    if (mBinding.etSearch.text.length > 0)
                        fetchPageList(1, mBinding.etSearch.text.toString().trim())
                }
            }
        })
        mBinding.ivClear.setOnClickListener(ClickDispatcher(mBinding, 16))
        mBinding.etSearch.onFocusChangeListener = AskEveryoneFocusListener(mBinding, this, 1)

        // Leaves search mode. Clearing non-empty text runs afterTextChanged, which hides the
        // bottom bar and ask button again. They return when the page-1 response arrives: the
        // observer shows tvAsk, and handleData shows the bar when the total is non-zero.
        mBinding.tvCancel.setOnClickListener {
            if (isFastClick()) {
                return@setOnClickListener
            } else {
                mBinding.tvCancel.visibility = View.GONE
                mBinding.clBottom.visibility = View.VISIBLE
                mBinding.tvAsk.visibility = View.VISIBLE
                if (mBinding.etSearch.text.isNotEmpty()) {
                    mBinding.etSearch.setText("")
                }
                fetchPageList(1)
                setScrollBehavior(false)
            }
        }
        mBinding.appBarLayout.addOnOffsetChangedListener(mOnOffsetChangedListener)
        // After the first response or error, back in search mode (bottom bar gone) resets to the
        // unfiltered list; otherwise it closes the screen. Before that, it closes only when
        // offline, and otherwise the tap does nothing.
        mBinding.ivBack.setOnClickListener {
            Log.e(".....", "11111111111")
            if (!isFrist) {
                Log.e(".....", "2222222222")
                if (mBinding.clBottom.visibility == View.GONE) {
                    Log.e(".....", "33333333333")
                    mBinding.tvCancel.visibility = View.GONE
                    if (mBinding.etSearch.text.isNotEmpty()) {
                        mBinding.etSearch.setText("")
                    }
                    fetchPageList(1)
                    setScrollBehavior(false)
                } else {
                    finish()
                }
            } else if (!isNetworkAvailable(this)) {
                Log.e(".....", "444444444444")
                finish()
            }
        }
        // Logged-in users go straight on. Others get the dialog while the saved status is false,
        // whose two callbacks store true or false; once it is true they go to one-key login.
        mBinding.tvAnswer.setOnClickListener {
            if (!isFastClick()) {
                if (CommonMkv.isLogin()) {
                    QuestionsAnswersActivity.launch(this, "")
                } else if (!CommonMkv.getStatus()) {
                    toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
                } else {
                    OneKeyLoginActivity.launch(this)
                }
            }
        }
        // Same login flow as tvAnswer, but posting a question also requires a bound phone number;
        // without one the bind-phone screen opens first.
        mBinding.tvAsk.setOnClickListener {
            if (!isFastClick()) {
                if (CommonMkv.isLogin()) {
                    if (!CommonMkv.isBindPhone) {
                        BindPhoneAty.launch(this, "", false)
                    } else {
                        PushAskAty.launch(this)
                    }
                } else if (!CommonMkv.getStatus()) {
                    toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
                } else {
                    OneKeyLoginActivity.launch(this)
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A tap on the product card opens the product, the no-answer tip opens the answer screen;
        // a tap elsewhere on the row opens the question.
        mAskListAdapter.addChildClickViewIds(R.id.cl_product, R.id.tv_tips)
        // The product tap has no fast-click guard; only the tips tap is throttled.
        mAskListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAskListAdapter.data[position]
            if (view.id == R.id.cl_product) {
                ProductDetailsActivity.launch(this, item.product.id)
            } else if (view.id == R.id.tv_tips && !isFastClick()) {
                if (CommonMkv.isLogin()) MyAnswerActivity.launch(this, item.id, item.product.id, item.content, item.user.headUrl)
                else OneKeyLoginActivity.launch(this)
            }
        }
        mAskListAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                val item = mAskListAdapter.getItem(position)
                AskAllDetailsActivity.launch(this, item.id)
            }
        }
        // The pre-increment moves mPageNo to the next page before the request, and the current
        // trimmed search text keeps paging within the same query. requestError undoes the
        // increment if the load fails.
        mAskListAdapter.loadMoreModule.setOnLoadMoreListener { fetchPageList(++mPageNo, mBinding.etSearch.text.toString().trim()) }
        mBinding.recyclerView.adapter = mAskListAdapter
        // Expands the bar and scrolls to the top so the search field is visible before it takes
        // focus and the keyboard opens.
        mBinding.ivSearch.setOnClickListener {
            mBinding.ivSearch.visibility = View.INVISIBLE
            isHind = true
            mBinding.appBarLayout.setExpanded(true)
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.etSearch.requestFocus()
            KeyboardUtil.showSoftInput(this, mBinding.etSearch)
        }
        // The first request uses mPageNo, which is still 1 here. Offline start goes straight to
        // the error state, and the retry listener refetches once the network is back.
        if (isNetworkAvailable(this))
            fetchPageList(mPageNo)
        else mBinding.stateLayout.showError()
        // mPageNo stays 1 after a first-page failure, so a retry asks for the first page again.
        mBinding.stateLayout.setRetryListener {
            mBinding.stateLayout.showLoading()
            if (isNetworkAvailable(this)) {
                fetchPageList(mPageNo)
            } else {
                ToastUtil.showShort(this, "请检查网络是否连接")
                mBinding.stateLayout.showError()
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 骨架屏
        val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(mBinding.recyclerView)
        skeletonBuilder.load(R.layout.item_skeleton_layout)
        skeletonBuilder.adapter(mAskListAdapter)
        skeletonBuilder.count(20)
        skeletonBuilder.duration(1000)//动画时间
        skeletonBuilder.angle(30)//动画倾斜角度
        skeletonBuilder.shimmer(true)
        skeletonBuilder.frozen(true)//是否开启动画
        rmRecyclerViewSkeletonScreen = skeletonBuilder.show()
    }


    private val mOnOffsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        AskOffsetChangedListener(this, 1)


    val navBarHeight: Int
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        get() {
            // Resources.getSystem() reads the framework's own dimension, in pixels, not an app
            // resource. An identifier of 0 means the name is not defined, so the height falls back
            // to 0.
            val resources = Resources.getSystem()
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (identifier != 0) {
                return resources.getDimensionPixelSize(identifier)
            }
            return 0
        }

    private fun handleData(data: PageResponse<AskEveryoneBean>) {
        // The server's currentPage overwrites the local counter, so load-more continues from what
        // the response reports.
        mPageNo = data.currentPage
        mTotalCount = data.total
        // An empty first page shows the empty state and returns before the adapter or bottom bar
        // is touched. isFrist is still cleared so the back button behaves as after a response.
        if (data.list.isEmpty() && mPageNo == 1) {
            isFrist = false
            mBinding.stateLayout.showEmpty()
            return
        } else {
            mBinding.stateLayout.showContent()
        }
        val list = data.list
        // The first non-empty response records the total; any response clears isFrist, which
        // switches the back button's behaviour.
        if (isFrist) {
            comNum = mTotalCount
            isFrist = false
        }
        // A total of 0 leaves the bottom bar as it was, for example hidden while searching.
        if (mTotalCount != 0) {
            mBinding.clBottom.visibility = View.VISIBLE
            mBinding.tvAsk.visibility = View.VISIBLE
        }
        mAskListAdapter.run {
            if (mPageNo == 1) {
                if (list.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView("还没有问题，快点来提问吧～"))
                }
                setList(list)
            } else {
                addData(list)
            }
            mCurrentCount = this.data.size
            loadMoreModule.isEnableLoadMore = true
            // Paging ends on a page shorter than 10 items or when the adapter holds the total.
            // With a total of 25, pages give 10, 20, then 5 more, and that short page ends it.
            // With a total of 20, the second page reaches 20 and ends it without an extra request.
            if (list.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Page 1 with an empty content string requests the unfiltered list; the second argument is
     * always an empty string.
     */
    private fun fetchPageList(pageNo: Int = 1, content: String = "") {
        mViewModel.getProductAskPageList(
            pageNo,
            "",
            content
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createObserve() {
        super.createObserve()
        // Any "refreshList" event reloads page 1 without the search text, whatever the field
        // currently shows.
        LiveDataBus.with("refreshList").observe(this
        ) { fetchPageList(1) }
        // Each delivery, even a null one, hides the skeleton and shows both bottom buttons; only
        // non-null data reaches handleData.
        mViewModel.pageListLiveData.observe(this) { data ->
            rmRecyclerViewSkeletonScreen.hide()
            mBinding.tvAsk.visibility = View.VISIBLE
            mBinding.tvAnswer.visibility = View.VISIBLE
            data?.let { handleData(it) }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failed first page replaces the list with the error state; a failed later page shows a
        // toast and marks the load-more footer as failed so it can be retried.
        if (mPageNo == 1) {
            isFrist = false
            mBinding.stateLayout.showError()
        } else {
            // The rollback happens only while load-more is in progress. A failed page 3 puts
            // mPageNo back to 2, so the footer's retry increments it to 3 again.
            if (mAskListAdapter.loadMoreModule.isLoading) {
                mPageNo--
                mAskListAdapter.loadMoreModule.loadMoreFail()
            }
            ToastUtil.showShort(this, msg!!)
        }
    }

    companion object {
        @JvmStatic
        fun onSearchFocusChanged(binding: AskListLayBinding, aty: AskListAty, view: View, hasFocus: Boolean): Unit = with(aty) {
            if (hasFocus) {
                binding.ivClear.isVisible = binding.etSearch.text.length > 0
                KeyboardUtil.showSoftInput(aty, view as EditText)
                if (binding.etSearch.text.isEmpty()) {
                    binding.tvCancel.visibility = View.VISIBLE
                    binding.clBottom.visibility = View.GONE
                    binding.tvAsk.visibility = View.GONE
                    setScrollBehavior(true)
                }
            }
        }

        @JvmStatic
        fun onAppBarOffsetChanged(aty: AskListAty, appBarLayout: AppBarLayout, verticalOffset: Int): Unit = with(aty) {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED
                    mBinding.ivSearch.visibility = View.INVISIBLE
                }
            } else if (abs(verticalOffset) > 0) {
                if (abs(verticalOffset) < DensityUtil.dp2Px(44)) {
                    state = CollapsingToolbarLayoutState.EXPANDED
                }
                if (abs(verticalOffset) < appBarLayout.totalScrollRange - 12) {
                    mBinding.ivSearch.visibility = View.INVISIBLE
                    state = CollapsingToolbarLayoutState.INTERNEDIATE
                }
                if (abs(verticalOffset) > DensityUtil.dp2Px(44)) {
                    if (abs(verticalOffset) >= appBarLayout.totalScrollRange - 12) {
                        mBinding.ivSearch.visibility = if (!isHind) View.VISIBLE else View.INVISIBLE
                    } else {
                        isHind = false
                    }
                }
            }
        }

        /** RoutedIntroObserver branch 16 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeValue(obj: Any?, function1: Function1<Any?, Unit>) {
            // The callback runs at once on the calling thread with the value unchanged.
            function1.invoke(obj)
        }

        @JvmStatic
        fun onViewClick(binding: AskListLayBinding, view: View) {
            // Clearing the text runs the search field's afterTextChanged, which hides the clear
            // icon and the bottom bar.
            if (!isFastClick()) {
                binding.etSearch.setText("")
            }
        }

        fun launch(
            context: Context
        ) {
            // Starts the screen with no extras, so all paging and search state begins from the
            // field defaults.
            context.startActivity(Intent(context, AskListAty::class.java))
        }
    }

    private var mCurrentCount = 0
    private var mTotalCount = 0
    /**
     * The page last requested or reported. Load-more increments it before the request, and
     * handleData overwrites it with the server's page.
     */
    private var mPageNo = 1
    private val mAskListAdapter by lazy { AskListAdapter() }

    /**
     * True until the first response or error arrives; the back button only resets search mode once
     * it is false.
     */
    private var isFrist = true

}
