package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import permissions.PermissionRequest
import permissions.PermissionResultCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

/** What the two article editors (PushArticleAty and DraftPushArticleAty) share. */
internal typealias ArticleEditor = BaseActivity<ArticleModel, PushArticleLayBinding>

/** Uploads files with the stored credentials, fetching them first when none are loaded. */
internal fun ArticleEditor.withCredentials(upload: () -> Unit) {
    val upAndInit = {
        val value = mViewModel.roleRequestBean.value
        OSSUtils.initOSS(value?.body?.credentials?.accessKeyId, value?.body?.credentials?.accessKeySecret,
            value?.body?.credentials?.securityToken)
        upload()
    }
    if (mViewModel.roleRequestBean.value != null) upAndInit() else mViewModel.getRoleRequest { upAndInit() }
}

internal fun ArticleEditor.newMediaName(path: String, type: String): String =
    "article/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." +
            (if (type == "mp4") type else path.substring(path.lastIndexOf(".") + 1))

internal fun ArticleEditor.requestAlbum(callback: PermissionResultCallback) {
    val permissionRequest = PermissionRequest(this)
    permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
    permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
    permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
    permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
    permissionRequest.interceptor = PermissionInterceptor(getString(2131886478))
    permissionRequest.request(callback)
}

internal fun ArticleEditor.updateDrawable(textView: TextView, drawableResId: Int) {
    val drawable = TextDrawableUtil().getTextDrawables(this, drawableResId)
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

/**
 * Settings sheet: visibility (global or private), reprint and comment switches and the
 * scheduled time (its picker opens through ActionClickListener's timeKind). The choices are
 * written to the view model only on confirm, the time also handed to onConfirm.
 */
internal fun ArticleEditor.showArticleSettings(timeKind: Int, toggle: (TextView, TextView, Ref.BooleanRef, Int) -> View.OnClickListener, onConfirm: (String) -> Unit) {
    val isGlobal = Ref.BooleanRef().also { it.element = mViewModel.iszz.value != false }
    val isRemember = Ref.BooleanRef().also { it.element = mViewModel.jzzz.value == true }
    val isPlan = Ref.BooleanRef().also { it.element = mViewModel.jzpl.value == true }
    val dialog = BottomDialog(this, 2131558608)
    dialog.show()
    val moreSetTime = dialog.findViewById<TextView>(R.id.tvMoreSet1)
    val switchAxfs = dialog.findViewById<Switch>(R.id.switch_axfs)
    val switchAxfj = dialog.findViewById<Switch>(R.id.switch_axfj)
    val ivOutZzTime = dialog.findViewById<TextView>(R.id.iv_out_zz)
    val ivOutFzTime = dialog.findViewById<TextView>(R.id.iv_out_fz)
    dialog.findViewById<ImageView>(R.id.ivOutTime)?.setOnClickListener { dialog.dismiss() }
    if (!mViewModel.sendTime.value.isNullOrEmpty()) moreSetTime?.text = mViewModel.sendTime.value
    if (moreSetTime != null) dialog.findViewById<View>(R.id.rl_1)?.setOnClickListener(ActionClickListener(moreSetTime, this, timeKind))
    dialog.findViewById<TextView>(R.id.tvMoreSureConfirm)?.setOnClickListener {
        val sendTime = moreSetTime?.text?.toString() ?: ""
        val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
        if (sendTime.isNotEmpty() && DateUtils.toDateLong(sendTime, "yyyy-MM-dd HH:mm") < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
            ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
            return@setOnClickListener
        }
        onConfirm(sendTime)
        mViewModel.iszz.value = isGlobal.element
        mViewModel.isSavezz.value = !isGlobal.element
        mViewModel.jzzz.value = isRemember.element
        mViewModel.jzpl.value = isPlan.element
        mViewModel.sendTime.value = sendTime
        dialog.dismiss()
    }
    switchAxfs?.visibility = View.VISIBLE
    switchAxfj?.visibility = View.VISIBLE
    switchAxfs?.isChecked = isRemember.element
    switchAxfj?.isChecked = isPlan.element
    switchAxfs?.setOnCheckedChangeListener { _, checked -> isRemember.element = checked }
    switchAxfj?.setOnCheckedChangeListener { _, checked -> isPlan.element = checked }
    if (ivOutZzTime != null && ivOutFzTime != null) {
        updateDrawable(ivOutZzTime, if (isGlobal.element) 2131755326 else 2131755325)
        updateDrawable(ivOutFzTime, if (isGlobal.element) 2131755325 else 2131755326)
        ivOutZzTime.setOnClickListener(toggle(ivOutZzTime, ivOutFzTime, isGlobal, 0))
        ivOutFzTime.setOnClickListener(toggle(ivOutFzTime, ivOutZzTime, isGlobal, 1))
    }
}
