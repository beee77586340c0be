/*
 * Hosts the screen for composing and publishing a video post: a title, body text, one video with
 * an optional cover image, ordered categories and tags, and extra settings (visibility, two permit
 * flags and an optional scheduled time). Album, category and tag pickers return through
 * activity-result launchers registered in initView. Their results land in checkVideos,
 * checkVideoImg, checkTypeList and checkTagList, and in the two result adapters. Save and submit
 * both call pushTypeToSever with status 0 or 1. When a video is chosen, that method builds an
 * upload list with PushArticleHelper and passes it to upPhotos. Otherwise pushAipServ builds the
 * JSON body and calls publishBehavior, and an emission on pushTypes ends the flow in
 * onPublishResponse.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import app.listener.TouchDispatcher
import kotlin.jvm.internal.Ref
import permissions.PermissionRequest
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.android.flexbox.FlexboxLayoutManager
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.AtyManager
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushEvaluationLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toOutTrendsDialog
import com.dratarex.pingwu_android.ext.toSaveNewDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.CheckTypeResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.UUID
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.helpers.AppHelpers

open class PushEvaluationAty : BaseActivity<EvaluationModel, PushEvaluationLayBinding>(R.layout.push_evaluation_lay) {

    /**
     * Filled only by the cover launcher. Its names field is overwritten with a generated upload
     * key before it is stored here.
     */
    var checkVideoImg : LocalMediumBean? = null // 选中视频封面
    /**
     * Filled by the video launcher and cleared by bottomLayout. When non-null, pushTypeToSever
     * uploads media before publishing, and a non-empty title then enables the submit button.
     */
    var checkVideos : LocalMediumBean? = null   // 选中的视频
    /**
     * Kept in the same order as mCheckTypeResultAdap.data. A picker result replaces it wholesale,
     * drags swap both lists together, and it is passed back to CheckTypeAty as the current
     * selection.
     */
    protected var checkTypeList : ArrayList<ThirdLevel> = arrayListOf() //type list
    /**
     * Same rules as checkTypeList, but for tags: it mirrors mCheckLabelResultAdap.data and is
     * passed back to CheckLabelAty.
     */
    protected var checkTagList : ArrayList<LabelBean> = arrayListOf() //tag list
    protected val mCheckLabelResultAdap by lazy { CheckLabelResultAdap() } // 选中的标签适配器
    protected val mCheckTypeResultAdap by lazy { CheckTypeResultAdap() } // 选中分类适配器
    /**
     * Nothing in this class adds to it. pushAipServ sends it under "medias" only when it is
     * non-empty.
     */
    var mSaveResultFm = arrayListOf<PushImageVideoDatasBean>() // 图片，视频数组
    /**
     * Copied from the settings dialog's sentTime text when that dialog is confirmed, in yyyy-MM-dd
     * HH:mm form. Empty means no schedule. The submit button checks it again against the current
     * minute before publishing.
     */
    var checkSendTime : String = "" //选中的发布时间
    /**
     * Written only by the time-picker dialog's confirm button. It is copied into
     * mViewModel.sendTime when the settings dialog is confirmed, and that value prefills sentTime
     * the next time the dialog opens.
     */
    var sendTims   : String = "" //定时发布显示的时间
    var queryType: Int = 2
    var checkMediaNum = 1
    var checkVideoNum = 1   //选中视频数量
    /**
     * Protected and never assigned in this class. When non-null, pushAipServ adds it under "id".
     */
    protected var draftId: String? = null // 编辑草稿时草稿的id，发布/保存时一并提交

    companion object {
        @JvmStatic
        fun onSendTimeClick(sentTime: TextView, aty: PushEvaluationAty, v: View) {
            aty.showMoreSetTime(sentTime)
        }

        @JvmStatic
        fun onViewTouch(aty: PushEvaluationAty, v: View, event: MotionEvent): Boolean = with(aty) {
            if (v.id == R.id.et_content && mBinding.contentEdit.lineCount > mBinding.contentEdit.maxLines) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    // Released on ACTION_UP so the outer scroll view can take later gestures
                    // again.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Always returns false, so the touch is never consumed here and still reaches the
            // view's normal handling.
            false
        }

        fun launch(context: Context) {
            // Starts the screen with no extras, so draftId stays null and every field keeps its
            // default.
            context.startActivity(Intent(context, PushEvaluationAty::class.java))
        }
    }

    fun pushAipServ() {
        // Each key that depends on the selection (medias, tags, cid, id, schedule) is written only
        // when there is something to send. An absent key therefore means "none", never an empty
        // value.
        val map = JSONObject()
        map["content"] = mBinding.contentEdit.text.toString()

        if (mSaveResultFm.size != 0) map["medias"] = mSaveResultFm
        // Tags come from the adapter's data, so the order the user set by dragging is the order
        // sent. Each entry is reduced to TagsBean(id, content).
        if (mCheckLabelResultAdap.data.size != 0) {
            val list = arrayListOf<TagsBean>()
            for (element in mCheckLabelResultAdap.data) {
                list.add(TagsBean(element.id, element.content))
            }
            map["tags"] = list
        }

        if (mCheckTypeResultAdap.data.size != 0) {
            // Joins the category ids with commas and no trailing separator. Ids a, b, c give
            // "a,b,c", and a single id a gives "a". The order follows the adapter after any drags.
            var cid = ""
            for ((i, b) in mCheckTypeResultAdap.data.withIndex()) {
                if (i == mCheckTypeResultAdap.data.size - 1) {
                    cid += (b.id)
                } else {
                    cid += (b.id + ",")
                }
            }

            map["cid"] = cid
        }
        draftId?.let { map["id"] = it }
        // Every request from this screen carries the constant "2" under groupKey.
        map["groupKey"] = "2"
        map["title"] = mBinding.titleEdit.text.toString()
        // Each LiveData boolean becomes 1 only when it is exactly true. Both false and null send
        // 0.
        map["permitMine"] = if (mViewModel.iszz.value == true) 1 else 0
        map["permitForward"] = if (mViewModel.jzzz.value == true) 1 else 0
        map["permitComment"] = if (mViewModel.jzpl.value == true) 1 else 0
        // The schedule is sent only when a time was confirmed in the settings dialog.
        if (checkSendTime.isNotEmpty()) map["schedule"] = checkSendTime
        // Set by pushTypeToSever before this method runs: 0 for save, 1 for publish.
        map["status"] = mViewModel.status.value


        // The reply arrives through mViewModel.pushTypes, which createObserve forwards to
        // onPublishResponse.
        mViewModel.publishBehavior(map)
    }

     /*
     * status:0保存，1发布
     * */
    open fun pushTypeToSever(status: Int) {
        // Shows the loading indicator. requestError hides it on failure, and on success
        // onPublishResponse leaves the screen.
        showLoading()
        // Must be stored before either path reaches pushAipServ, which reads status.value,
        // possibly only after an asynchronous upload.
        mViewModel.status.value = status
        // initView already requests the upload credentials. This branch covers the case where
        // roleRequestBean is still unset, and it fetches them first with a callback.
        if (mViewModel.roleRequestBean.value == null) {
            // Without a video nothing has to be uploaded, so both branches go straight to
            // pushAipServ.
            if (checkVideos != null) {
                mViewModel.getRoleRequest(){
                    // Runs inside the callback, after credentials have arrived. The access key id,
                    // secret and token are handed to PushArticleHelper, which returns a list that
                    // the video and cover entries are appended to.
                    var fm = PushArticleHelper.initOssAndCreateList(OSSUtils, mViewModel.roleRequestBean.value?.body?.credentials?.accessKeyId,mViewModel.roleRequestBean.value?.body?.credentials?.accessKeySecret, mViewModel.roleRequestBean.value?.body?.credentials?.securityToken)
                    // A video entry is added only when both names and path are set. A missing
                    // width or height becomes the literal text "null".
                    val up = if (checkVideos != null && checkVideos?.names != null && checkVideos?.path != null) UpImageBean(
                        checkVideos!!.names!!,
                        checkVideos!!.path!!,
                        checkVideos?.width?.toString() ?: "null",
                        checkVideos?.height?.toString() ?: "null"
                    ) else null
                    if (up != null) fm.add(up)
                    // The cover is optional and is appended after the video, so the list order is
                    // video then cover.
                    if (checkVideoImg != null){
                        val tup = if (checkVideoImg != null && checkVideoImg?.names != null && checkVideoImg?.path != null) UpImageBean(
                            checkVideoImg!!.names!!,
                            checkVideoImg!!.path!!,
                            checkVideoImg?.width?.toString() ?: "null",
                            checkVideoImg?.height?.toString() ?: "null"
                        ) else null
                        if (tup != null) fm.add(tup)
                    }
                    // From here the upload and what follows are handled by upPhotos.
                    upPhotos(pathList = fm)

                }
            } else pushAipServ()

        } else {

            // Credentials are already cached, so the list is built at once. Unlike the other
            // branch, the video entry here also passes time as a fifth argument, and the cover
            // entry does not.
            if (checkVideos != null){
                var fm = PushArticleHelper.initOssAndCreateList(OSSUtils, mViewModel.roleRequestBean.value?.body?.credentials?.accessKeyId , mViewModel.roleRequestBean.value?.body?.credentials?.accessKeySecret,  mViewModel.roleRequestBean.value?.body?.credentials?.securityToken)
                var up = if (checkVideos != null && checkVideos?.names != null && checkVideos?.path != null) UpImageBean(checkVideos!!.names!!,
                    checkVideos!!.path!!,
                    checkVideos?.width?.toString() ?: "null",
                    checkVideos?.height?.toString() ?: "null",
                    checkVideos?.time?.toString() ?: "null") else null
                if (up != null) fm.add(up)
                if (checkVideoImg != null){
                    up = if (checkVideoImg != null && checkVideoImg?.names != null && checkVideoImg?.path != null) UpImageBean(checkVideoImg!!.names!!,
                        checkVideoImg!!.path!!,
                        checkVideoImg?.width?.toString() ?: "null",
                        checkVideoImg?.height?.toString() ?: "null") else null
                    if (up != null) fm.add(up)
                }
                // Same hand-off as the other branch.
                upPhotos(pathList = fm)
            }else pushAipServ()
        }
    }


    // 选择定时显示时间
    internal fun showMoreSetTime(text:TextView){
        // Builds a bottom sheet with a date tab and a time tab. Confirming checks the chosen
        // moment against now, then writes it in yyyy-MM-dd HH:mm form both into the given TextView
        // and into sendTims.
        val pickTime = BottomDialog(this, R.layout.dialog_more_settime)
        pickTime.behavior.setHideable(false); // 禁止下拉关闭对话框
        pickTime.findViewById<TextView>(R.id.cancelText)?.setOnClickListener {
            pickTime.dismiss()
        }

        val datetv = pickTime.findViewById<TextView>(R.id.dateTv)
        val dateLay = pickTime.findViewById<LinearLayout>(R.id.dateLay)
        val timeLay = pickTime.findViewById<LinearLayout>(R.id.timeLay)
        val datePicker = pickTime.findViewById<DatePicker>(R.id.datePicker)
        val timePicker = pickTime.findViewById<HourAndMinutePicker>(R.id.timePicker)
        var timestr = pickTime.findViewById<TextView>(R.id.timeStr)
        var confirmTime = pickTime.findViewById<TextView>(R.id.sureText)
        confirmTime?.setOnClickListener {
            // Joins the date label, held in yyyy年MM月dd日 form, and the time label with a space,
            // then parses them with the matching pattern.
            val sendTime = "${datetv?.text} ${timestr?.text}"
            val dateMillis =  DateUtils.toDateLong(sendTime,"yyyy年MM月dd日 HH:mm")
            val date: Date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val nowTime = simpleDateFormat.format(date)
            // Both sides are compared at minute precision, because the current time is formatted
            // to minutes and parsed again. A time in the current minute passes. An earlier one
            // only shows a toast, and the sheet stays open.
            if(dateMillis < DateUtils.toDateLong(nowTime,"yyyy-MM-dd HH:mm")){
                ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
            }else{
                // Rewritten in the hyphen pattern that showMoreSetting and the submit button
                // parse.
                text.text = DateUtils.toDateStr(dateMillis,"yyyy-MM-dd HH:mm")
                sendTims = text.text.toString()
                pickTime?.dismiss()
            }
        }


        // 设置点击事件
        datetv?.setOnClickListener {
            // Switches to the date pane and moves the selected background onto the date label.
            dateLay?.visibility = View.VISIBLE
            timeLay?.visibility = View.GONE
            datetv.setBackgroundResource(R.drawable.push_sent_gray_select)
            timestr?.setBackgroundResource(R.drawable.push_normal_gray_select)
        }
        datePicker?.setOnDateSelectedListener(object : DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: String?, month: String?, day: String?) {
                // The three strings are joined with nothing between them, so they must already
                // carry the separators that the confirm parse with yyyy年MM月dd日 expects.
                datetv?.text = "$year$month$day"
            }
        })
        timestr?.setOnClickListener {
            // Switches to the time pane and moves the selected background onto the time label.
            dateLay?.visibility = View.GONE
            timeLay?.visibility = View.VISIBLE
            datetv?.setBackgroundResource(R.drawable.push_normal_gray_select)
            timestr.setBackgroundResource(R.drawable.push_sent_gray_select)
            // 选中的是今天时，时间选择从当前时间开始
            val today = SimpleDateFormat("yyyy年MM月dd日").format(Date())
            // This only matches when dateTv holds exactly the zero-padded form built below.
            // setTime then gets the current hour and minute, with 0 for today and 1 otherwise.
            if (datetv?.text.toString() == today) {
                timePicker?.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 0)
            } else {
                timePicker?.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 1)
            }
        }
        // 保证字符串的长度是两位
        if (datetv != null) {
            // Calendar.MONTH counts from 0, hence the +1. Month index 2 gives 3, shown as "03".
            // Day 15 stays "15".
            datetv.text = "${Calendar.getInstance().get(Calendar.YEAR)}年${ if ((Calendar.getInstance().get(Calendar.MONTH) + 1) >= 10) Calendar.getInstance().get(Calendar.MONTH) + 1 else "0" + (Calendar.getInstance()
                    .get(Calendar.MONTH) + 1)}月${ if (Calendar.getInstance().get(Calendar.DATE) >= 10) Calendar.getInstance().get(Calendar.DATE) else "0" + Calendar.getInstance()
                    .get(Calendar.DATE)}日"
        }
        if (timestr != null) {
            // Sets the initial time to the current time, zero-padded: hour 9 and minute 5 give
            // "09:05".
            timestr.text =  "${if (Calendar.getInstance()
                    .get(Calendar.HOUR_OF_DAY) >= 10
            ) Calendar.getInstance()
                .get(Calendar.HOUR_OF_DAY) else "0" + Calendar.getInstance()
                .get(Calendar.HOUR_OF_DAY)}" + ":" +"${
                if (Calendar.getInstance()
                        .get(Calendar.MINUTE) >= 10
                ) Calendar.getInstance()
                    .get(Calendar.MINUTE) else "0" + Calendar.getInstance()
                    .get(Calendar.MINUTE)
            }"
        }


        timePicker?.setOnTimeSelectedListener(object : HourAndMinutePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hour: Int, minute: Int) {
                // Writes the values without padding: hour 9 and minute 5 give "9:5". The confirm
                // button parses this text with HH:mm.
                timestr?.text = "${hour}" + ":" + "${minute}"
            }
        })

        // Shown only after all listeners and the initial labels are in place.
        pickTime.show()
    }
    //设置更多
    private fun showMoreSetting() {
        // Local working copies of the three flags. The dialog changes only these, and the view
        // model is updated only when the user confirms, so closing the dialog discards every
        // change. isGlobal starts as true when iszz is null, and the other two start as false.
        var isGlobal = mViewModel.iszz.value != false
        var isRemember = mViewModel.jzzz.value == true
        var isPlan = mViewModel.jzpl.value == true

        val dialog = BottomDialog(this, R.layout.dialog_more_setting)

        // Every findViewById result below is nullable, and every use of one is guarded by ?. or a
        // null check.
        dialog.show()

        val sentTime = dialog.findViewById<TextView>(R.id.sentTime)
        val show_more_cancel = dialog.findViewById<ImageView>(R.id.cancelText)
        val show_more_sure = dialog.findViewById<TextView>(R.id.sureText)
        val show_more_rememberSwitch = dialog.findViewById<Switch>(R.id.showMoreRememberSwitch)
        val show_more_planSwitch = dialog.findViewById<Switch>(R.id.showMorePlanSwitch)
        val show_more_everyone_see = dialog.findViewById<TextView>(R.id.showMoreEveryoneSee)
        val show_more_me_see = dialog.findViewById<TextView>(R.id.showMoreMeSee)
        val show_more_global = dialog.findViewById<RelativeLayout>(R.id.showMoreGlobal)


        show_more_cancel?.setOnClickListener {
            dialog.dismiss()
        }
        show_more_sure?.setOnClickListener {
            try {
                // checkSendTime is assigned before validation, so a rejected past time stays in
                // it. That is why the submit button validates it again.
                checkSendTime = sentTime?.text.toString()
                // Parsing happens before the empty check. Any exception thrown in this block is
                // caught at the bottom and shown as a format-error toast, and the dialog stays
                // open.
                val dateMillis = DateUtils.toDateLong(checkSendTime, "yyyy-MM-dd HH:mm")
                val date = Date(System.currentTimeMillis())
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // Empty text means no schedule, so the past-time check is skipped.
                if (checkSendTime.isNotEmpty()) {
                    val nowTime = simpleDateFormat.format(date)
                    if (dateMillis < DateUtils.toDateLong(nowTime, "yyyy-MM-dd HH:mm")) {
                        ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
                        return@setOnClickListener
                    }
                }
                // Commits the working copies. isSavezz is always the inverse of isGlobal.
                mViewModel.iszz.value = isGlobal
                mViewModel.isSavezz.value = !isGlobal
                mViewModel.jzzz.value = isRemember
                mViewModel.jzpl.value = isPlan
                // Stores sendTims, the value confirmed in the time sheet, rather than the sentTime
                // text read above.
                mViewModel.sendTime.value = sendTims
                dialog.dismiss()
            } catch (e: Exception) {
                ToastUtil.showShort(this, "输入时间格式有误")
            }
        }

        if (show_more_rememberSwitch != null) {
            // Both switches start from the committed view-model values, which are also the
            // starting values of the local copies.
            show_more_rememberSwitch.isChecked = mViewModel.jzzz.value == true
        }
        if (show_more_planSwitch != null) {
            show_more_planSwitch.isChecked = mViewModel.jzpl.value == true
        }

       if (show_more_everyone_see != null){
           // The everyone-sees icon is pressed only when iszz is true, and the me-only icon only
           // when it is false. When iszz is null neither is pressed, although isGlobal starts as
           // true.
           updateDrawable(show_more_everyone_see,if (mViewModel.iszz.value == true ) R.drawable.account_pressed else  R.drawable.account_normal)
       }
        if (show_more_me_see != null){
            updateDrawable(show_more_me_see,if (mViewModel.iszz.value == false) R.drawable.account_pressed else R.drawable.account_normal)

        }

        show_more_everyone_see?.setOnClickListener {
            // The two options act as a radio pair: tapping one presses its icon, releases the
            // other and sets only the local isGlobal.
            updateDrawable(show_more_everyone_see, R.drawable.account_pressed)
            if (show_more_me_see != null) updateDrawable(show_more_me_see, R.drawable.account_normal)

            isGlobal = true
        }

        show_more_me_see?.setOnClickListener {
            updateDrawable(show_more_me_see, R.drawable.account_pressed)
            if (show_more_everyone_see != null) updateDrawable(show_more_everyone_see, R.drawable.account_normal)
            isGlobal = false
        }

            // The switches update only the local copies. Nothing reaches the view model until
            // confirm.
            show_more_rememberSwitch?.setOnCheckedChangeListener { _, isRemember1 -> isRemember = isRemember1 }

            show_more_planSwitch?.setOnCheckedChangeListener { _, isPlan1 ->
                isPlan = isPlan1
            }

            // Prefills the time shown in this dialog from the last committed sendTime.
            if (!mViewModel.sendTime.value.isNullOrEmpty()){
                if (sentTime != null) {
                    sentTime.text = mViewModel.sendTime.value
                }
            }

        // Opens the date/time sheet, which writes its confirmed value into sentTime in this
        // dialog.
        show_more_global?.setOnClickListener() {
            if (sentTime != null) {
                onSendTimeClick(sentTime, this, it)
            }
        }
    }
    //更新Drawable的函数
    private fun updateDrawable(textView: TextView, drawableResId: Int) {
        // Replaces the view's compound drawables with the drawable from TextDrawableUtil on the
        // left, sized to its intrinsic bounds. The top, right and bottom drawables are cleared.
        val drawable = TextDrawableUtil().getTextDrawables(this,drawableResId)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Copies the list into a mutable list for OSSUtils.upImages. It then subscribes an
     * UpPhotosObserver that gets a zeroed counter, an empty list of locations, this activity and
     * the original list. type and contentStr are not read here. Because of the ?., nothing
     * subscribes when upImages returns null.
     */
    fun upPhotos(pathList: List<UpImageBean>, type: Int = 0, contentStr: String = "") {

        // The success count and the returned locations are shared by reference with the observer.
        val imgCount = Ref.ObjectRef<IntArray>().apply { element = intArrayOf(0) }
        val mediasPathList = Ref.ObjectRef<ArrayList<String>>().apply { element = ArrayList() }
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(UpPhotosObserver(imgCount, mediasPathList, this, pathList))
    }

    //监听
    override fun createObserve() {
        // The base class registers its observers first, before the two below.
        super.createObserve()

        mViewModel.publishTips.observe(this) {
         // Fires on every new tip, including one fetched by a tapped tipsText when no tip was
         // cached.
         toTsDialog(it)
        }

        // Any emission counts as a finished request, and its value is not read.
        mViewModel.pushTypes.observe(this) { onPublishResponse() }
    }

    protected open fun onPublishResponse() {
        // The message is chosen by the status stored in pushTypeToSever: the saved text for 0, the
        // published text otherwise.
        ToastUtil.showShort(
            this,
            if (mViewModel.status.value == 0) "保存成功" else "发布成功"
        )
        // Calls AtyManager's finishAllActivity and then starts MainActivity, using this activity
        // as the context.
        AtyManager.instance.finishAllActivity()
        MainActivity.launch(this)
    }
    /**
     * Sets up every listener and launcher. The registerForActivityResult calls must stay here,
     * because the Activity Result API requires launchers to be registered before the activity
     * reaches STARTED.
     */
    override fun initView(savedInstanceState: Bundle?) {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .titleBar(mBinding.toolbarLayout)
            .init()
        // Requests credentials early, so pushTypeToSever usually finds roleRequestBean already set
        // and can upload at once.
        mViewModel.getRoleRequest()
        mBinding.titleEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.titleText.visibility = View.VISIBLE
            } else {
                mBinding.titleText.visibility = View.GONE
            }
        }
        mBinding.titleEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // isTitle feeds the unsaved-changes checks on save and back.
                mViewModel.isTitle.value = s != null && s.isNotEmpty()
                if (s != null && s.isNotEmpty()) {
                    mBinding.titleText.visibility = View.VISIBLE
                    // Shows the length out of 50: twelve characters give "(12/50)".
                    mBinding.titleText.text  = "(" + s.length.toString()+"/50)"
                }else{
                    mBinding.titleText.visibility = View.GONE
                }

                // 发布按钮选中状态
                if (s == null || s.isEmpty() || checkVideos == null) {
                    // Submit needs a non-empty title and a chosen video. Body text is not
                    // required.
                    mBinding.submitText.isEnabled = false
                    mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg_gray)
                    mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.tv_gray7))
                } else {
                    mBinding.submitText.isEnabled = true
                    mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg)
                    mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.white))
                }
            }
        })

        //键盘收起，scrollview布局调整
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (!isOpen) {
                // When the keyboard closes, this resets the scroll view's bottom margin to 0 and
                // clears focus from the body.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = ScreenUtil.dp2px(this, 0.0f)
                mBinding.contentEdit.clearFocus()
                mBinding.scrollView.layoutParams = params
                // Posted so the scroll runs after the new layout params have been applied.
                mBinding.scrollView.post(Runnable {
                    mBinding.scrollView.smoothScrollTo(0, mBinding.contentEdit.bottom)
                })
            }
        }
        mBinding.contentEdit.setOnFocusChangeListener { v, hasFocus ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Gaining focus gives the scroll view a 100dp bottom margin, and losing it resets the
            // margin to 0. Both then scroll to the body's bottom on the next frame.
            if(hasFocus) {
                params.bottomMargin = ScreenUtil.dp2px(this, 100.0f)
                mBinding.scrollView.layoutParams = params
                mBinding.scrollView.post(Runnable {
                    mBinding.scrollView.smoothScrollTo(0, mBinding.contentEdit.bottom)
                })
            }else{
                params.bottomMargin = ScreenUtil.dp2px(this, 0.0f)
                mBinding.scrollView.layoutParams = params
                mBinding.scrollView.post(Runnable {
                    mBinding.scrollView.smoothScrollTo(0, mBinding.contentEdit.bottom)
                })
            }
        }

        // 正文超出最大行数时，由输入框自身处理滑动
        mBinding.contentEdit.setOnTouchListener(TouchDispatcher(this, 2))


        mBinding.contentEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // 发布按钮选中状态
                if (mBinding.titleEdit.text.length > 0 && checkVideos != null) {
                    mBinding.submitText.isEnabled = true
                    mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg)
                    mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.white))
                } else {
                    mBinding.submitText.isEnabled = false
                    mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg_gray)
                    mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.tv_gray7))
                }
            }
        })

        mBinding.tipsText.setOnClickListener {
            // A cached tip is shown directly. Otherwise it is requested, and the publishTips
            // observer shows it when it arrives.
            if (!isFastClick()) { // 防止快速点击
                if (mViewModel.publishTips.value != null) {
                    toTsDialog(mViewModel.publishTips.value!!)
                } else {
                    mViewModel.getPublishTip()
                }
            }
        }

        // 选择视频的结果
        val registerLaunchAblum = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // Only the first item of the returned "check_date" list is used.
                val checkedList = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                mBinding.imageList.visibility = View.GONE
                mBinding.mediaLayout.visibility = View.VISIBLE
                // Shows the thumbnail with a center crop and 4dp rounded corners, and replaces the
                // add button with the media layout.
                com.bumptech.glide.Glide.with(this)
                    .load(checkedList[0].path)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(this, 4.0f)))
                    .into(mBinding.addImage)

                // The upload key has the form "video/<random uuid>-<user id>-<epoch
                // seconds>.<type>". With no stored user, the user-id part is the text "null".
                checkedList[0].names = "video/${ UUID.randomUUID()}-${CommonMkv.getUser()?.id}-${System.currentTimeMillis() / 1000}.${checkedList[0].type}"
                checkVideos = checkedList[0]
                Log.e("000", com.google.gson.Gson().toJson(checkVideos).toString())
                // The video has just been set, so only the title decides whether submit is
                // enabled.
                if (mBinding.titleEdit.text.length > 0 && mBinding.titleEdit.text.length > 0) {
                    mBinding.submitText.isEnabled = true
                    mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg)
                    mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.white))
                } else {
                    mBinding.submitText.isEnabled = false
                    mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg_gray)
                    mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.tv_gray7))
                }
            }
        }

        // 预览选中的视频
        mBinding.mediaLayout.setOnClickListener {
            // Wraps the single chosen video as a MediaBean. An "mp4" type goes in the third
            // constructor slot, and anything else in the first.
            val list = arrayListOf<LocalMediumBean>()
            val video = checkVideos
            if (video != null) {
                list.add(video)
                val mediaList = arrayListOf<MediaBean>()
                for (bean in list) {
                    if (bean.type == "mp4") {
                        mediaList.add(MediaBean("", "", bean.path, ""))
                    } else {
                        mediaList.add(MediaBean(bean.path, "", "", ""))
                    }
                }
                // These bundle keys are passed on to ShowVideoAndImg through
                // setOpenImageActivityCls.
                val bundle = Bundle()
                bundle.putInt("imgeNum", list.size)
                bundle.putInt("postion", 0)
                bundle.putSerializable("listDatas", mediaList)
                val openImage = OpenImage.with(this)
                openImage.isAutoScrollScanPosition = true
                AppHelpers.setupImgVideoFragment(openImage)
                openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                openImage.autoSetScaleType = true
                openImage.setImageUrlList(mediaList)
                openImage.errorResId = R.mipmap.ic_imge_erro
                openImage.addPageTransformer(ScaleInTransformer())
                openImage.openImageStyle = R.style.KuaishouPhotosTheme
                openImage.u = false
                openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                openImage.show()
            }
        }

        mBinding.imageList.setOnClickListener {
            if (!isFastClick()) { // 防止快速点击
                // 外部存储相关权限申请
                val p = PermissionRequest(this)
                // Asks for the four media and storage permissions together. The callback receives
                // the video launcher inside a holder.
                p.permission(Manifest.permission.READ_MEDIA_IMAGES)
                p.permission(Manifest.permission.READ_MEDIA_VIDEO)
                p.permission(Manifest.permission.READ_MEDIA_AUDIO)
                p.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                p.interceptor = PermissionInterceptor(getString(R.string.permission_album))
                p.request(EvaluationAlbumPermissionCallback(this, Ref.ObjectRef<ActivityResultLauncher<Intent>>().apply { element = registerLaunchAblum }))
            }
        }

        mBinding.bottomLayout.setOnClickListener {
            // Clears both the video and the cover, restores the add button and disables submit
            // whatever the title holds.
            mBinding.imageList.visibility = View.VISIBLE
            mBinding.mediaLayout.visibility = View.GONE
            checkVideos = null
            checkVideoImg = null
            mBinding.submitText.isEnabled = false
            mBinding.submitText.setBackgroundResource(R.drawable.style_sign_bg_gray)
            mBinding.submitText.setTextColor(ContextCompat.getColor(this@PushEvaluationAty, R.color.tv_gray7))
        }

        // 选择封面的结果
        val registerLaunchAblum1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // 处理相册选取结果
                val checkedList = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                mBinding.imageList.visibility = View.GONE
                mBinding.mediaLayout.visibility = View.VISIBLE
                com.bumptech.glide.Glide.with(this)
                    .load(checkedList[0].path)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(this, 4.0f)))
                    .into(mBinding.addImage)

                // Uses the same key form as the video, still under "video/", but takes the
                // extension from after the last dot in the path: ".../cover.jpg" gives "jpg". With
                // no dot, lastIndexOf returns -1 and the whole path is used. The submit state is
                // not changed.
                checkedList[0].names = "video/${ UUID.randomUUID()}-${CommonMkv.getUser()?.id}-${System.currentTimeMillis() / 1000}.${checkedList[0].path!!.substring(checkedList[0].path!!.lastIndexOf(".") + 1)}"
                checkVideoImg = checkedList[0]
            }
        }

        mBinding.coverLayout.setOnClickListener {
            // 外部存储相关权限申请
            val p = PermissionRequest(this)
            // Same permission request as the video picker, but without the fast-click guard.
            p.permission(Manifest.permission.READ_MEDIA_IMAGES)
            p.permission(Manifest.permission.READ_MEDIA_VIDEO)
            p.permission(Manifest.permission.READ_MEDIA_AUDIO)
            p.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            p.interceptor = PermissionInterceptor(getString(R.string.permission_album))
            p.request(EvaluationCoverPermissionCallback(this, Ref.ObjectRef<ActivityResultLauncher<Intent>>().apply { element = registerLaunchAblum1 }))
        }

        mBinding.deleteImage.setOnClickListener {
            // Goes through the back callback, so the unsaved-changes prompt applies here too.
            onBackPressed()
        }

        // 拖动排序选中的分类
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // 15 is UP|DOWN|LEFT|RIGHT (1|2|4|8), which allows dragging in any direction.
                // Swiping is disabled with 0.
                return makeMovementFlags(15, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = source.adapterPosition
                val toPosition = target.adapterPosition
                // Swaps both lists in step so that checkTypeList, which goes back to the picker,
                // keeps the order shown. Dragging A onto B in [A,B,C] gives [B,A,C].
                Collections.swap(checkTypeList, fromPosition, toPosition)
                Collections.swap(mCheckTypeResultAdap.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(mBinding.typeRecycler)

        val registerLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The "thressBean" list replaces the selection entirely and marks isClazz as true.
                val list = result.data?.getSerializableExtra("thressBean") as ArrayList<ThirdLevel>
                checkTypeList.clear()
                checkTypeList.addAll(list)
                mViewModel.isClazz.value = true
                mCheckTypeResultAdap.setList(checkTypeList)
            }
        }
        mBinding.typeLayout.setOnClickListener {
            if (!isFastClick()) {
                // Passes the current selection and "video" to the category picker.
                CheckTypeAty.launch(this, registerLaunch, checkTypeList, "video")
            }
        }
        mBinding.typeRecycler.apply {
            layoutManager = FlexboxLayoutManager(this@PushEvaluationAty)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            mCheckTypeResultAdap.apply {
                addChildClickViewIds(R.id.delt_img)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.delt_img) {
                        // Looks up the item by adapter position, removes it from checkTypeList by
                        // equality and sets isClazz to false only when nothing is left.
                        val level = mCheckTypeResultAdap.data[position]
                        checkTypeList.remove(level)
                        mViewModel.isClazz.value = checkTypeList.size != 0
                        mCheckTypeResultAdap.setList(checkTypeList)
                        mCheckTypeResultAdap.notifyDataSetChanged()
                    }
                }
            }
            adapter = mCheckTypeResultAdap
        }

        // 拖动排序选中的标签
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(15, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = source.adapterPosition
                val toPosition = target.adapterPosition
                // Same in-step swap as for categories, here for checkTagList and the tag adapter's
                // data.
                Collections.swap(checkTagList, fromPosition, toPosition)
                Collections.swap(mCheckLabelResultAdap.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(mBinding.labelRecycler)

        val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The "tag" list replaces the tag selection and sets isType to true.
                val list = result.data?.getSerializableExtra("tag") as ArrayList<LabelBean>
                checkTagList.clear()
                checkTagList.addAll(list)
                mViewModel.isType.value = true
                mCheckLabelResultAdap.setList(checkTagList)
            }
        }
        mBinding.labelLayout.setOnClickListener {
            if (!isFastClick()) {
                // Passes the current tag selection to the tag picker.
                CheckLabelAty.launch(this, registerLaunchLabel, checkTagList)
            }
        }
        mBinding.labelRecycler.apply {
            layoutManager = FlexboxLayoutManager(this@PushEvaluationAty)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            mCheckLabelResultAdap.apply {
                addChildClickViewIds(R.id.delt_img)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.delt_img) {
                        // Removes the tapped tag from checkTagList by equality. isType stays true
                        // while any tag remains.
                        val bean = mCheckLabelResultAdap.data[position]
                        checkTagList.remove(bean)
                        mCheckLabelResultAdap.setList(checkTagList)
                        mViewModel.isType.value = checkTagList.size != 0
                        mCheckLabelResultAdap.notifyDataSetChanged()
                    }
                }
            }
            adapter = mCheckLabelResultAdap
        }

        mBinding.moreLayout.setOnClickListener {
            // Opens the settings dialog, which commits its values to the view model only when
            // confirmed.
            showMoreSetting()
        }

        mBinding.saveText.setOnClickListener {
            // Saving offers the dialog only when something has been entered or changed: a flag,
            // body text, a scheduled time or a video. Otherwise the tap does nothing.
            if (mViewModel.isSave.value == true ||
                mViewModel.isClazz.value == true ||
                mViewModel.isType.value == true ||
                mViewModel.isTitle.value == true ||
                mBinding.contentEdit.text.length > 0 ||
                mViewModel.isSavezz.value  == true ||
                mViewModel.jzzz.value  == true ||
                mViewModel.jzpl.value  == true ||
                mViewModel.sendTime.value?.length!! > 0 ||
                checkVideos != null) {
                // After confirmation, saves with status 0.
                toSaveNewDialog { pushTypeToSever(0) }
            }
        }

        mBinding.submitText.setOnClickListener {
            if (!isFastClick()) {
                // Checks the stored schedule again, because time passes between confirming the
                // settings and tapping submit. A time now in the past only shows a toast, and no
                // request is sent.
                if (checkSendTime.isNotEmpty()) {
                    val dateMillis = DateUtils.toDateLong(checkSendTime, "yyyy-MM-dd HH:mm")
                    val date = Date(System.currentTimeMillis())
                    val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
                    if (dateMillis < DateUtils.toDateLong(nowTime, "yyyy-MM-dd HH:mm")) {
                        ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
                    } else {
                        pushTypeToSever(1)
                    }
                } else {
                    pushTypeToSever(1)
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Uses the same unsaved-changes test as the save button. When it holds, the
                // dialog's two actions are finish() and pushTypeToSever(0).
                if (mViewModel.isSave.value == true ||
                    mViewModel.isClazz.value == true ||
                    mViewModel.isType.value == true ||
                    mViewModel.isTitle.value == true ||
                    mBinding.contentEdit.text.length > 0 ||
                    mViewModel.isSavezz.value  == true ||
                    mViewModel.jzzz.value  == true ||
                    mViewModel.jzpl.value  == true ||
                    mViewModel.sendTime.value?.length!! > 0 ||
                    checkVideos != null) {

                    toOutTrendsDialog({finish()},{ pushTypeToSever(0) })
                } else {
                    // With nothing entered, leaves without asking.
                    finish()

                }
            }
        })

    }

    /**
     * 报错走的都是走的请求信息
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Hides the loading indicator that pushTypeToSever showed, so a failed request does not
        // leave it on screen.
        hideLoading()
    }


}
