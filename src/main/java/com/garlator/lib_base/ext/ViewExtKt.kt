/*
 * Adds extension helpers for Android views and screens: Glide image loading into an ImageView
 * (plain, with placeholder, or cut to a circle), confirm dialogs built from app layouts, a shared
 * loading dialog, an empty-state view for RecyclerView, and small Toolbar and SwipeRefreshLayout
 * setup. The only shared state is the loading dialog. showLoading on an Activity or Fragment
 * builds it once into the file-level mLoadingDialog, and hideLoading or any dismissal clears it
 * again. Each confirm dialog inflates its layout and clears the window background. It then wires
 * cancel and confirm to private handlers that dismiss first and then run the callback, shows
 * itself, and only then sets its width.
 */
@file:JvmName("ViewExtKt")

package com.garlator.lib_base.ext

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.garlator.lib_base.R
import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * One loading dialog is shared by every screen; it is built on the first showLoading call and kept
 * until hideLoading clears it or it is dismissed, so at most one exists at a time.
 */
@SuppressLint("StaticFieldLeak")
private var mLoadingDialog: MaterialDialog? = null


/**
 * 用Glide加载网络图片
 */
fun ImageView.load(url: Any, showPlaceholder: Boolean = true) {
    // Any model Glide accepts can be passed here. An Int argument goes to the @DrawableRes
    // overload below instead, since Kotlin picks the more specific parameter type. This version,
    // used for strings and other models, shows the placeholder by default.
    if (showPlaceholder) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.ic_default_img)
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
            .into(this)
    }

}

/**
 * 用Glide加载网络图片
 * @param placeImg 加载中及加载失败显示的图片
 */
fun ImageView.loadOne(url: Any, placeImg: Int, showPlaceholder: Boolean = true) {
    // With showPlaceholder true, placeImg is shown both while loading and when the load fails.
    // With false, neither is set and only the model is loaded.
    if (showPlaceholder) {
        Glide.with(context)
            .load(url)
            .placeholder(placeImg)
            .error(placeImg)
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
            .into(this)
    }

}

/**
 * 用Glide加载网络图片为圆形
 */
fun ImageView.loadCircle(url: String) {
    // CircleCrop cuts the result to a circle, and the transition fades the image in over 500 ms.
    // With cross-fade disabled, the previous drawable is not faded out at the same time.
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.ic_default_img)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .transition(
            DrawableTransitionOptions().crossFade(
                DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(false).build()
            )
        )
        .into(this)
}

/**
 * AppCompatActivity 的对话框 带标题和内容
 */
fun AppCompatActivity.showDialog(
    message: String, title: String = "温馨提示",
    positiveButtonText: String = "确定", positiveAction: () -> Unit = {},
    negativeButtonText: String = "取消", negativeAction: () -> Unit = {}
) {
    // cancelable(true) lets back or an outside tap close the dialog, and lifecycleOwner binds it
    // to this activity's lifecycle.
    val dialog = MaterialDialog(this)
        .cancelable(true)
        .lifecycleOwner(this)
    dialog.title(text = title)
    dialog.message(text = message)
    // Each button only forwards to its callback. The defaults are empty lambdas, so a caller
    // passing just a message gets buttons with no extra work attached.
    dialog.positiveButton(text = positiveButtonText) {
        positiveAction()
    }
    dialog.negativeButton(text = negativeButtonText) {
        negativeAction()
    }
    dialog.show()
}

/**
 * AppCompatActivity 显示加载状态的对话框
 */
fun AppCompatActivity.showLoading(message: String = "") {
    // Does nothing while the activity is finishing, so no dialog is attached to a window that is
    // going away.
    if (!isFinishing) {
        // The dialog is built only when none exists. A later call while it is alive reuses it
        // without changing its text, so the first call's message stays until the dialog is
        // dismissed and rebuilt.
        if (mLoadingDialog == null) {
            // onDismiss compares identity, so dismissing an older dialog cannot clear the field
            // after a newer one is stored there. Outside taps are ignored but back still cancels,
            // since cancelable is true. Width is capped at 120 dp passed through ScreenUtil.dp2px.
            mLoadingDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(literalDp = 6f)
                .customView(R.layout.dialog_loading)
                .maxWidth(literal = ScreenUtil.dp2px(this, 120f))
                .lifecycleOwner(this)
                .onDismiss { if (mLoadingDialog === it) mLoadingDialog = null }
            // The !! holds because the field was assigned just above. tv_loadingMsg must exist in
            // dialog_loading, or the text assignment fails.
            mLoadingDialog!!.getCustomView().findViewById<TextView>(R.id.tv_loadingMsg)
                .text = message
        }
        // show() is called on the kept instance on every showLoading call, even when it is already
        // showing.
        mLoadingDialog?.run {
            this.show()
        }
    }
}

/**
 * 用Glide加载图片
 * @param resourceId 图片的Id
 * @param showPlaceholder 是否显示默认图片
 */
fun ImageView.load(@DrawableRes resourceId: Int, showPlaceholder: Boolean = false) {
    // For resource ids the placeholder defaults to off, the opposite of the Any overload's
    // default.
    if (showPlaceholder) {
        Glide.with(context)
            .load(resourceId)
            .placeholder(R.drawable.ic_default_img)
            .into(this)
    } else {
        Glide.with(context)
            .load(resourceId)
            .into(this)
    }
}

/**
 * 用Glide加载图片（圆形）
 * @param resourceId 图片的Id
 */
fun ImageView.loadCircle(@DrawableRes resourceId: Int) {
    // Same circle crop and 500 ms fade-in as the String version, applied to a drawable resource.
    Glide.with(context)
        .load(resourceId)
        .placeholder(R.drawable.ic_default_img)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .transition(
            DrawableTransitionOptions().crossFade(
                DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(false).build()
            )
        )
        .into(this)
}


/**
 * 删除列表数据显示的对话框
 * @param cont 对话框文字显示内容
 * @param positiveAction 点击确定后的回调函数
 */
fun AppCompatActivity.removeDateDialog(
    cont: String,
    positiveAction: () -> Unit = {}
) {
    // Inflated with a null root and attachToRoot false, because AlertDialog hosts the view itself
    // through setView.
    val  view  = LayoutInflater.from(this).inflate(R.layout.remove_dialog_show, null, false)
    //透明背景
    val dialog = AlertDialog.Builder(this).setView(view).create()
    // The transparent window background lets only the layout's own background show, without the
    // default dialog frame behind it.
    val window = dialog.window
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // 点击外部不可关闭
    dialog.setCanceledOnTouchOutside(false)
    val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
    val tvCont = view.findViewById<TextView>(R.id.tv_cont)
    val tvQx = view.findViewById<TextView>(R.id.tv_qx)
    val tvQd = view.findViewById<TextView>(R.id.tv_qd)

    // The item text is wrapped into one question: cont X gives 你是否确认删除X内容吗？, and an empty cont
    // leaves the sentence without an item.
    tvCont.text = "你是否确认删除$cont"+"内容吗？"
    //取消
    tvQx.setOnClickListener{removeDateDialogDismiss(dialog,it)}
    //确定
    tvQd.setOnClickListener{removeDateDialogConfirm(dialog,positiveAction,it)}
    // The width is set after show(), once the window exists. It is three quarters of the screen
    // width with integer division: 1080 px gives 810, and 1081 px gives 3243 / 4 = 810.
    dialog.show()

    // 重写调整透明对话框宽度
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
}

//region ------------------logic------------------
/**
 * removeDateDialog 点击取消
 */
private fun removeDateDialogDismiss(dialog: AlertDialog, view: View){
    // Only closes the dialog; positiveAction is not called on cancel.
    dialog.dismiss()
}

/**
 * removeDateDialog 点击确定
 */
private fun removeDateDialogConfirm(dialog: AlertDialog, positiveAction: () -> Unit, view: View){
    // The dialog is dismissed before the callback runs, so anything positiveAction opens appears
    // with this dialog already gone. The other confirm handlers keep the same order.
    dialog.dismiss()
    positiveAction()

}
//endregion


/**
 * 退出登录/清除缓存显示的对话框
 * @param isLogOff 0为清除缓存、1为退出登录
 * @param positiveAction 点击确定后的回调函数
 */
fun AppCompatActivity.logClearOrOut(
    isLogOff : Int,
    positiveAction: () -> Unit = {}
) {
    // Same structure as removeDateDialog, but the title is the only text set, chosen by isLogOff.
    val  view  = LayoutInflater.from(this).inflate(R.layout.logout_dialog_show, null, false)
    //透明背景
    val dialog = AlertDialog.Builder(this).setView(view).create()
    val window = dialog.window
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // 点击外部不可关闭
    dialog.setCanceledOnTouchOutside(false)
    val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
    val tvQx = view.findViewById<TextView>(R.id.tv_qx)
    val tvQd = view.findViewById<TextView>(R.id.tv_qd)

    // 1 and 0 pick the title. Any other value leaves the title empty, while both buttons still
    // work and confirm still runs positiveAction.
    when(isLogOff){
        1 ->{
            dialogTitle.text = "确定退出登录吗？"
        }
        0 ->{
            dialogTitle.text = "确定清除缓存？"
        }

        else -> dialogTitle.text = ""
    }


    //取消
    tvQx.setOnClickListener{logClearOrOutDismiss(dialog,it)}
    //确定
    tvQd.setOnClickListener{logClearOrOutConfirm(dialog,positiveAction,it)}
    // Shown first, then widened to three quarters of the screen width, as in the other confirm
    // dialogs.
    dialog.show()

    // 重写调整透明对话框宽度
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
}

//region ------------------logic------------------
/**
 * logClearOrOut 点击取消
 */
private fun logClearOrOutDismiss(dialog: AlertDialog, view: View){
    dialog.dismiss()
}

/**
 * logClearOrOut 点击确定
 */
private fun logClearOrOutConfirm(dialog: AlertDialog, positiveAction: () -> Unit, view: View){
    // Dismisses, then runs the caller's action.
    dialog.dismiss()
    positiveAction()

}
//endregion


/**
 * 删除数据时显示的对话框
 * @param positiveAction 点击确定后的回调函数
 */
fun AppCompatActivity.deleteDateDialog(
    positiveAction: () -> Unit = {}
) {
    // No text is set here, so the title and content stay as delete_dialog_show defines them and
    // only the buttons are wired.
    val  view  = LayoutInflater.from(this).inflate(R.layout.delete_dialog_show, null, false)
    //透明背景
    val dialog = AlertDialog.Builder(this).setView(view).create()
    val window = dialog.window
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // 点击外部不可关闭
    dialog.setCanceledOnTouchOutside(false)
    val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
    val tvCont = view.findViewById<TextView>(R.id.tv_cont)
    val tvQx = view.findViewById<TextView>(R.id.tv_qx)
    val tvQd = view.findViewById<TextView>(R.id.tv_qd)

    //取消
    tvQx.setOnClickListener{deleteDateDialogDismiss(dialog,it)}
    //确定
    tvQd.setOnClickListener{deleteDateDialogConfirm(dialog, positiveAction,it)}
    dialog.show()

    // 重写调整透明对话框宽度
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
}

//region ------------------logic------------------
/**
 * deleteDateDialog 点击取消
 */
private fun deleteDateDialogDismiss(dialog: AlertDialog, view: View){
    dialog.dismiss()
}

/**
 * deleteDateDialog 点击确定
 */
private fun deleteDateDialogConfirm(dialog: AlertDialog, positiveAction: () -> Unit, view: View){
    // Dismisses before running positiveAction.
    dialog.dismiss()
    positiveAction()

}
//endregion


/**
 * 解绑/更换绑定的手机号/注销账号/更换绑定的账号/绑定手机号显示的对话框
 * @param isLogOff 0为解绑、1为更换绑定的手机号、2为注销账号、3为更换绑定的账号、4为绑定手机号
 * @param phoneStr 当前绑定的手机号
 * @param positiveAction 点击确定后的回调函数
 */
fun AppCompatActivity.logOff(
    isLogOff : Int,
    phoneStr:String,
    positiveAction: () -> Unit = {}
) {
    val  view  = LayoutInflater.from(this).inflate(R.layout.logoff_dialog_show, null, false)
    //透明背景
    val dialog = AlertDialog.Builder(this).setView(view).create()
    val window = dialog.window
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // 点击外部不可关闭
    dialog.setCanceledOnTouchOutside(false)
    val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
    val tvCont = view.findViewById<TextView>(R.id.tv_cont)
    val tvQx = view.findViewById<TextView>(R.id.tv_qx)
    val tvQd = view.findViewById<TextView>(R.id.tv_qd)

    //默认确认按钮中显示"确定"，1显示"更换"，4显示"去绑定"
    var confirmString ="确定"
    // The confirm label is chosen first. 1 gives 更换, 4 gives 去绑定, and 0, 2, 3 or any other value
    // keep 确定.
    when(isLogOff){
        1 ->{confirmString = "更换"}
        4 ->{confirmString = "去绑定"}
    }
    tvQd.text = confirmString
    //根据传递过来的标示修改文字
    when(isLogOff){
        // Titles cover 0 to 4; any other value clears the title.
        0 -> {dialogTitle.text = "确定解绑"}
        1 -> {dialogTitle.text = "更换绑定的手机号？"}
        2 -> {dialogTitle.text = "确定注销账号？"}
        3 -> {dialogTitle.text = "更换绑定的账号？"}
        4 -> {dialogTitle.text = "绑定手机号"}

        else -> dialogTitle.text = ""
    }
    //根据传递过来的标示修改内容
    var alertStr = ""
    // Only case 1 uses phoneStr, which is placed on its own line after the label; every other case
    // ignores phoneStr.
    when(isLogOff){
        0 -> {alertStr = "解绑后将无法使用它登录评物"}
        1 -> {alertStr = "当前绑定的手机号为\n$phoneStr"}
        2 -> {alertStr = "注销账号后将无法使用它登录评物"}
        3 -> {alertStr = "更换后旧账号将无法登录，请确认是否继续换绑"}
        4 -> {alertStr = "暂未绑定手机号。请先绑定手机号后，再解绑您的账号"}

        else -> alertStr = ""
    }
    tvCont.text = alertStr
    // The content line is made visible for every value, even an unknown isLogOff whose text is
    // empty.
    tvCont.visibility = View.VISIBLE


    //取消
    tvQx.setOnClickListener{logOffDismiss(dialog,it)}
    //确定
    tvQd.setOnClickListener{logOffConfirm(dialog,positiveAction,it)}
    dialog.show()

    // 重写调整透明对话框宽度
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
}

//region ------------------logic------------------
/**
 * logOff 点击取消
 */
private fun logOffDismiss(dialog: AlertDialog, view: View){
    dialog.dismiss()
}

/**
 * logOff 点击确定
 */
private fun logOffConfirm(dialog: AlertDialog, positiveAction: () -> Unit, view: View){
    dialog.dismiss()
    positiveAction()

}
//endregion

/**
 * 注销账号显示的对话框
 * @param isLogOff 0为确认注销，其他值显示注销提示内容
 * @param positiveAction 点击确定后的回调函数
 */
fun AppCompatActivity.logCacel(
    isLogOff : Int,
    positiveAction: () -> Unit = {}
) {
    val  view  = LayoutInflater.from(this).inflate(R.layout.logcacel_dialog_show, null, false)
    //透明背景
    val dialog = AlertDialog.Builder(this).setView(view).create()
    val window = dialog.window
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // 点击外部不可关闭
    dialog.setCanceledOnTouchOutside(false)
    val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
    val tvCont = view.findViewById<TextView>(R.id.tv_cont)
    val tvQx = view.findViewById<TextView>(R.id.tv_qx)
    val tvQd = view.findViewById<TextView>(R.id.tv_qd)

    // isLogOff 0 gives the short confirm title and hides the content line. Any other value shows
    // the longer title and the two-line warning split by a newline.
    dialogTitle.text = if (isLogOff==0) "确定注销账号" else "很遗憾收到您的注销申请"
    var alertStr = ""
    if (isLogOff==0) {
        tvCont.visibility = View.GONE
    }else{
        tvCont.visibility = View.VISIBLE
        alertStr = "账号注销后将无法修复\n您确认是否要继续"
    }
    // For 0 the text is set to empty as well as hidden, so the GONE view holds no earlier text.
    tvCont.text = alertStr

    //取消
    tvQx.setOnClickListener{logCacelDismiss(dialog,it)}
    //确定
    tvQd.setOnClickListener{logCacelConfirm(dialog,positiveAction,it)}
    dialog.show()

    // 重写调整透明对话框宽度
    dialog.window?.setLayout(resources.displayMetrics.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
}

//region ------------------logic------------------
/**
 * logCacel 点击取消
 */
private fun logCacelDismiss(dialog: AlertDialog, view: View){
    dialog.dismiss()
}

/**
 * logCacel 点击确定
 */
private fun logCacelConfirm(dialog: AlertDialog, positiveAction: () -> Unit, view: View){
    dialog.dismiss()
    positiveAction()

}
//endregion

/**
 * RecyclerView 没有数据时显示的view 一行文字,MTop为默认值83
 */
fun RecyclerView.getEmptyView(
    message: String = "未找到相关数据",
    twoLineMgs: String = "",
    imageSrc: Int = 0,
    mtop: Int = 83,
): View {
    // Inflated against the RecyclerView's parent, so the layout gets that parent's layout params
    // without being attached. Because of the cast, the RecyclerView must already have a parent
    // ViewGroup.
    val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, this.parent as ViewGroup, false)
    //只有一行文字时隐藏第二行，两行文字时分别设置
    if (message!= "未找到相关数据" && twoLineMgs ==""){
        emptyView.findViewById<TextView>(R.id.tv_empty).text = message
        emptyView.findViewById<TextView>(R.id.tv_empty).setTextColor(ContextCompat.getColor(emptyView.context, R.color._999999))
        emptyView.findViewById<TextView>(R.id.tv_empty).setTextSize(14F)

        emptyView.findViewById<TextView>(R.id.tv_other).visibility = View.GONE
    }else if (message!= "未找到相关数据" && twoLineMgs !=""){
        emptyView.findViewById<TextView>(R.id.tv_empty).text = message
        emptyView.findViewById<TextView>(R.id.tv_other).text = twoLineMgs
    }

   // 0 means no image override, so the layout's own image in iv stays.
   if (imageSrc!=0){
       emptyView.findViewById<ImageView>(R.id.iv).setImageResource(imageSrc)
   }

    // The default 83 leaves iv's layout margins untouched. Any other value replaces all four
    // margins, for example mtop 40 gives a top margin of 40 dp through ScreenUtil.dp2px and zero
    // elsewhere.
    if (mtop!=83) {
        (emptyView.findViewById<ImageView>(R.id.iv).layoutParams as ConstraintLayout.LayoutParams).setMargins(0, ScreenUtil.dp2px(emptyView.context, mtop.toFloat()), 0, 0)
    }


    // The view is returned detached; the caller decides where to attach it.
    return emptyView
}

/**
 * Fragment 的对话框 带标题和内容
 */
fun Fragment.showDialog(
    message: String, title: String = "温馨提示",
    positiveButtonText: String = "确定", positiveAction: () -> Unit = {},
    negativeButtonText: String = "取消", negativeAction: () -> Unit = {}
) {
    // requireContext throws if the fragment is detached, and viewLifecycleOwner needs the
    // fragment's view to exist. Call this only while the view is alive; the dialog then follows
    // the view's lifecycle.
    val dialog = MaterialDialog(requireContext())
        .cancelable(true)
        .lifecycleOwner(viewLifecycleOwner)
    dialog.title(text = title)
    dialog.message(text = message)
    dialog.positiveButton(text = positiveButtonText) {
        positiveAction()
    }
    dialog.negativeButton(text = negativeButtonText) {
        negativeAction()
    }
    dialog.show()
}

/**
 * Fragment 显示加载状态的对话框
 */
fun Fragment.showLoading(message: String = "") {
    // Guarded on isRemoving rather than isFinishing. It shares mLoadingDialog with the activity
    // version, so a dialog opened by either one is reused by the other.
    if (!isRemoving) {
        if (mLoadingDialog == null) {
            // Bound to the fragment itself as lifecycle owner, not its view lifecycle; otherwise
            // the same setup as the activity version.
            mLoadingDialog = MaterialDialog(requireContext())
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(literalDp = 6f)
                .customView(R.layout.dialog_loading)
                .maxWidth(literal = ScreenUtil.dp2px(requireContext(), 120f))
                .lifecycleOwner(this)
                .onDismiss { if (mLoadingDialog === it) mLoadingDialog = null }
            mLoadingDialog!!.getCustomView().findViewById<TextView>(R.id.tv_loadingMsg)
                .text = message
        }
        mLoadingDialog?.run {
            this.show()
        }
    }
}

/**
 * 关闭加载状态的对话框
 */
fun hideLoading() {
    // Dismissing triggers the onDismiss listener, which also clears the field, and the explicit
    // null keeps it empty either way. With no dialog the call does nothing.
    if (mLoadingDialog != null) {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }
}

/**
 * 设置Toolbar标题
 * titleStr 标题文字
 */
fun Toolbar.initTitle(titleStr : String = ""){
    // Sets the toolbar title; the default empty string clears it.
    title = titleStr
}

/**
 * initToolbar 点返回键取消默认事件 添加操作
 */
fun Toolbar.initClose(backImg:Int = R.drawable.ic_back, onBack: () -> Unit) {
    // backImg replaces the navigation icon. The listener replaces earlier navigation handling with
    // onBack, so nothing closes unless onBack does it.
    setNavigationIcon(backImg)
    setNavigationOnClickListener {
        initCloseBack(onBack, it)
    }
}
/**
 * initClose 点击返回时回调
 */
private fun initCloseBack(onBack: () -> Unit, view: View) {
    onBack()
}

/**
 * SwipeRefreshLayout(下拉刷新布局) 加颜色哟
 */
fun SwipeRefreshLayout.initColors(){
    // The refresh spinner cycles through these four colours in the order given, starting with
    // pw_green.
    this.setColorSchemeResources(
            R.color.pw_green,
            android.R.color.holo_red_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_green_light)
}
