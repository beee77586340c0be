/*
 * Shows one product review in detail with its paged comment list, and lets the viewer like,
 * collect, share, comment on and reply to it. initView requests the review by the "id" extra.
 * handleDetail then fills the views, wires the click handlers and calls onRefresh, which asks the
 * view model for comment page 1. Comment pages come back through commentPageListLiveData to
 * handleData, and reply pages come back through replyPageListLiveData, which writes into the
 * comment at replyPosition. The field dates holds the loaded review and is read and updated by the
 * listeners, the send methods and the companion helpers. One SendMsgEditDialog serves every
 * comment and reply entry point, and each opener replaces its send listener.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBinding
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.LabelBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.getMediasShown
import com.dratarex.pingwu_android.ext.getMediasItemListVis
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.showShareDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.NoScrollingLayoutManager
import app.helpers.AppHelpers
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * The view model fetches the review, comments and replies and performs the like, collect, comment
 * and delete calls; each result comes back either by callback or by LiveData.
 */
class ReviewChildDetailsActivity :
    BaseActivity<ReviewChildDetailsViewModel, ActivityReviewChildDetailsBinding>(R.layout.activity_review_child_details) {

    /**
     * Holds the review last passed to handleDetail. It is null until the detail request returns,
     * and its commentNum is edited in place when comments or replies are added or removed.
     */
    var dates: ProductReviewBean? = null
    private var mLastDiff = 0

    /**
     * mCurrentCount is the number of loaded comment rows after each page, and mTotalCount is the
     * total the server reports. handleData compares them to decide whether more pages exist.
     */
    private var mCurrentCount: Int = 0

    private var mTotalCount: Int = 0

    /**
     * Set after the screen scrolls to the comment title and cleared by any vertical scroll, so
     * onCommentLocateClick can tell a second tap in place from a tap after the user has scrolled.
     */
    private var isLocatPl: Boolean = false

    /**
     * Created once in initView and shared by all comment and reply entry points. Each opener sets
     * its own target, hint and send listener around show().
     */
    lateinit var sendMsgEditDialog: SendMsgEditDialog

    private val mAdapter: ReviewChildDetailsAdapter by lazy {
        ReviewChildDetailsAdapter()
    }

    /**
     * Public so that the companion helpers and the child click handler can reach the comment rows.
     */
    val mCommentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    /**
     * mPageNo is the last comment page requested or received; mReplyPageNo is reset to 1 on each
     * refresh.
     */
    private var mPageNo = 1
    private var mReplyPageNo = 1
    /**
     * replyPosition is the comment row whose reply page was last requested, and the reply observer
     * reads it. replyId is the replyId of the comment whose replies were last paged; it starts at
     * "0".
     */
    private var replyPosition: Int = 0
    private var replyId = "0"

    /**
     * Sets the title bar inset and shows the loading animation, then requests the review.
     * Pull-to-refresh stays disabled, and handleData and loadMoreData keep it off.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        mBinding.recdetLoading.loadGif(R.mipmap.loading)
        mBinding.refreshLayout.isEnabled = false
        mBinding.setVisible(true)
        sendMsgEditDialog = SendMsgEditDialog(this, R.style.BottomSheetEdit)
        // Closing the soft keyboard also closes the comment input dialog, so the dialog never
        // stays open without a keyboard.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (sendMsgEditDialog.isShowing && !isOpen) {
                sendMsgEditDialog.dismiss()
            }
        }
        // getStringExtra returns String?, so a missing extra turns into the text "null" here
        // rather than a Kotlin null.
        val id = intent.getStringExtra("id").toString()
        mViewModel.getDetailApi(id) {
            // The response is serialized to JSON and read back with Gson to get a typed
            // ProductReviewBean.
            val datas = Gson().fromJson(it.toJson(), ProductReviewBean::class.java)
            // Hides the loading view and shows the content before the detail is bound.
            mBinding.setVisible(false)
            mBinding.refreshLayout.visibility = View.VISIBLE
            handleDetail(datas)
        }
    }


    /**
     * The review id used for comment requests. It starts empty, and comments are requested only
     * after handleDetail sets it from a loaded review.
     */
    private var mId: String? = ""

    /**
     * Does nothing when mId is null. The page arrives later through commentPageListLiveData, not
     * as a return value.
     */
    private fun getCommentPageList(pageNo: Int = 1) {
        mId?.let {
            mViewModel.getCommentPageList(pageNo, it)
        }
    }

    /**
     * Applies one comment page. Page 1 replaces the list and shows the empty view when there are
     * no rows; later pages append. Loading more is then allowed only if the page was full and not
     * all rows are loaded. Example with a total of 25: pages 1 and 2 bring the loaded count to 10
     * and then 20, so loadMoreComplete runs each time. Page 3 returns 5 rows, fewer than 10, so
     * loadMoreEnd runs and the footer stops asking.
     */
    private fun handleData(it: PageResponse<CommentBean>) {
        // Takes the page number from the response, so mPageNo follows the server even after local
        // changes to it.
        mPageNo = it.currentPage
        val mList = it.list
        mTotalCount = it.total
        val mAdapter = mCommentAdapter
        if (mPageNo == 1) {
            if (mList.isEmpty()) {
                /**设置空布局 提示用户**/
                mAdapter.setEmptyView(mAdapter.recyclerView.getEmptyView("暂无评论"))
            }
            mAdapter.setList(mList)
            // When the screen was launched with isMovePl, page 1 jumps the scroll view to the
            // comment heading and marks the jump. The bottom comment button then behaves as if
            // this were its first tap.
            if (intent.getBooleanExtra("isMovePl", false)) {
                mBinding.scrollView.scrollToView(mBinding.layoutCommentTitle)
                isLocatPl = true
            }
        } else {
            mAdapter.addData(mList)
        }
        mCurrentCount = mAdapter.data.size
        val loadMoreModule = mAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // A page with fewer than 10 rows, or a loaded count equal to the total, ends paging.
        // loadMoreEnd(false) keeps the end footer visible.
        if (mList.size >= 10 && mCurrentCount != mTotalCount)
            loadMoreModule.loadMoreComplete()
        else
            loadMoreModule.loadMoreEnd(false)
        mBinding.refreshLayout.isEnabled = false
        mBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Binds the loaded review and sets up the listeners on the page. It runs once per detail
     * response and ends by requesting comment page 1.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun handleDetail(it: ProductReviewBean) {
        dates = it
        mBinding.ivBack.setOnClickListener(View.OnClickListener { finish() })
        // An id of "0" shows the error layout on a white background and hides the content and the
        // bottom bar. Nothing else is bound, so no listeners are set and no comments are
        // requested.
        if (it.id == "0") {
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.layoutBottom.visibility = View.GONE
            findViewById<View>(R.id.layout_error).visibility = View.VISIBLE
            mBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            return
        }
        // Setting mId here is what lets getCommentPageList send requests.
        mId = it.id
        mBinding.tvProductName.text = it.product.name
        mBinding.tvScore.text = it.product.score.toString()
        mBinding.ivBrandLogo.loadHsImg1(it.product.imageUrl)
        mBinding.tvContent.text = it.content
        // 头像列表
        val portraitList = mBinding.rvPortrait
        // The portrait list does not scroll by itself, so the outer scroll view handles all
        // scrolling.
        portraitList.layoutManager = NoScrollingLayoutManager(portraitList.context).apply { vScroll = false }
        portraitList.isNestedScrollingEnabled = false
        mAdapter.setList(it.portrait)
        portraitList.adapter = mAdapter
        // 媒体源
        val mediaAdapter = MediaSouceAdapter()
        // The grid lists only covers that have a url. onMediaItemClick rebuilds the list for the
        // viewer so that positions line up.
        val mediasItemList = getMediasItemListVis(it.coverImage)
        mediaAdapter.setList(mediasItemList)
        RecyclerNullUtil().clickNo(mBinding.mediaGridview, mBinding.root)
        mBinding.mediaGridview.adapter = mediaAdapter
        mediaAdapter.setOnItemClickListener { adap, view, i -> onMediaItemClick(it, mediaAdapter, this@ReviewChildDetailsActivity, adap, view, i) }
        // The tag row puts a source label first when threeSource has a name, then the review's own
        // tags. The row and its divider are hidden when both are empty.
        val tagList = arrayListOf<LabelBean>()
        if (!it.threeSource.name.isNullOrEmpty()) {
            tagList.add(
                LabelBean(
                    "来源：${it.threeSource.name}",
                    it.threeSource.id, 0
                )
            )
        }
        tagList.addAll(it.tags)
        if (tagList.size != 0) {
            mBinding.rvLabel.visibility = View.VISIBLE
            mBinding.labelLine.visibility = View.VISIBLE
            val labelAdapter = LabelAdapter(this, tagList)
            mBinding.rvLabel.setAdapter(labelAdapter)
        } else {
            mBinding.labelLine.visibility = View.GONE
            mBinding.rvLabel.visibility = View.GONE
        }
        mBinding.tvCommentCount.text = "共${it.commentNum}条评论"
        mBinding.apply {
            tvUserName.text = it.user.name
            civUser.loadUserImg(it.user.headUrl)
            // The avatar and the name open the author's profile only when anonymous is 0.
            civUser.setOnClickListener(View.OnClickListener { _ ->
                if (!isFastClick() && it.anonymous == 0) {
                    UserDetailsAty.launch(
                        this@ReviewChildDetailsActivity,
                        it.user.id,
                        it.user.permitDelete
                    )
                }
            })
            tvUserName.setOnClickListener(View.OnClickListener { _ ->
                if (!isFastClick() && it.anonymous == 0) {
                    UserDetailsAty.launch(
                        this@ReviewChildDetailsActivity,
                        it.user.id,
                        it.user.permitDelete
                    )
                }
            })
            // The more button is shown only for status 9. The same status gates liking, collecting
            // and commenting below.
            if (it.status == 9) {
                ivMore.visibility = View.VISIBLE
            } else {
                ivMore.visibility = View.GONE
            }
            // Shows a delete icon when dates.self is true and a more icon otherwise; the click
            // handler is the same for both.
            ivMore.setImageResource(
                if (this@ReviewChildDetailsActivity.dates?.self == true) {
                    R.mipmap.detail_delete
                } else {
                    R.drawable.ic_more_td_review_details
                }
            )
            ivMore.setOnClickListener { _ ->
                if (!isFastClick()) {
                    // When logged in, the share module for this review is fetched and the share
                    // dialog opens with it. When logged out and getStatus is false, toTsDialog is
                    // shown instead of the login screen.
                    this@ReviewChildDetailsActivity.dates?.let { bean ->
                        if (CommonMkv.isLogin()) {
                            mViewModel.getShareModule(bean.id, bean.groupKey) { shareModule ->
                                this@ReviewChildDetailsActivity.showShareDialog(shareModule, bean)
                            }
                        } else {
                            if (!CommonMkv.getStatus()) {
                                this@ReviewChildDetailsActivity.toTsDialog({}, {})
                                return@setOnClickListener
                            }
                            OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                        }
                    }
                }
            }
            rvComment.run {
                // Item animations are off, so notifyItemChanged after likes and replies redraws
                // the row without a change animation.
                this.itemAnimator = null
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                val mAdapter = mCommentAdapter
                itemAnimator = null
                // The load-more footer calls loadMoreData, which advances mPageNo. onRefresh turns
                // loading more off until handleData turns it back on.
                mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                mAdapter.setOnChildItmeAll(ChildItemClickHandler(this@ReviewChildDetailsActivity, mAdapter))
                // Only a long press on rl_icon opens the operations sheet below.
                mAdapter.addChildLongClickViewIds(R.id.rl_icon)
                mAdapter.setOnItemChildLongClickListener { _, _, i ->
                    val user = CommonMkv.getUser()
                    val dialog = Dialog(mAdapter.context, R.style.BottomDialog)
                    dialog.setContentView(R.layout.dialog_comment_operate)
                    val window: Window? = dialog.window
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    window?.setGravity(Gravity.BOTTOM)
                    dialog.show()
                    // 删除：评论作者或评价作者可见；举报：仅评价作者对他人评论可见
                    if (user?.id == mAdapter.getItem(i).userId
                        || user?.id == this@ReviewChildDetailsActivity.dates?.user?.id
                    ) {
                        // Example with review author A and a comment by B: A sees delete and
                        // report, B sees delete only. A third user C gets delete hidden, and
                        // report keeps its layout visibility.
                        dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                        if (user?.id != this@ReviewChildDetailsActivity.dates?.user?.id
                            || user?.id == mAdapter.getItem(i).userId
                        ) {
                            dialog.findViewById<TextView>(R.id.tv_report).visibility = View.GONE
                        }
                    } else {
                        dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
                    }
                    dialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dialog.dismiss() }
                    dialog.findViewById<TextView>(R.id.tv_reply)?.setOnClickListener { _ ->
                        dialog.dismiss()
                        // Each menu action checks login again, because the sheet can be opened
                        // while logged out.
                        if (!CommonMkv.isLogin()) {
                            OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                            return@setOnClickListener
                        }
                        if (!CommonMkv.isBindPhone) {
                            BindPhoneAty.launch(this@ReviewChildDetailsActivity, "", false)
                            return@setOnClickListener
                        }
                        // Points the dialog at the comment and its author. sendHfCommen then gets
                        // an empty beUserId and child position -1, so the reply goes to the top of
                        // that comment's reply list.
                        AppHelpers.setDialogUserInfo(
                            mAdapter.getItem(i).id,
                            CommonMkv.getUser()?.id,
                            sendMsgEditDialog
                        )
                        AppHelpers.setDialogHint("回复@", mAdapter.getItem(i).user.name, sendMsgEditDialog)
                        sendMsgEditDialog.show()
                        sendMsgEditDialog.setOnTextSendListener { msg ->
                            sendHfCommen(
                                mAdapter.getItem(i).id ?: "",
                                "",
                                msg,
                                mId ?: "",
                                i,
                                mId ?: "",
                                mAdapter.getItem(i).user,
                                -1
                            )
                        }
                    }
                    dialog.findViewById<TextView>(R.id.tv_copy)?.setOnClickListener { _ ->
                        dialog.dismiss()
                        if (!CommonMkv.isLogin()) {
                            OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                            return@setOnClickListener
                        }
                        val clipboard = this@ReviewChildDetailsActivity
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the comment's content as plain text with an empty label.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", mAdapter.getItem(i).content))
                        ToastUtil.showShort(this@ReviewChildDetailsActivity, "复制成功")
                    }
                    dialog.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener { _ ->
                        dialog.dismiss()
                        if (!CommonMkv.isLogin()) {
                            OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                            return@setOnClickListener
                        }
                        // After confirmation and a successful remove, the row is dropped and the
                        // review's comment count drops by one, for example from "5" to "4". A
                        // count that does not parse counts as 0, and a count of "0" shows the word
                        // label instead of a number.
                        this@ReviewChildDetailsActivity.deleteDateDialog {
                            mViewModel.removeComment(mAdapter.getItem(i).id) {
                                mAdapter.removeAt(i)
                                this@ReviewChildDetailsActivity.dates?.let { bean -> bean.commentNum = ((bean.commentNum.toIntOrNull() ?: 0) - 1).toString() }
                                mBinding.setProductReviewBean(this@ReviewChildDetailsActivity.dates)
                                mBinding.tvComment.text = if (this@ReviewChildDetailsActivity.dates?.commentNum == "0") "评论" else this@ReviewChildDetailsActivity.dates?.commentNum
                            }
                        }
                    }
                    dialog.findViewById<TextView>(R.id.tv_report)?.setOnClickListener { _ ->
                        dialog.dismiss()
                        if (!CommonMkv.isLogin()) {
                            OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                            return@setOnClickListener
                        }
                        ReportAty.launch(this@ReviewChildDetailsActivity)
                    }
                    true
                }
                mAdapter.addChildClickViewIds(
                    R.id.iv_avatar,
                    R.id.rl_icon,
                    R.id.tv_more,
                    R.id.tv_like
                )
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // Tapping the avatar in a comment opens that commenter's profile, guarded
                        // against fast double taps.
                        R.id.iv_avatar -> {
                            if (!isFastClick()) {
                                UserDetailsAty.launch(
                                    mAdapter.context,
                                    mAdapter.getItem(position).userId,
                                    mAdapter.getItem(position).user.permitDelete
                                )
                            }
                        }
                        // Tapping rl_icon replies to the comment, after the same login and
                        // phone-binding checks as the long-press reply.
                        R.id.rl_icon -> {
                            if (!isFastClick()) {
                                if (!CommonMkv.isLogin()) {
                                    if (!CommonMkv.getStatus()) {
                                        this@ReviewChildDetailsActivity.toTsDialog({}, {})
                                        return@setOnItemChildClickListener
                                    }
                                    OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                                    return@setOnItemChildClickListener
                                }
                                if (!CommonMkv.isBindPhone) {
                                    BindPhoneAty.launch(this@ReviewChildDetailsActivity, "", false)
                                    return@setOnItemChildClickListener
                                }
                                AppHelpers.setDialogUserInfo(
                                    mAdapter.getItem(position).id,
                                    CommonMkv.getUser()?.id,
                                    sendMsgEditDialog
                                )
                                AppHelpers.setDialogHint(
                                    "回复@",
                                    mAdapter.getItem(position).user.name,
                                    sendMsgEditDialog
                                )
                                sendMsgEditDialog.show()
                                sendMsgEditDialog.setOnTextSendListener { msg ->
                                    sendHfCommen(
                                        mAdapter.getItem(position).id ?: "",
                                        "",
                                        msg,
                                        mId ?: "",
                                        position,
                                        mId ?: "",
                                        mAdapter.getItem(position).user,
                                        -1
                                    )
                                }
                            }
                        }
                        R.id.tv_more -> {
                            val item = mCommentAdapter.getItem(position)
                            // Records the row for the reply observer, then asks for the next reply
                            // page. Switching to a comment whose replyNo is 1 stores its replyId
                            // and requests page 2, and each later tap requests replyNo + 1.
                            // Example: a fresh comment goes from 1 to 2, then to 3 on the next
                            // tap.
                            replyPosition = position
                            // 切换到另一条评论的回复时，从第二页开始加载
                            if (item.replyId != replyId && item.replyNo == 1) {
                                item.replyNo = 1
                                replyId = item.replyId
                                item.replyNo = item.replyNo + 1
                            } else {
                                item.replyNo = item.replyNo + 1
                            }
                            mViewModel.getDynamicReplyPageList(item.replyNo, item.id, item.replyId)
                        }
                        R.id.tv_like -> {
                            if (!isFastClick()) {
                                if (!CommonMkv.isLogin()) {
                                    if (!CommonMkv.getStatus()) {
                                        this@ReviewChildDetailsActivity.toTsDialog({}, {})
                                        return@setOnItemChildClickListener
                                    }
                                    OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                                    return@setOnItemChildClickListener
                                }
                                // When already liked, type 1 is sent and the flag is cleared on
                                // success; when not liked, type 0 is sent and the flag is set. The
                                // row is redrawn only after the call succeeds, and the liked
                                // branch sends only when id and groupKey are non-null.
                                if (mAdapter.getItem(position).userLike) {
                                    mAdapter.getItem(position).id?.let { id ->
                                        mAdapter.getItem(position).groupKey?.let { groupKey ->
                                            mViewModel.commentLik(
                                                id,
                                                groupKey,
                                                1,
                                                System.currentTimeMillis().toString()
                                            ) {
                                                mAdapter.getItem(position).userLike = false
                                                mAdapter.notifyItemChanged(position)
                                            }
                                        }
                                    }
                                } else {
                                    mViewModel.commentLik(
                                        mAdapter.getItem(position).id,
                                        mAdapter.getItem(position).groupKey,
                                        0,
                                        System.currentTimeMillis().toString()
                                    ) {
                                        mAdapter.getItem(position).userLike = true
                                        mAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
                adapter = mAdapter
            }
            // Any vertical scroll clears the located flag, so the next tap on the comment button
            // scrolls to the comments again instead of opening the input.
            mBinding.scrollView.setOnVerticalScrollChangeListener { _, _, _, _ ->
                if (isLocatPl) {
                    isLocatPl = false
                }
            }
            it.run {
                mBinding.apply {
                    // Liking the review itself is ignored unless status is 9. A callback object,
                    // chosen by the current state, updates the count and the icon after success.
                    tvLike.setOnClickListener { _ ->
                        if (!isFastClick()) {
                            if (!CommonMkv.isLogin()) {
                                if (!CommonMkv.getStatus()) {
                                    this@ReviewChildDetailsActivity.toTsDialog({}, {})
                                    return@setOnClickListener
                                }
                                OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                                return@setOnClickListener
                            }
                            if (this@ReviewChildDetailsActivity.dates?.status != 9) {
                                return@setOnClickListener
                            }
                            // Type 0 is sent when the review is not liked yet and pairs with the
                            // increment callback; type 1 pairs with the decrement callback.
                            this@ReviewChildDetailsActivity.dates?.let { bean ->
                                val type = if (bean.userLike) 1 else 0
                                bean.id?.let { id ->
                                    bean.groupKey?.let { groupKey ->
                                        mViewModel.likeOrUnLike(
                                            id,
                                            groupKey,
                                            type,
                                            System.currentTimeMillis().toString(),
                                            // The count and its label follow the like, not only the icon.
                                            if (type == 0) ProductLikeIncrement(this@ReviewChildDetailsActivity)
                                            else ProductLikeDecrement(this@ReviewChildDetailsActivity)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    tvCollection.setOnClickListener { _ ->
                        if (!isFastClick()) {
                            if (!CommonMkv.isLogin()) {
                                if (!CommonMkv.getStatus()) {
                                    this@ReviewChildDetailsActivity.toTsDialog({}, {})
                                    return@setOnClickListener
                                }
                                OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                                return@setOnClickListener
                            }
                            if (this@ReviewChildDetailsActivity.dates?.status != 9) {
                                return@setOnClickListener
                            }
                            // Collecting toggles: 1 is sent when the review is already collected
                            // and 0 otherwise, and ProductCollectionToggle updates the view on
                            // success.
                            this@ReviewChildDetailsActivity.dates?.id?.let { id ->
                                mViewModel.collection(
                                    if (this@ReviewChildDetailsActivity.dates?.collection == true) 1 else 0,
                                    id,
                                    System.currentTimeMillis().toString(),
                                    succeCallback = ProductCollectionToggle(this@ReviewChildDetailsActivity)
                                )
                            }
                        }
                    }
                    // Writing a top-level comment needs login, a bound phone and status 9. It then
                    // opens the shared dialog with a fixed hint and sends through sendCOmmen.
                    tvWriteComment.setOnClickListener { _ ->
                        if (!isFastClick()) {
                            if (!CommonMkv.isLogin()) {
                                if (!CommonMkv.getStatus()) {
                                    this@ReviewChildDetailsActivity.toTsDialog({}, {})
                                    return@setOnClickListener
                                }
                                OneKeyLoginActivity.launch(this@ReviewChildDetailsActivity)
                                return@setOnClickListener
                            }
                            if (!CommonMkv.isBindPhone) {
                                BindPhoneAty.launch(this@ReviewChildDetailsActivity, "", false)
                                return@setOnClickListener
                            }
                            if (this@ReviewChildDetailsActivity.dates?.status != 9) {
                                return@setOnClickListener
                            }
                            AppHelpers.setDialogUserInfo(
                                this@ReviewChildDetailsActivity.dates?.id,
                                CommonMkv.getUser()?.id,
                                sendMsgEditDialog
                            )
                            sendMsgEditDialog.setHint("爱评论的人运气都不差")
                            sendMsgEditDialog.show()
                            sendMsgEditDialog.setOnTextSendListener { msg ->
                                sendCOmmen(this@ReviewChildDetailsActivity.dates?.id ?: "", msg)
                            }
                        }
                    }
                    // The comment count button delegates to ActionClickListener with code 21,
                    // passing this activity and its binding.
                    tvComment.setOnClickListener(ActionClickListener(this@ReviewChildDetailsActivity, mBinding, 21))
                }
                mBinding.tvCommentCount.text = "共${it.commentNum}条评论"
                // Each count shows its number, or a word label when the count is the string "0";
                // the icons follow userLike and collection.
                mBinding.tvLike.text = if (it.likeNum == "0") "点赞" else it.likeNum
                mBinding.tvLike.setCompoundDrawables(
                    if (it.userLike) TextDrawableUtil().getTextDrawables(
                        this@ReviewChildDetailsActivity,
                        R.mipmap.detail_adopt_true
                    ) else TextDrawableUtil().getTextDrawables(
                        this@ReviewChildDetailsActivity,
                        R.mipmap.detail_adopt_false
                    ),
                    null, null, null
                )
                mBinding.tvCollection.text = if (it.collectionNum == "0") "收藏" else it.collectionNum
                mBinding.tvCollection.setCompoundDrawables(
                    if (it.collection) TextDrawableUtil().getTextDrawables(
                        this@ReviewChildDetailsActivity,
                        R.mipmap.detail_collection_true
                    ) else TextDrawableUtil().getTextDrawables(
                        this@ReviewChildDetailsActivity,
                        R.mipmap.detail_collection_false
                    ),
                    null, null, null
                )
                mBinding.tvComment.text = if (it.commentNum == "0") "评论" else it.commentNum
            }
        }
        // Comments are requested only after the detail is bound, because mId is set earlier in
        // this method.
        onRefresh()
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        // Advances the page before requesting it. requestError steps it back if the load fails,
        // and handleData overwrites it with the server's page.
        mBinding.refreshLayout.isEnabled = false
        mPageNo++
        getCommentPageList(mPageNo)
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Loading more stays off until page 1 arrives in handleData, so the footer cannot request
        // page 2 during a refresh.
        mBinding.refreshLayout.isRefreshing = false
        mCommentAdapter.loadMoreModule.isEnableLoadMore = false
        getCommentPageList(1)
        mReplyPageNo = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Null pages are ignored; each non-null page goes to handleData.
        mViewModel.commentPageListLiveData.observe(this) {
            it?.let { it1 ->
                handleData(it1)
            }
        }
        // Reply pages are appended to the comment at replyPosition, which tv_more set before the
        // request. isOpenType becomes 1 while more pages remain and 2 on the last page. For
        // example, totalPage 3 with currentPage 2 gives 1, and currentPage 3 gives 2.
        mViewModel.replyPageListLiveData.observe(this) {
            it?.let {
                if (it.totalPage > it.currentPage) {
                    mCommentAdapter.getItem(replyPosition).isOpenType = 1
                    // reply is asserted non-null; the list belongs to the comment row and grows
                    // with each page.
                    mCommentAdapter.getItem(replyPosition).reply!!.addAll(it.list)
                } else {
                    mCommentAdapter.getItem(replyPosition).isOpenType = 2
                    mCommentAdapter.getItem(replyPosition).reply!!.addAll(it.list)
                }
                // Tells the adapter that reply data changed, then redraws only that row.
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(replyPosition)
            }
        }
    }

    /**
     * When a request reports an error, the loading view and the refresh spinner are cleared. If a
     * load-more was running, the page number steps back so the next attempt asks for the same
     * page, and the footer shows the failure.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.refreshLayout.isRefreshing = false
        mBinding.setVisible(false)
        mBinding.refreshLayout.visibility = View.VISIBLE
        if (mCommentAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mCommentAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 发送评论
     */
    fun sendCOmmen(id: String, cont: String) {
        // Posts a top-level comment on review id. JSONObject is used through MutableMap to build
        // the body, with trimmed content and a one-off upper-case code made from "sendComment"
        // plus getRandomCode().
        val map: MutableMap<String, Any> = JSONObject()
        map["id"] = id
        map["groupKey"] = "1"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase(Locale.ROOT)
        mViewModel.sendComment(map) {
            // The review's count goes up by one and is rebound. toInt throws here if commentNum is
            // not a number.
            dates?.commentNum = ((dates?.commentNum?.toInt() ?: 0) + 1).toString()
            mBinding.apply {
                setProductReviewBean(this@ReviewChildDetailsActivity.dates)
                tvComment.text = if (this@ReviewChildDetailsActivity.dates?.commentNum == "0") {
                    "评论"
                } else {
                    this@ReviewChildDetailsActivity.dates?.commentNum
                }
            }
            ToastUtil.showShort(this, "你的评论已发布")
            // On success, the new comment id (the callback value, cast to String) and the current
            // user's data build a local CommentBean shown at the top, so the list updates without
            // reloading.
            CommonMkv.getUser()?.let { users ->
                val commentBean = CommentBean(
                    it as String,
                    mId!!,
                    users.id,
                    cont, users.ipLocation, "0", "0", "", System.currentTimeMillis().toString(),
                    FansGzBean(users.account, status = 1, headUrl = users.headUrl, id = users.id, name = users.name), ArrayList(),
                    false,
                    "1", 0
                )
                // When the list was empty, the empty view is removed before the row is added.
                // mPageNo is set to 0, so the next loadMoreData asks for page 1.
                if (mCommentAdapter.data.size == 0) {
                    mCommentAdapter.removeEmptyView()
                    mCommentAdapter.addData(arrayListOf(commentBean))
                    mPageNo = 0
                } else {
                    // Otherwise the comment is inserted at index 0 of the data list and announced
                    // with notifyItemInserted.
                    mCommentAdapter.data.add(0, commentBean)
                    mCommentAdapter.notifyItemInserted(0)
                }
            }
        }
    }

    /**
     * 评论回复
     */
    fun sendHfCommen(
        commentid: String,
        beUserId: String,
        cont: String,
        id: String,
        position: Int,
        replyIds: String,
        toUser: FansGzBean,
        childPostion: Int
    ) {
        // Posts a reply to comment commentid and inserts it locally into the comment at row
        // position. beUserId is sent, and toUser's id recorded, only when beUserId is non-empty;
        // otherwise the local reply stores "0".
        val map: MutableMap<String, Any> = JSONObject()
        map["commentId"] = commentid
        if (beUserId.isNotEmpty()) {
            map["beUserId"] = beUserId
        }
        // The body's "id" field is replyIds; both callers in this class pass the review id.
        map["id"] = replyIds
        map["groupKey"] = "1"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase(Locale.ROOT)
        mViewModel.sendReply(map) {
            val newId = it as String
            // A reply also raises the review's comment count by one, the same as a top-level
            // comment.
            dates?.commentNum = ((dates?.commentNum?.toInt() ?: 0) + 1).toString()
            mBinding.apply {
                setProductReviewBean(this@ReviewChildDetailsActivity.dates)
                tvComment.text = if (this@ReviewChildDetailsActivity.dates?.commentNum == "0") {
                    "评论"
                } else {
                    this@ReviewChildDetailsActivity.dates?.commentNum
                }
            }
            ToastUtil.showShort(this, "你的回复已发布")
            CommonMkv.getUser()?.let { users ->
                val commentBean = ReplyBean(
                    newId, commentid, users.id, FansGzBean(
                        account = users.account,
                        status = 1,
                        headUrl = users.headUrl,
                        id = users.id,
                        name = users.name
                    ), if (beUserId.isNotEmpty()) toUser.id else "0",
                    toUser,
                    cont,
                    users.ipLocation,
                    "0",
                    System.currentTimeMillis().toString(),
                    false,
                    "1"
                )
                // An empty reply list always gets the new reply at index 0. Otherwise childPostion
                // -1 puts it at the top and any other value puts it right after that child; for
                // example, childPostion 2 puts it at index 3.
                if ((mCommentAdapter.data[position]).reply!!.size == 0) {
                    (mCommentAdapter.data[position]).reply!!.add(0, commentBean)
                } else {
                    if (childPostion == -1) {
                        (mCommentAdapter.data[position]).reply!!.add(0, commentBean)
                    } else {
                        (mCommentAdapter.data[position]).reply!!.add(childPostion + 1, commentBean)
                    }
                }
                // The comment's reply count goes up by one before the row is redrawn; a missing
                // count is treated as 0.
                mCommentAdapter.data[position].replyNum =
                    ((mCommentAdapter.data[position].replyNum?.toInt() ?: 0) + 1).toString()
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(position)
            }
        }
    }

    companion object {
        /**
         * Delete in a reply's long-press menu (ReplyDialogClickListener kind 8): after login and
         * confirmation the reply leaves comment fp, and both the post's comment count and the
         * comment's reply count drop by one.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, activity: ReviewChildDetailsActivity, bean: ReplyBean, fp: Int, view: View) {
            // Closes the menu first, so the login screen or the confirm dialog is not stacked over
            // it.
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
                return
            }
            activity.deleteDateDialog {
                activity.mViewModel.removeReply(bean.id) {
                    activity.dates?.let { it.commentNum = ((it.commentNum.toIntOrNull() ?: 0) - 1).toString() }
                    activity.mBinding.setProductReviewBean(activity.dates)
                    activity.mBinding.tvComment.text = if (activity.dates?.commentNum == "0") "评论" else activity.dates?.commentNum
                    // fp is the comment row that holds the reply. The reply is removed by
                    // equality, and notifyDataSetChanged redraws the whole list.
                    val comment = activity.mCommentAdapter.data[fp]
                    comment.reply.remove(bean)
                    comment.replyNum = ((comment.replyNum.toIntOrNull() ?: 0) - 1).toString()
                    activity.mCommentAdapter.setReplyChanged()
                    activity.mCommentAdapter.notifyDataSetChanged()
                }
            }
        }

        /**
         * Opens the full-screen viewer at media item i of the review's grid. The covers, their
         * count and the tapped position go to ShowVideoAndImg in a bundle.
         */
        fun onMediaItemClick(review: ProductReviewBean, mediaAdapter: MediaSouceAdapter, activity: ReviewChildDetailsActivity, adap: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(activity) {
            val bundle = Bundle()
            // the covers the grid shows (getMediasItemListVis drops those with no url)
            val medias = getMediasShown(review.coverImage)
            bundle.putInt("imgeNum", medias.size)
            bundle.putInt("postion", i)
            bundle.putSerializable("listDatas", medias)
            val openImage = OpenImage.with(mediaAdapter.context)
            // Ties the viewer to the grid and to iv_media in each cell, so it can animate from and
            // back to the tapped thumbnail.
            openImage.recyclerView = mBinding.mediaGridview
            openImage.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_media }
            AppHelpers.setupImgVideoFragment(openImage)
            openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
            openImage.autoSetScaleType = true
            openImage.setImageUrlList(medias)
            openImage.errorResId = R.mipmap.placeholder_color
            openImage.openImageStyle = R.style.OpenImageTheme
            openImage.addPageTransformer(ScaleInTransformer())
            // The data position and the view position are both i, which holds while the grid shows
            // the same list that is passed to the viewer.
            openImage.clickDataPosition = i
            openImage.clickViewPosition = i
            openImage.u = false
            openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
            openImage.show()
        }

        /**
         * The first tap on the bottom comment button scrolls to the comment heading. A tap while
         * the screen is still there opens the comment input after the login, phone-binding and
         * status 9 checks, the same as tvWriteComment.
         */
        @JvmStatic
        fun onCommentLocateClick(activity: ReviewChildDetailsActivity, binding: ActivityReviewChildDetailsBinding, view: View): Unit = with(activity) {
            if (!isFastClick()) {
                if (!isLocatPl) {
                    binding.scrollView.scrollToView(binding.layoutCommentTitle)
                    isLocatPl = true
                } else {
                    if (!CommonMkv.isLogin()) {
                        if (!CommonMkv.getStatus()) {
                            activity.toTsDialog({}, {})
                            return@with
                        }
                        OneKeyLoginActivity.launch(activity)
                        return@with
                    }
                    if (!CommonMkv.isBindPhone) {
                        BindPhoneAty.launch(activity, "", false)
                        return@with
                    }
                    if (activity.dates?.status != 9) {
                        return@with
                    }
                    AppHelpers.setDialogUserInfo(
                        activity.dates?.id,
                        CommonMkv.getUser()?.id,
                        sendMsgEditDialog
                    )
                    sendMsgEditDialog.setHint("爱评论的人运气都不差")
                    sendMsgEditDialog.show()
                    sendMsgEditDialog.setOnTextSendListener { msg ->
                        sendCOmmen(activity.dates?.id ?: "", msg)
                    }
                }
            }
        }

        private const val ITEM_DATA = "item_data"

        /**
         * Starts this screen for review producId. With isMovePl true, the first comment page
         * scrolls the screen to the comments.
         */
        fun launch(context: Context, producId: String, isMovePl: Boolean = false) {
            context.startActivity(
                Intent(context, ReviewChildDetailsActivity::class.java).putExtra("id", producId)
                    .putExtra("isMovePl", isMovePl)
            )
        }
    }
}
