/*
 * Builds and sends shares of app content: a card-style share dialog drawn from the content's
 * fields, a bottom sheet of share actions, and direct shares to QQ, Qzone and WeChat. The card and
 * direct-share functions take the content as Any and branch on its runtime type and, for some
 * types, on a groupKey string, so a type or key with no branch produces no card or share. The card
 * path inflates a layout, fills it, passes the content's link and a target ImageView to
 * QrCodeLogoTask, and hands the layout to ShareView; taps and dismissal then go to listener
 * classes that receive the dialog and content. Share counts go through delayStatistics, which
 * calls ShareModel.addShareNum one second later through a Handler on the calling thread's Looper.
 * The remaining functions are small helpers for clipboard text, count formatting, asset copies,
 * random codes and video frames.
 */
@file:JvmMultifileClass
@file:JvmName("ShareModelUtilKt")

package com.dratarex.pingwu_android.ui.share

import kotlin.jvm.internal.Ref
import android.widget.RelativeLayout
import android.view.View
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.entity.find.FindListBean
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.task.UiTaskRunnable
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitDetailsBean
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.share.GridGroupBean
import com.dratarex.pingwu_android.entity.share.SharePlatform
import com.dratarex.pingwu_android.ext.getScoreTyOne
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.numberChagere
import com.dratarex.pingwu_android.ui.home.pk.details.fg.ParameterAdapter
import com.dratarex.pingwu_android.ui.home.pk.details.fg.PortraitAdapter
import com.dratarex.pingwu_android.ui.home.productspec.ProductSpecAdapter
import com.dratarex.pingwu_android.ui.share.adpater.PortraitDetailsShareAdapter
import com.dratarex.pingwu_android.widget.CustomBarChart
import com.dratarex.pingwu_android.widget.CustomPieChart
import com.dratarex.pingwu_android.widget.shareview.CustomGrideGroup
import com.dratarex.pingwu_android.widget.shareview.ShareView
import de.hdodenhof.circleimageview.CircleImageView
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.entity.ShareDialogBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.entity.share.ShareUserInfo
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.adapter.ShareDialogAdapter
import com.dratarex.pingwu_android.ui.adapter.share.SharePzAdapter
import com.dratarex.pingwu_android.ui.adapter.share.ShareUserAdapter
import com.dratarex.pingwu_android.ui.report.ReportAty
import com.dratarex.pingwu_android.util.DisplayCutoutUtil
import com.dratarex.pingwu_android.util.PermissionInterceptor
import app.helpers.AppHelpers
import permissions.PermissionRequest
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Random
import android.content.res.AssetManager
import android.os.Bundle
import com.tencent.tauth.Tencent
import java.io.FileOutputStream
import java.io.InputStream
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils

/**
 * @description: 分享
 */
fun Context.linkSave(shareUrl: String, id: String, groupKey: String) {
    (App.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
        // The clipboard service is looked up on App.context, not on the receiver Context.
        // Assigning text replaces the current primary clip with the plain share URL.
        it.text = shareUrl
    }.run {
        // let returns Unit here, so run is invoked on Unit and only orders the toast and the count
        // after the clipboard write.
        ToastUtil.showShort(App.context, "链接复制成功，快去分享给好友！")
        // A new ShareModel is made for each copy. delayStatistics creates a Handler, so this must
        // be called on a thread that has a Looper, normally the main thread, or the Handler
        // constructor throws.
        delayStatistics(ShareModel(), id, groupKey)

    }
}
/**
 * Copies an invitation sentence that contains jumpH5Url. Only FindListBean is handled: any other
 * type changes nothing on the clipboard and shows no toast. Unlike the extension overload above,
 * this one schedules no share count.
 */
fun linkSave(shareContent: Any, context: Context) {
    if (shareContent is FindListBean) {
        // A null user or a null or empty name selects the generic sentence. Otherwise the author's
        // name opens the text, so a user named "abc" gives "abc 发布了一篇有趣的内容…" followed by the link
        // and the closing sentence.
        if (shareContent.user?.name.isNullOrEmpty()){
            val s = "这里有一篇有趣的内容，快来看吧! ${shareContent.jumpH5Url} 复制本条信息，打开【评物】App查看精彩内容！"
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                it.text = s
            }
        }else{
            val s = "${shareContent.user?.name} 发布了一篇有趣的内容，快来看吧! ${shareContent.jumpH5Url} 复制本条信息，打开【评物】App查看精彩内容！"
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                it.text = s
            }
        }
        // The toast follows either clipboard write, so it appears for every FindListBean whatever
        // the author data.
        ToastUtil.showShort(context, "链接复制成功，快去分享给好友！")
    }
}

/**
 * Hands the URL and the target ImageView to QrCodeLogoTask and calls execute(); filling the
 * ImageView is left to that task, which is given it. Every card branch below calls this with
 * App.context rather than the dialog's context.
 */
fun createEnglishQRCodeWithLogo(context: Context, url: String, imageView: ImageView) {
    QrCodeLogoTask(context, imageView, url).execute()
}

/** Gives the two side-by-side columns of the share card the height of the taller one, once both are laid out. */
fun matchRelativeLayoutHeights(first: Ref.ObjectRef<RelativeLayout>, second: Ref.ObjectRef<View>) {
    // Both heights are read at call time, so the result is only meaningful after both views have
    // been measured and laid out; before that both read 0 and the columns would be set to height
    // 0.
    val height = maxOf(first.element.height, second.element.height)
    // Assigning layoutParams back instead of only mutating them makes each view request a new
    // layout, which is what applies the new height.
    first.element.layoutParams = first.element.layoutParams.apply { this.height = height }
    second.element.layoutParams = second.element.layoutParams.apply { this.height = height }
}

// Builds the share dialog for each kind of shared content.
@SuppressLint("MissingInflatedId")
fun Context.createShareDialog(shareContent: Any, acty: Activity, type:Int) {
    // This ShareModel is only passed to the dismiss listener at the end, together with the shared
    // content.
    val shareModel = ShareModel()
    val dialog = Dialog(this, R.style.bottomDialogs)
    val view = View.inflate(this, R.layout.share_dialog, null)
    // With setCancelable(false) neither the back key nor an outside tap closes the dialog, so
    // closing is left to the listeners attached to ShareView at the end of this function.
    dialog.setCancelable(false)
    dialog.setContentView(view)

    val dialogWindow = dialog.window
    // Clearing the window background to transparent leaves only the views of share_dialog visible,
    // with no default dialog frame behind them.
    dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
    val version = Build.VERSION.SDK_INT
    // These flags lay the window out under the status bar, and together with the next two lines
    // make the status bar draw transparently, so the dialog can use the full screen height.
    dialogWindow?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    dialogWindow?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    dialogWindow?.statusBarColor = Color.TRANSPARENT
    // The Dialog creates its window in its constructor, so the assertion holds here; after it,
    // dialogWindow is smart-cast to non-null for the lines below.
    val layoutParams = dialogWindow!!.attributes
    // On API 28 and later the attributes pass through DisplayCutoutUtil.layoutInShortEdges; the
    // assignment on the following line writes them back to the window, which is what applies any
    // change made to them.
    if (version >= Build.VERSION_CODES.P) {
        layoutParams.also { DisplayCutoutUtil.layoutInShortEdges(layoutParams) }
    }
    dialogWindow.attributes=layoutParams
    // Each branch below inflates its card with App.context, fills it, and ends with
    // setShareLayout. If no branch matches the content type or groupKey, the dialog still opens
    // with the platform row but no card.
    val shareView = view.findViewById<ShareView>(R.id.shareView)
    when (shareContent) {
        is FindListBean -> {
            // Only groupKey values "2", "4", "3" and "8" produce a card for FindListBean; any
            // other key leaves the ShareView without a layout.
            when (shareContent.groupKey) {
                "2" -> {//图文
                    // The image-text card shows one large cover. coverImage[0] is read without a
                    // size check, so this card expects at least one cover entry.
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_evaluation_ly, null)
                    shareContent.user?.headUrl?.let {
                        shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                            it
                        )
                    }
                    shareLayout.findViewById<TextView>(R.id.share_name).text =
                        shareContent.user?.name
                    // Cover choice: when both jpg and png are empty the video URL plus the
                    // snapshot query string is loaded, so a video-only post shows a frame;
                    // otherwise jpg wins over png. E.g. jpg empty and png "p.png" loads "p.png".
                    if (shareContent.coverImage[0].jpgUrl.isNullOrEmpty() && shareContent.coverImage[0].pngUrl.isNullOrEmpty()) {
                        shareLayout.findViewById<ImageView>(R.id.imges)
                            .loadHsImg1(shareContent.coverImage[0].videoUrls + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
                    } else {
                        if (shareContent.coverImage[0].jpgUrl.isNullOrEmpty()) {
                            shareLayout.findViewById<ImageView>(R.id.imges)
                                .loadHsImg1(shareContent.coverImage[0].pngUrl)
                        } else {
                            shareLayout.findViewById<ImageView>(R.id.imges)
                                .loadHsImg1(shareContent.coverImage[0].jpgUrl)
                        }
                    }
                    shareLayout.findViewById<TextView>(R.id.share_title).text =
                        shareContent.title
                    // Empty or null body text hides the text view instead of leaving an empty line
                    // in the card.
                    if (shareContent.content.isNullOrEmpty()){
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_text).text =
                            shareContent.content
                    }
                    // The forward, like and comment counts are set as received from the bean, with
                    // no formatting such as formatGeshie applied.
                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    shareLayout.findViewById<TextView>(R.id.share_zan).text =
                        shareContent.likeNum
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    // Every branch in this function looks up this same id for the QR code image.
                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    // The QR code carries jumpH5Url, the same link this file sends as targetUrl
                    // when the content is shared to QQ or WeChat.
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    // setShareLayout is called last, after every field has been filled and the QR
                    // task started.
                    shareView.setShareLayout(shareLayout)
                }

                "4" -> {
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_trends_ly, null)

                    shareContent.user?.headUrl?.let {
                        shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                            it
                        )
                    }
                    shareLayout.findViewById<TextView>(R.id.share_name).text =
                        shareContent.user?.name
                    // The dynamic card hides the text view for empty content, as the image-text
                    // card does, but shows all covers in a grid instead of one large image.
                    if (shareContent.content.isNullOrEmpty()){
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_text).text =
                            shareContent.content
                    }
                    // A null or empty cover list hides the grid; otherwise each cover entry
                    // becomes one GridGroupBean, in the same order as coverImage.
                    if (shareContent.coverImage.isNullOrEmpty()){
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.VISIBLE
                        val listGride: MutableList<GridGroupBean> = ArrayList()
                        for (i in shareContent.coverImage.indices) {
                            // The first GridGroupBean argument is 0 for an image entry and 1 for a
                            // video entry. Images prefer jpg over png. Videos prefer a jpg or png
                            // cover and only when both are empty build a snapshot URL from
                            // videoUrl. E.g. a video with only a png gives (1, png).
                            if (shareContent.coverImage[i].videoUrls.isNullOrEmpty()) {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()) {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].pngUrl))
                                } else {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].jpgUrl))
                                }
                            } else {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty() && shareContent.coverImage[i].pngUrl.isNullOrEmpty()){
                                    listGride.add(GridGroupBean(1, shareContent.coverImage[i].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"))
                                }else{
                                    if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()){
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].pngUrl))
                                    }else{
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].jpgUrl))
                                    }
                                }
                            }
                        }
                        // setData receives the whole list at once, after every entry has been
                        // mapped.
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).setData(listGride)
                    }

                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    shareLayout.findViewById<TextView>(R.id.share_zan).text =
                        shareContent.likeNum
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    shareView.setShareLayout(shareLayout)
                }

                "3","8" -> {
                    // Groups "3" and "8" share the article layout; they differ in the header
                    // source and in whether the like counter is shown.
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_article_ly, null)
                    val llSpace=shareLayout.findViewById<LinearLayout>(R.id.ll_space)
                    val progressBar=shareLayout.findViewById<ProgressBar>(R.id.progressBar)
                    // ll_space is made visible for both groups before any field is filled.
                    llSpace.visibility=View.VISIBLE

                    // Group "8" shows the product in the header when the product has a name,
                    // otherwise the brand logo and name. Group "3" shows the author's avatar and
                    // name.
                    if (shareContent.groupKey=="8"){
                        if (shareContent.product?.name.isNullOrEmpty()) {
                            shareContent.brand?.logoUrl?.let { shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(it) }
                            shareLayout.findViewById<TextView>(R.id.share_name).text =
                                shareContent.brand?.name
                        } else {
                            shareContent.product?.imageUrl?.let { shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(it) }
                            shareLayout.findViewById<TextView>(R.id.share_name).text =
                                shareContent.product?.name
                        }
                    }else{
                        shareContent.user?.headUrl?.let { shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(it) }
                        shareLayout.findViewById<TextView>(R.id.share_name).text =
                            shareContent.user?.name
                    }

                    shareLayout.findViewById<TextView>(R.id.titles).text =
                        shareContent.title
                    // Without contentHtml the slogan is shown, so in the article card the text
                    // line is never hidden, unlike the image-text and dynamic cards.
                    shareLayout.findViewById<TextView>(R.id.share_text).text =
                        if (shareContent.contentHtml.isNullOrEmpty()) "科学选品，就选评物" else shareContent.contentHtml
                    // Covers map to grid entries with the same rules as the dynamic card: type 0
                    // or 1, jpg before png, and a videoUrl snapshot only when a video has neither.
                    if (shareContent.coverImage.isNullOrEmpty()){
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.VISIBLE
                        val listGride: MutableList<GridGroupBean> = ArrayList()
                        for (i in shareContent.coverImage.indices) {
                            if (shareContent.coverImage[i].videoUrls.isNullOrEmpty()) {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()) {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].pngUrl))
                                } else {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].jpgUrl))
                                }
                            } else {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty() && shareContent.coverImage[i].pngUrl.isNullOrEmpty()){
                                    listGride.add(GridGroupBean(1, shareContent.coverImage[i].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"))
                                }else{
                                    if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()){
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].pngUrl))
                                    }else{
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].jpgUrl))
                                    }
                                }
                            }
                        }
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).setData(listGride)
                    }
                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    // Group "8" hides both the like icon and its count. Group "3" sets both
                    // visible and fills the count with likeNum.
                    if (shareContent.groupKey=="8"){
                        shareLayout.findViewById<ImageView>(R.id.iv_like).visibility=View.GONE
                        shareLayout.findViewById<TextView>(R.id.share_zan).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<ImageView>(R.id.iv_like).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_zan).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_zan).text =
                            shareContent.likeNum
                    }
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    shareView.setShareLayout(shareLayout)
                }
            }
        }

        is ProductReviewBean -> {
            // The review card has the author header, the reviewed product, a row of up to five
            // portrait scores, the review text, a media grid and the three counters.
            val shareLayout = LayoutInflater.from(App.context)
                .inflate(R.layout.share_comment_ly, null)
            shareContent.user?.headUrl?.let {
                shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                    it
                )
            }
            shareLayout.findViewById<TextView>(R.id.share_name).text = shareContent.user?.name

            // product is read without a null check, so a ProductReviewBean is expected to carry
            // its product.
            shareLayout.findViewById<ImageView>(R.id.product_img)
                .loadHsImg1(shareContent.product.imageUrl)
            shareLayout.findViewById<TextView>(R.id.share_head_name_layout_2).text =
                shareContent.product.name
            if (shareContent.product.description.isNullOrEmpty()){
                shareLayout.findViewById<TextView>(R.id.share_head_text_layout_2).visibility=View.GONE
            }else{
                shareLayout.findViewById<TextView>(R.id.share_head_text_layout_2).visibility=View.VISIBLE
                shareLayout.findViewById<TextView>(R.id.share_head_text_layout_2).text =
                    shareContent.product.description
            }
            // Five item containers are shown or hidden by entry count below. tvOne and
            // tvScoreThree always receive the last entry; tvTwo to tvFive with tvScoreFour to
            // tvScoreSeven receive entries 0 to 3.
            val ll_8_head=shareLayout.findViewById<LinearLayout>(R.id.ll_8_head)
            val comItemThree=shareLayout.findViewById<ConstraintLayout>(R.id.comItemThree)
            val comItemFour=shareLayout.findViewById<ConstraintLayout>(R.id.comItemFou)
            val comItemFive=shareLayout.findViewById<ConstraintLayout>(R.id.comItemFive)
            val comItemSix=shareLayout.findViewById<ConstraintLayout>(R.id.comItemSix)
            val comItemSeven=shareLayout.findViewById<ConstraintLayout>(R.id.comItemSeven)

            val tvOne:TextView=shareLayout.findViewById(R.id.tv_1_8)
            val tvTwo:TextView=shareLayout.findViewById(R.id.tv_2_8)
            val tvThree:TextView=shareLayout.findViewById(R.id.tv_3_8)
            val tvFour:TextView=shareLayout.findViewById(R.id.tv_4_8)
            val tvFive:TextView=shareLayout.findViewById(R.id.tv_5_8)
            val tvScoreThree:TextView=shareLayout.findViewById(R.id.tv_sore_3)
            val tvScoreFour:TextView=shareLayout.findViewById(R.id.tv_sore_4)
            val tvScoreFive:TextView=shareLayout.findViewById(R.id.tv_sore_5)
            val tvScoreSix:TextView=shareLayout.findViewById(R.id.tv_sore_6)
            val tvScoreSeven:TextView=shareLayout.findViewById(R.id.tv_sore_7)
            // An empty portrait list skips this whole block, so ll_8_head keeps whatever
            // visibility the layout gives it.
            if (shareContent.portrait.isNotEmpty()){
                if (shareContent.portrait != null && shareContent.portrait.size != 0) {
                    ll_8_head.visibility=View.VISIBLE

                    //是否有综合评分
                    var isSore=false
                    // An entry counts as the composite only when its portraitName is exactly
                    // "综合得分".
                    shareContent.portrait.forEach {
                        if (it.portraitName=="综合得分"){
                            isSore=true
                        }
                    }
                    // The composite entry is appended to the bean's own list, so when missing it
                    // always ends up last. A second call on the same bean finds it and appends
                    // nothing. Its score is the product score converted to text.
                    if (!isSore){
                        //没有综合评分，手动加上，相当于排名第一
                        shareContent.portrait.add(PortraitBean(portraitName = "综合得分", score = shareContent.product.score.toString()))
                    }
                    // Sizes are counted after the append. E.g. four dimensions without a composite
                    // become five: entries 0 to 3 fill the side slots and entry 4, the composite,
                    // fills the first. With six or more entries, those after index 3 other than
                    // the last are not shown.
                    if (shareContent.portrait.size>=5){
                        comItemThree.visibility=View.VISIBLE
                        comItemFour.visibility=View.VISIBLE
                        comItemFive.visibility=View.VISIBLE
                        comItemSix.visibility=View.VISIBLE
                        comItemSeven.visibility=View.VISIBLE
                        //顺序是综合，0,1,2,3
                        tvTwo.text =shareContent.portrait[0].portraitName
                        tvThree.text =shareContent.portrait[1].portraitName
                        tvFour.text =shareContent.portrait[2].portraitName
                        tvFive.text =shareContent.portrait[3].portraitName
                        tvOne.text =shareContent.portrait[shareContent.portrait.size-1].portraitName
                        // getScoreTyOne receives the dimension name as well as the score, so the
                        // composite and the other dimensions all pass through the same formatter.
                        tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                        tvScoreFive.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                        tvScoreSix.text=getScoreTyOne(shareContent.portrait[2].score,shareContent.portrait[2].portraitName)
                        tvScoreSeven.text=getScoreTyOne(shareContent.portrait[3].score,shareContent.portrait[3].portraitName)
                        tvScoreThree.text=getScoreTyOne(shareContent.portrait[shareContent.portrait.size-1].score,shareContent.portrait[shareContent.portrait.size-1].portraitName)
                    }else if (shareContent.portrait.size==4){
                        //4个参数，填充1,2,3,4
                        comItemThree.visibility=View.VISIBLE
                        comItemFour.visibility=View.VISIBLE
                        comItemFive.visibility=View.VISIBLE
                        comItemSix.visibility=View.VISIBLE
                        // With four entries, entry 3 takes the first slot and the fifth container
                        // is hidden. The smaller sizes follow the same rule: the last entry always
                        // fills tvOne and tvScoreThree, and the unused containers are set to GONE.
                        comItemSeven.visibility=View.GONE
                        tvTwo.text =shareContent.portrait[0].portraitName
                        tvThree.text =shareContent.portrait[1].portraitName
                        tvFour.text =shareContent.portrait[2].portraitName
                        tvOne.text =shareContent.portrait[3].portraitName
                        tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                        tvScoreFive.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                        tvScoreSix.text=getScoreTyOne(shareContent.portrait[2].score,shareContent.portrait[2].portraitName)
                        tvScoreThree.text=getScoreTyOne(shareContent.portrait[3].score,shareContent.portrait[3].portraitName)

                    }else if (shareContent.portrait.size==3){
                        //3个参数，填充1,2,3
                        comItemThree.visibility=View.VISIBLE
                        comItemFour.visibility=View.VISIBLE
                        comItemFive.visibility=View.VISIBLE
                        comItemSix.visibility=View.GONE
                        comItemSeven.visibility=View.GONE
                        tvTwo.text =shareContent.portrait[0].portraitName
                        tvThree.text =shareContent.portrait[1].portraitName
                        tvOne.text =shareContent.portrait[2].portraitName
                        tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                        tvScoreFive.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                        tvScoreThree.text=getScoreTyOne(shareContent.portrait[2].score,shareContent.portrait[2].portraitName)
                    }else if (shareContent.portrait.size==2){
                        //2个参数，填充1,2
                        comItemThree.visibility=View.VISIBLE
                        comItemFour.visibility=View.VISIBLE
                        comItemFive.visibility=View.GONE
                        comItemSix.visibility=View.GONE
                        comItemSeven.visibility=View.GONE
                        tvTwo.text =shareContent.portrait[0].portraitName
                        tvOne.text =shareContent.portrait[1].portraitName
                        tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                        tvScoreThree.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                    }else if (shareContent.portrait.size==1){
                        //1个参数，填充1
                        comItemThree.visibility=View.VISIBLE
                        comItemFour.visibility=View.GONE
                        comItemFive.visibility=View.GONE
                        comItemSix.visibility=View.GONE
                        comItemSeven.visibility=View.GONE
                        // Size 1 only occurs when the single received entry is already the
                        // composite, since any other single entry gets the composite appended and
                        // makes two.
                        tvOne.text =shareContent.portrait[0].portraitName
                        tvScoreThree.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                    }
                } else {
                    ll_8_head.visibility=View.GONE
                }
            }
            // Empty or null review text hides the text view.
            if (shareContent.content.isNullOrEmpty()){
                shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.GONE
            }else{
                shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.VISIBLE
                shareLayout.findViewById<TextView>(R.id.share_text).text = shareContent.content
            }

            // Covers become grid entries with the same mapping as the FindListBean cards; a null
            // or empty list hides the grid.
            if (shareContent.coverImage.isNullOrEmpty()){
                shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.GONE
            }else{
                shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.VISIBLE
                val listGride: MutableList<GridGroupBean> = ArrayList()
                for (i in shareContent.coverImage.indices) {
                    if (shareContent.coverImage[i].videoUrls.isNullOrEmpty()) {
                        if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()) {
                            listGride.add(GridGroupBean(0, shareContent.coverImage[i].pngUrl))
                        } else {
                            listGride.add(GridGroupBean(0, shareContent.coverImage[i].jpgUrl))
                        }
                    } else {
                        if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty() && shareContent.coverImage[i].pngUrl.isNullOrEmpty()){
                            listGride.add(GridGroupBean(1, shareContent.coverImage[i].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"))
                        }else{
                            if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()){
                                listGride.add(GridGroupBean(1, shareContent.coverImage[i].pngUrl))
                            }else{
                                listGride.add(GridGroupBean(1, shareContent.coverImage[i].jpgUrl))
                            }
                        }
                    }
                }
                shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).setData(listGride)
            }
            // The counters are filled from the review bean as received.
            shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                shareContent.forwardNum
            shareLayout.findViewById<TextView>(R.id.share_zan).text =
                shareContent.likeNum
            shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                shareContent.commentNum

            val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

            val context = App.context
            createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

            shareView.setShareLayout(shareLayout)
        }

        is BrandInfoBean -> {
            // The brand card shows the logo, two labelled counters and, when products exist, a
            // product list.
            val shareLayout = LayoutInflater.from(App.context)
                .inflate(R.layout.share_brand_ly, null)

            // The logo is loaded with loadHsImg1, the loader used for product images, rather than
            // loadUserImg, which the author headers use.
            shareContent.brand?.logoUrl?.let {
                shareLayout.findViewById<ImageView>(R.id.imge_user)
                    .loadHsImg1(it)
            }
            shareLayout.findViewById<TextView>(R.id.share_name).text =
                shareContent.brand?.name
            // Each label is concatenated with the raw count; with a null brand the safe call
            // yields null and the text reads the label followed by "null".
            shareLayout.findViewById<TextView>(R.id.tv_dianzan_layout_1).text =
                "动态数"+shareContent.brand?.dynamicNum
            shareLayout.findViewById<TextView>(R.id.tv_zhuan_layout_1).text =
                "产品数"+shareContent.brand?.productNum
            // A null or empty product list hides the whole product section.
            if (shareContent.products.isNullOrEmpty()){
                shareLayout.findViewById<LinearLayout>(R.id.ll_product_list).visibility=View.GONE
            }else{
                shareLayout.findViewById<LinearLayout>(R.id.ll_product_list).visibility=View.VISIBLE
                // The RecyclerView is held in a Ref.ObjectRef and set up by ShareCardListSetup
                // posted to the view itself, so that setup runs later from the view's message
                // queue, after this function has handed the layout to ShareView.
                val product=Ref.ObjectRef<RecyclerView>()
                product.element=shareLayout.findViewById(R.id.rv_product_list)
                product.element.post(ShareCardListSetup(5,product,product.element,this,shareContent))
            }


            val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

            val context = App.context
            createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

            shareView.setShareLayout(shareLayout)
        }

        is ProductBean -> {
            val shareLayout = LayoutInflater.from(App.context)
                .inflate(R.layout.share_product_ly, null)
            // The header shows the signed-in user read from CommonMkv, not anyone tied to the
            // product. With no stored user the avatar is left as the layout has it and the name
            // text is set to null, which a TextView shows as empty.
            val user = CommonMkv.user
            user?.headUrl?.let {
                shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                    it
                )
            }
            shareLayout.findViewById<TextView>(R.id.share_name).text =
                user?.name

            // The product image, name and description come from the bean itself; an empty
            // description hides its view.
            shareLayout.findViewById<ImageView>(R.id.img_produs)
                .loadHsImg1(shareContent.imageUrl)
            shareLayout.findViewById<TextView>(R.id.share_head_name_layout_3_product).text =
                shareContent.name
            if (shareContent.description.isNullOrEmpty()){
                shareLayout.findViewById<TextView>(R.id.tv_des_3_product).visibility=View.GONE
            }else{
                shareLayout.findViewById<TextView>(R.id.tv_des_3_product).visibility=View.VISIBLE
                shareLayout.findViewById<TextView>(R.id.tv_des_3_product).text =
                    shareContent.description
            }
            // A score whose integer part is 0 prints "0"; any other prints with one decimal. E.g.
            // 0.6 prints "0" and 7.46 prints "7.5".
            shareLayout.findViewById<TextView>(R.id.tv_sore_3_product).text =
                if (shareContent.multiInfo.score?.toInt() == 0) "0" else String.format("%.1f",shareContent.multiInfo.score)

            val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

            val context = App.context
            createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

            shareView.setShareLayout(shareLayout)
        }


        is PortraitDetailsBean -> {
            // The portrait detail card combines a ring chart of review ratios, the rank, the
            // overall review, a bar chart and a list of dimension scores.
            val shareLayout = LayoutInflater.from(App.context)
                .inflate(R.layout.share_product_portrait_ly, null)

            shareLayout.findViewById<TextView>(R.id.share_name_7).text = shareContent.product.name
            shareLayout.findViewById<ImageView>(R.id.iv_brand_logo)
                .loadHsImg1(shareContent.product.imageUrl)
            var entries: ArrayList<PieEntry> = ArrayList()
            var postPrams: ArrayList<String> = ArrayList()
            var heightList: ArrayList<Float> = ArrayList()
            // Exactly 0 prints "0.0"; any other score prints one decimal, e.g. 8.04 prints "8.0".
            val scoreData = if (shareContent.multiInfo.score != 0.0f) {
                String.format("%.1f", shareContent.multiInfo.score)
            } else {
                "0.0"
            }
            // Ratios are fractions scaled to percent. A ratio of exactly 0 gives the Double 0.0
            // that the checks below drop; a null ratio gives null through the safe call, which is
            // also dropped.
            val goodData: Number? = if (shareContent.multiInfo.goodRatio != 0f) {
                shareContent.multiInfo.goodRatio?.times(100)
            } else {
                0.0
            }
            val midData: Number? = if (shareContent.multiInfo.midRatio != 0f) {
                shareContent.multiInfo.midRatio?.times(100)
            } else {
                0.0
            }
            val badData: Number? = if (shareContent.multiInfo.badRatio != 0f) {
                shareContent.multiInfo.badRatio?.times(100)
            } else {
                0.0
            }
            // Only nonzero slices are added, so the chart shows no empty segments. E.g. ratios
            // 0.8, 0.2 and 0 give two slices, 80 labelled 好评 and 20 labelled 中评.
            if (goodData != 0.0 && goodData != null) entries.add(PieEntry(goodData.toFloat(), "好评"))
            if (midData != 0.0 && midData != null) entries.add(PieEntry(midData.toFloat(), "中评"))
            if (badData != 0.0 && badData != null) entries.add(PieEntry(badData.toFloat(), "差评"))

            // CustomPieChart receives the score text and the slice list together; with all three
            // ratios zero the list is empty.
            shareLayout.findViewById<CustomPieChart>(R.id.pieChart).setPieData(scoreData, entries)

            // Enlarges only the rank digits: "第 " is two characters, so the span runs from index 2
            // to 2 plus the rank's length. E.g. sort "12" spans [2, 4) and draws "12" at 24dp. The
            // !! on the next lines requires sort to be non-null.
            val textSizeSpan = AbsoluteSizeSpan(24, true)
            val ss = SpannableStringBuilder()
            ss.append("第 ")
            ss.append(shareContent.multiInfo.sort)
            ss.append(" 名")
            val length = 2 + shareContent.multiInfo.sort!!.length
            // SPAN_EXCLUSIVE_INCLUSIVE would extend the span to text inserted later at its end; "
            // 名" was appended before the span was set, so it keeps the normal size.
            ss.setSpan(textSizeSpan, 2, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            shareLayout.findViewById<TextView>(R.id.tv_score).text = ss


            val tvReview = shareLayout.findViewById<TextView>(R.id.tv_review_7)
            tvReview.text =shareContent.multiInfo.review?.ifEmpty { "暂无评价" }
            // The placeholder text above only replaces an empty review, and this branch greys it
            // out; a null review is left as it is.
            if (shareContent.multiInfo.review?.isEmpty() == true){
                shareLayout.findViewById<TextView>(R.id.tv_review_7).setTextColor(ContextCompat.getColor(this, R.color._999999))
            }

            // Each portrait gives one bar label and one height. An empty score string becomes 0;
            // any other string goes through toFloat, which throws NumberFormatException on text
            // that is not a number.
            if (shareContent.portraits.isNotEmpty()){
                for (i in shareContent.portraits){
                    postPrams.add(i.portraitName)
                    heightList.add(if (i.score.toString() == ""){
                        0f
                    }else{
                        i.score.toFloat()
                    })
                }
            }


            // With no portraits the bar chart receives two empty lists.
            shareLayout.findViewById<CustomBarChart>(R.id.mPageviewsBarChart).setBarData(postPrams, heightList)

            val rvList = shareLayout.findViewById<RecyclerView>(R.id.rv_list_7)
            rvList.layoutManager = LinearLayoutManager(this)
            val adapter = PortraitDetailsShareAdapter()
            // The adapter gets the same portraits as the bar chart, in the same order; with none
            // it keeps its empty list.
            if (shareContent.portraits.isNotEmpty()) adapter.setList(shareContent.portraits)
            rvList.adapter = adapter

            val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)


            val context = App.context
            createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)


            shareView.setShareLayout(shareLayout)
        }

        is ProductSpecBean -> {
            // The spec card shows the product name, image and its parameter list through
            // ProductSpecAdapter.
            val shareLayout = LayoutInflater.from(App.context)
                .inflate(R.layout.share_product_spec_ly, null)

            shareLayout.findViewById<TextView>(R.id.tv_name_4_product).text = shareContent.product.name
            shareLayout.findViewById<ImageView>(R.id.iv_pec_logo)
                .loadHsImg1(shareContent.product.imageUrl)
            val rv = shareLayout.findViewById<RecyclerView>(R.id.rv_list_1)
            // rv.context is the App.context used for inflating this card, not the Context
            // receiver.
            rv.layoutManager = LinearLayoutManager(rv.context)
            val productSpec = ProductSpecAdapter()
            productSpec.setList(shareContent.spec)
            rv.adapter = productSpec

            val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

            val context = App.context
            createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

            shareView.setShareLayout(shareLayout)
        }
        is PkProductBean ->{
            // type 1 builds the side-by-side review comparison card. Any other value builds the
            // parameter comparison card, whose QR code carries jumpH5Url2 instead of jumpH5Url.
            if (type == 1){
                val shareLayout = LayoutInflater.from(App.context)
                    .inflate(R.layout.share_product_pk_port_ly, null)
                
                // product and productInfo are indexed at 0 and 1 without checks, so a PK bean must
                // carry at least two of each.
                shareLayout.findViewById<ImageView>(R.id.img_left).loadHsImg(shareContent.product[0].imageUrl)
                shareLayout.findViewById<TextView>(R.id.tv_4_product_5_1).text =shareContent.product[0].name
                
                // Percentages are truncated, not rounded: a goodRatio of 0.456 shows "45%", and 0
                // or below shows "--".
                shareLayout.findViewById<TextView>(R.id.tv_gaoping_5_1).text =if (shareContent.productInfo[0].goodRatio*100>0) "${(shareContent.productInfo[0].goodRatio*100).toInt()}%" else "--"
                shareLayout.findViewById<TextView>(R.id.tv_zhongping_5_1).text =if (shareContent.productInfo[0].midRatio*100>0) "${(shareContent.productInfo[0].midRatio*100).toInt()}%" else "--"
                shareLayout.findViewById<TextView>(R.id.tv_dicha_5_1).text =if (shareContent.productInfo[0].badRatio*100>0) "${(shareContent.productInfo[0].badRatio*100).toInt()}%" else "--"
                
                // The left rank is shown as received even when it is 0; the right rank below turns
                // 0 into "--".
                shareLayout.findViewById<TextView>(R.id.tv_paiming_5_1).text =shareContent.productInfo[0].sort.toString()
                val tvComment = shareLayout.findViewById<TextView>(R.id.tv_comment_5_1)
                // The left review is read without a null check, while the right one is checked for
                // null first; in both columns an empty review shows the grey "暂无综合评价" text and a
                // present one uses the dark color.
                if (shareContent.productInfo[0].review.isNotEmpty()){
                    tvComment.text =shareContent.productInfo[0].review
                    tvComment.setTextColor(ContextCompat.getColor(this, R.color._333333))
                }else{
                    tvComment.text = "暂无综合评价"
                    tvComment.setTextColor(ContextCompat.getColor(this, R.color._999999))
                }

                // The two column containers are wrapped in Ref holders and passed to
                // UiTaskRunnable, which is posted to the first container so it runs from the
                // view's message queue after this setup.
                val item1=Ref.ObjectRef<RelativeLayout>()
                item1.element=shareLayout.findViewById(R.id.item_1)
                val item2=Ref.ObjectRef<View>()
                item2.element=shareLayout.findViewById(R.id.item_2)
                item1.element.post(UiTaskRunnable(item1,item2,3))

                shareLayout.findViewById<ImageView>(R.id.img_right).loadHsImg(shareContent.product[1].imageUrl)
                shareLayout.findViewById<TextView>(R.id.tv_4_product_name_5_1).text =shareContent.product[1].name

                shareLayout.findViewById<TextView>(R.id.tv_gaoping_view_2_5_1).text =if (shareContent.productInfo[1].goodRatio*100>0) "${(shareContent.productInfo[1].goodRatio*100).toInt()}%" else "--"
                shareLayout.findViewById<TextView>(R.id.tv_zhongping_view_2_5_1).text =if (shareContent.productInfo[1].midRatio*100>0) "${(shareContent.productInfo[1].midRatio*100).toInt()}%" else "--"
                shareLayout.findViewById<TextView>(R.id.tv_dicha_view_2_5_1).text =if (shareContent.productInfo[1].badRatio*100>0) "${(shareContent.productInfo[1].badRatio*100).toInt()}%" else "--"

                shareLayout.findViewById<TextView>(R.id.tv_paiming_view_2_5_1).text =if (shareContent.productInfo[1].sort==0) "--" else shareContent.productInfo[1].sort.toString()
                val tvComment1 = shareLayout.findViewById<TextView>(R.id.tv_comment_view_2_5_1)
                if (shareContent.productInfo[1].review!=null){
                    if (shareContent.productInfo[1].review.isNotEmpty()){
                        tvComment1.text =shareContent.productInfo[1].review
                        tvComment1.setTextColor(ContextCompat.getColor(this, R.color._333333))
                    }else{
                        tvComment1.text = "暂无综合评价"
                        tvComment1.setTextColor(ContextCompat.getColor(this, R.color._999999))
                    }
                }else{
                    tvComment1.text = "暂无综合评价"
                    tvComment1.setTextColor(ContextCompat.getColor(this, R.color._999999))
                }
                
                val rv = shareLayout.findViewById<RecyclerView>(R.id.rv_list_5_1)
                rv.layoutManager = LinearLayoutManager(this)
                // PortraitAdapter lists the bean's portrait comparison rows under the two columns.
                val adapter = PortraitAdapter()
                adapter.setList(shareContent.portrait)
                rv.adapter = adapter

                // Left pie: good, medium and bad slices are always added, even when 0, and are
                // colored green, yellow and red in that order, so the color order must follow the
                // entry order.
                val myPieChar: PieChart = shareLayout.findViewById(R.id.mPieChart1)
                val legend = myPieChar.legend
                val entries: ArrayList<PieEntry> = ArrayList()
                val entries2: ArrayList<PieEntry> = ArrayList()
                legend.setEnabled(false)
                // A nonzero score is formatted through numberChagere; exactly 0.0 gives "0.0".
                val scoreData = if (shareContent.productInfo[0].score != 0.0) {
                    numberChagere(shareContent.productInfo[0].score).toString()
                } else {
                    "0.0"
                }
                val goodData = if (shareContent.productInfo[0].goodRatio != 0.0) {
                    shareContent.productInfo[0].goodRatio.times(100)
                } else {
                    0.0
                }
                val midData = if (shareContent.productInfo[0].midRatio != 0.0) {
                    shareContent.productInfo[0].midRatio.times(100)
                } else {
                    0.0
                }
                val badData = if (shareContent.productInfo[0].badRatio != 0.0) {
                    shareContent.productInfo[0].badRatio.times(100)
                } else {
                    0.0
                }
                entries.add(PieEntry(goodData.toFloat(), ""))
                entries.add(PieEntry(midData.toFloat(), ""))
                entries.add(PieEntry(badData.toFloat(), ""))
                val pieDataSet = PieDataSet(entries)
                pieDataSet.setDrawIcons(false)
                pieDataSet.setColors(
                    ContextCompat.getColor(this, R.color.pw_green),
                    ContextCompat.getColor(this, R.color.pw_yellow),
                    ContextCompat.getColor(this, R.color.pw_red)
                )
                val pieData = PieData(pieDataSet)
                myPieChar.data = pieData
                myPieChar.setCenterTextTypeface(Typeface.DEFAULT_BOLD)

                myPieChar.setCenterText(scoreData)
                myPieChar.description.setEnabled(false)
                myPieChar.setDrawHoleEnabled(true)
                myPieChar.setCenterTextSize(28f)
                myPieChar.setRotationEnabled(false)
                myPieChar.setHighlightPerTapEnabled(false)
                // The hole takes 66 percent of the chart radius, leaving a ring around the bold
                // score text in the center.
                myPieChar.setHoleRadius(66f)
                myPieChar.setHoleColor(Color.WHITE)
                myPieChar.setTransparentCircleRadius(21f)
                myPieChar.invalidate()

                // The right pie is built like the left one, except that a score of exactly 0 shows
                // "--" on a transparent hole instead of "0.0" on a white one.
                val mPieChart2: PieChart = shareLayout.findViewById(R.id.mPieChart2)
                val legend2 = mPieChart2.legend
                legend2.setEnabled(false)
                val scoreData2 = if (shareContent.productInfo[1].score != 0.0) {
                    numberChagere(shareContent.productInfo[1].score).toString()
                } else {
                    "0.0"
                }
                val goodData2 = if (shareContent.productInfo[1].goodRatio != 0.0) {
                    shareContent.productInfo[1].goodRatio.times(100)
                } else {
                    0.0
                }
                val midData2 = if (shareContent.productInfo[1].midRatio != 0.0) {
                    shareContent.productInfo[1].midRatio.times(100)
                } else {
                    0.0
                }
                val badData2 = if (shareContent.productInfo[1].badRatio != 0.0) {
                    shareContent.productInfo[1].badRatio.times(100)
                } else {
                    0.0
                }

                entries2.add(PieEntry(goodData2.toFloat(), ""))
                entries2.add(PieEntry(midData2.toFloat(), ""))
                entries2.add(PieEntry(badData2.toFloat(), ""))
                val pieDataSet2 = PieDataSet(entries2)
                pieDataSet2.setDrawIcons(false)
                pieDataSet2.setColors(
                    ContextCompat.getColor(this, R.color.pw_green),
                    ContextCompat.getColor(this, R.color.pw_yellow),
                    ContextCompat.getColor(this, R.color.pw_red)
                )
                val pieData2 = PieData(pieDataSet2)
                mPieChart2.data = pieData2
                mPieChart2.description.setEnabled(false)
                mPieChart2.setDrawHoleEnabled(true)
                mPieChart2.setCenterTextSize(28f)
                mPieChart2.setRotationEnabled(false)
                mPieChart2.setHighlightPerTapEnabled(false)
                mPieChart2.setHoleRadius(66f)
                mPieChart2.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
                // scoreData2 is "0.0" through the zero branch above, and also whenever
                // numberChagere's result prints as "0.0".
                if (scoreData2 == "0.0") {
                    mPieChart2.setHoleColor(Color.TRANSPARENT)
                    mPieChart2.setCenterText("--")
                } else {
                    mPieChart2.setCenterText(scoreData2)
                    mPieChart2.setHoleColor(Color.WHITE)
                }
                mPieChart2.setTransparentCircleRadius(21f)
                mPieChart2.invalidate()

                val ewmImage:ImageView = shareLayout.findViewById(R.id.imageView26)

                val context = App.context
                createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                shareView.setShareLayout(shareLayout)
            }else{
                // The parameter comparison card shows both products' names and images and lists
                // specGroup through ParameterAdapter; it has no charts, ratios or reviews.
                val shareLayout = LayoutInflater.from(App.context)
                    .inflate(R.layout.share_product_pk_spec_ly, null)

                shareLayout.findViewById<ImageView>(R.id.img_left).loadHsImg(shareContent.product[0].imageUrl)
                shareLayout.findViewById<TextView>(R.id.tv_4_product_5_1).text =shareContent.product[0].name

                shareLayout.findViewById<ImageView>(R.id.img_right).loadHsImg(shareContent.product[1].imageUrl)
                shareLayout.findViewById<TextView>(R.id.tv_4_product_name_5_1).text =shareContent.product[1].name

                val rv = shareLayout.findViewById<RecyclerView>(R.id.rv_list_5_1)
                rv.layoutManager = LinearLayoutManager(this)
                val adapter = ParameterAdapter()
                adapter.setList(shareContent.specGroup)
                rv.adapter = adapter

                val ewmImage:ImageView = shareLayout.findViewById(R.id.imageView26)

                val context = App.context
                createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url2, ewmImage)

                shareView.setShareLayout(shareLayout)
            }
        }

        is BehaviorBean ->{
            // For BehaviorBean the groupKey selects the card: "1" review, "2" image-text, "4"
            // dynamic, "3" article. Any other key leaves the ShareView without a layout.
            when (shareContent.groupKey) {
                "1" -> {//商品点评-点评分享
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_comment_ly, null)
                    // anonymous 0 shows the real avatar and name; any other value shows the
                    // default ic_user icon and a masked name.
                    if(shareContent.anonymous==0){
                        shareContent.user?.headUrl?.let {
                            shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                                it
                            )
                        }
                        shareLayout.findViewById<TextView>(R.id.share_name).text = shareContent.user?.name
                    }else{
                        shareLayout.findViewById<CircleImageView>(R.id.imge_user).setImageResource(R.mipmap.ic_user)
                        // Anonymous: keep the first and last character, mask the rest
                        var name = ""
                        // E.g. "abcd" becomes "a**d". A one-character name stays as it is, a
                        // two-character name is left unmasked, and an empty name gives "". user is
                        // dereferenced without a null check in this branch.
                        for (i in shareContent.user.name.indices) {
                            if (i == 0) name += shareContent.user.name.substring(0, 1) else if (i == shareContent.user.name.length - 1) name += shareContent.user.name.substring(shareContent.user.name.length - 1) else name += "*"
                        }
                        shareLayout.findViewById<TextView>(R.id.share_name).text =name
                    }

                    shareLayout.findViewById<ImageView>(R.id.product_img)
                        .loadHsImg1(shareContent.product.imageUrl)
                    shareLayout.findViewById<TextView>(R.id.share_head_name_layout_2).text =
                        shareContent.product.name
                    if (shareContent.product.description.isNullOrEmpty()){
                        shareLayout.findViewById<TextView>(R.id.share_head_text_layout_2).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<TextView>(R.id.share_head_text_layout_2).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_head_text_layout_2).text =
                            shareContent.product.description
                    }
                    val ll_8_head=shareLayout.findViewById<LinearLayout>(R.id.ll_8_head)
                    val comItemThree=shareLayout.findViewById<ConstraintLayout>(R.id.comItemThree)
                    val comItemFour=shareLayout.findViewById<ConstraintLayout>(R.id.comItemFou)
                    val comItemFive=shareLayout.findViewById<ConstraintLayout>(R.id.comItemFive)
                    val comItemSix=shareLayout.findViewById<ConstraintLayout>(R.id.comItemSix)
                    val comItemSeven=shareLayout.findViewById<ConstraintLayout>(R.id.comItemSeven)

                    val tvOne:TextView=shareLayout.findViewById(R.id.tv_1_8)
                    val tvTwo:TextView=shareLayout.findViewById(R.id.tv_2_8)
                    val tvThree:TextView=shareLayout.findViewById(R.id.tv_3_8)
                    val tvFour:TextView=shareLayout.findViewById(R.id.tv_4_8)
                    val tvFive:TextView=shareLayout.findViewById(R.id.tv_5_8)
                    val tvScoreThree:TextView=shareLayout.findViewById(R.id.tv_sore_3)
                    val tvScoreFour:TextView=shareLayout.findViewById(R.id.tv_sore_4)
                    val tvScoreFive:TextView=shareLayout.findViewById(R.id.tv_sore_5)
                    val tvScoreSix:TextView=shareLayout.findViewById(R.id.tv_sore_6)
                    val tvScoreSeven:TextView=shareLayout.findViewById(R.id.tv_sore_7)
                    // Same slot rules as the ProductReviewBean card: a missing "综合得分" entry is
                    // appended to this bean's list and always fills the first slot.
                    if (shareContent.portrait.isNotEmpty()){
                        if (shareContent.portrait != null && shareContent.portrait.size != 0) {
                            ll_8_head.visibility=View.VISIBLE

                            //是否有综合评分
                            var isSore=false
                            shareContent.portrait.forEach {
                                if (it.portraitName=="综合得分"){
                                    isSore=true
                                }
                            }
                            if (!isSore){
                                //没有综合评分，手动加上，相当于排名第一
                                shareContent.portrait.add(PortraitBean(portraitName = "综合得分", score = shareContent.product.score.toString()))
                            }
                            if (shareContent.portrait.size>=5){
                                comItemThree.visibility=View.VISIBLE
                                comItemFour.visibility=View.VISIBLE
                                comItemFive.visibility=View.VISIBLE
                                comItemSix.visibility=View.VISIBLE
                                comItemSeven.visibility=View.VISIBLE
                                //顺序是综合，0,1,2,3
                                tvTwo.text =shareContent.portrait[0].portraitName
                                tvThree.text =shareContent.portrait[1].portraitName
                                tvFour.text =shareContent.portrait[2].portraitName
                                tvFive.text =shareContent.portrait[3].portraitName
                                tvOne.text =shareContent.portrait[shareContent.portrait.size-1].portraitName
                                tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                                tvScoreFive.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                                tvScoreSix.text=getScoreTyOne(shareContent.portrait[2].score,shareContent.portrait[2].portraitName)
                                tvScoreSeven.text=getScoreTyOne(shareContent.portrait[3].score,shareContent.portrait[3].portraitName)
                                tvScoreThree.text=getScoreTyOne(shareContent.portrait[shareContent.portrait.size-1].score,shareContent.portrait[shareContent.portrait.size-1].portraitName)
                            }else if (shareContent.portrait.size==4){
                                //4个参数，填充1,2,3,4
                                comItemThree.visibility=View.VISIBLE
                                comItemFour.visibility=View.VISIBLE
                                comItemFive.visibility=View.VISIBLE
                                comItemSix.visibility=View.VISIBLE
                                comItemSeven.visibility=View.GONE
                                tvTwo.text =shareContent.portrait[0].portraitName
                                tvThree.text =shareContent.portrait[1].portraitName
                                tvFour.text =shareContent.portrait[2].portraitName
                                tvOne.text =shareContent.portrait[3].portraitName
                                tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                                tvScoreFive.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                                tvScoreSix.text=getScoreTyOne(shareContent.portrait[2].score,shareContent.portrait[2].portraitName)
                                tvScoreThree.text=getScoreTyOne(shareContent.portrait[3].score,shareContent.portrait[3].portraitName)

                            }else if (shareContent.portrait.size==3){
                                //3个参数，填充1,2,3
                                comItemThree.visibility=View.VISIBLE
                                comItemFour.visibility=View.VISIBLE
                                comItemFive.visibility=View.VISIBLE
                                comItemSix.visibility=View.GONE
                                comItemSeven.visibility=View.GONE
                                tvTwo.text =shareContent.portrait[0].portraitName
                                tvThree.text =shareContent.portrait[1].portraitName
                                tvOne.text =shareContent.portrait[2].portraitName
                                tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                                tvScoreFive.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                                tvScoreThree.text=getScoreTyOne(shareContent.portrait[2].score,shareContent.portrait[2].portraitName)
                            }else if (shareContent.portrait.size==2){
                                //2个参数，填充1,2
                                comItemThree.visibility=View.VISIBLE
                                comItemFour.visibility=View.VISIBLE
                                comItemFive.visibility=View.GONE
                                comItemSix.visibility=View.GONE
                                comItemSeven.visibility=View.GONE
                                tvTwo.text =shareContent.portrait[0].portraitName
                                tvOne.text =shareContent.portrait[1].portraitName
                                tvScoreFour.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                                tvScoreThree.text=getScoreTyOne(shareContent.portrait[1].score,shareContent.portrait[1].portraitName)
                            }else if (shareContent.portrait.size==1){
                                //1个参数，填充1
                                comItemThree.visibility=View.VISIBLE
                                comItemFour.visibility=View.GONE
                                comItemFive.visibility=View.GONE
                                comItemSix.visibility=View.GONE
                                comItemSeven.visibility=View.GONE
                                tvOne.text =shareContent.portrait[0].portraitName
                                tvScoreThree.text=getScoreTyOne(shareContent.portrait[0].score,shareContent.portrait[0].portraitName)
                            }
                        } else {
                            ll_8_head.visibility=View.GONE
                        }
                    }
                    // Empty or null text hides the text view.
                    if (shareContent.content.isNullOrEmpty()){
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_text).text = shareContent.content
                    }

                    // Covers map to grid entries as in the other cards: image 0 or video 1, jpg
                    // before png, and a videoUrl snapshot only for a video with neither.
                    if (shareContent.coverImage.isNullOrEmpty()){
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.VISIBLE
                        val listGride: MutableList<GridGroupBean> = ArrayList()
                        for (i in shareContent.coverImage.indices) {
                            if (shareContent.coverImage[i].videoUrls.isNullOrEmpty()) {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()) {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].pngUrl))
                                } else {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].jpgUrl))
                                }
                            } else {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty() && shareContent.coverImage[i].pngUrl.isNullOrEmpty()){
                                    listGride.add(GridGroupBean(1, shareContent.coverImage[i].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"))
                                }else{
                                    if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()){
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].pngUrl))
                                    }else{
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].jpgUrl))
                                    }
                                }
                            }
                        }
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).setData(listGride)
                    }
                    // Counters are set as received, as in the FindListBean cards.
                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    shareLayout.findViewById<TextView>(R.id.share_zan).text =
                        shareContent.likeNum
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    shareView.setShareLayout(shareLayout)
                }
                "2" -> {//图文
                    // Same card as FindListBean group "2", filled from the BehaviorBean fields.
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_evaluation_ly, null)
                    shareContent.user?.headUrl?.let {
                        shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                            it
                        )
                    }
                    shareLayout.findViewById<TextView>(R.id.share_name).text =
                        shareContent.user?.name
                    // coverImage[0] is read without a size check, so this card expects at least
                    // one cover entry.
                    if (shareContent.coverImage[0].jpgUrl.isNullOrEmpty() && shareContent.coverImage[0].pngUrl.isNullOrEmpty()) {
                        shareLayout.findViewById<ImageView>(R.id.imges)
                            .loadHsImg1(shareContent.coverImage[0].videoUrls + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
                    } else {
                        if (shareContent.coverImage[0].jpgUrl.isNullOrEmpty()) {
                            shareLayout.findViewById<ImageView>(R.id.imges)
                                .loadHsImg1(shareContent.coverImage[0].pngUrl)
                        } else {
                            shareLayout.findViewById<ImageView>(R.id.imges)
                                .loadHsImg1(shareContent.coverImage[0].jpgUrl)
                        }
                    }
                    shareLayout.findViewById<TextView>(R.id.share_title).text =
                        shareContent.title
                    if (shareContent.content.isNullOrEmpty()){
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_text).text =
                            shareContent.content
                    }
                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    shareLayout.findViewById<TextView>(R.id.share_zan).text =
                        shareContent.likeNum
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    shareView.setShareLayout(shareLayout)
                }

                "4" -> {
                    // Same card as FindListBean group "4", filled from the BehaviorBean fields.
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_trends_ly, null)

                    shareContent.user?.headUrl?.let {
                        shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(
                            it
                        )
                    }
                    shareLayout.findViewById<TextView>(R.id.share_name).text =
                        shareContent.user?.name
                    if (shareContent.content.isNullOrEmpty()){
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<TextView>(R.id.share_text).visibility=View.VISIBLE
                        shareLayout.findViewById<TextView>(R.id.share_text).text =
                            shareContent.content
                    }
                    // A null or empty cover list hides the grid; otherwise the usual image/video
                    // mapping fills it.
                    if (shareContent.coverImage.isNullOrEmpty()){
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.VISIBLE
                        val listGride: MutableList<GridGroupBean> = ArrayList()
                        for (i in shareContent.coverImage.indices) {
                            if (shareContent.coverImage[i].videoUrls.isNullOrEmpty()) {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()) {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].pngUrl))
                                } else {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].jpgUrl))
                                }
                            } else {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty() && shareContent.coverImage[i].pngUrl.isNullOrEmpty()){
                                    listGride.add(GridGroupBean(1, shareContent.coverImage[i].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"))
                                }else{
                                    if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()){
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].pngUrl))
                                    }else{
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].jpgUrl))
                                    }
                                }
                            }
                        }
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).setData(listGride)
                    }
                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    shareLayout.findViewById<TextView>(R.id.share_zan).text =
                        shareContent.likeNum
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    shareView.setShareLayout(shareLayout)
                }

                "3" -> {
                    // Same article layout as FindListBean groups "3" and "8", with the author
                    // header and the like counter always shown.
                    val shareLayout = LayoutInflater.from(App.context)
                        .inflate(R.layout.share_article_ly, null)
                    val llSpace=shareLayout.findViewById<LinearLayout>(R.id.ll_space)
                    val progressBar=shareLayout.findViewById<ProgressBar>(R.id.progressBar)
                    llSpace.visibility=View.VISIBLE

                    // Inside this branch groupKey is always "3", so the author header is always
                    // filled.
                    if (shareContent.groupKey=="3"){
                        shareContent.user?.headUrl?.let { shareLayout.findViewById<ImageView>(R.id.imge_user).loadUserImg(it) }
                        shareLayout.findViewById<TextView>(R.id.share_name).text =
                            shareContent.user?.name
                    }

                    shareLayout.findViewById<TextView>(R.id.titles).text =
                        shareContent.title
                    // Empty or null contentHtml shows the slogan instead, so the text line is
                    // never hidden.
                    shareLayout.findViewById<TextView>(R.id.share_text).text =
                        if (shareContent.contentHtml.isNullOrEmpty()) "科学选品，就选评物" else shareContent.contentHtml
                    if (shareContent.coverImage.isNullOrEmpty()){
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.GONE
                    }else{
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).visibility=View.VISIBLE
                        val listGride: MutableList<GridGroupBean> = ArrayList()
                        for (i in shareContent.coverImage.indices) {
                            if (shareContent.coverImage[i].videoUrls.isNullOrEmpty()) {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()) {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].pngUrl))
                                } else {
                                    listGride.add(GridGroupBean(0, shareContent.coverImage[i].jpgUrl))
                                }
                            } else {
                                if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty() && shareContent.coverImage[i].pngUrl.isNullOrEmpty()){
                                    listGride.add(GridGroupBean(1, shareContent.coverImage[i].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"))
                                }else{
                                    if (shareContent.coverImage[i].jpgUrl.isNullOrEmpty()){
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].pngUrl))
                                    }else{
                                        listGride.add(GridGroupBean(1, shareContent.coverImage[i].jpgUrl))
                                    }
                                }
                            }
                        }
                        shareLayout.findViewById<CustomGrideGroup>(R.id.gridgroup).setData(listGride)
                    }
                    shareLayout.findViewById<TextView>(R.id.share_zhuan).text =
                        shareContent.forwardNum
                    shareLayout.findViewById<TextView>(R.id.share_zan).text =
                        shareContent.likeNum
                    shareLayout.findViewById<TextView>(R.id.share_pinlun).text =
                        shareContent.commentNum

                    val ewmImage = shareLayout.findViewById<ImageView>(R.id.imageView26)

                    val context = App.context
                    createEnglishQRCodeWithLogo(context, shareContent.jumpH5Url, ewmImage)

                    shareView.setShareLayout(shareLayout)
                }
            }
        }
    }
    // Five fixed targets in display order: save image, WeChat friend, WeChat Moments, QQ friend
    // and Qzone. The list is the same for every content type.
    val listPlatform: MutableList<SharePlatform> = ArrayList()
    listPlatform.add(SharePlatform("保存图片", R.mipmap.ic_share_saveimg))
    listPlatform.add(SharePlatform("微信好友", R.mipmap.ic_share2))
    listPlatform.add(SharePlatform("朋友圈", R.mipmap.ic_share3))
    listPlatform.add(SharePlatform("QQ好友", R.mipmap.ic_share4))
    listPlatform.add(SharePlatform("QQ空间", R.mipmap.ic_share5))
    shareView.setSharePlatform(listPlatform)

    // CloseListener is given the dialog; because the dialog is not cancelable, closing depends on
    // listeners like this one.
    shareView.setOnCloseListener(CloseListener(dialog))
    // The platform click listener gets the ShareView and the dialog in Ref holders, together with
    // this context and the activity.
    shareView.setOnSharePlatformClickListener(SharePlatformClickListener(Ref.ObjectRef<ShareView?>().apply { element = shareView }, Ref.ObjectRef<Dialog?>().apply { element = dialog }, this, acty))
    dialog.show()
    // The dismiss listener is attached after show(); it receives the shared content and the
    // ShareModel created at the top.
    dialog.setOnDismissListener(ShareDismissListener(shareContent,shareModel))

}

/**
 * Shows a bottom sheet with up to three rows: recent message users, content actions from
 * mShareModuleBean.shareModel, and four fixed WeChat and QQ targets. Copy-link, edit and delete
 * are delegated to the callbacks, which receive (sourceId, groupKey) and default to
 * NoOpCallbackOne to NoOpCallbackThree; type is forwarded to the save and share handlers.
 */
fun Context.shareModelDialog(
    context: Activity,
    groupKey: String,
    sourceId: String,
    mShareModuleBean: ShareModuleBean,
    shareContent: Any,
    deleteClick: (String, String) -> Any = NoOpCallbackOne,
    shareUrlClick: (String, String) -> Any = NoOpCallbackTwo,
    draftClick: (String, String) -> Any = NoOpCallbackThree,
    type: Int = 0
) {
    val model = ShareModel()
    // isHideable false keeps the sheet from being dragged into the hidden state.
    val bottomSheetDialog = BottomSheetDialog(this, R.style.bottomsheet_dialog_theme_center)
    bottomSheetDialog.behavior.isHideable = false

    val shareDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_all_share, null)
    bottomSheetDialog.setContentView(shareDialogView)
    // show() runs before the rows are filled; adapters attached afterwards still populate the
    // visible sheet.
    bottomSheetDialog.show()

    //头像区域
    val rlUser = shareDialogView.findViewById<RelativeLayout>(R.id.rl_share_user)
    val rvUser = shareDialogView.findViewById<RecyclerView>(R.id.rv_share_user)
    if (mShareModuleBean.messageUserPage.list.isEmpty()) {
        rlUser.visibility = View.GONE
    } else {
        rlUser.visibility = View.GONE
        val adapter =
            ShareUserAdapter().apply {
                rvUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvUser.addItemDecoration(MessageUserItemDecoration(mShareModuleBean))
                // At 16 or more users a "查看更多" placeholder with the share_more drawable is
                // appended to a copy, so the bean's own list is not changed; below 16 the bean's
                // list is passed directly.
                if (mShareModuleBean.messageUserPage.list.size >= 16) {
                    val listQ = arrayListOf<ShareUserInfo>()
                    listQ.addAll(mShareModuleBean.messageUserPage.list)
                    listQ.add(ShareUserInfo("", "", 0, 0, 0, "", R.drawable.share_more, "", "查看更多"))
                    setList(listQ)
                } else
                    setList(mShareModuleBean.messageUserPage.list)
                setOnItemClickListener { _, _, _ ->
                }
                rvUser.adapter = this
            }
    }

    //分享功能区
    val rlShare = shareDialogView.findViewById<RelativeLayout>(R.id.rl_share)
    val rvShare = shareDialogView.findViewById<RecyclerView>(R.id.rv_share)
    // An empty action list hides the whole action row.
    if (mShareModuleBean.shareModel.isEmpty()) {
        rlShare.visibility = View.GONE
    } else {
        rlShare.visibility = View.VISIBLE
        val shareAdapter =
            SharePzAdapter().apply {
                rvShare.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvShare.addItemDecoration(ShareModelItemDecoration(mShareModuleBean))
                setList(mShareModuleBean.shareModel)
                // The tap is ignored when isFastClick() returns true. Action codes other than
                // "image", "link", "report", "edit" and "delete" do nothing and leave the sheet
                // open.
                setOnItemClickListener { _, _, position ->
                    if (!isFastClick())
                        when (mShareModuleBean.shareModel[position].code) {
                            "image" -> {//保存图片
                                // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO apply from Android 13,
                                // WRITE_EXTERNAL_STORAGE to earlier releases; requesting all three
                                // covers both. The interceptor is given the storage prompt string.
                                val request = PermissionRequest(this@shareModelDialog).apply {
                                    addPermission("android.permission.READ_MEDIA_IMAGES")
                                    addPermission("android.permission.READ_MEDIA_VIDEO")
                                    addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    interceptor = PermissionInterceptor(getString(R.string.storage_permission_prompt))
                                }
                                // The save goes through PermissionGrantCallback once the permission
                                // request completes. It receives the dialog, so closing is left to
                                // it.
                                request.start(PermissionGrantCallback(this@shareModelDialog, shareContent, context, type, bottomSheetDialog))
                            }

                            "link" -> {//copy url
                                // Each delegated action closes the sheet right after its callback
                                // returns, whatever the callback's result.
                                shareUrlClick(sourceId, groupKey)
                                bottomSheetDialog.dismiss()
                            }


                            "report" -> {
                                // Report opens ReportAty with the same groupKey and sourceId pair
                                // that the callbacks receive.
                                ReportAty.launch(context, groupKey, sourceId)
                                bottomSheetDialog.dismiss()
                            }

                            "edit" -> { //编辑
                                draftClick(sourceId, groupKey)
                                bottomSheetDialog.dismiss()
                            }

                            "delete" -> {
                                deleteClick(sourceId, groupKey)
                                bottomSheetDialog.dismiss()
                            }
                        }
                }
                rvShare.adapter = this
            }
    }

    //数据源
    val items = arrayListOf<ShareDialogBean>()
    // The three lists are parallel: index i of drawable, names and shareTypes describes one
    // target, so they must keep the same length and order. E.g. index 2 is QQ好友 with share_qq and
    // code "qquser".
    val drawable = arrayListOf(
        R.drawable.share_wx,
        R.drawable.share_pyq,
        R.drawable.share_qq,
        R.drawable.share_qqkj
    )
    val names = arrayListOf("微信好友", "朋友圈", "QQ好友", "QQ空间")

    val shareTypes = arrayListOf("wxuser", "wxpyq", "qquser", "qqkj")
    for (i in drawable.indices) {
        items.add(ShareDialogBean(names[i], drawable[i], shareTypes[i]))
    }
    // The adapter is held in a Ref so the click handler receives the same instance that is
    // attached to the list.
    val itemAdapterRef = Ref.ObjectRef<ShareDialogAdapter>()
    itemAdapterRef.element = ShareDialogAdapter()
    val itemAdapter = itemAdapterRef.element
    //分享功能列表
    val rvShare2 = shareDialogView.findViewById<RecyclerView>(R.id.rv_share2)
    rvShare2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // The decoration receives the same item list that the adapter is given.
    rvShare2.addItemDecoration(ContentListItemDecoration(Ref.ObjectRef<ArrayList<ShareDialogBean>?>().apply { element = items }))
    itemAdapter.setList(items)

    // Taps are passed on to shareModelDialogItemClick together with the ShareModel created at the
    // top of this function and the sheet to close.
    itemAdapter.setOnItemClickListener { adapter, view, position ->
        shareModelDialogItemClick(itemAdapterRef, this, shareContent, type, model, bottomSheetDialog, context, adapter, view, position)
    }
    rvShare2.adapter = itemAdapter

    //取消
    shareDialogView.findViewById<ImageView>(R.id.iv_cancel).apply {
        // The cancel icon hands both the sheet and the tapped view to dismissShareDialog.
        setOnClickListener { dismissShareDialog(bottomSheetDialog, it) }
    }
}

/**
 * Handler() binds to the calling thread's Looper and throws on a thread without one. addShareNum
 * is requested 1000 ms later; a null shareModel makes the delayed call do nothing.
 */
fun delayStatistics(shareModel: ShareModel?, id: String, groupKey: String) {
    Handler().postDelayed(Runnable { shareModel?.addShareNum(id, groupKey) }, 1000)
}

/**
 * Counts from 0 to 9999 print plainly. 10000 and above print the ten-thousands, a dot, the result
 * of AppHelpers.calcLinear and "w". Negative numbers print "0". E.g. 25000 gives "2." +
 * calcLinear(2, 10000, 25000, 1000) + "w".
 */
fun formatGeshie(num: Int): String {
    if (num in 0..9999)
        return num.toString()
    else if (num >= 10000) return "${num / 10000}." + AppHelpers.calcLinear(
        num / 10000,
        10000,
        num,
        1000
    ) + "w"

    return "0"
}

/**
 * The DATA column is the only column in the projection, so getColumnIndex finds it in the returned
 * cursor.
 */
@SuppressLint("Range")
fun getAbsolutePathFromUri(context: Context, uri: Uri): String {
    // This returns "" when the cursor is null or has no rows. The cursor is closed whether or not
    // it has a row.
    val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
    cursor?.let {
        // When moveToFirst is false the cursor has no row; it is closed and the empty string
        // returned.
        if (it.moveToFirst()) {
            val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            it.close()
            return path
        }
        it.close()
    }
    return ""
}

/**
 * Copies the asset named feis into the app's private files directory under the same name and
 * returns that file's absolute path. MODE_PRIVATE replaces any earlier copy. The path is returned
 * even when the copy failed, so it may point to a missing or partial file.
 */
fun getQQImage(context: Context, feis: String): String {
    // 获取assets目录下的图片
    // 读取图片流
    val assetManager = context.assets
    try {
        val inputStream = assetManager.open(feis)
        val outputStream = context.openFileOutput(feis, Context.MODE_PRIVATE)

        val buffer = ByteArray(1024)
        var nRead = 0
        // read returns -1 at end of stream, which the > 0 test turns into the end of the loop;
        // only the bytes read in each pass are written.
        while (inputStream.read(buffer).also { nRead = it } > 0) {
            outputStream.write(buffer, 0, nRead)
        }
        inputStream.close()
        outputStream.close()
    } catch (e: IOException) {
        e.printStackTrace() // 处理读写异常
    }
    return File(context.filesDir, feis).absolutePath
}

/**
 * 生成随机字母串 num 指定生成的字符个数
 */
fun getRandomStr(num: Int): String {
    // For each character, rand is an ASCII uppercase code from 65 to 90, and adding 0 or 32 with
    // equal chance selects upper or lower case. E.g. rand 66 plus 32 gives 98, the letter "b".
    val random = Random()
    var str = ""
    for (i in 0 until num) {
        Math.random()
        Math.random()
        val rand = (Math.random() * 26 + 65).toInt()
        str += ((Math.random() * 2).toInt() * 32 + rand).toChar()
    }
    return str
}

/**
 * 获取0到9的随机数
 */
fun getNum(): Int {
    // Math.random is in [0, 1), so the result is an integer from 0 to 9.
    val random = Math.random()
    return (random * 10).toInt()
}

/**
 * 获取截取后的随微码
 */
fun getConte(): String {
    // repstart: nextInt(10) gives 0 to 9, % 6 maps that to 0 to 5 with 0 to 3 twice as likely, and
    // +5 gives an index from 5 to 10. E.g. nextInt 7 gives 1, then index 6. The one character at
    // that index of the 15-letter string is replaced by a digit.
    val randomStr = getRandomStr(15)
    val repstart = Random().nextInt(10) % 6 + 5
    val repend = repstart + 1
    val rep = randomStr.substring(repstart, repend)
    Log.e("---", "$rep===${getNum()}")
    return StringBuffer(randomStr).replace(repstart, repend, "${getNum()}").toString()
}

@Throws(IOException::class)
fun getVideoFirstFrame(videoUrl: String): Bitmap? {
    // setDataSource with an empty header map accepts a network URL. frameAtTime without a time
    // returns a representative frame, or null. An IllegalArgumentException is printed and null
    // returned; release runs in every case, and any other exception propagates after it.
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(videoUrl, HashMap())
        return retriever.frameAtTime
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } finally {
        retriever.release()
    }
    return null
}

/**
 * Shares [shareContent] through QQ: to Qzone when [flag] is 1, otherwise to a QQ chat.
 * For PK content, [type] 1 shares the first target URL, any other value the second.
 */
fun Context.shareToQQ(
    context: Activity,
    flag: Int,
    shareContent: Any,
    type: Int,
    shareModel: ShareModel? = null
) {
    // createInstance receives the app id, the application context and the FileProvider authority
    // the SDK uses for local files.
    val mTencent: Tencent =
        Tencent.createInstance("YOUR_QQ_APP_ID", context.applicationContext, "com.dratarex.pingwu_android.fileprovider")

    //判断QQ是否安装
    if (!mTencent.isQQInstalled(context)) {
        // Without QQ installed the user gets a toast and the function returns before any share or
        // share count.
        ToastUtil.showShort(context, "未检测到QQ")
        return
    } else {
        // The SDK's permission-granted flag is set before any share call on this instance.
        Tencent.setIsPermissionGranted(true)
    }

    // ShareListener receives the SDK's result callbacks for whichever share call runs below.
    val listener = ShareListener()

    // FindListBean groups "2", "3"/"8" and "4" choose the title and summary; any other group
    // leaves both empty but still shares the link and image.
    if (shareContent is FindListBean) {

        Log.e("分享", shareContent.jumpH5Url)
        var title = ""
        var conten = ""
        when (shareContent.groupKey) {
            "2" -> {
                // flag 1 goes to Qzone, which allows longer text: titles are cut to 200 characters
                // and summaries to 600, while a QQ chat share keeps 60 summary characters. E.g. a
                // 750-character body gives 600 characters to Qzone and 60 to QQ.
                if (flag == 1) {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    conten = if (!shareContent.content.isNullOrEmpty()) {
                        // The bean's content is overwritten with the newline-free text, so later
                        // reads of the same object see it without newlines.
                        shareContent.content = shareContent.content.replace("\n", "")
                        if (shareContent.content.length > 600) {
                            shareContent.content.substring(0, 600)
                        } else {
                            shareContent.content
                        }
                    } else {
                        "科学选品，就选评物"
                    }
                } else {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    conten = if (!shareContent.content.isNullOrEmpty()) {
                        shareContent.content = shareContent.content.replace("\n", "")
                        if (shareContent.content.length > 60) {
                            shareContent.content.substring(0, 60)
                        } else {
                            shareContent.content
                        }
                    } else {
                        "科学选品，就选评物"
                    }
                }
            }
            "3", "8" -> {
                if (flag == 1) {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    // The length test runs before the empty test; an empty contentHtml has length
                    // 0 and falls through to the slogan.
                    conten = if (shareContent.contentHtml.length > 600) {
                        shareContent.contentHtml.substring(0, 600)
                    } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                        shareContent.contentHtml
                    } else {
                        "科学选品，就选评物"
                    }
                } else {
                    title = if (shareContent.title.length > 200) {
                        shareContent.title.substring(0, 200)
                    } else {
                        shareContent.title
                    }
                    conten = if (shareContent.contentHtml.length > 60) {
                        shareContent.contentHtml.substring(0, 60)
                    } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                        shareContent.contentHtml
                    } else {
                        "科学选品，就选评物"
                    }
                }
            }
            "4" -> {
                // Dynamic posts use a fixed title; only the summary comes from content, with the
                // same 600 and 60 character limits.
                title = "这个动态真有意思!"
                if (flag == 1) {
                    conten = if (shareContent.content.isNullOrEmpty()) {
                        "科学选品，就选评物"
                    } else {
                        if (shareContent.content.length > 600) {
                            shareContent.content.substring(0, 600)
                        } else {
                            shareContent.content
                        }
                    }
                } else {
                    conten = if (shareContent.content.isNullOrEmpty()) {
                        "科学选品，就选评物"
                    } else {
                        if (shareContent.content.length > 60) {
                            shareContent.content.substring(0, 60)
                        } else {
                            shareContent.content
                        }
                    }
                }
            }
        }

        // Qzone takes imageUrl as a string list, a QQ chat share as a single string; the title,
        // summary and targetUrl keys are the same for both.
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            // Cover preference is jpg, then png, then a snapshot URL from videoUrls. With no cover
            // the app logo is copied from assets to private storage and its local path is sent.
            if (shareContent.coverImage.size > 0) {
                val bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                    arrayListOf(shareContent.coverImage[0].jpgUrl)
                } else (if (shareContent.coverImage[0].pngUrl.isNotEmpty()) {
                    arrayListOf(shareContent.coverImage[0].pngUrl)
                } else {
                    arrayListOf("${shareContent.coverImage[0].videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
                })
                bundle.putStringArrayList("imageUrl", bannerImg)
            } else {
                bundle.putStringArrayList(
                    "imageUrl",
                    arrayListOf(getQQImage(context, "ic_app_logo.png"))
                )
            }
            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            if (shareContent.coverImage.size > 0) {
                var bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                    shareContent.coverImage[0].jpgUrl
                } else if (shareContent.coverImage[0].pngUrl.isNotEmpty()) {
                    shareContent.coverImage[0].pngUrl
                } else {
                    shareContent.coverImage[0].videoUrls + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"

                }
                bundle.putString("imageUrl", bannerImg)
            } else {
                bundle.putString(
                    "imageUrl",
                    getQQImage(context, "ic_app_logo.png")
                )
            }
            mTencent.shareToQQ(context, bundle, listener)
        }

        // The count is scheduled once the share call has been made; the listener's result does not
        // affect it.
        delayStatistics(shareModel, shareContent.id, shareContent.groupKey)

    } else if (shareContent is ProductReviewBean) {

        // anonymous 0 names the author; any other value gives a neutral sentence naming only the
        // product's cname.
        var title: String = if (shareContent.anonymous == 0) {
            "【${shareContent.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
        } else {
            "这里有一篇对【${shareContent.product.cname}】的点评"
        }
        var conten = ""
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }
            // content is used without an empty check, so an empty review gives an empty summary
            // rather than the slogan.
            conten = if (shareContent.content.length > 600) {
                shareContent.content.substring(0, 600)
            } else {
                shareContent.content
            }
        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }
            conten = if (shareContent.content.length > 60) {
                shareContent.content.substring(0, 60)
            } else {
                shareContent.content
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            // A missing product image falls back to the app logo copied from assets, for both
            // targets.
            if (shareContent?.product?.imageUrl.isNullOrEmpty()) {
                bundle.putStringArrayList(
                    "imageUrl",
                    arrayListOf(getQQImage(context, "ic_app_logo.png"))
                )
            } else {
                bundle.putStringArrayList(
                    "imageUrl",
                    arrayListOf(shareContent.product?.imageUrl)
                )
            }

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            if (shareContent?.product?.imageUrl.isNullOrEmpty()) {
                bundle.putString(
                    "imageUrl",
                    getQQImage(context, "ic_app_logo.png")
                )
            } else {
                bundle.putString("imageUrl", shareContent.product?.imageUrl)
            }
            mTencent.shareToQQ(context, bundle, listener)

        }

        delayStatistics(shareModel, shareContent.id, shareContent.groupKey)

    } else if (shareContent is BrandInfoBean) {
        // toString() on a null brand name gives the text "null", which then becomes the title.
        var title: String = shareContent?.brand?.name.toString()
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            // Brand shares always use the slogan as summary and the logo URL as image. No share
            // count is recorded for brands, products, portraits, specs or PK results.
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.brand.logoUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.brand.logoUrl)
            mTencent.shareToQQ(context, bundle, listener)
        }

    } else if (shareContent is ProductBean) {

        // toString() on a null name gives "null"; the 200-character cut applies to Qzone and QQ
        // alike.
        var title: String = shareContent?.name.toString()
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.imageUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", "科学选品，就选评物");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.imageUrl)
            mTencent.shareToQQ(context, bundle, listener)

        }

    } else if (shareContent is PortraitDetailsBean) {

        var title: String = shareContent.product.name.toString()
        // The summary embeds the product score as text, and the 60-character cut applies to both
        // targets.
        var conten = "我给它打"+shareContent.product.score +"分"

        if (conten.length > 60) {
            conten = conten.substring(0, 60)
        }

        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.product.imageUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", conten);
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.product.imageUrl)
            mTencent.shareToQQ(context, bundle, listener)

        }

    } else if (shareContent is ProductSpecBean) {

        // The title is the product name; the summary below is a fixed sentence for both targets.
        var title: String = shareContent.product.name.toString()
        if (flag == 1) {
            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        } else {

            title = if (title.length > 200) {
                title.substring(0, 200)
            } else {
                title
            }

        }
        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", title);
            bundle.putString("summary", "这个参数太详细了");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putStringArrayList(
                "imageUrl",
                arrayListOf(shareContent.product.imageUrl)
            )

            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", title);
            bundle.putString("summary", "这个参数太详细了");
            bundle.putString("targetUrl", shareContent.jumpH5Url);
            bundle.putString("imageUrl", shareContent.product.imageUrl)
            mTencent.shareToQQ(context, bundle, listener)
        }

    } else if (shareContent is PkProductBean) {

        //本地图片：从 assets 复制到应用私有目录，供分享使用
        val assetManager: AssetManager = assets
        try {
            val stream: InputStream = assetManager.open("ic_share_pk.png")
            val outputStream: FileOutputStream = openFileOutput("ic_share_pk.png", Context.MODE_PRIVATE)
            val buffer = ByteArray(1024)
            // read returns -1 at end of stream, which ends the loop; only the bytes read in each
            // pass are written.
            while (true) {
                val read = stream.read(buffer)
                if (read <= 0) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            stream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The local path is built whether or not the copy succeeded.
        val imageUrl = File(filesDir, "ic_share_pk.png").absolutePath
        Log.e("0015422", imageUrl)

        if (flag == 1) {
            val bundle = Bundle()
            bundle.putString("title", "PK竟然是这个结果？");
            bundle.putString("summary", "两个【分类】PK哪个更胜一筹？");
            // type 1 links jumpH5Url and any other value jumpH5Url2, matching which link
            // createShareDialog puts in the QR code for the same type.
            if (type == 1) {
                bundle.putString(
                    "targetUrl", shareContent.jumpH5Url
                );
            } else {
                bundle.putString(
                    "targetUrl", shareContent.jumpH5Url2
                );
            }

            bundle.putStringArrayList("imageUrl", arrayListOf(imageUrl))
            mTencent.shareToQzone(context, bundle, listener);
        } else {
            val bundle = Bundle()
            bundle.putString("appName", context.getString(R.string.app_name));
            bundle.putString("title", "PK竟然是这个结果？");
            bundle.putString("summary", "两个【分类】PK哪个更胜一筹？");
            if (type == 1) {
                bundle.putString("targetUrl", shareContent.jumpH5Url);
            } else {
                bundle.putString("targetUrl", shareContent.jumpH5Url2);
            }

            bundle.putString("imageUrl", imageUrl)
            mTencent.shareToQQ(context, bundle, listener)
        }


    } else if (shareContent is BehaviorBean) {

        // BehaviorBean "1" is a review share built like ProductReviewBean; "2", "3" and "4" are
        // posts. Any other key shares nothing and records no count.
        when (shareContent.groupKey) {
            "1" -> {
                // anonymous 0 names the author in the title; otherwise only the product's cname
                // appears.
                var title: String = if (shareContent.anonymous == 0) {
                    "【${shareContent?.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
                } else {
                    "这里有一篇对【${shareContent.product.cname}】的点评"
                }

                var abstract = ""
                if (flag == 1) {
                    title = if (title.length > 200) {
                        title.substring(0, 200)
                    } else {
                        title
                    }
                    abstract = if (shareContent.content.length > 600) {
                        shareContent.content.substring(0, 600)
                    } else {
                        shareContent.content
                    }
                } else {

                    title = if (title.length > 200) {
                        title.substring(0, 200)
                    } else {
                        title
                    }
                    abstract = if (shareContent.content.length > 60) {
                        shareContent.content.substring(0, 60)
                    } else {
                        shareContent.content
                    }

                }
                if (flag == 1) {
                    val bundle = Bundle()
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    bundle.putStringArrayList(
                        "imageUrl",
                        arrayListOf(shareContent?.product?.imageUrl)
                    )

                    mTencent.shareToQzone(context, bundle, listener);
                } else {
                    val bundle = Bundle()
                    bundle.putString("appName", context.getString(R.string.app_name));
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    bundle.putString(
                        "imageUrl",
                        shareContent?.product?.imageUrl
                    )
                    mTencent.shareToQQ(context, bundle, listener)

                }
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)
            }
            "2", "3", "4" -> {

                var title = ""
                var abstract = ""
                when (shareContent.groupKey) {
                    "2" -> {
                        // Titles come from the bean; group "4" below replaces its title with a
                        // fixed sentence.
                        title = shareContent.title
                        if (flag == 1) {
                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            abstract = if (!shareContent.content.isNullOrEmpty()) {
                                // The bean's content is overwritten with the newline-free text
                                // before it is measured and cut.
                                shareContent.content = shareContent.content.replace("\n", "")
                                if (shareContent.content.length > 600) {
                                    shareContent.content.substring(0, 600)
                                } else {
                                    shareContent.content
                                }
                            } else {
                                "科学选品，就选评物"
                            }
                        } else {
                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            abstract = if (!shareContent.content.isNullOrEmpty()) {
                                shareContent.content = shareContent.content.replace("\n", "")
                                if (shareContent.content.length > 60) {
                                    shareContent.content.substring(0, 60)
                                } else {
                                    shareContent.content
                                }
                            } else {
                                "科学选品，就选评物"
                            }
                        }
                    }
                    "3", "8" -> {
                        title = shareContent.title
                        if (flag == 1) {
                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            abstract = if (shareContent.contentHtml.length > 600) {
                                shareContent.contentHtml.substring(0, 600)
                            } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                                shareContent.contentHtml
                            } else {
                                "科学选品，就选评物"
                            }
                        } else {

                            title = if (title.length > 200) {
                                title.substring(0, 200)
                            } else {
                                title
                            }
                            // For a QQ chat share of an article the summary limit here is 40
                            // characters, not the 60 used elsewhere.
                            abstract = if (shareContent.contentHtml.length > 40) {
                                shareContent.contentHtml.substring(0, 40)
                            } else if (!shareContent.contentHtml.isNullOrEmpty()) {
                                shareContent.contentHtml
                            } else {
                                "科学选品，就选评物"
                            }

                        }

                    }
                    "4" -> {
                        title = "这个动态真有意思!"
                        if (flag == 1) {
                            abstract = if (shareContent.content.isNullOrEmpty()) {
                                "科学选品，就选评物"
                            } else {
                                if (shareContent.content.length > 600) {
                                    shareContent.content.substring(0, 600)
                                } else {
                                    shareContent.content
                                }
                            }
                        } else {
                            abstract = if (shareContent.content.isNullOrEmpty()) {
                                "科学选品，就选评物"
                            } else {
                                if (shareContent.content.length > 60) {
                                    shareContent.content.substring(0, 60)
                                } else {
                                    shareContent.content
                                }
                            }
                        }
                    }
                }
                if (flag == 1) {
                    val bundle = Bundle()
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    // Same image choice as the FindListBean branch: jpg, then png, then a
                    // videoUrls snapshot, with the assets logo when there is no cover.
                    if (shareContent.coverImage.size > 0) {
                        val bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                            arrayListOf(shareContent.coverImage[0].jpgUrl)
                        } else (if (shareContent.coverImage[0].pngUrl.isNotEmpty()) {
                            arrayListOf(shareContent.coverImage[0].pngUrl)
                        } else {
                            arrayListOf("${shareContent.coverImage[0].videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
                        })
                        bundle.putStringArrayList(
                            "imageUrl",
                            bannerImg
                        )
                    } else {
                        bundle.putStringArrayList(
                            "imageUrl",
                            arrayListOf(getQQImage(context, "ic_app_logo.png"))
                        )
                    }
                    mTencent.shareToQzone(context, bundle, listener);
                } else {
                    val bundle = Bundle()
                    bundle.putString("appName", context.getString(R.string.app_name));
                    bundle.putString("title", title);
                    bundle.putString("summary", abstract);
                    bundle.putString("targetUrl", shareContent.jumpH5Url);
                    if (shareContent.coverImage.size > 0) {
                        var bannerImg = if (shareContent.coverImage[0].jpgUrl.isNotEmpty()) {
                            shareContent.coverImage[0].jpgUrl
                        } else if (!shareContent.coverImage[0].pngUrl.isNullOrEmpty()) {
                            shareContent.coverImage[0].pngUrl
                        } else {
                            shareContent.coverImage[0].videoUrls + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"

                        }
                        bundle.putString("imageUrl", bannerImg)
                    } else {
                        bundle.putString(
                            "imageUrl",
                            getQQImage(context, "ic_app_logo.png")
                        )
                    }

                    mTencent.shareToQQ(context, bundle, listener)
                }

                // The count for these post groups is scheduled once the share call has been made.
                delayStatistics(shareModel, shareContent.id, shareContent.groupKey)
            }
        }
    }

}

// Shares a content item to WeChat, choosing the title, description, link and thumbnail for each
// kind of content. A scene of 1 shares to the timeline, any other value to a chat session.
fun Context.shareWx(shareContent:Any, scene: Int, context: Context, type: Int, shareModel: ShareModel?) {
    // bitmap is only filled on paths that share at once; paths with an image URL pass the work to
    // a Glide target instead.
    var bitmap: Bitmap? =null
    // Brand, product, portrait and spec shares follow one pattern: with no image URL the app logo
    // resource is decoded and shared at once; otherwise Glide loads the URL as a Bitmap into a
    // callback object that carries the link, text and scene.
    if(shareContent is BrandInfoBean){
        var title: String = shareContent.brand?.name.toString()
        var text: String = "科学选品，就选示例"
        if (shareContent.brand.logoUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                // scene 1 maps to PushArticleHelper's timeline scene and any other value to its
                // session scene.
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            // Further work is left to ShareWxBrandImageCallback, which receives context, content,
            // title, text and scene; this function returns right after the load has been started.
            Glide.with(context).asBitmap().load(shareContent.brand.logoUrl)
                .into(
                    ShareWxBrandImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    }else if(shareContent is ProductBean){
        var title: String = shareContent.name.toString()
        var text: String = "科学选品，就选示例"
        if (shareContent.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            Glide.with(context).asBitmap().load(shareContent.imageUrl)
                .into(
                    ShareWxProductImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    } else if(shareContent is PortraitDetailsBean){
        var title: String = shareContent.product.name.toString()
        // The description embeds the product score as concatenated text.
        var text: String = "我给它打" + shareContent.product.score + "分"
        if (shareContent.product.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                .into(
                    ShareWxPortraitImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    }  else if(shareContent is ProductSpecBean){
        var title: String = shareContent.product.name.toString()
        var text: String = "这个参数太详细了"
        if (shareContent.product.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }

        }else{
            Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                .into(
                    ShareWxSpecImageCallback(
                        context,
                        shareContent,
                        title,
                        text,
                        scene
                    )
                )
        }
    } else if(shareContent is PkProductBean){
        // Both PK types use the bundled ic_share_pk image and a fixed title and description. type
        // 1 links jumpH5Url and takes its scene values from a new WeChatShareUtils instance; other
        // types link jumpH5Url2 with PushArticleHelper's scenes.
        var h5Url: String = ""
        if (type==1){
            h5Url = shareContent.jumpH5Url
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_share_pk)
            var title: String = "PK尽然是这个结果？"
            var des: String = "两个【分类】PK哪个更胜一筹？"
            if (scene == 1){
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, WeChatShareUtils().WXSceneTimeline)
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, WeChatShareUtils().WXSceneSession)
            }
        }else{
            h5Url = shareContent.jumpH5Url2
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_share_pk)
            var title: String = "PK尽然是这个结果？"
            var des: String = "两个【分类】PK哪个更胜一筹？"
            if (scene == 1){
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(h5Url, title, bitmap, des, PushArticleHelper.getSessionScene())
            }
        }
    }  else if(shareContent is ProductReviewBean){
        // The title starts with the anonymous wording; anonymous 0 replaces it with the author's
        // name. The review content is the description, passed without cutting.
        var title = "这里有一篇对【"+shareContent.product.cname+"】的点评"
        if (shareContent.anonymous==0){
            title = "【${shareContent.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
        }
        if (shareContent.product.imageUrl.isNullOrEmpty()){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getSessionScene())
            }
        }else{
            // ShareWxReviewImageCallback gets the bean and title but no separate text, so any
            // description it uses comes from the bean.
            Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                .into(
                    ShareWxReviewImageCallback(
                        context,
                        shareContent,
                        title,
                        scene
                    )
                )
        }
        // Counting does not wait for the thumbnail: delayStatistics is scheduled as soon as the
        // load has been started.
        delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
    }  else if(shareContent is FindListBean){
        var title: String = ""
        var text: String = ""
        // A groupKey other than "2", "3", "8" or "4" leaves both title and text empty.
        when(shareContent.groupKey){
            "2"->{
                title = shareContent.title
                text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else shareContent.content
            }
            "3", "8"->{
                title = shareContent.title
                // Groups "3" and "8" take their text from contentHtml rather than content.
                text = if (shareContent.contentHtml.isNullOrEmpty()) "科学选品，就选示例" else shareContent.contentHtml
            }
            "4"->{
                title = "这个动态真有意思!"
                text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else shareContent.content
            }
        }
        // With no cover the app logo is decoded and shared at once with the chosen title and text.
        if (shareContent.coverImage.size==0){
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
            if (scene==1){
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
            }else{
                WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
            }
        }else{
            // Only the first cover entry supplies the thumbnail.
            var mediaBean = shareContent.coverImage[0]
            // Without a jpg or png cover, a frame snapshot of the video is used as thumbnail.
            Glide.with(context).asBitmap().load(if(mediaBean.jpgUrl.isNotEmpty())mediaBean.jpgUrl else if(mediaBean.pngUrl.isNullOrEmpty()) "${mediaBean.videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto" else mediaBean.pngUrl)
                .into(
                    ShareWxFindImageCallback(
                        context,
                        shareContent,
                        title,
                        this,
                        text,
                        scene
                    )
                )
        }
        // The count is scheduled right after the load starts or the immediate share is made, in
        // both cover cases.
        delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
    }  else if(shareContent is BehaviorBean){
        // BehaviorBean groups "2", "3" and "4" share posts with text capped at 300 characters; "1"
        // shares a review like ProductReviewBean. Any other key does nothing and records no count.
        when(shareContent.groupKey){
            "2", "3", "4"->{
                var title: String = ""
                var text: String = ""
                when(shareContent.groupKey){
                    "2"->{
                        title = shareContent.title
                        // E.g. a 500-character body gives its first 300 characters; empty or null
                        // content gives the slogan.
                        text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else if(shareContent.content.length>300) shareContent.content.substring(0,300) else shareContent.content
                    }
                    "3"->{
                        title = shareContent.title
                        // The length test runs first; an empty contentHtml has length 0 and
                        // reaches the slogan.
                        text = if(shareContent.contentHtml.length>300) shareContent.contentHtml.substring(0,300) else if (shareContent.contentHtml.isNullOrEmpty()) "科学选品，就选示例" else shareContent.contentHtml
                    }
                    "4"->{
                        title = "这个动态真有意思!"
                        text = if (shareContent.content.isNullOrEmpty()) "科学选品，就选示例" else if(shareContent.content.length>300) shareContent.content.substring(0,300) else shareContent.content
                    }
                }
                if (shareContent.coverImage.size==0){
                    bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
                    if (scene==1){
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getTimelineScene())
                    }else{
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, text, PushArticleHelper.getSessionScene())
                    }
                }else{
                    // Same thumbnail choice as the FindListBean branch: jpg, else png, else a
                    // snapshot URL from videoUrls.
                    Glide.with(context).asBitmap().load(if(shareContent.coverImage[0].jpgUrl.isNotEmpty())shareContent.coverImage[0].jpgUrl else if(shareContent.coverImage[0].pngUrl.isNullOrEmpty()) "${shareContent.coverImage[0].videoUrls}?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto" else shareContent.coverImage[0].pngUrl)
                        .into(
                            ShareWxBehaviorCoverCallback(
                                context,
                                shareContent,
                                title,
                                this,
                                text,
                                scene
                            )
                        )
                }
                delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
            }
            "1"->{
                // Same title rule as the ProductReviewBean branch: the anonymous wording unless
                // anonymous is 0.
                var title = "这里有一篇对【"+shareContent.product.cname+"】的点评"
                if (shareContent.anonymous==0){
                    title = "【${shareContent.user?.name}】发布一条对【${shareContent.product.cname}】的点评"
                }
                if (shareContent.product.imageUrl.isNullOrEmpty()){
                    bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_logo)
                    if (scene==1){
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getTimelineScene())
                    }else{
                        WeChatShareUtils.getInstance(context).shareUrl(shareContent.jumpH5Url, title, bitmap, shareContent.content, PushArticleHelper.getSessionScene())
                    }
                }else{
                    Glide.with(context).asBitmap().load(shareContent.product.imageUrl)
                        .into(
                            ShareWxBehaviorImageCallback(
                                context,
                                shareContent,
                                title,
                                scene
                            )
                        )
                }
                // The review count is scheduled whether the share went out at once or through the
                // Glide callback.
                delayStatistics(shareModel,shareContent.id, shareContent.groupKey)
            }
        }
    }
}
