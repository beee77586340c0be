/*
 * Shows one item's details in a header (title, author, tags, play count, time, follow button)
 * above a paged list of recommended items. The item arrives in the arguments. initView reads it,
 * fills the header through handleDetailData and wires the adapter, then lazyLoadData starts the
 * first page. A request goes from fetchPageList to the view model. Results return through
 * pageListLiveData into handleData, and errors return through requestError. The two paths share
 * the page counters and the refresh and load-more flags. The follow button mirrors the author's
 * fans code through showFanse, and onFollowClick rewrites that code from the view model's
 * callback.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.utils.DateUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.HeaderIntroductionLayoutBinding
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.ClassMediasAdapter
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.DialogUtils
import com.dratarex.pingwu_android.util.LiveDataBus

class IntroductionFragment : BaseFragment<IntroductionViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * Inflated in initView before handleDetailData writes into it, so it must be assigned first or
     * every header access throws.
     */
    internal lateinit var introductionHeader: HeaderIntroductionLayoutBinding
    private var productId:String? = null

    // 页码
    private var mPageNo = 0

    // 每页显示条数
    private val mPageSize = 10

    // 总条数
    private var mTotalCount = 0

    /**
     * Number of rows the adapter holds after the last page was applied. It is compared with
     * mTotalCount to decide whether more pages exist.
     */
    private var mCurrentCount = 0

    private val mAdapter by lazy { ClassMediasAdapter() }

    companion object {
        /** RoutedIntroObserver branch 1: hands the observed value to the callback. */
        @JvmStatic
        fun onChanged(value: Any?, callback: (Any?) -> Unit) {
            callback(value)
        }

        /**
         * Stores the bean under the key "itemBean", which initView reads back with a non-null
         * cast. A fragment created without these arguments fails in initView.
         */
        fun newInstance(itemBean: FindListBean): IntroductionFragment {
            val fragment = IntroductionFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("itemBean", itemBean)
            }
            return fragment
        }
    }

    internal var itemBean: FindListBean? = null

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the first page request, which fetchPageList sends as page 1.
        onRefresh()
    }
    /**
     * 初始化View
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // The loading GIF stays visible while the binding's visible flag is true. Both the data
        // observer and requestError clear that flag.
        mBinding.emptyImage.loadGif(R.mipmap.loading_gif)
        mBinding.visible = true
        mBinding.constraintLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Inflated with no parent and not attached, because the adapter adds it as a header view
        // below.
        introductionHeader = DataBindingUtil.inflate(layoutInflater ,R.layout.header_introduction_layout,null,false)
        itemBean = arguments?.getSerializable("itemBean") as FindListBean
        // Must run after introductionHeader is inflated, because it fills that binding.
        handleDetailData(itemBean!!)
        itemBean?.let {
            productId = it.id
        }
        LiveDataBus.bus.channel<Int>("verticalOffset")
            .observe(viewLifecycleOwner, Observer<Int> {
                // Pull-to-refresh is enabled only while the posted offset is zero or positive. For
                // example, -12 disables it and 0 enables it again.
                mBinding.swiperefreshlayout.isEnabled = it >= 0
            })
        mBinding.apply {
            // Keeps the header visible even when the empty view replaces an empty first page.
            mAdapter.setHeaderWithEmptyEnable(true)
            mAdapter.addHeaderView(introductionHeader.root)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            // Finishes the hosting activity, then opens the details screen with the tapped item's
            // id and the video URL of its first cover image. Nothing is launched when the id is
            // null.
            mAdapter.setOnItemClickListener { _, _, position ->
                requireActivity().finish()
                mAdapter.data[position].id?.let { id ->
                    EvaluationDetailsActivity.launch(requireContext(), id, mAdapter.data[position].coverImage[0].videoUrl)
                }
            }
            recyclerView.adapter = mAdapter
            swiperefreshlayout.initColors()
            swiperefreshlayout.setOnRefreshListener { onRefresh() }
        }
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserve() {
        super.createObserve()
        // Any emission hides the loader, but a null page changes nothing else, so refresh or
        // load-more state stays as it was.
        mViewModel.pageListLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.visible = false
            data?.let { handleData(data) }
        }
    }

    /**
     * If a load-more request was running, the page counter is rolled back so the retry asks for
     * the same page. For example, page 3 fails, mPageNo returns to 2, and the next load-more
     * fetches 3 again. Otherwise the failed request was a refresh, so load-more, which onRefresh
     * disabled, is turned back on.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.visible = false
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }


    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more is disabled during a refresh so both requests are never in flight together.
        // mPageNo is not reset here, because handleData takes it from the response.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // 第一页使用 pageListLiveData 变量刷新数据
        fetchPageList()
    }

    /**
     * 上拉加载
     */
    private fun loadMoreData() {
        // Pull-to-refresh is disabled while a later page loads. handleData or requestError enables
        // it again.
        mBinding.swiperefreshlayout.isEnabled = false
        // 加载后面的页数使用 pageListLiveData 变量加载数据
        fetchPageList(++mPageNo)
    }

    /**
     * 请求数据
     */
    private fun fetchPageList(pageNo: Int = 1) {
        // Nothing is requested when the bean or its id is null, and then the refreshing indicator
        // stays on.
        itemBean?.let {  itemBean -> itemBean.id?.let { id -> mViewModel.getVideoRecommend(pageNo, id) } }
    }

    /**
     * 处理数据
     */
    private fun handleData(pageResponse: PageResponse<FindListBean>) {
        // The server's page number decides below whether the list is replaced (page 1) or
        // appended.
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total.toInt()

        val itemList = pageResponse.list

        mAdapter.apply {
            if (mPageNo == 1) {
                // The empty view is set only when the first page comes back empty. Later empty
                // pages just append nothing.
                if (itemList.isEmpty()) setEmptyView(recyclerView.getEmptyView(mtop = 40))
                setList(itemList)
            } else {
                addData(itemList)
            }
        }
        mCurrentCount = mAdapter.data.size

        mAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // With 10 rows per page and a total of 25, pages 1 and 2 call loadMoreComplete, and
            // page 3 returns 5 rows and ends. With a total of 20, page 2 ends because the 20 held
            // rows equal the total, even though that page was full.
            if (itemList.size < mPageSize || mCurrentCount == mTotalCount) {
                // 这里自行判断是否还有更多数据
                loadMoreEnd()
            } else {
                // 加载完成
                loadMoreComplete()
            }
        }
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
    }


    /**
     * 处理单个数据
     */
    private fun handleDetailData(mFindListBean: FindListBean) {
        val text = mFindListBean.title
        text?.let {
            introductionHeader.titleText.setText(it)
        }
        text?.apply {
            val paint = introductionHeader.titleText.paint
            val textView = introductionHeader.titleText
            paint.textSize = textView.textSize
            // The title's drawn width is compared with the TextView's width. The expand icon is
            // hidden only when the title is wider and the item has no content; in every other case
            // it is shown.
            val width = paint.measureText(text)
            textView.text = text
            val tvWidth = textView.width.toFloat()
            if (width > tvWidth) {
                if (mFindListBean.content.isNullOrEmpty()) {
                    introductionHeader.expandIcon.visibility = View.GONE
                } else {
                    introductionHeader.expandIcon.visibility = View.VISIBLE
                }
            } else {
                introductionHeader.expandIcon.visibility = View.VISIBLE
            }
        }
        // this bean is the same object as itemBean, so fans codes written back by onFollowClick
        // are seen by later clicks.
        introductionHeader.expandIcon.setOnClickListener { onTitleClick(mFindListBean,this,introductionHeader) }
        mFindListBean.user?.headUrl?.run {
            introductionHeader.civUserIcon.loadUserImg(this)
        }
        introductionHeader.civUserIcon.setOnClickListener { userClick(mFindListBean, this) }
        mFindListBean.user?.name?.let {
            introductionHeader.userName.text = it
        }
        introductionHeader.userName.setOnClickListener { userClick(mFindListBean, this) }
        // With a null fans code, showFanse is not called and the follow layout keeps its inflated
        // state.
        mFindListBean.user?.fans?.let { showFanse(it,introductionHeader) }
        mFindListBean.tags?.let {
            val isTags = it.isEmpty()
            introductionHeader.tagsLayout.run {
                if(isTags){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                    setAdapter(LabelAdapter(requireContext(), it))
                }
            }
        }
        mFindListBean.viewNum?.let {
            // A play count of exactly "0" is hidden; any other value is shown after the prefix
            // 播放量.
            val isNum =it == "0"
            introductionHeader.viewNum.run {
                if(isNum){
                    visibility = View.GONE
                    this.text = it
                }else{
                    visibility = View.VISIBLE
                    this.text = "播放量$it"
                }
            }
        }
        // The publish time is shown when the update time is empty or equal to it. Otherwise 更新于 is
        // shown before the converted update time. If the publish time is null on the first path,
        // the text is set to null.
        introductionHeader.publishTime.text = if (mFindListBean.user?.publishTime == mFindListBean.user?.updateTime || mFindListBean.user?.updateTime.isNullOrEmpty()) mFindListBean.user?.publishTime?.let { DateUtil.convert(it) }
        else "更新于 " + mFindListBean.user?.updateTime?.let { DateUtil.convert(it) }
        introductionHeader.followLayout.setOnClickListener { onFollowClick(mFindListBean, this) }
    }
    /**
     * Codes 0 to 4 map to: hidden, follow with icon, followed, follow back and mutual. Any other
     * code hides only the text and leaves the layout's visibility unchanged.
     */
    internal fun showFanse(fans:Int,binding:HeaderIntroductionLayoutBinding){
        when (fans) {
            //不展示
            0 -> binding.followLayout.visibility = View.GONE
            1 -> {
                binding.followLayout.visibility = View.VISIBLE
                binding.followLayout.setBackgroundResource(R.drawable.shape_bg_follow)
                binding.followIcon.visibility = View.VISIBLE
                binding.followText.run {
                    text = "关注"
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.app_check_2))
                }
            }
            //已关注
            2 -> {
                binding.followLayout.visibility = View.VISIBLE
                binding.followLayout.setBackgroundResource(R.drawable.shape_bg_followed)
                binding.followIcon.visibility = View.GONE
                binding.followText.run {
                    text = "已关注"
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }

            //粉丝
            3 -> {
                binding.followLayout.visibility = View.VISIBLE
                binding.followLayout.setBackgroundResource(R.drawable.shape_bg_follow)
                binding.followIcon.visibility = View.GONE
                binding.followText.run {
                    text = "回关"
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.app_check_2))
                }
            }

            4 -> {
                binding.followLayout.visibility = View.VISIBLE
                binding.followLayout.setBackgroundResource(R.drawable.shape_bg_followed)
                binding.followIcon.visibility = View.GONE
                binding.followText.run {
                    text = "互相关注"
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }

            else -> binding.followText.visibility = View.GONE
        }
    }

    /**
     * Expanded state of the title area, shared across clicks. It starts collapsed.
     */
    private var isSeeMore = false
    /**
     * Each call flips isSeeMore. A title wider than the view gets up to 999 lines and a narrower
     * one gets 1. Expanding shows the content and the up icon. Collapsing hides the content and
     * forces one line whatever the width.
     */
    private fun onTitleClick(
        bean: FindListBean,
        introductionFragment: IntroductionFragment,
        binding: HeaderIntroductionLayoutBinding
    ) {
        bean.title?.apply {
            isSeeMore = !isSeeMore
            val paint = binding.titleText.paint
            val textView = binding.titleText
            paint.textSize = textView.textSize
            val width = paint.measureText(this)
            textView.text = this
            val tvWidth = textView.width.toFloat()
            if (width > tvWidth) textView.maxLines = 999
            else textView.maxLines = 1
            if (isSeeMore) {
                binding.expandIcon.setImageDrawable(resources.getDrawable(R.mipmap.up_icon))
                binding.contentText.visibility = View.VISIBLE
                binding.contentText.text = bean.content
            } else {
                binding.expandIcon.setImageDrawable(resources.getDrawable(R.mipmap.down_icon))
                binding.contentText.visibility = View.GONE
                textView.maxLines = 1
            }
        }
    }

    internal fun userClick(
        bean: FindListBean,
        introductionFragment: IntroductionFragment
    ){
        // Opens the user's details only when the user and their id are present, passing the user's
        // delete permission along.
        bean.user?.let {
            it.id?.let { it1 -> UserDetailsAty.launch(introductionFragment.requireContext(), it1,
                bean.user!!.permitDelete
            ) }
        }
    }

    internal fun onFollowClick(
        bean: FindListBean,
        introductionFragment: IntroductionFragment
    ){
        // Rapid repeat taps are dropped by isFastClick.
        if(!isFastClick()){
            if (!CommonMkv.isLogin()) {
                // When logged out and the stored status is false, a dialog is shown whose two
                // callbacks save true or false. Once it is true, a tap opens the one-key login
                // screen instead.
                if(!CommonMkv.status){
                    requireActivity().toTsDialog({
                        CommonMkv.saveStatus(true)
                    },{
                        CommonMkv.saveStatus(false)
                    })
                }else{
                    OneKeyLoginActivity.launch(requireActivity())
                }
            } else {
                // Codes 1 and 3 follow at once, while 2 and 4 first ask for confirmation to
                // unfollow. A null or other code does nothing. The callback's new code is stored
                // on itemBean and redrawn, so the next tap takes the branch for the new code.
                when (bean.user?.fans) {
                    1 -> bean.user?.id?.let {
                        mViewModel.followMe(it, true, System.currentTimeMillis().toString()) { fan2F ->
                            itemBean?.user?.fans = fan2F
                            introductionFragment.showFanse(fan2F,introductionHeader)
                        }
                    }

                    2 -> bean.user?.name?.let {
                        DialogUtils.unfollow(requireContext(), it) {
                            bean.user?.id?.let { it1 ->
                                mViewModel.followMe(it1, false, System.currentTimeMillis().toString()) { fan2F ->
                                    itemBean?.user?.fans = fan2F
                                    introductionFragment.showFanse(fan2F,introductionHeader)
                                }
                            }
                        }
                    }

                    3 -> bean.user?.id?.let {
                        mViewModel.followMe(it, true, System.currentTimeMillis().toString()) { fan2F ->
                            itemBean?.user?.fans = fan2F
                            introductionFragment.showFanse(fan2F,introductionHeader)
                        }
                    }

                    4 -> bean.user?.name?.let {
                        DialogUtils.unfollow(requireContext(), it) {
                            bean.user?.id?.let { it1 ->
                                mViewModel.followMe(it1, false, System.currentTimeMillis().toString()) { fan2F ->
                                    itemBean?.user?.fans = fan2F
                                    introductionFragment.showFanse(fan2F,introductionHeader)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
