/*
 * Shared base for two article editing screens: subclasses supply their listeners, timers and
 * upload observers through the abstract hooks, and initView wires them to the title field, the
 * rich editor, the toolbar, the cover grid and the category and tag lists. Input collects in
 * fields here and in view-model values, and hasInput reads them all to decide on autosave, on
 * leaving and on save prompts. Publishing and autosave both end in the rich editor's
 * onAppGetRichText call; the screen's listener then sends the payload built by articleJson.
 * Uploads go through withCredentials, which loads credentials before OSSUtils.upImages. The
 * autosave runnable is posted in onResume and removed in onPause, onDestroy and requestContent.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.push.UploadImgBean
import com.dratarex.pingwu_android.entity.push.WebFielUploadBean
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toOutDialog
import com.dratarex.pingwu_android.ext.toSaveNewDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.push.WangRichEditor
import io.reactivex.rxjava3.core.Observer
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import permissions.PermissionRequest
import permissions.PermissionResultCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * What the two article editors (PushArticleAty and DraftPushArticleAty) share: the form, its
 * autosave, the toolbar commands and panels, the cover, category and tag lists and the checks
 * before publishing. Each screen creates its own listeners, timers and observers through the
 * hooks below, and its companion handlers call in here.
 */
abstract class ArticleEditor : BaseActivity<ArticleModel, PushArticleLayBinding>(R.layout.push_article_lay) {
    /**
     * Set to true by the autosave runnable and to false by requestContent, so whoever handles the
     * editor's content can tell an automatic save from an explicit request.
     */
    var isAutoSave = false
    /**
     * Only read in this class: by hasInput, and by the title watcher, which enables publishing
     * only when this flag is set and the title is non-empty.
     */
    var haveContent = false
    /**
     * Written by keyboardVisibilityChanged on every keyboard open or close.
     */
    var isKeyBordShow = false
    /**
     * Set by showPanel, and only when the bottom panel is already open: true when linearLayout2 is
     * the panel being shown.
     */
    var showClj = false
    var undo = false
    var redo = false
    var contentResultStr = ""
    /**
     * Set only when the settings sheet is confirmed. An empty value means no schedule, and
     * articleJson then leaves the "schedule" key out.
     */
    private var checkSendTime = ""

    // Cover media (album with queryType/checkMediaNum/checkVideoNum) and media inserted into the
    // rich text (queryType1/checkMediaNum1/checkVideoNum1).
    var queryType = 1
    /**
     * Cover slots still free, always recomputed as 3 minus the non-add entries in listImg; for
     * example, two covers leave 1.
     */
    var checkMediaNum = 3
    var checkVideoNum = 1
    var queryType1 = 0
    var checkMediaNum1 = 1
    var checkVideoNum1 = 1
    /**
     * Cover entries, where type 0 is the add entry and is kept last while fewer than three media
     * are in. The list starts with only that entry, so a size above 1 means a cover was picked.
     */
    var listImg = arrayListOf<UploadImgBean>()
    /**
     * Sent as "medias" when non-empty; deleting a cover removes the entry at the same position, if
     * there is one.
     */
    var mSaveResultFm = ArrayList<PushImageVideoDatasBean>()
    val mImageCheckAdapter by lazy { ImageUploadCheckAdapter() }

    // 富文本中插入的文件的上传状态
    var isUpload = ArrayList<WebFielUploadBean>()
    /**
     * Replaced as a whole by typesPicked, shrunk by removeType, and joined into "cid" by
     * articleJson.
     */
    internal var checkTypeList = ArrayList<ThirdLevel>()
    internal var checkTagList = ArrayList<LabelBean>()
    internal val mCheckTypeResultAdap by lazy { CheckTypeResultAdap() }
    internal val mCheckLabelResultAdap by lazy { CheckLabelResultAdap() }
    lateinit var mLinkEditDialog: LinkEditDialog
    /**
     * Main-looper handler for the autosave runnable; onDestroy sets it to null, so later calls
     * made through ?. do nothing.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null

    // What each screen creates for initView; the kind numbers are its own listeners'.
    protected abstract fun decorationListener(): WangRichEditor.OnDecorationStateListener
    protected abstract fun focusListener(kind: Int): View.OnFocusChangeListener
    protected abstract fun toolbar(): List<View>
    protected abstract fun toolbarListener(kind: Int): View.OnClickListener
    protected abstract fun keyboardListener(): KeyboardVisibilityEventListener
    protected abstract fun initTimer(): CountDownTimer
    protected abstract fun coverListener(): OnItemChildClickListener
    protected abstract fun removeListener(kind: Int): OnItemChildClickListener
    protected abstract fun pickListener(kind: Int): View.OnClickListener
    protected abstract fun discardAction(): () -> Unit
    protected abstract fun saveAction(): () -> Unit

    /**
     * The order of setup matters: the runnable must exist before onResume posts it, and the
     * adapters get their click ids before they are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        // Autosave: while anything is entered, a draft is requested from the editor every 20 s.
        runnable = object : Runnable {
            override fun run() {
                // With nothing entered, no draft is requested, but the runnable still reschedules
                // itself below.
                if (hasInput()) {
                    isAutoSave = true
                    // Status 0 marks the automatic draft; checkAndPublish uses 1 for publishing.
                    mViewModel.status.value = 0
                    mBinding.richEditor.onAppGetRichText()
                }
                // Reposted in both branches, so the loop keeps going every 20000 ms until a
                // removeCallbacks call stops it.
                handler?.postDelayed(this, 20000L)
            }
        }
        // Credentials are requested up front so that withCredentials usually finds them already
        // loaded.
        mViewModel.getRoleRequest()
        mLinkEditDialog = LinkEditDialog(this, R.style.dialog)
        mBinding.richEditor.addOnDecorationChangeListener(decorationListener())
        // Kind 0 is passed for the title field and kind 1 for the rich editor.
        mBinding.editText.onFocusChangeListener = focusListener(0)
        mBinding.richEditor.onFocusChangeListener = focusListener(1)
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewModel.isTitle.value = !s.isNullOrEmpty()
                // The counter shows the title length, for example "12" after twelve characters.
                mBinding.textView1.text = s?.length.toString()
                // Only title edits toggle publishing here; the button turns on only when the title
                // is non-empty and haveContent is true.
                setPublishEnabled(!s.isNullOrEmpty() && haveContent)
            }
        })
        setPublishEnabled(false)
        // Each toolbar view gets the index it has in toolbar() as its kind, so the order of that
        // list decides which action each view runs.
        toolbar().forEachIndexed { kind, view -> view.setOnClickListener(toolbarListener(kind)) }
        mBinding.relativeLayout10.isEnabled = false
        mBinding.relativeLayout18.isEnabled = false
        KeyboardVisibilityEvent.setEventListener(this, keyboardListener())
        // This timer is started only once, here.
        initTimer().start()
        // 封面：末尾的添加按钮
        listImg.add(UploadImgBean())
        mImageCheckAdapter.setList(listImg)
        // ll_ms is the add or pick child and iv_delet_img is the delete child; the screen's
        // coverListener routes both to coverChildClicked.
        mImageCheckAdapter.addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img)
        mImageCheckAdapter.setOnItemChildClickListener(coverListener())
        // Three columns, matching the limit of three covers.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = mImageCheckAdapter
        // 分类与标签：点击删除按钮移除该项
        mCheckTypeResultAdap.addChildClickViewIds(R.id.delt_img)
        // Kind 0 is used for categories and kind 1 for tags, which are wired to the same delt_img
        // child.
        mCheckTypeResultAdap.setOnItemChildClickListener(removeListener(0))
        mBinding.recyclerView3.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView3.adapter = mCheckTypeResultAdap
        mCheckLabelResultAdap.addChildClickViewIds(R.id.delt_img)
        mCheckLabelResultAdap.setOnItemChildClickListener(removeListener(1))
        mBinding.recyclerView2.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView2.adapter = mCheckLabelResultAdap
        // Kind 0 is bound to relativeLayout2 and kind 1 to relativeLayout1.
        mBinding.relativeLayout2.setOnClickListener(pickListener(0))
        mBinding.relativeLayout1.setOnClickListener(pickListener(1))
        // Leaving with nothing entered closes at once; otherwise the choice is to leave without
        // saving or to save a draft and leave.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Asks the editor about content changes before hasInput is evaluated.
                mBinding.richEditor.onAppConentISChange()
                if (!hasInput()) {
                    finish()
                } else {
                    toOutDialog(discardAction(), saveAction())
                }
            }
        })
    }

    /**
     * True if any single source holds input; for example, a scheduled time alone is enough to
     * trigger the leave dialog and autosave.
     */
    internal fun hasInput(): Boolean = haveContent
            || listImg.size > 1
            || mViewModel.isTitle.value == true
            || mViewModel.isClazz.value == true
            || mViewModel.isType.value == true
            || mViewModel.isSavezz.value == true
            || mViewModel.jzzz.value == true
            || mViewModel.jzpl.value == true
            || !mViewModel.sendTime.value.isNullOrEmpty()

    /**
     * Switches the enabled state and the background drawable together, so the button's look always
     * matches whether it can be tapped.
     */
    private fun setPublishEnabled(enabled: Boolean) {
        mBinding.textView2.isEnabled = enabled
        mBinding.textView2.setBackgroundResource(if (enabled) R.drawable.dp20_c159bff else R.drawable.dp20_c999999)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending autosave and drops both references, so nothing runs after the screen
        // is gone.
        runnable?.let { handler?.removeCallbacks(it) }
        handler = null
        runnable = null
    }

    override fun onPause() {
        super.onPause()
        // Autosave stops while the screen is paused.
        runnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the loop with a full 20-second delay after each resume.
        runnable?.let { handler?.postDelayed(it, 20000L) }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Clears the loading state on any request error, and shows a toast only when there is a
        // message.
        mBinding.setLoading(false)
        if (msg != null) ToastUtil.showShort(this, msg)
    }

    /** The article as sent: first the screen's own key (activityId or id), then what both send. */
    protected fun articleJson(status: Int, key: String, value: String, contentStr: String, groupKey: String): JSONObject {
        mViewModel.status.value = status
        val jsonObject = JSONObject()
        jsonObject[key] = value
        // Both keys carry the same editor string.
        jsonObject["richText"] = contentStr
        jsonObject["content"] = contentStr
        // Media, tags and categories are left out entirely when empty, not sent as empty values.
        if (mSaveResultFm.size != 0) {
            jsonObject["medias"] = mSaveResultFm
        }
        if (checkTagList.size != 0) {
            jsonObject["tags"] = checkTagList.map { TagsBean(it.id, it.content) }
        }
        if (checkTypeList.size != 0) {
            // Category ids are joined with commas; for example, ids 3 and 7 give "3,7".
            jsonObject["cid"] = checkTypeList.joinToString(",") { "${it.id}" }
        }
        jsonObject["groupKey"] = groupKey
        jsonObject["title"] = mBinding.editText.text.toString()
        jsonObject["permitMine"] = if (mViewModel.iszz.value == true) 1 else 0
        // Each permit flag is 1 only when its value is true; false and null both give 0.
        jsonObject["permitForward"] = if (mViewModel.jzzz.value == true) 1 else 0
        jsonObject["permitComment"] = if (mViewModel.jzpl.value == true) 1 else 0
        if (checkSendTime.isNotEmpty()) {
            jsonObject["schedule"] = checkSendTime
        }
        // The same status is written both to the view model and to the payload.
        jsonObject["status"] = status
        return jsonObject
    }

    // An automatic save shows its time until the timer hides it.
    protected fun showAutoSaved(timer: CountDownTimer) {
        // Shows the local time of the save, for example "14:05:09".
        mBinding.textView4.text = "已于" + SimpleDateFormat("HH:mm:ss").format(Date()) + "自动保存"
        mBinding.textView4.visibility = View.VISIBLE
        timer.start()
    }

    // Asks the editor for its content; the editor listener then submits it with this status.
    internal fun requestContent(status: Int) {
        isAutoSave = false
        mViewModel.status.value = status
        // Stops the autosave loop; within this class only onResume posts it again.
        runnable?.let { handler?.removeCallbacks(it) }
        mBinding.richEditor.onAppGetRichText()
    }

    // The settings sheet; the scheduled time it confirms is sent with the article.
    internal fun showMoreSetting(timeKind: Int, toggle: (TextView, TextView, Ref.BooleanRef, Int) -> View.OnClickListener) {
        // Debounced by isFastClick; confirming the sheet stores the chosen time, which may be
        // empty, in checkSendTime.
        if (!isFastClick()) showArticleSettings(timeKind, toggle) { checkSendTime = it }
    }

    internal fun sendCommand(type: String, value: String? = null) {
        val pamra = JSONObject()
        pamra["type"] = type
        if (value != null) pamra["value"] = value
        // Sends JSON with "type" and, when given, "value"; for example, setHeading(2) sends a type
        // of "h2" and no value.
        mBinding.richEditor.onAppRichTextChange(Gson().toJson(pamra))
    }

    internal fun setHeading(size: Int) {
        sendCommand("h$size")
        // Records the chosen heading size in the view model next to the command.
        mViewModel.textFontSize.value = size
    }

    // The three panel buttons: with the bottom panel open the panels switch at once, otherwise
    // the keyboard is hidden and a timer opens the panel once it is down.
    internal fun showPanel(panel: View, timer: CountDownTimer, para: Int, style: Int, add: Int) {
        // The keyboard is hidden in both branches.
        KeyboardUtil.hideSoftInput(this)
        if (mBinding.linearLayout6.visibility == View.VISIBLE) {
            listOf(mBinding.linearLayout4, mBinding.linearLayout7, mBinding.linearLayout2)
                .forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
            showClj = panel === mBinding.linearLayout2
            // The icons for the three buttons come from the caller, so each button can show its
            // own state.
            mBinding.imageView3.setImageResource(para)
            mBinding.imageView7.setImageResource(style)
            mBinding.imageView4.setImageResource(add)
        } else {
            // The caller's timer opens the panel later, giving the keyboard time to go down.
            timer.start()
        }
    }

    internal fun showLinkDialog(listener: LinkEditDialog.OnTextSendListener) {
        if (mBinding.linearLayout6.visibility == View.VISIBLE) {
            // Closes the bottom panel before the link dialog opens.
            mBinding.linearLayout6.visibility = View.GONE
        }
        mLinkEditDialog.show()
        mLinkEditDialog.setOnTextSendListener(listener)
    }

    internal fun showPublishTip() {
        if (isFastClick()) return
        val tips = mViewModel.publishTips.value
        // Tips are cached in the view model; without a cached value this tap only fetches them and
        // shows no dialog.
        if (tips != null) toTsDialog(tips) else mViewModel.getPublishTip()
    }

    internal fun askToSave(save: () -> Unit) {
        // With nothing entered, the save callback is never offered.
        if (hasInput()) toSaveNewDialog(save)
    }

    // Publishing waits until every cover and every file in the rich text is uploaded.
    internal fun checkAndPublish() {
        if (isFastClick()) return
        // Checks run in order: debounce, blank title (whitespace alone counts as blank), then
        // pending uploads.
        if (mBinding.editText.text.toString().isBlank()) {
            ToastUtil.showShort(this, "请输入标题")
            return
        }
        // A cover is pending when it is not the add entry and uploadType is false; a body file is
        // pending while its isUpload is false.
        if (listImg.any { it.type != 0 && !it.uploadType } || isUpload.any { !it.isUpload }) {
            ToastUtil.showShort(this, "文件未上传完毕，请稍后再发布")
            return
        }
        // Status 1 is used for publishing.
        requestContent(1)
    }

    internal fun titleFocusChanged(hasFocus: Boolean) {
        // linearLayout3 shows only while the title has focus, and gaining focus also closes the
        // bottom panel.
        mBinding.linearLayout3.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (hasFocus) mBinding.linearLayout6.visibility = View.GONE
    }

    internal fun keyboardVisibilityChanged(isOpen: Boolean) {
        isKeyBordShow = isOpen
        if (isOpen) {
            mBinding.linearLayout6.visibility = View.GONE
        } else if (mLinkEditDialog.isShowing) {
            mLinkEditDialog.dismiss()
        }
    }

    internal fun removeType(view: View, i: Int) {
        if (view.id == R.id.delt_img) {
            // Removes the object the adapter shows at position i, then recomputes isClazz and
            // rebinds the list.
            checkTypeList.remove(mCheckTypeResultAdap.data[i])
            mViewModel.isClazz.value = checkTypeList.size != 0
            mCheckTypeResultAdap.setList(checkTypeList)
        }
    }

    internal fun removeLabel(view: View, i: Int) {
        if (view.id == R.id.delt_img) {
            // Same steps as removeType, but for tags and isType.
            checkTagList.remove(mCheckLabelResultAdap.data[i])
            mViewModel.isType.value = checkTagList.size != 0
            mCheckLabelResultAdap.setList(checkTagList)
        }
    }

    internal fun pickTypes(launcher: ActivityResultLauncher<Intent>) {
        // Passes the current selection along with the "article" argument.
        if (!isFastClick()) CheckTypeAty.launch(this, launcher, checkTypeList, "article")
    }

    internal fun pickLabels(launcher: ActivityResultLauncher<Intent>) {
        if (!isFastClick()) CheckLabelAty.launch(this, launcher, checkTagList)
    }

    // The two visibility options act as a pair: the tapped one gets the checked icon.
    internal fun pickVisibility(tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, global: Boolean) {
        // The tapped view gets ic_type_gj1, the other gets ic_type_gj, and the shared flag takes
        // the given value.
        updateDrawable(tvshow, R.mipmap.ic_type_gj1)
        updateDrawable(other, R.mipmap.ic_type_gj)
        isGlobal.element = global
    }

    /**
     * Cover media picked in the album: each gets its own upload key in names and goes before
     * the add entry, which is dropped once three media are in.
     */
    internal fun coversPicked(result: ActivityResult, observer: (ArrayList<UpImageBean>) -> Observer<ResumableUploadResult>) {
        // Ignored unless the result is RESULT_OK and carries a "check_date" list.
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val list = result.data?.getSerializableExtra("check_date") as? ArrayList<LocalMediumBean> ?: return
        val upLoadList = ArrayList<UpImageBean>()
        list.forEach {
            // The generated upload name is also written back onto the picked item.
            it.names = newMediaName(it.path, it.type)
            // Inserting at size - 1 keeps the add entry last; for example, [add] plus two picks
            // gives [a, b, add], each new entry with type 1 and status 1.
            listImg.add(listImg.size - 1, UploadImgBean(localPath = it.path, name = it.name, type = 1, status = 1,
                width = it.width, height = it.height, names = it.names, onlyOne = System.currentTimeMillis()))
            upLoadList.add(UpImageBean(name = it.names, path = it.path, width = it.width.toString(), height = it.height.toString()))
        }
        // For example, [a, b, add] plus one more pick gives [a, b, c, add], size 4, so the add
        // entry is removed; with [a, b, add] the add entry stays.
        if (listImg.size > 3) listImg.removeAll { it.type == 0 }
        checkMediaNum = 3 - listImg.count { it.type != 0 }
        mViewModel.isSave.value = true
        mImageCheckAdapter.setList(listImg)
        // The upload starts only after credentials are in place.
        withCredentials {
            OSSUtils.upImages(upLoadList)?.subscribe(observer(upLoadList))
        }
    }

    // A failed cover upload drops the covers not yet uploaded, so they can be picked again.
    internal fun coversFailed() {
        // Keeps uploaded covers and the add entry; for example, [a, b, c] where c fails becomes
        // [a, b], and the next line restores [a, b, add].
        listImg.removeAll { it.type != 0 && !it.uploadType }
        if (listImg.lastOrNull()?.type != 0) listImg.add(UploadImgBean())
        checkMediaNum = 3 - listImg.count { it.type != 0 }
        mImageCheckAdapter.setList(listImg)
    }

    // The returned categories replace the previous selection entirely.
    internal fun typesPicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val list = result.data?.getSerializableExtra("thressBean") as? ArrayList<ThirdLevel> ?: return
        // Clearing first means that categories left out of the new result are dropped.
        checkTypeList.clear()
        checkTypeList.addAll(list)
        // Marks categories as entered whenever a list comes back.
        mViewModel.isClazz.value = true
        mCheckTypeResultAdap.setList(checkTypeList)
    }

    // The returned tags replace the previous selection entirely.
    internal fun tagsPicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val list = result.data?.getSerializableExtra("tag") as? ArrayList<LabelBean> ?: return
        checkTagList.clear()
        checkTagList.addAll(list)
        mViewModel.isType.value = true
        mCheckLabelResultAdap.setList(checkTagList)
    }

    /**
     * Media for the rich text: uploaded first; the screen's observer then inserts it into the
     * editor under a millisecond id, the same id that marks its isUpload entry. Only the first
     * returned item is used.
     */
    internal fun bodyMediaPicked(result: ActivityResult, observer: (String, ArrayList<UpImageBean>, String) -> Observer<ResumableUploadResult>) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val list = result.data?.getSerializableExtra("check_date") as? ArrayList<LocalMediumBean> ?: return
        // A result with an empty list is ignored.
        val item = list.firstOrNull() ?: return
        // mp4 files are inserted as "media", and every other type as "img".
        val type = if (item.type == "mp4") "media" else "img"
        // Milliseconds serve as the id that links the isUpload entry with the observer's
        // insertion.
        val id = System.currentTimeMillis().toString()
        // The entry is added before the upload, so publishing stays blocked until the entry is
        // marked uploaded.
        isUpload.add(WebFielUploadBean(id))
        val upLoadList = arrayListOf(UpImageBean(name = newMediaName(item.path, item.type), path = item.path,
            width = item.width.toString(), height = item.height.toString()))
        withCredentials {
            OSSUtils.upImages(upLoadList)?.subscribe(observer(id, upLoadList, type))
        }
    }

    /**
     * Cover list children: the add entry asks for the album permissions first; delete is
     * refused while any cover is still uploading and keeps the sent medias in step.
     */
    internal fun coverChildClicked(adapter: ImageUploadCheckAdapter, view: View, position: Int, albumCallback: () -> PermissionResultCallback) {
        when (view.id) {
            // A new permission callback is built for each tap.
            R.id.ll_ms -> requestAlbum(albumCallback())
            R.id.iv_delet_img -> {
                // No cover can be deleted while any cover is still uploading.
                if (listImg.any { !it.uploadType && it.type != 0 }) return
                listImg.removeAt(position)
                // The bound check keeps a cover that has no media entry from throwing.
                if (position < mSaveResultFm.size) mSaveResultFm.removeAt(position)
                // Deleting one cover out of three restores the add entry at the end.
                if (listImg.lastOrNull()?.type != 0) listImg.add(UploadImgBean())
                checkMediaNum = 3 - listImg.count { it.type != 0 }
                adapter.setList(listImg)
            }
        }
    }
}

/** Uploads files with the stored credentials, fetching them first when none are loaded. */
internal fun ArticleEditor.withCredentials(upload: () -> Unit) {
    // Credentials are read when upAndInit runs, not when it is created, so a value fetched by
    // getRoleRequest is used; initOSS is called before each upload.
    val upAndInit = {
        val value = mViewModel.roleRequestBean.value
        OSSUtils.initOSS(value?.body?.credentials?.accessKeyId, value?.body?.credentials?.accessKeySecret,
            value?.body?.credentials?.securityToken)
        upload()
    }
    // When credentials are already loaded, the upload starts at once on the calling thread.
    if (mViewModel.roleRequestBean.value != null) upAndInit() else mViewModel.getRoleRequest { upAndInit() }
}

/**
 * Produces "article/<uuid>-<user id>-<seconds>.<ext>"; for example, "/x/a.jpg" gives the extension
 * "jpg". For a path with no dot, lastIndexOf returns -1, so the whole path becomes the extension,
 * and a missing user is rendered as "null".
 */
internal fun ArticleEditor.newMediaName(path: String, type: String): String =
    "article/" + UUID.randomUUID() + "-" + CommonMkv.getUser()?.id + "-" + System.currentTimeMillis() / 1000 + "." +
            (if (type == "mp4") type else path.substring(path.lastIndexOf(".") + 1))

internal fun ArticleEditor.requestAlbum(callback: PermissionResultCallback) {
    // Requests all four media and storage permissions in one go; the interceptor shows the photo
    // permission description, and the callback gets the outcome.
    val permissionRequest = PermissionRequest(this)
    permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
    permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
    permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
    permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
    permissionRequest.interceptor = PermissionInterceptor(getString(R.string.permission_photo_desc))
    permissionRequest.request(callback)
}

internal fun ArticleEditor.updateDrawable(textView: TextView, drawableResId: Int) {
    val drawable = TextDrawableUtil().getTextDrawables(this, drawableResId)
    // Places the drawable on the left and clears the other three sides.
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

/**
 * Settings sheet: visibility (global or private), reprint and comment switches and the
 * scheduled time (its picker opens through ActionClickListener's timeKind). The choices are
 * written to the view model only on confirm, the time also handed to onConfirm.
 */
internal fun ArticleEditor.showArticleSettings(timeKind: Int, toggle: (TextView, TextView, Ref.BooleanRef, Int) -> View.OnClickListener, onConfirm: (String) -> Unit) {
    // A null iszz counts as global, while null jzzz or jzpl count as off.
    val isGlobal = Ref.BooleanRef().also { it.element = mViewModel.iszz.value != false }
    val isRemember = Ref.BooleanRef().also { it.element = mViewModel.jzzz.value == true }
    val isPlan = Ref.BooleanRef().also { it.element = mViewModel.jzpl.value == true }
    val dialog = BottomDialog(this, R.layout.dialog_more_setting)
    dialog.show()
    val moreSetTime = dialog.findViewById<TextView>(R.id.tvMoreSet1)
    val switchAxfs = dialog.findViewById<Switch>(R.id.switch_axfs)
    val switchAxfj = dialog.findViewById<Switch>(R.id.switch_axfj)
    val ivOutZzTime = dialog.findViewById<TextView>(R.id.iv_out_zz)
    val ivOutFzTime = dialog.findViewById<TextView>(R.id.iv_out_fz)
    dialog.findViewById<ImageView>(R.id.ivOutTime)?.setOnClickListener { dialog.dismiss() }
    // Pre-fills the previously chosen time.
    if (!mViewModel.sendTime.value.isNullOrEmpty()) moreSetTime?.text = mViewModel.sendTime.value
    // The time picker is attached only when the time field exists.
    if (moreSetTime != null) dialog.findViewById<View>(R.id.rl_1)?.setOnClickListener(ActionClickListener(moreSetTime, this, timeKind))
    dialog.findViewById<TextView>(R.id.tvMoreSureConfirm)?.setOnClickListener {
        val sendTime = moreSetTime?.text?.toString() ?: ""
        val current = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
        // Compared to the minute, and an empty time skips the check; for example, at 10:30 a
        // choice of 10:29 is rejected and 10:30 is accepted.
        if (sendTime.isNotEmpty() && DateUtils.toDateLong(sendTime, "yyyy-MM-dd HH:mm") < DateUtils.toDateLong(current, "yyyy-MM-dd HH:mm")) {
            ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
            return@setOnClickListener
        }
        // The time goes to onConfirm first; isSavezz is always set to the opposite of the global
        // choice.
        onConfirm(sendTime)
        mViewModel.iszz.value = isGlobal.element
        mViewModel.isSavezz.value = !isGlobal.element
        mViewModel.jzzz.value = isRemember.element
        mViewModel.jzpl.value = isPlan.element
        // Stored even when empty, which clears a previous schedule.
        mViewModel.sendTime.value = sendTime
        dialog.dismiss()
    }
    switchAxfs?.visibility = View.VISIBLE
    switchAxfj?.visibility = View.VISIBLE
    switchAxfs?.isChecked = isRemember.element
    switchAxfj?.isChecked = isPlan.element
    // The switches only change the local refs, so closing the sheet without confirming discards
    // those changes.
    switchAxfs?.setOnCheckedChangeListener { _, checked -> isRemember.element = checked }
    switchAxfj?.setOnCheckedChangeListener { _, checked -> isPlan.element = checked }
    if (ivOutZzTime != null && ivOutFzTime != null) {
        updateDrawable(ivOutZzTime, if (isGlobal.element) R.mipmap.ic_type_gj1 else R.mipmap.ic_type_gj)
        updateDrawable(ivOutFzTime, if (isGlobal.element) R.mipmap.ic_type_gj else R.mipmap.ic_type_gj1)
        // The screen's toggle factory builds both listeners: the tapped view first, the partner
        // second, with kinds 0 and 1.
        ivOutZzTime.setOnClickListener(toggle(ivOutZzTime, ivOutFzTime, isGlobal, 0))
        ivOutFzTime.setOnClickListener(toggle(ivOutFzTime, ivOutZzTime, isGlobal, 1))
    }
}
