/*
 * Fills the article details screen from a FindListBean and handles taps on it. The companion
 * functions take the activity explicitly. populateDetailViews sets the title, tags, counters,
 * author views, source line and click listeners, then either schedules the comment-area step or
 * hides ll_pl_no. handleFollowClick walks the author's fans value through follow and unfollow
 * requests on ArticleDetailsViewModel and shows the result with showFanse. openImageViewer
 * configures OpenImage to open ShowVideoAndImg. The instance implements
 * ShowImageWebView.OnHeightListener and sends its height and image callbacks to the UI thread.
 */
package com.dratarex.pingwu_android.ui.find.article

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.a_2
import com.garlator.lib_base.utils.DateUtil
import com.flyjingfish.openimagelib.OpenImage
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DialogUtils
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.ShowImageWebView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 文章详情页内部逻辑处理拆分
 */
class ArticleDetailsHandleDetailListener(
    private val activity: ArticleDetailsActivity,
    private val item: FindListBean
) : ShowImageWebView.OnHeightListener {

    /**
     * These helpers keep no state of their own. They work only through the activity and item
     * passed in, so they need no listener instance.
     */
    companion object {

        /**
         * 处理评论区域：仅在 Intent 标志位要求时触发滚动
         */
        fun scrollToCommentsIfRequested(activity: ArticleDetailsActivity) {
            // Runs only when the launching intent carries isMovePl = true. It then hands
            // commentSection to the scroller layout and sets isLocatPl. With the extra missing or
            // false, only the hiding of ll_pl_no below happens.
            if (activity.intent.getBooleanExtra("isMovePl", false)) {
                activity.mBinding.scrollerLayout.A(activity.mBinding.commentSection)
                activity.isLocatPl = true
                Log.e("00014412", "111111111111111111111111111111111")
            }
            // 无论是否滚动都隐藏该视图
            val llPlNo = activity.findViewById<View>(R.id.ll_pl_no)
            llPlNo.visibility = View.GONE
        }

        /**
         * 填充头部信息到视图
         */
        fun populateDetailViews(
            activity: ArticleDetailsActivity,
            item: FindListBean
        ) {
            val h5Params = activity.mBinding.webView.layoutParams
            // -2 is the platform's WRAP_CONTENT value, so the web view's height follows its
            // content.
            h5Params.height = -2
            activity.mBinding.webView.layoutParams = h5Params
            if (item.self) {
                activity.mBinding.ivMore.setImageResource(R.mipmap.ic_share_me)
            } else {
                activity.mBinding.ivMore.setImageResource(R.drawable.ic_share_other)
            }
            // Only status 9 makes ivMore visible. For example, status 0 or 1 hides it whichever
            // icon was set above.
            if (item.status == 9) {
                activity.mBinding.ivMore.visibility = View.VISIBLE
            } else {
                activity.mBinding.ivMore.visibility = View.GONE
            }

            // Each author view gets its own ArticleDetailsFindBeanClickListener built from the
            // same item. The listeners differ only in the last argument, 0 to 3. tvFollow instead
            // gets ArticleDetailsClickListener with 5.
            activity.mBinding.civUserIcon.setOnClickListener(ArticleDetailsFindBeanClickListener(item, activity, 0))
            activity.mBinding.tvUserName.setOnClickListener(ArticleDetailsFindBeanClickListener(item, activity, 1))
            activity.mBinding.usrImg.setOnClickListener(ArticleDetailsFindBeanClickListener(item, activity, 2))
            activity.mBinding.usrName.setOnClickListener(ArticleDetailsFindBeanClickListener(item, activity, 3))
            activity.mBinding.tvFollow.setOnClickListener(ArticleDetailsClickListener(activity, 5))

            activity.mBinding.tvTitle.text = item.title

            // 标签列表适配器
            val labelAdapter = LabelAdapter(activity, item.tags)
            activity.mBinding.rvTags.adapter = labelAdapter
            // The adapter is attached even when tags is null or empty; only the visibility
            // reflects the emptiness.
            if (item.tags.isNullOrEmpty()) {
                activity.mBinding.rvTags.visibility = View.GONE
            } else {
                activity.mBinding.rvTags.visibility = View.VISIBLE
            }
            activity.mBinding.tvReadNum.text = "阅读 " + item.viewNum

            // 时间字符串
            activity.mBinding.tvTime.text = if (item.user?.publishTime != item.user?.updateTime && !item.user?.updateTime.isNullOrEmpty()) {
                "更新于 ${item.user?.updateTime?.let { DateUtil.convert(it) }}"
            } else {
                // This branch is taken when publishTime equals updateTime or updateTime is null or
                // empty, and it shows only the converted publish time. For example, publish "a"
                // with update "b" takes the branch above and shows 更新于 plus the converted "b". A
                // null user compares null with null, lands here and sets null text.
                item.user?.publishTime?.let { DateUtil.convert(it) }
            }

            // 头像
            item.user?.headUrl?.let { url ->
                activity.mBinding.civUserIcon.loadUserImg(url)
                // The same URL feeds both avatar views. With a null user or headUrl, neither view
                // is touched.
                activity.mBinding.usrImg.loadUserImg(url)
            }
            // 姓名
            item.user?.name?.let {
                // Both name views get the same text. A null name leaves both unchanged.
                activity.mBinding.tvUserName.text = it
                activity.mBinding.usrName.text = it
            }
            // 粉丝态
            item.user?.let { activity.showFanse(it.fans) }

            // 底部计数与状态
            activity.mBinding.tvCommentTotal.text = "共" + item.commentNum + "条评论"
            // The like count is compared with the string "0". For example, "0" shows 点赞 and "12"
            // shows "12". userLike being false or null both select the ic_qwpj1 drawable.
            activity.mBinding.tvLike.text = if ("0" == item.likeNum) "点赞" else item.likeNum
            activity.mBinding.tvLike.setCompoundDrawables(
                if (item.userLike == true) TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_dz_on)
                else TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_qwpj1),
                null, null, null)

            // Collection follows the same rule as likes: "0" shows 收藏, and a null or false
            // collection flag selects ic_qwpj2.
            activity.mBinding.tvCollection.text = if ("0" == item.collectionNum) "收藏" else item.collectionNum
            activity.mBinding.tvCollection.setCompoundDrawables(
                if (item.collection == true) TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_wezsc)
                else TextDrawableUtil().getTextDrawables(activity, R.mipmap.ic_qwpj2),
                null, null, null)

            // 来源
            if (item.threeSourceName.isNullOrEmpty()) {
                // A null or empty threeSourceName hides the source text and both dividers
                // together, so no stray divider lines remain.
                activity.mBinding.tvSource.visibility = View.GONE
                activity.mBinding.sourceDividerTop.visibility = View.GONE
                activity.mBinding.sourceDividerBottom.visibility = View.GONE
            } else {
                activity.mBinding.tvSource.visibility = View.VISIBLE
                activity.mBinding.sourceDividerTop.visibility = View.VISIBLE
                activity.mBinding.sourceDividerBottom.visibility = View.VISIBLE
                activity.mBinding.tvSource.text = "来源：${item.threeSourceName}，如有侵权请联系删除"
            }

            // 评论标题
            activity.mBinding.tvComment.text = if ("0" == item.commentNum) "评论" else item.commentNum

            // 需要定位到评论区时延迟滚动，否则直接隐藏该视图
            if (activity.intent.getBooleanExtra("isMovePl", false)) {
                // With isMovePl set, scrollToCommentsIfRequested runs after 350 ms. It checks the
                // extra again and then hides ll_pl_no itself.
                Handler().postDelayed({ scrollToCommentsIfRequested(activity) }, 350L)
            } else {
                // Without the extra, ll_pl_no is hidden at once, so both paths end with that view
                // gone.
                val llPlNo = activity.findViewById<View>(R.id.ll_pl_no)
                llPlNo.visibility = View.GONE
            }
        }

        /** 处理图片点击进入预览 */
        fun openImageViewer(
            imageNum: Int,
            postion: Int,
            datalist: ArrayList<MediaBean>,
            activity: ArticleDetailsActivity
        ) {
            // The bundle keys imgeNum, postion and listDatas, spelled as here, reach
            // ShowVideoAndImg through setOpenImageActivityCls. The receiving screen must read the
            // same keys.
            val bundle = Bundle()
            bundle.putInt("imgeNum", imageNum)
            bundle.putInt("postion", postion)
            bundle.putSerializable("listDatas", datalist)
            val opic = OpenImage.with(activity)
            opic.isAutoScrollScanPosition = true
            opic.srcImageViewScaleType = ImageView.ScaleType.CENTER
            opic.autoSetScaleType = true
            opic.setImageUrlList(datalist)
            opic.r = false
            opic.errorResId = R.mipmap.ic_imge_erro
            opic.openImageStyle = R.style.KuaishouPhotosTheme
            opic.u = false
            opic.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
            // The data position and the view position are both set to the tapped index postion.
            opic.clickDataPosition = postion
            opic.clickViewPosition = postion
            opic.show()
        }

        /** 点击头像或昵称进入用户详情 */
        fun openUserDetailOnClick(activity: ArticleDetailsActivity, item: FindListBean, v: View) {
            // Launches user details only when the user and its id are non-null, passing the user's
            // permitDelete.
            item.user?.id?.let {
                // The !! relies on user having been non-null for the id check just above.
                UserDetailsAty.launch(activity, it, item.user!!.permitDelete)
            }
        }

        /**
         * Performs the same launch as openUserDetailOnClick with the same arguments.
         */
        fun openUserDetailOnPress(activity: ArticleDetailsActivity, item: FindListBean, v: View) {
            item.user?.id?.let {
                UserDetailsAty.launch(activity, it, item.user!!.permitDelete)
            }
        }

        /**
         * Performs the same launch as openUserDetailOnClick.
         */
        fun openUserDetailOnTap(activity: ArticleDetailsActivity, item: FindListBean, v: View) {
            item.user?.id?.let {
                UserDetailsAty.launch(activity, it, item.user!!.permitDelete)
            }
        }

        /**
         * Performs the same launch as openUserDetailOnClick.
         */
        fun openUserDetailOnSelect(activity: ArticleDetailsActivity, item: FindListBean, v: View) {
            item.user?.id?.let {
                UserDetailsAty.launch(activity, it, item.user!!.permitDelete)
            }
        }

        /** 关注/取关逻辑 */
        fun handleFollowClick(activity: ArticleDetailsActivity, v: View) {
            // When isFastClick() returns true, the whole tap is ignored and no request or dialog
            // follows.
            if (!isFastClick()) {
                // A user who is not logged in never reaches a follow request. If CommonMkv.status
                // is false, toTsDialog is shown with two empty callbacks; otherwise
                // OneKeyLoginActivity opens. Both paths return here.
                if (!CommonMkv.isLogin()) {
                    if (!CommonMkv.status) {
                        toTsDialog(
                            activity,
                            {},
                            {}
                        )
                    } else {
                        OneKeyLoginActivity.launch(activity)
                    }
                    return
                }
                // The state is read from activity.dates at tap time. The callbacks below read
                // dates again when they run instead of reusing this snapshot.
                val data: FindListBean? = activity.dates
                val fans = data?.user?.fans
                // Follow state moves as follows: 1 follows and becomes 2, 3 follows and becomes 4,
                // 2 and 4 ask to unfollow and become 1 and 3. Any other value, including 0 and null,
                // hides tvFollow.
                when (fans) {
                    1 -> {
                        // The follow request passes true plus the current epoch milliseconds as a
                        // decimal string. Without a user id no request is sent and the state stays
                        // at 1.
                        data?.user?.id?.let {
                            (activity.mViewModel as ArticleDetailsViewModel)
                                .followMe(it, true, System.currentTimeMillis().toString()) { msg ->
                                    val dates = activity.dates
                                    // Here a null dates or user skips both the state change and
                                    // showFanse.
                                    if (dates == null || dates.user == null) return@followMe
                                    dates.user!!.fans = 2
                                    activity.showFanse(2)
                                }
                        }
                    }
                    2 -> {
                        // The unfollow request is sent only from the lambda handed to
                        // DialogUtils.unfollow, so it needs a non-null user name to be shown at
                        // all.
                        data?.user?.name?.let {
                            DialogUtils.unfollow(activity, it) {
                                data?.user?.id?.let { userId ->
                                    (activity.mViewModel as ArticleDetailsViewModel)
                                        .followMe(userId, false, System.currentTimeMillis().toString()) { msg ->
                                            val dataSnapshot = activity.dates
                                            // If dates or user is null the assignment does nothing, but
                                            // showFanse(1) still runs.
                                            dataSnapshot?.user?.fans = 1
                                            activity.showFanse(1)
                                        }
                                }
                            }
                        }
                    }
                    3 -> {
                        // Same as state 1, except success moves the value to 4.
                        data?.user?.id?.let {
                            (activity.mViewModel as ArticleDetailsViewModel)
                                .followMe(it, true, System.currentTimeMillis().toString()) { msg ->
                                    val dates = activity.dates
                                    if (dates == null || dates.user == null) return@followMe
                                    dates.user!!.fans = 4
                                    activity.showFanse(4)
                                }
                        }
                    }
                    4 -> {
                        // Same as state 2, except success moves the value back to 3.
                        data?.user?.name?.let {
                            DialogUtils.unfollow(activity, it) {
                                data?.user?.id?.let { userId ->
                                    (activity.mViewModel as ArticleDetailsViewModel)
                                        .followMe(userId, false, System.currentTimeMillis().toString()) { msg ->
                                            val dataSnapshot = activity.dates
                                            dataSnapshot?.user?.fans = 3
                                            activity.showFanse(3)
                                        }
                                }
                            }
                        }
                    }
                    else -> {
                        activity.mBinding.tvFollow.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Logs the render time, then posts a_2(activity, item, 15) through runOnUiThread. That call
     * runs the work at once if already on the UI thread, otherwise queues it.
     */
    override fun getHeight() {
        Log.e("时间", "h5渲染完成时间===" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date()))
        Log.e("01201", "设置------")
        activity.runOnUiThread(a_2(activity, item, 15))
    }

    /**
     * Bundles the image count, position and list into ArticleDetailsDataRunnable with 0 as the
     * last argument, and runs it on the UI thread.
     */
    override fun showImges(imageNum: Int, postion: Int, datalist: ArrayList<MediaBean>) {
        activity.runOnUiThread(ArticleDetailsDataRunnable(imageNum, postion, datalist, activity,0))
    }
}
