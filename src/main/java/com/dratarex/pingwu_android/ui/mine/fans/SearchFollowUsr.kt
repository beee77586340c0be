/*
 * A screen that searches the user's follow list by name, shows the pages of results in a
 * FollowUseAdapter, and lets each row follow or unfollow that user. Typing, the keyboard search
 * action and the search button all reset mPageNo to 1 and call searchFollowDates, which asks
 * mViewModel.getFollow for that page. Results come back through the usrGzList observer into
 * handlePageData, which either replaces or extends the list and sets the load-more state. mPageNo
 * is shared by the search paths, the load-more path and requestError, which rolls it back when a
 * load-more request fails.
 */
package com.dratarex.pingwu_android.ui.mine.fans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AppHelpers
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.KeyboardUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.SearchFollowUsrLayBinding
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowUseAdapter
import com.dratarex.pingwu_android.util.DialogUtils
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * @desc：搜索关注用户
 */
class SearchFollowUsr :  BaseActivity<FansModel, SearchFollowUsrLayBinding>(R.layout.search_follow_usr_lay) {

    /**
     * These statics take the activity explicitly and run inside with(aty), so they reach its
     * mViewModel, mPageNo and searchFollowDates as if they were members.
     */
    companion object{
        @JvmStatic
        fun onItemChildClick(aty: SearchFollowUsr, mFollowUseAdapter: FollowUseAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            // Only the tv_gzs view reacts, and isFastClick drops quick repeat taps, so one tap
            // sends at most one request.
            if(view.id  == R.id.tv_gzs && !isFastClick()){
                // The row's fans value picks the action. Values 1 and 3 send followMe with true at
                // once, while 2 and 4 first show the unfollow dialog and send false only from its
                // callback. Any other value does nothing.
                when (mFollowUseAdapter.getItem(position).fans) {
                    1 -> {
                        // A current-time string goes with each request. On success, the returned
                        // value becomes the new fans on the tapped row and on every row with the
                        // same id, but only the tapped position is redrawn.
                        mViewModel.followMe(mFollowUseAdapter.getItem(position).id,true,System.currentTimeMillis().toString(),successCallback = {
                            mFollowUseAdapter.getItem(position).fans = it
                            for(mFollowUse in mFollowUseAdapter.data){
                                // The same id may sit in more than one row, so every match gets
                                // the returned state, not just the tapped one.
                                if(mFollowUse.id == mFollowUseAdapter.getItem(position).id){
                                    mFollowUse.fans = it
                                }
                            }
                            mFollowUseAdapter.notifyItemChanged(position)
                        })
                    }
                    2 -> {
                        DialogUtils.unfollow(
                            mFollowUseAdapter.context,
                            mFollowUseAdapter.getItem(position).name,
                            {
                                // This runs only when the user confirms the unfollow dialog, so
                                // cancelling sends no request.
                                mViewModel.followMe(mFollowUseAdapter.getItem(position).id,false,System.currentTimeMillis().toString(),successCallback = {
                                    mFollowUseAdapter.getItem(position).fans = it
                                    for(mFollowUse in mFollowUseAdapter.data){
                                        if(mFollowUse.id == mFollowUseAdapter.getItem(position).id){
                                            mFollowUse.fans = it
                                        }
                                    }
                                    mFollowUseAdapter.notifyItemChanged(position)
                                })

                            })
                    }
                    3 -> {
                        mViewModel.followMe(mFollowUseAdapter.getItem(position).id,true,System.currentTimeMillis().toString(),successCallback = {
                            mFollowUseAdapter.getItem(position).fans = it
                            for(mFollowUse in mFollowUseAdapter.data){
                                if(mFollowUse.id == mFollowUseAdapter.getItem(position).id){
                                    mFollowUse.fans = it
                                }
                            }
                            mFollowUseAdapter.notifyItemChanged(position)
                        })
                    }
                    4 -> {
                        DialogUtils.unfollow(
                            mFollowUseAdapter.context,
                            mFollowUseAdapter.getItem(position).name,
                            {
                                mViewModel.followMe(mFollowUseAdapter.getItem(position).id,false,System.currentTimeMillis().toString(),successCallback = {
                                    mFollowUseAdapter.getItem(position).fans = it
                                    for(mFollowUse in mFollowUseAdapter.data){
                                        if(mFollowUse.id == mFollowUseAdapter.getItem(position).id){
                                            mFollowUse.fans = it
                                        }
                                    }
                                    mFollowUseAdapter.notifyItemChanged(position)
                                })
                            })
                    }
                }
            }
        }

        @JvmStatic
        fun onLoadMore(aty: SearchFollowUsr, binding: SearchFollowUsrLayBinding): Unit = with(aty) {
            // The pre-increment asks for the next page using the box's current text. If that
            // request fails, requestError decrements mPageNo again.
            searchFollowDates(++mPageNo,binding.etSea.text.toString())
        }

        fun launch(context: Context){
            AppHelpers.startActivityFor(context, "context", context, SearchFollowUsr::class.java)
        }
    }

    /**
     * Holds the adapter's row count after the last page. handlePageData compares it with
     * mTotalCount, the server's total, to decide whether more pages exist.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    /**
     * Internal so the companion's onLoadMore can increment it. Every new search resets it to 1,
     * and each response overwrites it with currentPage.
     */
    internal var mPageNo = 1
    /**
     * Built lazily on first use in initView. Tapping a row opens that user's details with its id
     * and permitDelete flag.
     */
    private val mFollowUseAdapter: FollowUseAdapter by lazy {
        FollowUseAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                if (!isFastClick()) {
                    UserDetailsAty.launch(
                        context = it.context,
                        userId = it.getItem(position).id,
                        permitDelete = it.getItem(position).permitDelete
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the keyboard hides, the clear button is hidden. The lambda's flag reports keyboard
        // visibility, despite its name.
        KeyboardVisibilityEvent.setEventListener(this) { hasFocus ->
             if(mBinding.btnClear.isVisible && !hasFocus){
                 mBinding.btnClear.visibility = View.GONE
             }
        }
        mBinding.btnBack.setOnClickListener { finish() }
        // Clearing also empties the list. setText("") triggers afterTextChanged with empty text,
        // which hides the button and sends no search.
        mBinding.btnClear.setOnClickListener {
            mBinding.etSea.setText("")
            mFollowUseAdapter.setList(arrayListOf())
            mFollowUseAdapter.notifyDataSetChanged()
        }
        mBinding.etSea.apply {
            this.requestFocus()
            this.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Every non-blank edit starts a fresh search from page 1, so results follow
                    // the typing. Text made only of spaces shows the clear button but sends no
                    // request.
                    if(s!!.isNotEmpty()){
                        mBinding.btnClear.visibility = View.VISIBLE
                        if(AppHelpers.getTrimmedLength(mBinding.etSea)>0){
                            mPageNo = 1
                            searchFollowDates(mPageNo,s.toString())
                        }

                    }else{
                        mBinding.btnClear.visibility = View.GONE
                    }

                }

            })
            this.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && AppHelpers.getTextLength(mBinding.etSea) > 0) {
                    mBinding.btnClear.visibility = View.VISIBLE
                }
            }
            this.setOnEditorActionListener(object : TextView.OnEditorActionListener{
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    when (actionId) {
                        // The search action is always consumed with true, even when the text is
                        // blank and nothing is sent. Other actions return false and keep default
                        // handling.
                        EditorInfo.IME_ACTION_SEARCH -> {
                            if(AppHelpers.getTrimmedLength(mBinding.etSea)>0){
                                // The keyboard is hidden and focus cleared before the request.
                                // That focus loss hides the clear button through the visibility
                                // listener above.
                                KeyboardUtil.hideSoftInput(this@SearchFollowUsr)
                                mBinding.etSea.clearFocus()
                                mPageNo = 1
                                searchFollowDates(mPageNo,mBinding.etSea.text.toString())
                            }
                            return true
                        }
                    }
                    return false
                }

            })
            // Replaces the focus listener set above
            this.setOnFocusChangeListener { v, hasFocus  ->
                if(hasFocus){
                    // On gaining focus, the clear button shows only if there is text. Losing focus
                    // leaves it as it is.
                    if(AppHelpers.getTextLength(mBinding.etSea) == 0){
                        mBinding.btnClear.visibility = View.GONE
                    }else{
                        mBinding.btnClear.visibility = View.VISIBLE
                    }
                }

            }
        }
        mBinding.btnSearch.setOnClickListener {
            if(AppHelpers.getTrimmedLength(mBinding.etSea)>0){
                mPageNo = 1
                searchFollowDates(mPageNo,mBinding.etSea.text.toString())
            }
        }

        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(this.context)
            mFollowUseAdapter.apply {
                // Both listeners are EventDispatcher objects built from this activity together
                // with either the binding or the adapter.
                loadMoreModule.setOnLoadMoreListener(EventDispatcher(this@SearchFollowUsr, mBinding, 25))
                // Registering tv_gzs is what lets the child-click listener fire for that view.
                this.addChildClickViewIds(R.id.tv_gzs)
                this.setOnItemChildClickListener(EventDispatcher(this@SearchFollowUsr, this, 26))
            }
            adapter = mFollowUseAdapter
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Every page from the view model, first or later, goes through handlePageData.
        mViewModel.usrGzList.observe(this) { handlePageData(it) }
    }

    fun handlePageData(pageResponse: PageResponse<FansGzBean>){
        // The page number is taken from the response, so mPageNo follows the server even if it
        // returns a different page than requested.
        mPageNo = pageResponse.currentPage
        val newList = pageResponse.list
        mTotalCount = pageResponse.total

        mFollowUseAdapter.apply {
            // Page 1 replaces the list, and any later page is appended. The empty view is set only
            // when the first page has no rows.
            if (mPageNo == 1) {
                if (newList.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(newList)
            } else {
                addData(newList)
            }

            mCurrentCount = data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // More pages stay available only when this page had at least 10 rows and the
                // loaded count differs from the total. With a total of 25, pages of 10 and 10
                // complete normally, and a final page of 5 ends loading. With a total of 20, the
                // second page brings the count to 20 and ends loading.
                if (newList.size >= 10 && mCurrentCount != mTotalCount) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            }
        }
    }

    /**
     * pageNo defaults to 1, but every caller in this class passes it explicitly.
     */
    fun searchFollowDates(pageNo: Int = 1,name:String) {
        mViewModel.getFollow(page = pageNo,name = name)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more rolls back the page that onLoadMore advanced. loadMoreFail lets
        // the user retry. A failed first-page search leaves mPageNo unchanged.
        if (mFollowUseAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mFollowUseAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
