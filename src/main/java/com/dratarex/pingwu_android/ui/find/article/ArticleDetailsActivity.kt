/*
 * Shows one article by the id in the intent: the detail request fills the page and wires its
 * buttons through handleDetailData, which ends by loading the first comment page. Comment pages
 * come in through commentPageListLiveData into handleData, and further replies through
 * replyPageListLiveData into the row recorded in replyPosition. Sent comments, replies and follow
 * changes update the held FindListBean (dates) and redraw from it with showCounts or showFanse,
 * and finish reports its counts back to a list that launched the page for a result. Actions that
 * change data pass checkLogin first; commenting also needs a bound phone and comments allowed by
 * the author.
 */
package com.dratarex.pingwu_android.ui.find.article

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityArticleDetailsBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsHeightListener
import com.dratarex.pingwu_android.widget.ShowImageWebView
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.util.DialogUtils
import com.dratarex.pingwu_android.util.TextDrawableUtil

/**
 * 文章详情：正文、作者、点赞收藏、评论与回复
 */
class ArticleDetailsActivity :
    BaseActivity<ArticleDetailsViewModel, ActivityArticleDetailsBinding>(R.layout.activity_article_details) {
    /**
     * The last comment page asked for: handleData resets it from the response, loadMoreData raises
     * it before the request, and requestError lowers it again when load-more fails.
     */
    private var mPageNo = 1
    /**
     * The total comment count the server reports; once the adapter holds this many rows, load-more
     * ends.
     */
    private var mTotalCount = 0
    /**
     * The row whose replies were last requested; the reply observer appends the next page of
     * replies to this row.
     */
    private var replyPosition = 0
    /**
     * The article as last loaded; it is null until the detail arrives, so the like, favourite and
     * follow handlers return early before then.
     */
    var dates: FindListBean? = null

    val mId: String? by lazy { intent.getStringExtra(EXTRA_BEAN) }
    val mCommentAdapter: CommentAdapter by lazy { CommentAdapter() }
    lateinit var sendMsgEditDialog: SendMsgEditDialog
    /**
     * True once the page has been scrolled to the comments; any vertical scroll clears it, so the
     * next tap on the comment count scrolls again instead of opening the input.
     */
    var isLocatPl = false

    // An edit saved from the share panel's draft entry reloads the article.
    val registerForAtyResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK from the launched screen triggers the reload, by the same id.
        if (it.resultCode == RESULT_OK) mId?.let { id -> mViewModel.getDetail(id) { body -> HandleDetailResult(this)(body) ?: Unit } }
    }

    companion object {
        private const val EXTRA_BEAN = "extra_bean"

        /**
         * isMovePl makes the page scroll to the comments once the first page has loaded.
         */
        fun launch(context: Context, id: String, jumpUrl: String?, isMovePl: Boolean = false) {
            context.startActivity(newIntent(context, id, jumpUrl, isMovePl))
        }

        /**
         * Started for a result from a list row: on close the screen returns the row's position
         * with its like and comment counts ("like_num", "comment_num", "postion", "useLike").
         */
        fun launch(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            id: String,
            position: Int,
            jumpUrl: String?
        ) {
            // The "postion" extra is what makes finish set a result; the plain launch leaves it
            // out.
            launcher.launch(newIntent(context, id, jumpUrl, false).putExtra("postion", position))
        }

        private fun newIntent(context: Context, id: String, jumpUrl: String?, isMovePl: Boolean) =
            Intent(context, ArticleDetailsActivity::class.java)
                .putExtra(EXTRA_BEAN, id)
                .putExtra("jumpUrl", jumpUrl)
                .putExtra("isMovePl", isMovePl)
    }

    /**
     * Defaults to page 1; nothing is requested when the intent carried no id.
     */
    private fun getCommentPageList(pageNo: Int = 1) {
        mId?.let { mViewModel.getArticleComment(pageNo, it) }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.commentPageListLiveData.observe(this) {
            if (it == null) return@observe
            handleData(it)
        }
        mViewModel.replyPageListLiveData.observe(this) {
            if (it == null) return@observe
            // The new replies go after those the row already holds, and setReplyChanged is called
            // before the row is redrawn.
            val commentBean = mCommentAdapter.getItem(replyPosition)
            commentBean.reply!!.addAll(it.list)
            mCommentAdapter.setReplyChanged()
            mCommentAdapter.notifyItemChanged(replyPosition)
        }
    }

    /**
     * The page step from loadMoreData is undone, so the next load-more asks for the same page
     * again.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (mCommentAdapter.loadMoreModule.isLoading) {
            mPageNo -= 1
            mCommentAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.cltt).statusBarDarkFont(true).init()
        // Pull-to-refresh is off; the spinner only shows while the first comment page loads.
        mBinding.swipeRefreshLayout.isEnabled = false
        mBinding.imageView11.setOnClickListener { finish() }
        sendMsgEditDialog = SendMsgEditDialog(this, R.style.UserInfoDialog)

        mBinding.recyclerView.run {
            // With no item animator, notifyItemChanged redraws a row without a change animation.
            itemAnimator = null
            // The list scrolls with the outer scroll view (coscl), whose scrollTo to the list's
            // top is how the page jumps to the comments.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mCommentAdapter
        }
        mCommentAdapter.setOnChildItmeAll(ArticleDetailsCommentClickListener(this, mCommentAdapter))
        mCommentAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        mCommentAdapter.addChildClickViewIds(R.id.tv_reply, R.id.tv_content, R.id.tv_like_number, R.id.tv_expansion)
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //展开子回复：replyPosition tells the reply observer which row to append to
                R.id.tv_expansion -> {
                    replyPosition = position
                    val commentBean = mCommentAdapter.getItem(position)
                    // replyNo is raised before the request, so each tap asks for the page after
                    // the last one requested.
                    commentBean.replyNo = commentBean.replyNo + 1
                    mViewModel.getArticleReply(commentBean.replyNo, commentBean.id, commentBean.replyId)
                }
                //评论点赞：1 removes the like and 0 adds it
                R.id.tv_like_number -> {
                    if (isFastClick() || !checkLogin()) return@setOnItemChildClickListener
                    val commentBean = mCommentAdapter.getItem(position)
                    if (commentBean.userLike) {
                        mViewModel.commentLik(commentBean.id, commentBean.groupKey, 1, System.currentTimeMillis().toString(),
                            DecreaseLikeAction(this, position, mCommentAdapter))
                    } else {
                        mViewModel.commentLik(commentBean.id, commentBean.groupKey, 0, System.currentTimeMillis().toString(),
                            IncreaseLikeAction(this, position, mCommentAdapter))
                    }
                }
                // 点击评论进行回复
                else -> {
                    // Any other clickable child, whether the reply link or the content, opens a
                    // reply to that comment's author.
                    if (isFastClick() || !checkLogin()) return@setOnItemChildClickListener
                    openInput("回复@" + mCommentAdapter.getItem(position).user.name,
                        ArticleDetailsTextSendListener(this, mCommentAdapter, position))
                }
            }
        }
        // 长按评论删除：the writer of the comment or of the article may delete it
        mCommentAdapter.setOnItemLongClickListener { _, _, position ->
            val me = CommonMkv.user?.id
            // With no logged-in user no dialog opens; the long press is consumed either way.
            if (me != null && (me == mCommentAdapter.getItem(position).userId || me == dates?.user?.id)) {
                deleteDateDialog(RemoveCommentAction(this, mCommentAdapter, position))
            }
            true
        }
        mBinding.coscl.setOnVerticalScrollChangeListener { _, _, _, _ ->
            if (isLocatPl) isLocatPl = false
        }

        // Runs once on creation; the result launcher repeats the same call after an edit.
        mId?.let { mViewModel.getDetail(it) { body -> HandleDetailResult(this)(body) ?: Unit } }
    }

    /**
     * 处理文章详情数据
     */
    @SuppressLint("SetTextI18n")
    fun handleDetailData(item: FindListBean) {
        dates = item
        mBinding.setBean(item)
        mBinding.tvArticTitle.text = item.title
        item.user?.headUrl?.let {
            mBinding.civUserIcon.loadUserImg(it)
            mBinding.usrImg.loadUserImg(it)
        }
        mBinding.tvName.text = item.user?.name
        mBinding.userName.text = item.user?.name
        // An update time that exists and differs from the publish time is shown as "更新于" with that
        // time; otherwise only the converted publish time is shown.
        mBinding.tvDate.text =
            if (item.user?.publishTime != item.user?.updateTime && !item.user?.updateTime.isNullOrEmpty()) {
                "更新于 ${item.user?.updateTime?.let { DateUtil.convert(it) }}"
            } else {
                item.user?.publishTime?.let { DateUtil.convert(it) }
            }
        mBinding.tagRecycler.setAdapter(LabelAdapter(this, item.tags))
        // The tag list is hidden when the article has no tags, or a null list.
        mBinding.tagRecycler.visibility = if (item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 第三方来源
        if (item.threeSourceName.isNullOrEmpty()) {
            mBinding.tvLy.visibility = View.GONE
        } else {
            mBinding.tvLy.visibility = View.VISIBLE
            mBinding.tvLy.text = "来源：${item.threeSourceName}，如有侵权请联系删除"
        }
        // 正文里的图片：点击后由页面交出图片列表，打开预览
        mBinding.webView.addOnHeightListener(object : ShowImageWebView.OnHeightListener {
            override fun getHeight() {}
            override fun showImges(imageNum: Int, postion: Int, datalist: ArrayList<MediaBean>) {
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise, so the viewer always opens from the main thread.
                runOnUiThread { TrendsDetailsHeightListener.openImageViewer(imageNum, postion, datalist, this@ArticleDetailsActivity) }
            }
        })
        // 正文：有跳转地址时加载该页面，否则加载文章内容
        val jumpUrl = intent.getStringExtra("jumpUrl")
        // A non-empty jumpUrl from the intent wins over the article's own body.
        if (!jumpUrl.isNullOrEmpty()) {
            mBinding.webView.loadUrl(jumpUrl)
        } else {
            // contentHtml is used when non-empty; otherwise the plain content field is loaded as
            // HTML.
            mBinding.webView.loadDataWithBaseURL(null, item.contentHtml.ifEmpty { item.content }, "text/html", "utf-8", null)
        }

        val openUser = View.OnClickListener {
            // Opens the author's page only when the article has a user id, passing along its
            // permitDelete.
            if (!isFastClick()) item.user?.id?.let { id -> UserDetailsAty.launch(this, id, item.user!!.permitDelete) }
        }
        mBinding.civUserIcon.setOnClickListener(openUser)
        mBinding.tvName.setOnClickListener(openUser)
        mBinding.llUser.setOnClickListener(openUser)

        // 右上角：分享面板（含删除、复制链接、编辑）
        mBinding.imageView12.setOnClickListener {
            if (isFastClick() || !checkLogin()) return@setOnClickListener
            // The share module is fetched first, and the panel opens from the result with this
            // article.
            mViewModel.getShareModule(item.id, item.groupKey, ShareDialogAction(this, item))
        }

        item.user?.fans?.let { showFanse(it) }
        mBinding.tvFollowText.setOnClickListener {
            if (isFastClick() || !checkLogin()) return@setOnClickListener
            val userId = dates?.user?.id ?: return@setOnClickListener
            // 1 follows and becomes 2; 2 asks to confirm, then unfollows back to 1; 3 follows back
            // and becomes 4; 4 asks to confirm, then goes back to 3. The new state is stored and
            // drawn only in the success callback; any other value does nothing.
            when (dates?.user?.fans) {
                1 -> mViewModel.followMe(userId, true, System.currentTimeMillis().toString()) {
                    dates?.user?.fans = 2
                    showFanse(2)
                }
                2 -> DialogUtils.unfollow(this, dates?.user?.name) {
                    mViewModel.followMe(userId, false, System.currentTimeMillis().toString()) {
                        dates?.user?.fans = 1
                        showFanse(1)
                    }
                }
                3 -> mViewModel.followMe(userId, true, System.currentTimeMillis().toString()) {
                    dates?.user?.fans = 4
                    showFanse(4)
                }
                4 -> DialogUtils.unfollow(this, dates?.user?.name) {
                    mViewModel.followMe(userId, false, System.currentTimeMillis().toString()) {
                        dates?.user?.fans = 3
                        showFanse(3)
                    }
                }
            }
        }

        //点赞
        mBinding.tvLike.setOnClickListener {
            if (isFastClick() || !checkLogin()) return@setOnClickListener
            val bean = dates ?: return@setOnClickListener
            // A null userLike counts as not liked; as with comments, 1 cancels the like and 0 adds
            // one.
            if (bean.userLike == true) {
                mViewModel.likeOrUnLike(bean.id, bean.groupKey, 1, System.currentTimeMillis().toString(), LikeCancelUpdateAction(this))
            } else {
                mViewModel.likeOrUnLike(bean.id, bean.groupKey, 0, System.currentTimeMillis().toString(), LikeAddUpdateAction(this))
            }
        }
        //收藏
        mBinding.tvSc.setOnClickListener {
            if (isFastClick() || !checkLogin()) return@setOnClickListener
            val bean = dates ?: return@setOnClickListener
            // 1 removes the article from favourites and 0 adds it; a null collection counts as not
            // collected.
            mViewModel.collection(if (bean.collection == true) 1 else 0, bean.id, System.currentTimeMillis().toString(),
                succeCallback = CollectToggleUpdateAction(this))
        }
        //底部评论输入
        mBinding.detailPageDoComment.setOnClickListener { if (!isFastClick()) openCommentInput() }
        //点击评论：先定位到评论区，再次点击弹出输入框
        mBinding.tvPl.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!isLocatPl) {
                mBinding.coscl.scrollTo(0, mBinding.recyclerView.top)
                isLocatPl = true
            } else {
                openCommentInput()
            }
        }
        // Each detail load redraws the counts, then restarts the comment list from page 1.
        showCounts(item)
        onRefresh()
    }

    private fun checkLogin(): Boolean {
        // When not logged in, a dialog is shown if CommonMkv.status is false, and one-key login
        // opens otherwise; either way the calling action stops.
        if (!CommonMkv.isLogin) {
            if (!CommonMkv.status) {
                toTsDialog(SaveStatusTrue, SaveStatusFalse)
            } else {
                OneKeyLoginActivity.launch(this)
            }
            return false
        }
        return true
    }

    /**
     * The checks run in order: login, then a bound phone, then the author's permitComment, where 1
     * blocks comments.
     */
    private fun openCommentInput() {
        if (!checkLogin()) return
        if (!CommonMkv.isBindPhone) {
            BindPhoneAty.launch(this, "", false)
            return
        }
        if (dates?.permitComment == 1) {
            ToastUtil.showShort(this, "作者已开启禁止评论")
            return
        }
        openInput("爱评论的人运气都不差", CommentSendListener(this))
    }

    private fun openInput(hint: String, listener: SendMsgEditDialog.OnTextSendListener) {
        sendMsgEditDialog.setHint(hint)
        sendMsgEditDialog.show()
        // Setting the listener on each open replaces the one from the previous comment or reply
        // before anything can be sent.
        sendMsgEditDialog.setOnTextSendListener(listener)
    }

    private fun showCounts(item: FindListBean) {
        mBinding.setBean(item)
        // A count of "0" from the server shows the label in place of a number.
        mBinding.tvLike.text = if (item.likeNum == "0") "点赞" else item.likeNum
        mBinding.tvLike.setCompoundDrawables(
            TextDrawableUtil().getTextDrawables(this, if (item.userLike == true) R.mipmap.ic_lired else R.mipmap.ic_like),
            null, null, null
        )
        mBinding.tvSc.text = if (item.collectionNum == "0") "收藏" else item.collectionNum
        mBinding.tvSc.setCompoundDrawables(
            TextDrawableUtil().getTextDrawables(this, if (item.collection == true) R.mipmap.ic_cangdong else R.mipmap.ic_collect),
            null, null, null
        )
        mBinding.tvPl.text = if (item.commentNum == "0") "评论" else item.commentNum
    }

    private fun loadMoreData() {
        mPageNo += 1
        getCommentPageList(mPageNo)
    }

    private fun onRefresh() {
        // Load-more is off while page 1 loads, so reaching the end can't request page 2 at the
        // same time; handleData turns it back on.
        mBinding.swipeRefreshLayout.isRefreshing = true
        mCommentAdapter.loadMoreModule.isEnableLoadMore = false
        getCommentPageList()
    }

    private fun handleData(pageResponse: PageResponse<CommentBean>) {
        mPageNo = pageResponse.currentPage
        val list: MutableList<CommentBean> = pageResponse.list
        mTotalCount = pageResponse.total
        mCommentAdapter.apply {
            if (mPageNo <= 1) {
                // The empty view is set only for an empty first page; sendComment removes it when
                // the first comment is added.
                if (list.isEmpty()) setEmptyView(mBinding.recyclerView.getEmptyView("暂无评论"))
                setList(list)
                // isMovePl is read on every first-page load, including the reload after an edit,
                // so such a page jumps to the comments each time.
                if (intent.getBooleanExtra("isMovePl", false)) {
                    mBinding.coscl.scrollTo(0, mBinding.recyclerView.top)
                    isLocatPl = true
                }
            } else {
                addData(list)
            }
            loadMoreModule.run {
                isEnableLoadMore = true
                // Pages are taken to hold 10 rows: a shorter page, or an adapter already holding
                // the total, ends load-more. With a total of 23, the pages bring 10, 10 and 3, and
                // the third ends it.
                if (list.size < 10 || data.size >= mTotalCount) loadMoreEnd() else loadMoreComplete()
            }
        }
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    fun sendCOmmen(id: String, cont: String) {
        // fastjson's JSONObject is a Map, so the request body is filled by key.
        val map: MutableMap<String, Any> = JSONObject()
        map["id"] = id
        map["groupKey"] = "3"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendComment(map) { body ->
            dates?.let { it.commentNum = ((it.commentNum.toIntOrNull() ?: 0) + 1).toString() }
            dates?.let { showCounts(it) }
            ToastUtil.showShort(this, "你的评论已发布")
            // The new comment is built locally from the returned id (body) and the logged-in user
            // instead of reloading the list; with no stored user, only the count changes.
            CommonMkv.user?.let { user ->
                val commentBean = CommentBean(
                    body as String, id, user.id, cont, user.ipLocation, "0", "0", "",
                    System.currentTimeMillis().toString(),
                    FansGzBean(account = user.account, headUrl = user.headUrl, id = user.id, fans = 1, name = user.name),
                    arrayListOf(), false, "3", 0
                )
                // An empty list first drops the empty view; otherwise the comment is inserted at
                // the top.
                if (mCommentAdapter.data.isEmpty()) {
                    mCommentAdapter.removeEmptyView()
                    mCommentAdapter.addData(arrayListOf(commentBean))
                } else {
                    mCommentAdapter.data.add(0, commentBean)
                    mCommentAdapter.notifyItemInserted(0)
                }
            }
        }
    }

    fun sendHfCommen(
        commentid: String, beUserId: String, cont: String, id: String, position: Int,
        replyIds: String, toUser: FansGzBean, childPostion: Int
    ) {
        val map: MutableMap<String, Any> = JSONObject()
        map["commentId"] = commentid
        if (beUserId.isNotEmpty()) map["beUserId"] = beUserId
        // A non-empty replyIds is sent as the id in place of id.
        map["id"] = replyIds.ifEmpty { id }
        map["groupKey"] = "3"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendReply(map) { body ->
            dates?.let { it.commentNum = ((it.commentNum.toIntOrNull() ?: 0) + 1).toString() }
            dates?.let { showCounts(it) }
            ToastUtil.showShort(this, "你的回复已发布")
            CommonMkv.user?.let { user ->
                val replyBean = ReplyBean(
                    body as String, commentid, user.id,
                    FansGzBean(account = user.account, headUrl = user.headUrl, id = user.id, fans = 1, name = user.name),
                    if (beUserId.isNotEmpty()) toUser.id else "0", toUser, cont, user.ipLocation, "0",
                    System.currentTimeMillis().toString(), false, "3"
                )
                val comment = mCommentAdapter.data[position]
                // A childPostion of -1 means a reply to the comment itself and puts it first;
                // otherwise it goes right after the reply it answers, so 2 places it at index 3.
                comment.reply!!.add(if (childPostion == -1) 0 else childPostion + 1, replyBean)
                // A null or non-number replyNum counts as 0 before the increment.
                comment.replyNum = ((comment.replyNum?.toIntOrNull() ?: 0) + 1).toString()
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 关注按钮：1 关注，2 已关注，3 回关，4 互相关注，其他隐藏
     */
    fun showFanse(it: Int) {
        // Shown for any state first; values outside 1 to 4 hide it again.
        mBinding.tvFollowText.run {
            visibility = View.VISIBLE
            when (it) {
                1, 3 -> {
                    text = if (it == 1) "关注" else "回关"
                    setTextColor(ContextCompat.getColor(this@ArticleDetailsActivity, R.color.color_white))
                    setBackgroundResource(R.drawable.guanzhu_background)
                }
                2, 4 -> {
                    text = if (it == 2) "已关注" else "互相关注"
                    setTextColor(ContextCompat.getColor(this@ArticleDetailsActivity, R.color.text_hintC5))
                    setBackgroundResource(R.drawable.gz_background)
                }
                else -> visibility = View.GONE
            }
        }
    }

    /**
     * Opened from a list for a result, the counts shown here go back to the row.
     */
    override fun finish() {
        if (intent.hasExtra("postion")) {
            // With dates still null, like_num and comment_num go back as null and useLike as
            // false; the position falls back to 0 when the extra isn't an int.
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("like_num", dates?.likeNum)
                .putExtra("comment_num", dates?.commentNum)
                .putExtra("postion", intent.getIntExtra("postion", 0))
                .putExtra("useLike", dates?.userLike == true))
        }
        super.finish()
    }
}
