/*
 * Runs an article editor screen built around a rich-text editor view. Toolbar and panel buttons
 * become JSON commands for the editor, and the editor's content comes back to be submitted through
 * the view model as a draft (status 0) or a publication (status 1). Categories and tags come from
 * picker activities through Activity Result launchers and are kept in two lists shown as removable
 * chips. The iszz, jzzz, jzpl and send-time choices stay in local refs until the settings sheet
 * confirms them into the view model. Cover media and media inserted into the text are uploaded
 * through OSSUtils once the credentials in roleRequestBean are loaded; the inline ones are keyed
 * by a millisecond id shared with the editor's placeholder. The click and result handlers live in
 * the companion, take the activity as a parameter and reach its private state directly.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.utils.KeyboardUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.push.UploadImgBean
import com.dratarex.pingwu_android.entity.push.WebFielUploadBean
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.toOutTrendsDialog
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import permissions.PermissionRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.entity.common.ArticlePushBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty

/**
 * 文章编辑（工具栏版）：富文本正文、格式工具栏与底部面板、分类与标签、更多设置（转载、记住、评论、定时）。
 * Saves drafts (status 0): every 20 s while anything is entered, when an inserted file finishes
 * uploading, and on leaving.
 */
class PushArticleAty1 : BaseActivity<ArticleModel, PushArticleLay3Binding>(R.layout.push_article_lay3) {
    /**
     * One of the conditions in hasInput, so on its own it keeps the autosave loop sending and
     * makes leaving ask before closing.
     */
    var haveContent = false
    var undo = false
    var redo = false
    /**
     * True only after onMediaToolbarClick; the other two panel buttons reset it to false.
     */
    var showClj = false
    /**
     * Mirrors the last keyboard visibility event handled by onKeyboardVisibilityChange.
     */
    var isKeyBordShow = false
    var contentResultStr = ""
    /**
     * Set to true by the autosave tick just before it asks the editor for its content.
     */
    var isAutoSave = false

    // 富文本中插入的文件的上传状态
    var isUpload = ArrayList<WebFielUploadBean>()
    /**
     * Cover media in pick order. onMediaPicked appends to it, so picks accumulate, and its being
     * non-empty is what isSave reflects.
     */
    var listImg = arrayListOf<UploadImgBean>()
    /**
     * Sent by submitContent as medias, and left out of the request entirely when empty.
     */
    var mSaveResultFm = ArrayList<PushImageVideoDatasBean>()
    /**
     * Shows listImg and is given the whole list again after each pick.
     */
    val mImageCheckAdapter by lazy { ImageUploadCheckAdapter() }
    var queryType1 = 0
    var checkMediaNum1 = 1
    var checkVideoNum1 = 1
    lateinit var mLinkEditDialog: LinkEditDialog
    /**
     * Main-thread handler for the autosave loop. It is created in initView and set to null in
     * onDestroy; after that, the null-safe calls in onPause and onResume post and remove nothing.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Chosen categories in display order. onTypeResult replaces the whole list, the delete icon
     * removes single entries, and submitContent joins the ids into cid.
     */
    private var checkTypeList = ArrayList<ThirdLevel>()
    /**
     * Chosen tags in display order. onLabelResult replaces the whole list, the delete icon removes
     * single entries, and submitContent maps each one to TagsBean(id, content).
     */
    private var checkTagList = ArrayList<LabelBean>()
    private val mCheckTypeResultAdap by lazy { CheckTypeResultAdap() }
    private val mCheckLabelResultAdap by lazy { CheckLabelResultAdap() }
    /**
     * Sent as id on every submit. It starts empty and is overwritten by the id in each response,
     * whether the save was automatic or manual.
     */
    private var articleId = ""
    /**
     * Read from the launching intent's activityId extra, empty when the extra is absent, and sent
     * unchanged with every submit.
     */
    private var activityId = ""

    // Written by the time dialog's confirm, copied to the view model by the settings confirm.
    private var sendTims = ""
    /**
     * The settings sheet's time text at the moment of confirm. submitContent sends it as schedule
     * only when it is non-empty.
     */
    private var checkSendTime = ""

    // Media inserted into the rich text (PushArticleAlbumPermissionCallback opens the album with it).
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), resultCallback(3)
    )
    /**
     * Category picker results are routed through resultCallback kind 1. The launcher is registered
     * during construction, which satisfies the Activity Result rule that registration must happen
     * before the activity is started.
     */
    private val registerLaunchType = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    /**
     * Tag picker results, routed through resultCallback kind 2.
     */
    private val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))

    /**
     * Wraps PushArticleResultCallback with a kind number (1, 2 or 3 in this class) and casts it,
     * unchecked, to the callback type that registerForActivityResult expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(type: Int) = PushArticleResultCallback(this, type) as ActivityResultCallback<ActivityResult>

    /**
     * Wires the screen once. It reads the intent, builds the autosave loop (which onResume starts,
     * not this method), starts the credential request, and hooks up the toolbar, the keyboard
     * listener, the chip lists and back handling.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activityId = intent.getStringExtra("activityId") ?: ""
        // Bound to the main looper, so each tick runs on the UI thread and may touch the editor
        // and views.
        handler = Handler(Looper.getMainLooper())
        // Autosave: while anything is entered, a draft is requested from the editor every 20 s.
        runnable = object : Runnable {
            override fun run() {
                // hasInput is checked again on every tick, so a screen with nothing entered sends
                // no request at all.
                if (hasInput()) {
                    isAutoSave = true
                    // The draft status is stored in the view model before the editor is asked for
                    // its text.
                    mViewModel.status.value = 0
                    mBinding.richeditor.onAppGetRichText()
                }
                // Reposted whether or not there was input, so the loop keeps checking until
                // onPause removes it. For example, text typed 15 s after resume is picked up at
                // the next tick, 5 s later.
                handler?.postDelayed(this, 20000L)
            }
        }
        // Starts loading upload credentials at once. withCredentials requests them again only if
        // roleRequestBean is still null when an upload begins.
        mViewModel.getRoleRequest()
        // Assigned before the keyboard listener is registered below, because
        // onKeyboardVisibilityChange reads this lateinit field.
        mLinkEditDialog = LinkEditDialog(this, R.style.dialog)
        mBinding.richeditor.addOnDecorationChangeListener(DecorationStateListener(this))
        // Toolbar: the kind numbers are Article1ClickListener's.
        mBinding.olButton.setOnClickListener(Article1ClickListener(this, 0))
        mBinding.alignLeftButton.setOnClickListener(Article1ClickListener(this, 1))
        mBinding.alignCenterButton.setOnClickListener(Article1ClickListener(this, 2))
        mBinding.alignRightButton.setOnClickListener(Article1ClickListener(this, 3))
        mBinding.alignJustifyButton.setOnClickListener(Article1ClickListener(this, 4))
        mBinding.h3Button.setOnClickListener(Article1ClickListener(this, 5))
        mBinding.h4Button.setOnClickListener(Article1ClickListener(this, 6))
        mBinding.insertButton.setOnClickListener(Article1ClickListener(this, 7))
        mBinding.addButton.setOnClickListener(Article1ClickListener(this, 8))
        mBinding.keyboardButton.setOnClickListener(Article1ClickListener(this, 9))
        mBinding.linkButton.setOnClickListener(Article1ClickListener(this, 10))
        mBinding.undoButton.setOnClickListener(Article1ClickListener(this, 11))
        mBinding.redoButton.setOnClickListener(Article1ClickListener(this, 12))
        mBinding.mediaButton.setOnClickListener(Article1ClickListener(this, 13))
        mBinding.boldButton.setOnClickListener(Article1ClickListener(this, 14))
        mBinding.italicButton.setOnClickListener(Article1ClickListener(this, 15))
        mBinding.underlineButton.setOnClickListener(Article1ClickListener(this, 16))
        mBinding.blockquoteButton.setOnClickListener(Article1ClickListener(this, 17))
        mBinding.ulButton.setOnClickListener(Article1ClickListener(this, 18))
        mBinding.settingButton.setOnClickListener(Article1ClickListener(this, 19))
        // Both start disabled on a freshly opened editor.
        mBinding.undoButton.isEnabled = false
        mBinding.redoButton.isEnabled = false
        // Keyboard show and hide events go to the listener with kind 0, which is also the kind
        // given to the tag chip listener below.
        KeyboardVisibilityEvent.setEventListener(this, Article1KeyboardItemListener(this, 0))
        // 分类与标签：点击删除按钮移除该项
        val typeListener = Article1KeyboardItemListener(this, 1)
        // Registering delt_img as a child click view is what routes taps on a chip's delete icon
        // to the child click listener; without it the listener never fires.
        mCheckTypeResultAdap.addChildClickViewIds(R.id.delt_img)
        mCheckTypeResultAdap.setOnItemChildClickListener { adapter, view, i -> typeListener.onItemChildClick(adapter, view, i) }
        // Flexbox lets the chips wrap onto further lines as the selection grows.
        mBinding.rvType.layoutManager = FlexboxLayoutManager(this)
        mBinding.rvType.adapter = mCheckTypeResultAdap
        val labelListener = Article1KeyboardItemListener(this, 0)
        mCheckLabelResultAdap.addChildClickViewIds(R.id.delt_img)
        mCheckLabelResultAdap.setOnItemChildClickListener { adapter, view, i -> labelListener.onItemChildClick(adapter, view, i) }
        mBinding.rvLabel.layoutManager = FlexboxLayoutManager(this)
        mBinding.rvLabel.adapter = mCheckLabelResultAdap
        // The launcher travels inside an ObjectRef and is cast back in onTypePickClick or
        // onLabelPickClick. The category row gets kind 0 and the tag row kind 1.
        mBinding.typeLayout.setOnClickListener(PushArticle1ViewClickListener(this, Ref.ObjectRef<Any>().also { it.element = registerLaunchType }, 0))
        mBinding.labelLayout.setOnClickListener(PushArticle1ViewClickListener(this, Ref.ObjectRef<Any>().also { it.element = registerLaunchLabel }, 1))
        // Leaving with nothing entered closes at once; otherwise the choice is to leave (left) or
        // to save and leave (right), both of which request the editor's content for a draft.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.richeditor.onAppConentISChange()
                if (!hasInput()) {
                    finish()
                } else {
                    // The first action passed is the discard-and-leave one; the second is
                    // save-and-leave.
                    toOutTrendsDialog(Article1DiscardAndExitAction(this@PushArticleAty1), Article1SaveAndExitAction(this@PushArticleAty1))
                }
            }
        })
    }

    /**
     * True when anything would be lost: body content, chosen categories (isClazz) or tags
     * (isType), a confirmed isSavezz, jzzz or jzpl, or a confirmed send time. iszz is not among
     * the conditions, so the default iszz choice alone counts as nothing entered. For example,
     * picking only tags gives true through isType.
     */
    private fun hasInput(): Boolean = haveContent
            || mViewModel.isClazz.value == true
            || mViewModel.isType.value == true
            || mViewModel.isSavezz.value == true
            || mViewModel.jzzz.value == true
            || mViewModel.jzpl.value == true
            || !mViewModel.sendTime.value.isNullOrEmpty()

    /**
     * Removes any pending tick and drops both references, so a tick queued before destruction
     * cannot run against the finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        runnable?.let { handler?.removeCallbacks(it) }
        handler = null
        runnable = null
    }

    override fun onPause() {
        super.onPause()
        runnable?.let { handler?.removeCallbacks(it) }
    }

    /**
     * Pause and resume bracket the loop: each resume posts one tick 20 s ahead, and each pause
     * removes every pending post of it, so at most one tick waits at a time.
     */
    override fun onResume() {
        super.onResume()
        runnable?.let { handler?.postDelayed(it, 20000L) }
    }

    /**
     * Any failed request hides the progress overlay that a manual submit turned on, and shows the
     * message when one is given.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setShowProgress(false)
        if (msg != null) ToastUtil.showShort(this, msg)
    }

    /**
     * Sends the article: status 0 saves a draft and 1 publishes. The id from the first response is
     * kept, so later saves refer to the same article. An automatic save keeps the screen open.
     */
    fun submitContent(status: Int, isAutomatic: Boolean = false, contentStr: String) {
        // Stored even for an automatic save, so the view model holds the status of the last
        // submit.
        mViewModel.status.value = status
        val jsonObject = JSONObject()
        jsonObject["activityId"] = activityId
        // The editor's content is sent twice, once as richText and once as content.
        jsonObject["richText"] = contentStr
        jsonObject["content"] = contentStr
        if (mSaveResultFm.size != 0) {
            jsonObject["medias"] = mSaveResultFm
        }
        if (checkTagList.size != 0) {
            // Tags and categories are each left out of the request when none are chosen.
            jsonObject["tags"] = checkTagList.map { TagsBean(it.id, it.content) }
        }
        if (checkTypeList.size != 0) {
            // Category ids in display order, joined with commas: ids 12 and 7 give "12,7".
            jsonObject["cid"] = checkTypeList.joinToString(",") { "${it.id}" }
        }
        jsonObject["groupKey"] = "3"
        // Each permit flag is 1 only when its value is true, so null and false both send 0.
        jsonObject["permitMine"] = if (mViewModel.iszz.value == true) 1 else 0
        jsonObject["permitForward"] = if (mViewModel.jzzz.value == true) 1 else 0
        jsonObject["permitComment"] = if (mViewModel.jzpl.value == true) 1 else 0
        if (checkSendTime.isNotEmpty()) {
            // The value is sent in the yyyy-MM-dd HH:mm form that the time dialog writes into the
            // sheet.
            jsonObject["schedule"] = checkSendTime
        }
        jsonObject["status"] = status
        // Sent even when empty, which is the case until some response has arrived.
        jsonObject["id"] = articleId
        if (!isAutomatic) mBinding.setShowProgress(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            // The overlay is hidden for both kinds of save, including automatic ones that never
            // showed it.
            mBinding.setShowProgress(false)
            // Parsed in two steps with Gson: first the whole response as ApiResponse, then its
            // data field as ArticlePushBean.
            val response = Gson().fromJson(it.toJson(), ApiResponse::class.java)
            val bean = Gson().fromJson(response.data.toJson(), ArticlePushBean::class.java)
            // Taken from every response, so the next autosave or manual submit sends it as id.
            articleId = bean.id
            if (!isAutomatic) {
                // A manual submit either shows a toast and closes or, when the response carries
                // jumpUrl, opens that page in ActivityWbeAty and closes. For the toast, status 0
                // gives the saved text and any other status the published text.
                if (bean.jumpUrl.isNullOrEmpty()) {
                    ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
                } else {
                    ActivityWbeAty.launch(this, bean.jumpUrl!!)
                }
                finish()
            }
        }
    }

    /**
     * Uploads files with the stored credentials, fetching them first when none are loaded.
     */
    private fun withCredentials(upload: () -> Unit) {
        if (mViewModel.roleRequestBean.value != null) {
            upload()
        } else {
            mViewModel.getRoleRequest { upload() }
        }
    }

    private fun initOss() {
        // Each credential part is null when the bean, its body or its credentials are missing;
        // OSSUtils receives them exactly as found.
        val value = mViewModel.roleRequestBean.value
        OSSUtils.initOSS(
            value?.body?.credentials?.accessKeyId,
            value?.body?.credentials?.accessKeySecret,
            value?.body?.credentials?.securityToken
        )
    }

    // Cover media: PushArticleUploadPhotosObserver marks them uploaded once every file is in.
    private fun upLoadPhotos(pathList: List<UpImageBean>) = withCredentials {
        initOss()
        // When upImages returns null the safe call skips subscribe, so nothing uploads and no
        // observer runs. The observer gets a counter starting at 0 and an empty url list, both
        // created fresh per call, so two batches never share progress.
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(
            PushArticleUploadPhotosObserver(Ref.ObjectRef<IntArray>().also { it.element = intArrayOf(0) },
                Ref.ObjectRef<ArrayList<String>>().also { it.element = ArrayList() }, this, pathList)
        )
    }

    // A file inserted into the rich text: PushArticleUploadFileObserver hands its url to the editor.
    private fun upFileWbe(pathList: List<UpImageBean>, id: String, type: String) = withCredentials {
        initOss()
        // The placeholder id and the editor type travel to the observer with the file, so the
        // finished url can be matched to the placeholder made in onWebMediaResult.
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(
            PushArticleUploadFileObserver(Ref.ObjectRef<IntArray>().also { it.element = intArrayOf(0) },
                Ref.ObjectRef<ArrayList<String>>().also { it.element = ArrayList() }, this, id, pathList, type)
        )
    }

    /**
     * Builds article/<uuid>-<user id>-<epoch seconds>.<ext>. A path ending in photo.png with any
     * type but mp4 gives png, while type mp4 always gives mp4. A path with no dot makes
     * lastIndexOf return -1, so the whole path becomes the extension. A missing user puts the text
     * null in its slot. The random UUID makes two names created in the same second differ.
     */
    private fun newMediaName(path: String, type: String): String =
        "article/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." +
                (if (type == "mp4") type else path.substring(path.lastIndexOf(".") + 1))

    /**
     * Puts the drawable on the left at its own size and clears the top, right and bottom
     * drawables.
     */
    private fun updateDrawable(textView: TextView, drawableResId: Int) {
        val drawable = TextDrawableUtil().getTextDrawables(this, drawableResId)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Picker for the scheduled time. The date reads "yyyy年MM月dd日" and the time "HH:mm"; on
     * confirm they are shown again as "yyyy-MM-dd HH:mm", the form that publishing parses.
     */
    private fun showMoreSetTime(text: TextView) {
        val dialog = BottomDialog(this, R.layout.dialog_more_settime)
        // Not hideable, so swiping cannot dismiss the sheet; it closes only through ivOutTime or
        // an accepted confirm.
        dialog.behavior.isHideable = false
        dialog.findViewById<ImageView>(R.id.ivOutTime)?.setOnClickListener { onDismissClick(dialog, it) }
        // The views sit in ObjectRefs so that the companion handlers, which receive them as
        // parameters, all share the same instances.
        val tvDate = Ref.ObjectRef<TextView?>().also { it.element = dialog.findViewById(R.id.tv_date) }
        val tvTime = Ref.ObjectRef<TextView?>().also { it.element = dialog.findViewById(R.id.tv_time) }
        val dateLay = Ref.ObjectRef<LinearLayout?>().also { it.element = dialog.findViewById(R.id.date_select_layout) }
        val timeLay = Ref.ObjectRef<LinearLayout?>().also { it.element = dialog.findViewById(R.id.time_select_layout) }
        val hourMinPic = Ref.ObjectRef<HourAndMinutePicker?>().also { it.element = dialog.findViewById(R.id.hour_min_picker_dialog) }
        dialog.findViewById<TextView>(R.id.tvMoreSureConfirm)?.setOnClickListener { onTimeConfirmClick(tvDate, tvTime, this, text, dialog, it) }
        tvDate.element?.setOnClickListener { onDateTabClick(dateLay, timeLay, tvDate, this, tvTime, it) }
        tvTime.element?.setOnClickListener { onTimeTabClick(dateLay, timeLay, tvTime, this, tvDate, hourMinPic, it) }
        dialog.findViewById<DatePicker>(R.id.datePickerView)?.setOnDateSelectedListener(DateSelectListener(tvDate))
        hourMinPic.element?.setOnTimeSelectedListener(TimeSelectListener(tvTime))
        // Both fields start at the current date and time.
        val now = Date()
        tvDate.element?.text = SimpleDateFormat("yyyy年MM月dd日").format(now)
        tvTime.element?.text = SimpleDateFormat("HH:mm").format(now)
        dialog.show()
    }

    /**
     * Settings sheet. The toggles edit local refs, written to the view model only on confirm, so
     * closing the sheet discards them. A null iszz counts as true here.
     */
    private fun showMoreSetting() {
        val isGlobal = Ref.BooleanRef().also { it.element = mViewModel.iszz.value != false }
        // jzzz and jzpl start off unless the view model already holds true for them.
        val isRemember = Ref.BooleanRef().also { it.element = mViewModel.jzzz.value == true }
        val isPlan = Ref.BooleanRef().also { it.element = mViewModel.jzpl.value == true }
        val bottomSheetDialog = BottomDialog(this, R.layout.dialog_more_setting)
        bottomSheetDialog.show()
        val moreSetTime = bottomSheetDialog.findViewById<TextView>(R.id.tvMoreSet1)
        val switchAxfs = bottomSheetDialog.findViewById<Switch>(R.id.switch_axfs)
        val switchAxfj = bottomSheetDialog.findViewById<Switch>(R.id.switch_axfj)
        val ivOutZzTime = bottomSheetDialog.findViewById<TextView>(R.id.iv_out_zz)
        val ivOutFzTime = bottomSheetDialog.findViewById<TextView>(R.id.iv_out_fz)
        bottomSheetDialog.findViewById<ImageView>(R.id.ivOutTime)?.setOnClickListener { onSheetDismissClick(bottomSheetDialog, it) }
        // The confirm and the time row are wired only when tvMoreSet1 is found, since the confirm
        // reads its text.
        if (moreSetTime != null) {
            bottomSheetDialog.findViewById<TextView>(R.id.tvMoreSureConfirm)?.setOnClickListener {
                onConfirmSendTimeClick(this, moreSetTime, isRemember, isGlobal, isPlan, bottomSheetDialog, it)
            }
            // Shows a previously confirmed time, so reopening the sheet keeps it.
            if (!mViewModel.sendTime.value.isNullOrEmpty()) moreSetTime.text = mViewModel.sendTime.value
            bottomSheetDialog.findViewById<RelativeLayout>(R.id.rl_1)?.setOnClickListener(ActionClickListener(moreSetTime, this, 9))
        }
        // The switches show the view model's values; flipping them changes only the refs until
        // confirm.
        switchAxfs?.isChecked = isRemember.element
        switchAxfj?.isChecked = isPlan.element
        switchAxfs?.setOnCheckedChangeListener { button, checked -> onRememberCheckedChanged(isRemember, button, checked) }
        switchAxfj?.setOnCheckedChangeListener { button, checked -> onPlanCheckedChanged(isPlan, button, checked) }
        if (ivOutZzTime != null && ivOutFzTime != null) {
            // The first icon marks the chosen option: ic_type_gj1 goes to iv_out_zz when isGlobal
            // is true, and to iv_out_fz otherwise.
            updateDrawable(ivOutZzTime, if (isGlobal.element) R.mipmap.ic_type_gj1 else R.mipmap.ic_type_gj)
            updateDrawable(ivOutFzTime, if (isGlobal.element) R.mipmap.ic_type_gj else R.mipmap.ic_type_gj1)
            // Each listener gets the tapped view first and its partner second, with kind 0 for
            // iv_out_zz and kind 1 for iv_out_fz.
            ivOutZzTime.setOnClickListener(PushArticle1ClickListener(this, ivOutZzTime, ivOutFzTime, isGlobal, 0))
            ivOutFzTime.setOnClickListener(PushArticle1ClickListener(this, ivOutFzTime, ivOutZzTime, isGlobal, 1))
        }
    }

    companion object {
        /**
         * Every formatting command reaches the editor as one JSON string, and the value key is
         * omitted when value is null. For example, right alignment sends
         * {"type":"textAlign","value":"right"} and bold sends {"type":"bold"}.
         */
        private fun sendCommand(aty: PushArticleAty1, type: String, value: String? = null) {
            val pamra = JSONObject()
            pamra["type"] = type
            if (value != null) pamra["value"] = value
            aty.mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        /**
         * The click handlers here send only a command name, plus a value for the alignment ones.
         */
        @JvmStatic fun onOrderedListClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "ol")
        @JvmStatic fun onUnorderedListClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "ul")
        @JvmStatic fun onAlignLeftClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "textAlign", "left")
        @JvmStatic fun onAlignCenterClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "textAlign", "center")
        @JvmStatic fun onAlignRightClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "textAlign", "right")
        @JvmStatic fun onJustifyClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "textAlign", "justify")
        @JvmStatic fun onBoldClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "bold")
        @JvmStatic fun onItalicClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "italic")
        @JvmStatic fun onUnderlineClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "underline")
        @JvmStatic fun onBlockquoteClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "blockquotes")
        @JvmStatic fun onUndoClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "undo")
        @JvmStatic fun onRedoClick(aty: PushArticleAty1, v: View) = sendCommand(aty, "redo")

        @JvmStatic
        fun onH3Click(aty: PushArticleAty1, v: View) {
            sendCommand(aty, "h3")
            // textFontSize records the heading level in the view model: 3 here and 4 in
            // onHeading4Click.
            aty.mViewModel.textFontSize.value = 3
        }

        @JvmStatic
        fun onHeading4Click(aty: PushArticleAty1, v: View) {
            sendCommand(aty, "h4")
            aty.mViewModel.textFontSize.value = 4
        }

        // The three panel buttons: with the bottom panel open the panels switch at once, otherwise
        // the keyboard is hidden and a timer opens the panel once it is down.
        @JvmStatic
        fun onShowKeyboardToolsClick(aty: PushArticleAty1, v: View) {
            // A visible bottomPanel means some panel is already up, so only the choice among
            // extraPanel, insertPanel and addPanel changes, and the three button images are set to
            // match.
            if (aty.mBinding.bottomPanel.visibility == View.VISIBLE) {
                aty.mBinding.extraPanel.visibility = View.VISIBLE
                aty.mBinding.insertPanel.visibility = View.GONE
                aty.showClj = false
                aty.mBinding.addPanel.visibility = View.GONE
                aty.mBinding.addImage.setImageResource(R.mipmap.ic_key_lj)
                aty.mBinding.keyboardImage.setImageResource(R.mipmap.ic_key_font_check)
                aty.mBinding.insertImage.setImageResource(R.mipmap.ic_key_setting)
            } else {
                KeyboardUtil.hideSoftInput(aty)
                ClosePanelTimer(aty).start()
            }
        }

        @JvmStatic
        fun onMediaSwitchClick(aty: PushArticleAty1, v: View) {
            // This handler and onMediaToolbarClick hide the keyboard in both branches;
            // onShowKeyboardToolsClick hides it only when the panel is closed.
            KeyboardUtil.hideSoftInput(aty)
            if (aty.mBinding.bottomPanel.visibility == View.VISIBLE) {
                aty.mBinding.extraPanel.visibility = View.GONE
                aty.mBinding.insertPanel.visibility = View.GONE
                aty.showClj = false
                aty.mBinding.addPanel.visibility = View.VISIBLE
                aty.mBinding.addImage.setImageResource(R.mipmap.ic_key_lj)
                aty.mBinding.keyboardImage.setImageResource(R.mipmap.ic_key_font)
                aty.mBinding.insertImage.setImageResource(R.mipmap.ic_key_setting1)
            } else {
                PanelShowTimer(aty).start()
            }
        }

        @JvmStatic
        fun onMediaToolbarClick(aty: PushArticleAty1, v: View) {
            // Set before the branch, so showClj is true whether the panel switches at once or
            // through PanelHideTimer.
            aty.showClj = true
            KeyboardUtil.hideSoftInput(aty)
            if (aty.mBinding.bottomPanel.visibility == View.VISIBLE) {
                aty.mBinding.extraPanel.visibility = View.GONE
                aty.mBinding.insertPanel.visibility = View.VISIBLE
                aty.mBinding.addPanel.visibility = View.GONE
                aty.mBinding.addImage.setImageResource(R.mipmap.ic_key_lj_check)
                aty.mBinding.keyboardImage.setImageResource(R.mipmap.ic_key_font)
                aty.mBinding.insertImage.setImageResource(R.mipmap.ic_key_setting)
            } else {
                PanelHideTimer(aty).start()
            }
        }

        @JvmStatic
        fun onLinkInsertClick(aty: PushArticleAty1, v: View) {
            if (aty.mBinding.bottomPanel.visibility == View.VISIBLE) {
                aty.mBinding.bottomPanel.visibility = View.GONE
            }
            aty.mLinkEditDialog.show()
            // A new Article1LinkSendListener replaces the previous one each time the dialog opens.
            aty.mLinkEditDialog.setOnTextSendListener(Article1LinkSendListener(aty))
        }

        @JvmStatic
        fun onImagePermissionClick(aty: PushArticleAty1, v: View) {
            val permissionRequest = PermissionRequest(aty)
            // The four permissions are requested together, and the interceptor is given the
            // permission_photo_desc text.
            permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
            permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
            permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
            permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            permissionRequest.interceptor = PermissionInterceptor(aty.getString(R.string.permission_photo_desc))
            permissionRequest.request(PushArticleAlbumPermissionCallback(aty))
        }

        @JvmStatic
        fun onMoreSettingClick(aty: PushArticleAty1, v: View) {
            // A second tap in quick succession is ignored, so one burst of taps opens one sheet.
            if (!isFastClick()) aty.showMoreSetting()
        }

        @JvmStatic
        fun onKeyboardVisibilityChange(aty: PushArticleAty1, isOpen: Boolean) {
            aty.isKeyBordShow = isOpen
            if (isOpen) {
                // The keyboard replaces the bottom panel, and the toolbar follows it up.
                aty.mBinding.bottomPanel.visibility = View.GONE
                SoftInputTimerA(aty).start()
            } else if (aty.mLinkEditDialog.isShowing) {
                // Closing the keyboard while the link dialog is open closes the dialog too.
                aty.mLinkEditDialog.dismiss()
            }
        }

        @JvmStatic
        fun onTypeChildClick(aty: PushArticleAty1, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == R.id.delt_img) {
                // The tapped chip's item is read from the adapter by position and removed from
                // checkTypeList by value; the adapter is then given the list again.
                aty.checkTypeList.remove(aty.mCheckTypeResultAdap.data[i])
                // Removing the last type clears isClazz.
                aty.mViewModel.isClazz.value = aty.checkTypeList.size != 0
                aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
            }
        }

        @JvmStatic
        fun onLabelChildClick(aty: PushArticleAty1, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == R.id.delt_img) {
                aty.checkTagList.remove(aty.mCheckLabelResultAdap.data[i])
                // isType follows the same rule as isClazz: it becomes false when the last tag is
                // removed.
                aty.mViewModel.isType.value = aty.checkTagList.size != 0
                aty.mCheckLabelResultAdap.setList(aty.checkTagList)
            }
        }

        @JvmStatic
        fun onTypePickClick(aty: PushArticleAty1, ref: Ref.ObjectRef<*>, v: View) {
            // The current selection is handed to the picker, and its result comes back through the
            // launcher held in ref.
            @Suppress("UNCHECKED_CAST")
            if (!isFastClick()) CheckTypeAty.launch(aty, ref.element as ActivityResultLauncher<Intent>, aty.checkTypeList, "article")
        }

        @JvmStatic
        fun onLabelPickClick(aty: PushArticleAty1, ref: Ref.ObjectRef<*>, v: View) {
            // The current tags are handed to the picker, and its result comes back through the
            // launcher held in ref.
            @Suppress("UNCHECKED_CAST")
            if (!isFastClick()) CheckLabelAty.launch(aty, ref.element as ActivityResultLauncher<Intent>, aty.checkTagList)
        }

        // Cover media picked in the album: each gets its own upload key in names.
        @JvmStatic
        fun onMediaPicked(aty: PushArticleAty1, result: ActivityResult) {
            // Results other than RESULT_OK, and results with no check_date list, leave everything
            // unchanged.
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("check_date") as? ArrayList<LocalMediumBean> ?: return
            val upLoadList = ArrayList<UpImageBean>()
            list.forEach {
                // The generated name is written into the picked item and reused for both the
                // listed entry and the upload, which links the two.
                it.names = aty.newMediaName(it.path, it.type)
                // Entries start with type 1 and status 1, and onlyOne takes the current
                // millisecond.
                aty.listImg.add(UploadImgBean(localPath = it.path, name = it.name, type = 1, status = 1, width = it.width,
                    height = it.height, names = it.names, onlyOne = System.currentTimeMillis()))
                upLoadList.add(UpImageBean(name = it.names, path = it.path, width = it.width.toString(), height = it.height.toString()))
            }
            // New picks are appended, so isSave stays true as long as any cover media is listed.
            aty.mViewModel.isSave.value = aty.listImg.isNotEmpty()
            aty.mImageCheckAdapter.setList(aty.listImg)
            aty.upLoadPhotos(upLoadList)
        }

        // The returned categories replace the previous selection entirely.
        @JvmStatic
        fun onTypeResult(aty: PushArticleAty1, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("thressBean") as? ArrayList<ThirdLevel> ?: return
            aty.checkTypeList.clear()
            aty.checkTypeList.addAll(list)
            aty.mViewModel.isClazz.value = true
            aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
        }

        // The returned tags replace the previous selection entirely.
        @JvmStatic
        fun onLabelResult(aty: PushArticleAty1, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("tag") as? ArrayList<LabelBean> ?: return
            aty.checkTagList.clear()
            aty.checkTagList.addAll(list)
            aty.mViewModel.isType.value = true
            aty.mCheckLabelResultAdap.setList(aty.checkTagList)
        }

        /**
         * Media for the rich text: the editor gets a placeholder with a millisecond id before the
         * upload starts; the same id marks the isUpload entry and the editor's update afterwards.
         * Only the first returned item is used.
         */
        @JvmStatic
        fun onWebMediaResult(aty: PushArticleAty1, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("check_date") as? ArrayList<LocalMediumBean> ?: return
            val item = list.firstOrNull() ?: return
            // An item whose type is mp4 becomes media in the editor; anything else becomes img.
            val type = if (item.type == "mp4") "media" else "img"
            val id = System.currentTimeMillis().toString()
            val paramsMap = JSONObject()
            paramsMap["id"] = id
            paramsMap["type"] = type
            // Only the width goes to the editor with the placeholder; width and height both go
            // with the upload.
            paramsMap["width"] = item.width
            aty.mBinding.richeditor.onAppRichTextChange(Gson().toJson(paramsMap))
            aty.isUpload.add(WebFielUploadBean(id))
            val upLoadList = arrayListOf(UpImageBean(name = aty.newMediaName(item.path, item.type), path = item.path,
                width = item.width.toString(), height = item.height.toString()))
            aty.upFileWbe(upLoadList, id, type)
        }

        // The two reprint options act as a pair: the tapped one gets the first icon, the other
        // the second.
        @JvmStatic
        fun onCheckGlobalClick(aty: PushArticleAty1, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) {
            // Both reprint handlers set the same icons; only the value written to isGlobal
            // differs, true here and false in onGlobalOffClick. The settings confirm later turns
            // that value into iszz and isSavezz.
            aty.updateDrawable(tvshow, R.mipmap.ic_type_gj1)
            aty.updateDrawable(other, R.mipmap.ic_type_gj)
            isGlobal.element = true
        }

        @JvmStatic
        fun onGlobalOffClick(aty: PushArticleAty1, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) {
            aty.updateDrawable(tvshow, R.mipmap.ic_type_gj1)
            aty.updateDrawable(other, R.mipmap.ic_type_gj)
            isGlobal.element = false
        }

        @JvmStatic
        fun onRememberCheckedChanged(isRemember: Ref.BooleanRef, button: CompoundButton, checked: Boolean) {
            // Only the ref changes; jzzz is written from it on confirm.
            isRemember.element = checked
        }

        @JvmStatic
        fun onPlanCheckedChanged(isPlan: Ref.BooleanRef, button: CompoundButton, checked: Boolean) {
            // Only the ref changes; jzpl is written from it on confirm.
            isPlan.element = checked
        }

        /**
         * Settings confirm: an empty time skips the past-time check; a time that does not parse
         * shows a format message.
         */
        @JvmStatic
        fun onConfirmSendTimeClick(
            aty: PushArticleAty1, moreSetTime: TextView, isRemember: Ref.BooleanRef, isGlobal: Ref.BooleanRef,
            isPlan: Ref.BooleanRef, dialog: BottomSheetDialog, v: View,
        ) {
            try {
                val checkTime = moreSetTime.text.toString()
                if (checkTime.isNotEmpty()) {
                    // Both sides are cut to the minute, so a time in the current minute passes.
                    // For example, at 10:30:45, 10:30 is accepted and 10:29 refused.
                    val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
                    if (DateUtils.toDateLong(checkTime, "yyyy-MM-dd HH:mm") < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
                        ToastUtil.showShort(aty, "定时发送时间不得早于当前时间")
                        return
                    }
                }
                // checkSendTime takes the sheet's text, while sendTime below takes sendTims, the
                // value the time dialog last accepted.
                aty.checkSendTime = checkTime
                aty.mViewModel.iszz.value = isGlobal.element
                // After a confirm, isSavezz always holds the opposite of iszz.
                aty.mViewModel.isSavezz.value = !isGlobal.element
                aty.mViewModel.jzzz.value = isRemember.element
                aty.mViewModel.jzpl.value = isPlan.element
                aty.mViewModel.sendTime.value = aty.sendTims
                // Only a confirm that gets this far closes the sheet; a past time or a format
                // error leaves it open with nothing written.
                dialog.dismiss()
            } catch (e: Exception) {
                ToastUtil.showShort(aty, "输入时间格式有误")
            }
        }

        @JvmStatic
        fun onSheetDismissClick(dialog: BottomSheetDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun onDismissClick(dialog: BottomSheetDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun onSendTimeClick(moreSetTime: TextView, aty: PushArticleAty1, v: View) = aty.showMoreSetTime(moreSetTime)

        // Time confirm: a time in the current minute is accepted, an earlier one is refused.
        @JvmStatic
        fun onTimeConfirmClick(
            tvDate: Ref.ObjectRef<*>, tvTime: Ref.ObjectRef<*>, aty: PushArticleAty1, text: TextView,
            dialog: BottomSheetDialog, v: View,
        ) {
            // The two texts are joined with one space to match the pattern yyyy年MM月dd日 HH:mm
            // parsed next.
            val dateTime = "${(tvDate.element as TextView?)?.text} ${(tvTime.element as TextView?)?.text}"
            val toDateLong = DateUtils.toDateLong(dateTime, "yyyy年MM月dd日 HH:mm")
            val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
            if (toDateLong < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
                ToastUtil.showShort(aty, "定时发送时间不得早于当前时间")
            } else {
                // The accepted time is shown in yyyy-MM-dd HH:mm, the form onConfirmSendTimeClick
                // parses: the 年月日 date becomes a dash-separated date, and HH:mm stays as it is.
                text.text = DateUtils.toDateStr(toDateLong, "yyyy-MM-dd HH:mm")
                // sendTims is written only when a time is accepted, so a refused pick keeps the
                // earlier value.
                aty.sendTims = text.text.toString()
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun onDateTabClick(
            dateLay: Ref.ObjectRef<*>, timeLay: Ref.ObjectRef<*>, tvDate: Ref.ObjectRef<*>, aty: PushArticleAty1,
            tvTime: Ref.ObjectRef<*>, v: View,
        ) {
            (dateLay.element as View?)?.visibility = View.VISIBLE
            (timeLay.element as View?)?.visibility = View.GONE
            // The date tab is marked as selected, and the time tab is reset to the unselected
            // look.
            aty.selectTab(tvDate.element as TextView?, tvTime.element as TextView?)
        }

        // On today's date the time picker starts at the current minute and allows nothing earlier.
        @JvmStatic
        fun onTimeTabClick(
            dateLay: Ref.ObjectRef<*>, timeLay: Ref.ObjectRef<*>, tvTime: Ref.ObjectRef<*>, aty: PushArticleAty1,
            tvDate: Ref.ObjectRef<*>, hourMinPic: Ref.ObjectRef<*>, v: View,
        ) {
            (dateLay.element as View?)?.visibility = View.GONE
            (timeLay.element as View?)?.visibility = View.VISIBLE
            aty.selectTab(tvTime.element as TextView?, tvDate.element as TextView?)
            val today = SimpleDateFormat("yyyy年MM月dd日").format(Date())
            // The date text is compared, as text, with today formatted the same way. Each time the
            // time tab opens, the picker is reset to the current hour and minute rather than the
            // time last picked.
            val now = Calendar.getInstance()
            (hourMinPic.element as HourAndMinutePicker?)?.setTime(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE],
                if ((tvDate.element as TextView?)?.text.toString() == today) 0 else 1)
        }
    }

    /**
     * The selected tab gets bg_time_tab_selected and white text; the other tab loses its
     * background (resource 0 clears it) and takes color _999999.
     */
    private fun selectTab(selected: TextView?, other: TextView?) {
        selected?.setBackgroundResource(R.drawable.bg_time_tab_selected)
        selected?.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        other?.setBackgroundResource(0)
        other?.setTextColor(ContextCompat.getColor(this, R.color._999999))
    }
}
