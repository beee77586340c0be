/*
 * Builds, sizes and shows the app's dialogs as extension functions on Context and
 * AppCompatActivity. These include confirm and exit prompts, the consent dialog with tappable
 * titles, the version-update prompt, share sheets and publish or login menus. Each function
 * inflates its layout into an AlertDialog, Dialog or BottomSheetDialog and sets the window
 * background, size and cancel rules. Its click listeners close the dialog before calling the
 * caller's lambda. State kept across calls lives in CommonMkv: the consent choice, plus the time
 * and version of the last update prompt, which updateDialog checks against getVersionName.
 * PushDialog, BottomDialog and CommonSheetDialog only build a dialog and return it unshown for the
 * caller to fill in and show.
 */
@file:JvmName("DialogKt")

package com.dratarex.pingwu_android.ext

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.ShareDialogBean
import com.dratarex.pingwu_android.entity.VersionBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.entity.share.ShareUserInfo
import com.dratarex.pingwu_android.ui.adapter.PushDialogAdap
import com.dratarex.pingwu_android.ui.adapter.ShareDialogAdapter
import com.dratarex.pingwu_android.ui.adapter.share.SharePzAdapter
import com.dratarex.pingwu_android.ui.adapter.share.ShareUserAdapter
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty
import com.dratarex.pingwu_android.ui.home.push.ask.PushAskAty
import com.dratarex.pingwu_android.ui.home.push.comment.CheckProductAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.report.ReportAty
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import com.dratarex.pingwu_android.util.DensityUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows a publish tip from PublishTipBean: the title, p, the contents list in a vertical
 * RecyclerView through PushDialogAdap, and content. Outside touches and the back key are both
 * turned off, so only ok_tx closes it.
 */
fun AppCompatActivity.toTsDialog(publishTipBean : PublishTipBean){
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.qb_pop_layout, null,false)
    val dialog = alertDialog
        .setView(view).create()
    // ColorDrawable(0) is a fully transparent color, so the window's default frame disappears and
    // only the inflated layout's own background shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.setCancelable(false)
    // Width is 4/5 of the screen in pixels, multiplied before dividing so integer division drops
    // only the remainder: 1080 px gives 4320 / 5 = 864 px, and 1081 px gives 4324 / 5 = 864 px.
    // Height follows the content.
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.findViewById<TextView>(R.id.title_tv).text =publishTipBean.title
    view.findViewById<TextView>(R.id.description_tv).text =publishTipBean.p
    val mRecycler = view.findViewById<RecyclerView>(R.id.mRecycler)
    mRecycler.layoutManager = LinearLayoutManager(this)
    val pushDialogAdap = PushDialogAdap()
    pushDialogAdap.setList(publishTipBean.contents)
    mRecycler.adapter = pushDialogAdap
    view.findViewById<TextView>(R.id.tip_content_tv).text =publishTipBean.content
    view.findViewById<TextView>(R.id.ok_tx).setOnClickListener {
        dialog.dismiss()
    }
}
/**
 * Consent dialog with five tappable titles, each opening a page through ProtocolWbeAty. ok_tx and
 * no_tx record the choice with CommonMkv.saveStatus and run okClick or noClick. Outside touches do
 * not close it, but the back key still can, since setCancelable is never called here.
 */
fun Context.toInfoDialog(okClick: () -> Any = {}, noClick: () -> Any = {}){
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.start_popwindow_layout, null,false)
    val dialog = alertDialog
        .setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5, ViewGroup.LayoutParams.WRAP_CONTENT)
    val tv = view.findViewById<TextView>(R.id.content_tv)
    val spannableString = SpannableStringBuilder()
    // Two of the bracketed titles appear twice in this text and the third appears once. The spans
    // below are placed by searching for each exact title, so every bracketed title must stay
    // identical to the search strings.
    val text="欢迎您来到评物社区！\n1、请您充分阅读《用户服务协议》和《隐私政策》，以帮助您全面了解我们提供的服务内容、个人信息处理方式以及您的相关权益" +
            "我们将严格遵守法律法规，采取切实有效的安全措施，以确保您的个人信息安全。\n\n2、我们注重未成年人的个人信息保护。如果您是18岁以下的未成年人，请在法定监护人的指导下阅读并同意《用户服务协议》、《隐私政策》以及《评物儿童青少年个人信息保护规则》。"
    spannableString.append(text)

    // super.updateDrawState applies the link styling, and the underline is then switched off, so
    // titles show only as colored text.
    val span: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1782258389158580225" ,"用户服务协议")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    // 同一个 span 对象只能挂在一处，第二次出现的协议名需要单独的 span
    val spanLast: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1782258389158580225" ,"用户服务协议")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val span2: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1781215287975202818" ,"隐私政策")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val span2Last: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1781215287975202818" ,"隐私政策")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val span3: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1781260473564516353" ,"评物儿童青少年个人信息保护规则")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    // indexOf finds the first occurrence and lastIndexOf the second. For the agreement title these
    // are its place in the first paragraph and in the second paragraph, which gives two separate
    // ranges. If a title were missing, the index would be -1 and setSpan would throw
    // IndexOutOfBoundsException. If a title appeared only once, both indexes would be equal and
    // two spans would cover the same range.
    val s_index = text.indexOf("《用户服务协议》")
    val os_index = text.indexOf("《隐私政策》")
    val o_index = text.lastIndexOf("《用户服务协议》")
    val z_index = text.lastIndexOf("《隐私政策》")
    val s_title = text.indexOf("《评物儿童青少年个人信息保护规则》")
    // Each title gets a ClickableSpan and a ForegroundColorSpan over the same range. The range end
    // is start plus the title length with both brackets included. EXCLUSIVE_EXCLUSIVE stops the
    // span from growing when text is inserted at either edge.
    spannableString.setSpan(span, s_index, s_index + "《用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), s_index, s_index + "《用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        spanLast,
        o_index,
        o_index + "《用户服务协议》".length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), o_index, o_index + "《用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(span2, os_index, os_index + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), os_index, os_index + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(span2Last, z_index, z_index + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), z_index, z_index + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(span3, s_title, s_title + "《评物儿童青少年个人信息保护规则》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), s_title, s_title + "《评物儿童青少年个人信息保护规则》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // LinkMovementMethod passes touches on the TextView to its ClickableSpans; without it onClick
    // never fires. The transparent highlight color removes the background that would otherwise
    // flash over a tapped title.
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.text = spannableString
    tv.setHighlightColor(Color.parseColor("#00000000"))
    // Here the callback runs before saveStatus, so an okClick that reads the stored status still
    // sees the old value. toTsDialog saves first.
    view.findViewById<TextView>(R.id.ok_tx).setOnClickListener {
        dialog.dismiss()
        okClick.invoke()
        CommonMkv.saveStatus(true)
    }
    view.findViewById<TextView>(R.id.no_tx).setOnClickListener {
        dialog.dismiss()
        noClick.invoke()
        CommonMkv.saveStatus(false)
    }
}

//用户协议与隐私政策
fun Context.toTsDialog(okClick: () -> Any = {}, noClick: () -> Any = {}){
    // Shorter consent dialog in which each of its two titles appears once, so a single indexOf per
    // title is enough. It shares the 4/5 width, transparent background and outside-touch rule of
    // toInfoDialog.
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.ts_dialog_info, null,false)
    val dialog = alertDialog
        .setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5, ViewGroup.LayoutParams.WRAP_CONTENT)
    val tv = view.findViewById<TextView>(R.id.content_tv)
    //协议文案
    val str = "1、请您充分阅读《用户服务协议》和《隐私政策》，以帮助您全面了解我们提供的服务内容、个人信息处理方式以及您的相关权益" +
            "我们将严格遵守法律法规，采取切实有效的安全措施，以确保您的个人信息安全。"
    val spannableString = SpannableStringBuilder(str)
    val span: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1782258389158580225" ,"用户服务协议")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val span2: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ProtocolWbeAty.launch(widget.context,"https://app.community.example/link/protocol/1781215287975202818" ,"隐私政策")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val s_index = str.indexOf("《用户服务协议》")
    val os_index = str.indexOf("《隐私政策》")
    spannableString.setSpan(span, s_index, s_index + "《用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), s_index, s_index + "《用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(span2, os_index, os_index + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ForegroundColorSpan(getColor(R.color.newsTitle)), os_index, os_index + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.text = spannableString
    tv.setHighlightColor(Color.parseColor("#00000000"))
    // The status is saved before the callback runs, so okClick and noClick can already read the
    // new choice.
    view.findViewById<TextView>(R.id.ok_tx).setOnClickListener {
        dialog.dismiss()
        CommonMkv.saveStatus(true)
        okClick.invoke()
    }
    view.findViewById<TextView>(R.id.no_tx).setOnClickListener {
        dialog.dismiss()
        CommonMkv.saveStatus(false)
        noClick.invoke()
    }
}

/**
 * Single-button message dialog. A touch outside closes it without calling finishgo; only
 * confirm_tx runs the callback.
 */
fun Context.toQxDialog(message:String,finishgo: () -> Any = {}){
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.no_net_dialog, null,false)
    val dialog = alertDialog.setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.findViewById<TextView>(R.id.message_tv).text =message
    view.findViewById<TextView>(R.id.confirm_tx).setOnClickListener {
        dialog.dismiss()
        finishgo.invoke()
    }
}
/**
 * Bottom sheet with three horizontal rows: users to share with, server-supplied modules from
 * shareModel, and a fixed row of five channels. A row whose list is empty is hidden. The context
 * parameter feeds the layout managers and ReportAty, while the receiver creates the sheet and
 * inflates the view.
 */
fun Context.shareAllDialog(context: Context, groupKey: String, sourceId: String, mShareModuleBean: ShareModuleBean, shareUserGo: (ShareUserInfo) -> Any = {}, finishgo: (type:String) -> Any = {}, sharePzClick: (code:String) -> Any = {})
{
    val alertDialog = BottomSheetDialog(this,R.style.BottomSheetEdit)
    // With isHideable false, dragging the sheet down cannot hide it; cancelBtn or the report
    // entries close it.
    alertDialog.behavior.isHideable = false
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_all_share, null)
    alertDialog.setContentView(view)
    alertDialog.show()
    val layout_share_user = view.findViewById<RelativeLayout>(R.id.layout_share_user)
    val user_share_recyler = view.findViewById<RecyclerView>(R.id.share_user_mRecycler)
    // An empty user list hides the whole section, so no adapter or decoration is set up for it.
    if(mShareModuleBean.messageUserPage.list.isEmpty()){
        layout_share_user.visibility = View.GONE
    }else{
        layout_share_user.visibility = View.VISIBLE
        val shareUserAdapter = ShareUserAdapter()
        user_share_recyler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Spacing rule: the first item gets 16dp on the left and every other item 9dp, while the
        // last item gets 16dp on the right and the rest 0. Three users give 16|A|9|B|9|C|16, and a
        // single user gets 16dp on both sides. The last index is read from the same list the
        // adapter holds.
        user_share_recyler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                        state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = DensityUtil.dp2Px(16)
                } else {
                    outRect.left = DensityUtil.dp2Px(9)
                }
                if (parent.getChildLayoutPosition(view) == mShareModuleBean.messageUserPage.list.size - 1) {
                    //最后一个右侧留出间距
                    outRect.right = DensityUtil.dp2Px(16)
                } else {
                    outRect.right = 0
                }
            }
        })
        shareUserAdapter.setList(mShareModuleBean.messageUserPage.list)
        // position indexes messageUserPage.list directly, which matches because the adapter was
        // given that list. The sheet stays open after the callback.
        shareUserAdapter.setOnItemClickListener { _, _, position ->
            shareUserGo.invoke(mShareModuleBean.messageUserPage.list[position])
        }
        user_share_recyler.adapter = shareUserAdapter
    }

    val layout_share_pz = view.findViewById<RelativeLayout>(R.id.layout_share_pz)
    val pz_share_recyler = view.findViewById<RecyclerView>(R.id.share_pz_mRecycler)
    if(mShareModuleBean.shareModel.isEmpty()){
        layout_share_pz.visibility = View.GONE
    }else{
        layout_share_pz.visibility = View.VISIBLE
        val sharePzAdapter = SharePzAdapter()
        pz_share_recyler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Same edge rule as the user row, but with 26dp between modules instead of 9dp.
        pz_share_recyler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                        state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = DensityUtil.dp2Px(16)
                } else {
                    outRect.left = DensityUtil.dp2Px(26)
                }
                if (parent.getChildLayoutPosition(view) == mShareModuleBean.shareModel.size - 1) {
                    //最后一个右侧留出间距
                    outRect.right = DensityUtil.dp2Px(16)
                } else {
                    outRect.right = 0
                }
            }
        })
        sharePzAdapter.setList(mShareModuleBean.shareModel)
        // The code "report" opens ReportAty with groupKey and sourceId and closes the sheet. Any
        // other code goes to sharePzClick and leaves the sheet open.
        sharePzAdapter.setOnItemClickListener { _, _, position ->
            if(mShareModuleBean.shareModel[position].code == "report"){
                ReportAty.launch(context,groupKey,sourceId)
                alertDialog.dismiss()
            }else{
                sharePzClick.invoke(mShareModuleBean.shareModel[position].code)
            }
        }
        pz_share_recyler.adapter = sharePzAdapter
    }

    val dialogSharelist: MutableList<ShareDialogBean> = ArrayList()
    // Three parallel lists are read at the same index. The loop over 0..4 needs at least five
    // entries in each list, kept in matching order, or it throws IndexOutOfBoundsException.
    val wxIv = arrayListOf(R.drawable.share_user, R.drawable.wxuser, R.drawable.wxpyq, R.drawable.qquser, R.drawable.qqkj)
    val wxTitle = arrayListOf("分享好友","微信好友","朋友圈","QQ好友","QQ空间")
    val wxType = arrayListOf("share_user", "wxuser", "wxpyq", "qquser", "qqkj")
    for (i in 0..4) {
        dialogSharelist.add(ShareDialogBean(wxTitle[i], wxIv[i],wxType[i]))
    }
    val baseAdapter = ShareDialogAdapter()
    val mRecyclerView = view.findViewById<RecyclerView>(R.id.share_mRecycler)
    mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Five 48dp targets with 12dp between them fit the phone's width.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtil.dp2Px(16)
            } else {
                outRect.left = DensityUtil.dp2Px(12)
            }
            // dialogSharelist holds five entries here, so only position 4 gets the 16dp right
            // margin.
            if (parent.getChildLayoutPosition(view) == dialogSharelist.size - 1) {
                //最后一个右侧留出间距
                outRect.right = DensityUtil.dp2Px(16)
            } else {
                outRect.right = 0
            }
        }

    })
    baseAdapter.setList(dialogSharelist)
    // The adapter data is cast back to ShareDialogBean and its shareType compared. Types other
    // than report go to finishgo without dismissing, so the caller decides whether to close.
    baseAdapter.setOnItemClickListener { _, _, position ->
        if((baseAdapter.data[position] as ShareDialogBean).shareType == "report"){
            ReportAty.launch(context,groupKey,sourceId)
            alertDialog.dismiss()
        }else{
            finishgo.invoke((baseAdapter.data[position] as ShareDialogBean).shareType)
        }
    }
    mRecyclerView.adapter = baseAdapter
    view.findViewById<ImageView>(R.id.cancelBtn).setOnClickListener {
        alertDialog.dismiss()
    }
}
/**
 * Version-update prompt. It fills title, content and version text from versionBean.upgrade, locks
 * the dialog when forceUpdate is 1, and shows it only when popUp is 1 and the installed version is
 * lower. For non-forced updates the CommonMkv timestamp and version limit how often it appears.
 */
fun Context.updateDialog(versionBean: VersionBean, isShow: Boolean = false, updates: () -> Any = {})
{
    val alertDialog = Dialog(this,R.style.FullScreenDialog)
    val view = View.inflate(this, R.layout.dialog_update, null)
    // An empty server title falls back to a built-in heading.
    if (versionBean.upgrade.title.length == 0) {
        view.findViewById<TextView>(R.id.tv_update_title).text = "发现新版本"
    } else {
        view.findViewById<TextView>(R.id.tv_update_title).text = versionBean.upgrade.title
    }
    view.findViewById<TextView>(R.id.tv_update_content).text = versionBean.upgrade.content
    view.findViewById<TextView>(R.id.tv_update_version).text = "v" + versionBean.upgrade.versionName

    val cancelBtn = view.findViewById<ImageView>(R.id.iv_update_close)
    cancelBtn.setOnClickListener {
        alertDialog.dismiss()
    }
    // The dialog is dismissed only when forceUpdate is 0. For any other value it stays on screen
    // while updates runs.
    view.findViewById<TextView>(R.id.tv_immediately_update).setOnClickListener {
        // 强制更新时不关闭弹窗
        if(versionBean.upgrade.forceUpdate == 0){
            alertDialog.dismiss()
        }
        updates.invoke()
    }
    // Only forceUpdate == 1 hides the close button and blocks back and outside touches. Every
    // other value leaves it closable.
    if (versionBean.upgrade.forceUpdate == 1){
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        cancelBtn.visibility = View.GONE
    }else{
        cancelBtn.visibility = View.VISIBLE
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(true)
    }

    alertDialog.setContentView(view)
    // 去掉版本号中的点后按数字比较
    val v = getVersionName().replace(".", "").toLong()

    // An empty server versionName leaves 0, and a number built from digits is never below 0, so
    // nothing is shown.
    var v_json = 0L
    if(versionBean.upgrade.versionName.length > 0 ){
        v_json = versionBean.upgrade.versionName.replace(".", "").toLong()
    }
    // An equal or higher installed version shows nothing. A forced update skips the daily check
    // and shows on every call.
    if(versionBean.upgrade.popUp == 1){
        if(v<v_json){
            if(versionBean.upgrade.forceUpdate == 1){
                alertDialog.show()
            }else{
                // 非强制更新：同一天内仅在 isShow 或版本变化时再次弹出
                val showUp = CommonMkv.showUp
                // A stored showUp of 0 means no earlier prompt was recorded, so the time and
                // version are saved and the dialog shows.
                if (showUp == 0L) {
                    CommonMkv.saveShowUp(System.currentTimeMillis())
                    CommonMkv.saveVersionName(versionBean.upgrade.versionName)
                    alertDialog.show()
                }else{
                    // Days are compared as yyyy-MM-dd strings in the default locale and time zone.
                    // A prompt stored at 23:50 and a call at 00:10 the next day fall on different
                    // days, so the prompt shows again.
                    val simpledateformat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    if(simpledateformat.format(Date(showUp)) == simpledateformat.format(Date())){
                        // isShow forces display on the same day. Only the version is saved, not
                        // the time, so that day's window stays as it was.
                        if(isShow){
                            CommonMkv.saveVersionName(versionBean.upgrade.versionName)
                            alertDialog.show()
                        }else{
                            // On the same day without isShow, the prompt shows only when the
                            // server version differs from the stored one, and the time is reset.
                            // Stored "2.1.0" and server "2.2.0" show it; both "2.2.0" show
                            // nothing.
                            if(versionBean.upgrade.versionName != CommonMkv.versionName){
                                CommonMkv.saveShowUp( System.currentTimeMillis())
                                CommonMkv.saveVersionName(versionBean.upgrade.versionName)
                                alertDialog.show()
                            }
                        }
                    }else{
                        // On a new day the time and version are both refreshed and the prompt
                        // shows.
                        CommonMkv.saveShowUp( System.currentTimeMillis())
                        CommonMkv.saveVersionName(versionBean.upgrade.versionName)
                        alertDialog.show()
                    }
                }
            }
        }
    }
}
/**
 * Two-button confirm with a caller-supplied title and confirm text. cancel_tx only closes, while
 * sure_tx closes and then runs finish. The size is set before show, with a fixed 140dp height from
 * ScreenUtil.
 */
fun AppCompatActivity.askProductDialog(titles:String,sureTxt:String = "确定",finish: () -> Any = {}){
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.ask_dialog_layout, null,false)
    val dialog = alertDialog
        .setView(view).create()
    view.findViewById<TextView>(R.id.cancel_tx).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.title_tv).text =titles
    view.findViewById<TextView>(R.id.sure_tx).text =sureTxt
    view.findViewById<TextView>(R.id.sure_tx).setOnClickListener {
        dialog.dismiss()
        finish.invoke()
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5, ScreenUtil.dp2px(this, 140f))
    dialog.show()
}
/**
 * Centered, full-width dialog that ignores back and outside touches. Only close_dialog_img and
 * save_tx close it, and save_tx also runs save.
 */
fun Context.toSaveNewDialog(save: () -> Any = {}) {
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_to_new_save, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.show()
    view.findViewById<TextView>(R.id.close_dialog_img).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.save_tx).setOnClickListener {
        dialog.dismiss()
        save.invoke()
    }
}
/**
 * Centered, non-cancelable dialog with three exits. The close icon only dismisses, left_tx runs
 * action and action_tx runs save, each after dismissing.
 */
fun Context.toOutTrendsDialog(action: () -> Any = {},save: () -> Any = {}) {
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_to_out_push, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.show()
    view.findViewById<ImageView>(R.id.close_dialog_img).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.left_tx).setOnClickListener {
        dialog.dismiss()
        action.invoke()
    }
    view.findViewById<TextView>(R.id.action_tx).setOnClickListener {
        dialog.dismiss()
        save.invoke()
    }
}
//删除
fun Context.deleteDialog(save: () -> Any = {}){
    // Centered, non-cancelable delete confirm. left_tx only closes, and action_tx closes and then
    // runs save.
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_deletes, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.show()
    view.findViewById<TextView>(R.id.left_tx).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.action_tx).setOnClickListener {
        dialog.dismiss()
        save.invoke()
    }
}
/**
 * Bottom-anchored, full-width dialog. setCancelable is never called, so back and outside touches
 * keep the platform default.
 */
fun Context.toSaveDialog(save: () -> Any = {}) {
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_to_save, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.show()
    view.findViewById<TextView>(R.id.close_dialog_img).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.save_tx).setOnClickListener {
        dialog.dismiss()
        save.invoke()
    }
}
//退出
fun Context.toOutDialog(action: () -> Any = {},save: () -> Any = {}) {
    // Bottom-anchored exit prompt. The close icon only dismisses, left_tx runs action and
    // action_tx runs save.
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_to_out, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.show()
    view.findViewById<TextView>(R.id.close_dialog_img).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.left_tx).setOnClickListener {
        dialog.dismiss()
        action.invoke()
    }
    view.findViewById<TextView>(R.id.action_tx).setOnClickListener {
        dialog.dismiss()
        save.invoke()
    }
}
//退出
fun Context.toOutArticleDialog(msy:String,action: () -> Any = {}) {
    // Centered, non-cancelable exit prompt with an optional message. left_tx closes and runs
    // action, while action_tx only closes.
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_atricle_out_push, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.CENTER)
    val msy_text = view.findViewById<TextView>(R.id.msy_text)
    // An empty msy hides the message view so no blank line is left.
    if(msy.isEmpty()){
        msy_text.visibility = View.GONE
    }else{
        msy_text.visibility = View.VISIBLE
        msy_text.text = msy
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.show()
    view.findViewById<TextView>(R.id.left_tx).setOnClickListener {
        dialog.dismiss()
        action.invoke()
    }
    view.findViewById<TextView>(R.id.action_tx).setOnClickListener {
        dialog.dismiss()
    }
}
/**
 * Login bottom sheet that cannot be swiped away. The one-key option hides the sheet rather than
 * dismissing it and launches OneKeyLoginActivity from the given activity.
 */
fun Context.toLoginDialog(activity: Activity, action: (Activity) -> Unit) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetEdit)
    dialog.behavior.isHideable = false
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_to_login_style, null)
    dialog.setContentView(view)
    dialog.show()
    view.findViewById<LinearLayout>(R.id.onKey_login).setOnClickListener{
        dialog.hide()
        OneKeyLoginActivity.launch(activity)
    }
}
fun Context.toFindDialog(action: (Context) -> Unit)
{
    // Publish menu bottom sheet. Each option hides the sheet and then launches its activity with
    // this Context; the close icon only hides it.
    val alertDialog = this.let { BottomSheetDialog(this,R.style.BottomSheetEdit) }
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_to_find_style, null)
    alertDialog.setContentView(view)
    alertDialog.show()
    view.findViewById<ImageView>(R.id.iv_find_close).setOnClickListener {
        alertDialog.hide()
    }
    view.findViewById<LinearLayout>(R.id.onthe_ask).setOnClickListener {
        alertDialog.hide()
        PushTrendsAty.launch(this)
    }
    view.findViewById<LinearLayout>(R.id.onthe_trends).setOnClickListener {
        alertDialog.hide()
        PushArticleAty.launch(this)
    }
    view.findViewById<LinearLayout>(R.id.onthe_article).setOnClickListener {
        alertDialog.hide()
        PushAskAty.launch(this)
    }
    view.findViewById<ConstraintLayout>(R.id.oth_check).setOnClickListener {
        alertDialog.hide()
        CheckProductAty.launch(this)
    }
    view.findViewById<ConstraintLayout>(R.id.oth_deal).setOnClickListener {
        alertDialog.hide()
        PushEvaluationAty.launch(this)
    }
}
//分享
fun Context.shareDialog(context: Context, groupKey: String, sourceId: String)
{
    // Share sheet with seven fixed entries in a five-column grid, which gives two rows of five and
    // two.
    val alertDialog = BottomSheetDialog(this,R.style.BottomSheetEdit)
    alertDialog.behavior.isHideable = false
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null)
    alertDialog.setContentView(view)
    alertDialog.show()
    val dialogSharelist: MutableList<ShareDialogBean> = ArrayList()
    // Two parallel lists read by a loop over 0..6, so each needs at least seven entries in
    // matching order.
    val wxIv = arrayListOf(R.drawable.share_user, R.drawable.wxuser, R.drawable.wxpyq, R.drawable.qquser, R.drawable.qqkj, R.drawable.share_link, R.drawable.pz_report)
    val wxTitle = arrayListOf("分享好友","微信好友","朋友圈","QQ好友","QQ空间","分享链接","举报")
    for (i in 0..6) {
        dialogSharelist.add(ShareDialogBean(wxTitle[i], wxIv[i]))
    }
    val baseAdapter = ShareDialogAdapter()
    val mRecyclerView = view.findViewById<RecyclerView>(R.id.share_mRecycler)
    mRecyclerView.layoutManager = GridLayoutManager(context, 5)
    mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        // The divider drawable is loaded once when the decoration is created. Its intrinsicHeight
        // sets the line thickness.
        var mDivider = context.resources.getDrawable(R.drawable.shape_divider_line)

        // onDraw paints beneath the item views, and only the row dividers from drawVertical are
        // drawn.
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawVertical(c, parent)
        }

        fun drawHorizontal(c: Canvas, parent: RecyclerView) {
            parent.paddingTop
            val childCount = parent.childCount
            var i = 0
            while (i < childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val right = child.right + params.rightMargin
                val bottom = child.bottom + params.bottomMargin
                val top = child.top + params.topMargin
                for (j in 1..5) {
                    val startX = right * j
                    val endX = startX + mDivider.intrinsicHeight
                    mDivider.setBounds(startX, top, endX, bottom)
                    mDivider.draw(c)
                }
                i += 5
            }
        }

        // 每行第一个子项下方画一条横向分割线
        fun drawVertical(c: Canvas, parent: RecyclerView) {
            val startX = parent.paddingLeft
            val endX = parent.width - parent.paddingRight
            val childCount = parent.childCount
            var i = 0
            // Stepping by 5 picks children 0, 5 and so on, the first cell of each row. With seven
            // items that is children 0 and 5, so a line is drawn under both rows. childCount
            // counts only attached children.
            while (i < childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(startX, top, endX, bottom)
                mDivider.draw(c)
                i += 5
            }
        }
    })
    baseAdapter.setList(dialogSharelist)
    // Entries are matched by title, and only the entry titled 举报 opens ReportAty and closes the
    // sheet.
    baseAdapter.setOnItemClickListener { _, _, position ->
        if((baseAdapter.data[position] as ShareDialogBean).title == "举报"){
            ReportAty.launch(context,groupKey,sourceId)
            alertDialog.dismiss()
        }
    }
    mRecyclerView.adapter = baseAdapter
    view.findViewById<ImageView>(R.id.cancelBtn).setOnClickListener {
        alertDialog.dismiss()
    }
}
fun Context.toQdDialog(){
    // Full-screen dialog whose confirm_tx closes it. The back key is turned off by
    // setCancelable(false).
    val dialog = Dialog(this, R.style.FullScreenDialog)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setCancelable(false)
    val view: View = View.inflate(this, R.layout.to_qd_layout, null)
    view.findViewById<TextView>(R.id.confirm_tx).setOnClickListener {
        dialog.dismiss()
    }
    dialog.setContentView(view)
    dialog.show()
}
fun Context.commentOutDialog(action: () -> Any = {}, save: () -> Any = {}) {
    // Bottom-anchored prompt for leaving a comment. The close icon only dismisses, left_tx runs
    // action and action_tx runs save.
    val dialog = Dialog(this, R.style.Common_dialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_comment_out, null)
    dialog.setContentView(view)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.show()
    view.findViewById<TextView>(R.id.close_dialog_img).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.left_tx).setOnClickListener {
        dialog.dismiss()
        action.invoke()
    }
    view.findViewById<TextView>(R.id.action_tx).setOnClickListener {
        dialog.dismiss()
        save.invoke()
    }
}
/**
 * Returns an unshown, bottom-anchored, full-width dialog that back and outside touches can cancel.
 * The caller finds the views in resource and calls show.
 */
fun PushDialog(context: Context, resource: Int): Dialog {
    val dialog = Dialog(context, R.style.Common_dialog)
    dialog.setContentView(resource)
    dialog.setCancelable(true)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.window?.setGravity(Gravity.BOTTOM)
    return dialog
}
/**
 * Returns an unshown bottom sheet built from resource. isHideable is not changed here, so swiping
 * keeps the sheet's default behavior.
 */
fun BottomDialog(context: Context, resource: Int): BottomSheetDialog {
    val dialog = BottomSheetDialog(context, R.style.BottomSheetEdit)
    dialog.setContentView(resource)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.window?.setGravity(Gravity.BOTTOM)
    return dialog
}
/**
 * Returns an unshown, bottom-anchored dialog whose root is stretched to 4/5 of the screen height.
 */
fun CommonSheetDialog(context: Context, resource: Int): Dialog {
    val dialog = Dialog(context, R.style.Common_dialog)
    dialog.setContentView(resource)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.window?.setGravity(Gravity.BOTTOM)
    // resource must contain a LinearLayout with id layout_main. Otherwise findViewById returns
    // null and reading layoutParams throws.
    val view = dialog.findViewById<LinearLayout>(R.id.layout_main)
    val lp = view.layoutParams
    // The division runs first, so the remainder is dropped before multiplying: 2340 px gives 468 *
    // 4 = 1872, and 2342 px also gives 1872.
    lp.height = ScreenUtil.getScreenHeight(context)/5 * 4
    view.layoutParams = lp
    return dialog
}
/**
 * Same layout as askProductDialog but keeps the layout's default title and button texts. It is
 * sized after show with a 140dp height from DensityUtil, and sure_tx runs finishgo.
 */
fun AppCompatActivity.changeProductDialog(finishgo: () -> Any = {} ) {
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.ask_dialog_layout, null,false)
    val dialog = alertDialog.setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5,DensityUtil.dp2Px(140))
    view.findViewById<TextView>(R.id.cancel_tx).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.sure_tx).setOnClickListener {
        dialog.dismiss()
        finishgo.invoke()
    }
}
fun Context.EditDialog() {
    // Single-button notice that ignores back and outside touches, so ok_tx is the only way out.
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.ts_dialog_layout, null,false)
    val dialog = alertDialog.setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.setCancelable(false)
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    view.findViewById<TextView>(R.id.ok_tx).setOnClickListener {
        dialog.dismiss()
    }
}
fun Context.NetworktoTsDialog() {
    // Network notice with the same shape as EditDialog: a fixed layout, 4/5 width, and only ok_tx
    // closing it.
    val alertDialog = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.network_ts_layout, null,false)
    val dialog = alertDialog.setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    dialog.setCancelable(false)
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 4/5, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.findViewById<TextView>(R.id.ok_tx).setOnClickListener {
        dialog.dismiss()
    }
}
/**
 * From TIRAMISU (API 33) the PackageInfoFlags overload is used, and older releases take the
 * int-flags variant. A flags value of 0 asks for no optional fields.
 */
private fun Context.getInfo(): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }
}
/**
 * Returns "" when the package lookup throws NameNotFoundException. updateDialog strips the dots
 * from the result and parses it as a Long.
 */
fun Context.getVersionName(): String {
    return try {
        getInfo().versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
