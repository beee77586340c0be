/*
 * Edits an existing article draft and sends it back to the server as a save or as a publish.
 * Loaded draft details fill a three-slot cover media grid, the title, a web-based rich text editor
 * driven by JSON commands, and drag-sortable category and tag lists. Pickers started through
 * activity result launchers replace or extend that state. listImg holds the grid cells, ending in
 * an Int placeholder while fewer than three media are chosen. checkFmList holds only the media
 * beans in grid order, and mSaveResultFm holds the media descriptions that pushAipServ sends.
 * Saving or publishing runs pushTypeToSever, which makes sure upload credentials exist, uploads
 * any media whose path lacks "/article/" through upPhotos or else builds mSaveResultFm directly,
 * and then asks the editor for its content.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import permissions.PermissionRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ScreenUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PushArticleUplayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.home.ImageDatasBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ext.BottomDialog
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toOutDialog
import com.dratarex.pingwu_android.ext.toSaveDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.album.preview.PreviewAty
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.util.DateUtils
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.util.Util
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.UUID
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Screen controller bound to ArticleModel and the push_article_uplay layout. mViewModel and
 * mBinding, used throughout, are not declared here and come from BaseActivity. View-model flags
 * such as isSave, isClazz, isType, isTitle, isSavezz, jzzz, jzpl and sendTime record what the user
 * changed, and both the save button and the back handler test the same set of them before
 * prompting.
 */
class PushDraftArticleAty : BaseActivity<ArticleModel, PushArticleUplayBinding>(R.layout.push_article_uplay) {
    /**
     * True while the rich editor holds focus. The title field's focus listener clears it, and when
     * the keyboard opens the editor toolbar is restored only if this is true.
     */
    private var webFocus: Boolean = false
    /**
     * Draft id read from the "id" intent extra and sent as "id" in the publish payload. If the
     * extra is missing, toString on the null String yields the text "null".
     */
    private var id:String = ""
    /**
     * Last time confirmed in the time picker dialog, in "yyyy-MM-dd HH:mm" form. The settings
     * dialog copies it into mViewModel.sendTime when it is submitted.
     */
    var sendTims:String =""
    /**
     * Most recent draft detail delivered by the details observer.
     */
    var details: PublishDetailBean? = null
    /**
     * Index into checkFmList of the item the preview screen returned to. A value of -1 means no
     * position was reported.
     */
    private var exitPos: Int = -1
    private val mImageCheckAdapter: ImageCheckAdapter by lazy { ImageCheckAdapter() }
    /**
     * Selected categories in display order. pushAipServ joins their ids into the "cid" field.
     */
    private var checkTypeList = ArrayList<ThirdLevel>()
    /**
     * Selected tags in display order. pushAipServ sends them as the "tags" list.
     */
    private var checkTagList = ArrayList<LabelBean>()
    private val mCheckLabelResultAdap: CheckLabelResultAdap by lazy { CheckLabelResultAdap() }
    private val mCheckTypeResultAdap: CheckTypeResultAdap by lazy { CheckTypeResultAdap() }
    /**
     * Created in initView before initSettings runs, because the keyboard listener reads isShowing
     * and the link button shows this dialog.
     */
    lateinit var mLinkEditDialog: LinkEditDialog

    /**
     * Mirrors the soft keyboard state reported by KeyboardVisibilityEvent. The keyboard toggle
     * button uses it to decide whether to hide or show the keyboard.
     */
    private var isKeyBordShow = false
    /**
     * Read together with the title to enable the publish button, and counted as a change by the
     * save and back checks.
     */
    var isHaveContent =false
    /**
     * True while the setting panel was opened from the tool or text-style button. While it is
     * true, a closing keyboard leaves the bottom bar collapsed instead of restoring it.
     */
    private var isShowSetting = false
    /**
     * Grid cells: LocalMediumBean entries, then an Int 0 placeholder cell while fewer than three
     * media are present. For example, two media give [m1, m2, 0], and three give [m1, m2, m3] with
     * no placeholder.
     */
    var listImg = ArrayList<Any>()//数据集合
    /**
     * Media inserted into the rich text, each with the object name generated for it.
     */
    var pathMide = ArrayList<ImageDatasBean>()//数据集合
    var queryType1=0
    /**
     * Rich text markup sent as "richText" by pushAipServ.
     */
    var contentResultStr = ""
    /**
     * Plain text sent as "content" by pushAipServ.
     */
    var contentText = ""
    /**
     * Chosen cover media in grid order, with no placeholder. Upload, preview and shared-element
     * lookup all read it, so it must stay aligned with the media cells of listImg.
     */
    var checkFmList = ArrayList<LocalMediumBean>() //最后选择的视频
    /**
     * Media descriptions sent as "medias". This list is filled either from already-uploaded paths
     * or by the upload flow.
     */
    var mSaveResultFm = ArrayList<PushImageVideoDatasBean>() //上传之后的
    /**
     * Accepted schedule time in "yyyy-MM-dd HH:mm". When it is empty, pushAipServ leaves out
     * "schedule", and the publish button skips the time check.
     */
    var checkSendTime = ""
    /**
     * Free cover slots, kept as 3 minus the number of chosen media. For example, two media leave
     * 1.
     */
    var checkMediaNum = 3 //可以选的视频数
    /**
     * Set to 1 when media returned from preview include an mp4, otherwise 0.
     */
    var queryType = 1
    /**
     * Passed twice to PreviewAty when a cover is tapped.
     */
    var checkVideoNum = 0
    var checkMediaNum1 = 1
    var checkVideoNum1 = 1

    // 富文本中插入图片或视频
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Only the first entry of the "check_date" result is inserted. Its object name is
        // "article/<uuid>-<user id>-<epoch seconds>.<ext>".
        if(it.resultCode == RESULT_OK){
            val incomingMediaListJson = it.data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
            Log.e("0000", Gson().toJson(incomingMediaListJson))
            val imageDatas = ImageDatasBean()
            imageDatas.path = incomingMediaListJson[0].path
            imageDatas.width = incomingMediaListJson[0].width
            imageDatas.height = incomingMediaListJson[0].height
            imageDatas.type = incomingMediaListJson[0].type
            // Videos always get the extension "mp4". Other media take the text after the last dot
            // of the path, so a path ending in "a.png" gives "png".
            if (incomingMediaListJson[0].type == "mp4") {
                imageDatas.name = "article/" + UUID.randomUUID() + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 + "." + incomingMediaListJson[0].type
            } else {
                imageDatas.name = "article/" + UUID.randomUUID() + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 + "." +
                        incomingMediaListJson[0].path.substring(incomingMediaListJson[0].path.lastIndexOf(".") + 1)
            }
            // Command for the editor to insert the item. The type is "media" for mp4 and "img"
            // otherwise, and src is the local path behind a fixed prefix, followed by the pixel
            // width.
            val imgJSon = JSONObject()
            imgJSon["type"] = if (incomingMediaListJson[0].type == "mp4") "media" else "img"
            imgJSon["src"] = "http://androidimg" + imageDatas.path
            imgJSon["width"] = imageDatas.width
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(imgJSon))
            // Keeps the inserted item with its generated name alongside the editor content.
            pathMide.add(imageDatas)
        }
        // Runs for both OK and cancelled results, so the keyboard and focus return to the editor
        // after the picker closes.
        KeyboardUtil.showSoftInputKey(this, mBinding.richeditor)
    }

    /**
     * Registers three observers: details fills the form, publishTips shows a tip dialog, and
     * pushTypes ends the screen after a save or publish.
     */
    override fun createObserve() {
        super.createObserve()
        // Fills the form from a loaded draft. Sections whose source is empty keep their current
        // state.
        mViewModel.details.observe(this) { details ->
            this.details = details
            // Cover media are rebuilt into listImg from the draft's coverImage list, and each bean
            // is also appended to checkFmList.
            if (details.coverImage.isNotEmpty()) {
                listImg.clear()
                for ((index, image) in details.coverImage.withIndex()) {
                    // A non-empty jpgUrl makes an image bean typed "jpeg", and otherwise videoUrl
                    // makes one typed "mp4". The name is the text after the last "/", so
                    // ".../article/x.jpg" gives "x.jpg". Empty width, height and time strings
                    // become 0, and checkNumb is the 1-based position.
                    val localMedium = if (image.jpgUrl.isNotEmpty()) {
                        LocalMediumBean(
                            image.jpgUrl,
                            image.jpgUrl.substring(image.jpgUrl.lastIndexOf("/") + 1),
                            "jpeg",
                            if (image.width.isNotEmpty()) image.width.toInt() else 0,
                            if (image.height.isNotEmpty()) image.height.toInt() else 0,
                            if (image.time.isNotEmpty()) image.time.toLong() else 0L,
                            true,
                            "",
                            (index + 1).toString()
                        )
                    } else {
                        LocalMediumBean(
                            image.videoUrl,
                            image.videoUrl.substring(image.videoUrl.lastIndexOf("/") + 1),
                            "mp4",
                            if (image.width.isNotEmpty()) image.width.toInt() else 0,
                            if (image.height.isNotEmpty()) image.height.toInt() else 0,
                            if (image.time.isNotEmpty()) image.time.toLong() else 0L,
                            true,
                            "",
                            (index + 1).toString()
                        )
                    }
                    listImg.add(localMedium)
                    checkFmList.add(localMedium)
                }
                // The placeholder is added only while a free slot remains. For example, two covers
                // give [c1, c2, 0].
                if (details.coverImage.size < 3) {
                    listImg.add(0)
                }
                // Two loaded covers leave 3 - 2 = 1 free slot.
                checkMediaNum = 3 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
            }
            if (details.title.isNotEmpty()) {
                mBinding.etTitle.setText(details.title)
            }
            // The editor is initialised with details.richText, but only when the plain content is
            // non-empty.
            if (details.content.isNotEmpty()) {
                runOnUiThread {
                    mBinding.richeditor.onAppInitRichText(details.richText)
                }
            }
            if (details.thirdLevel.isNotEmpty()) {
                checkTypeList.clear()
                checkTypeList.addAll(details.thirdLevel)
                // Marking isClazz true makes the loaded categories count as a change for the save
                // and back prompts.
                mViewModel.isClazz.value = true
                mCheckTypeResultAdap.setList(checkTypeList)
            }
            if (details.tags.isNotEmpty()) {
                checkTagList.clear()
                checkTagList.addAll(details.tags)
                // Marking isType true does the same for the loaded tags.
                mViewModel.isType.value = true
                mCheckLabelResultAdap.setList(checkTagList)
            }
            // Loaded flags: permitMine, permitForward and permitComment non-zero set iszz, jzzz
            // and jzpl true.
            mViewModel.iszz.value = details.permitMine != 0
            mViewModel.jzzz.value = details.permitForward != 0
            mViewModel.jzpl.value = details.permitComment != 0
            // checkSendTime is not set here. The loaded time reaches the payload only after the
            // settings dialog, which prefills it, is submitted.
            mViewModel.sendTime.value = details.scheduleTime
        }
        // Shows the tip dialog whenever tips arrive. The tip button reuses the cached value
        // instead of fetching again.
        mViewModel.publishTips.observe(this) {
            toTsDialog(it)
        }
        // Any emission is treated as success. The toast text depends on status 0 (save) or 1
        // (publish), then the screen returns RESULT_OK and closes.
        mViewModel.pushTypes.observe(this) {
            ToastUtil.showShort(this, if (mViewModel.status.value == 0) "保存成功" else "发布成功")
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Draws a dashed, rounded outline around the dragged item, with a 1dp stroke, 4dp dashes with
     * 2dp gaps and a 4dp corner radius. It uses the view's layout bounds inset by 2px, so the
     * outline marks the item's slot rather than following the finger, because dragging moves the
     * view by translation.
     */
    private fun drawBackground(c: Canvas, view: View) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(this@PushDraftArticleAty,R.color._dddddd)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ScreenUtil.dp2px(this@PushDraftArticleAty, 1.0f).toFloat()
        val dp = ScreenUtil.dp2px(this@PushDraftArticleAty, 4.0f).toFloat()
        paint.pathEffect = DashPathEffect(floatArrayOf(ScreenUtil.dp2px(this@PushDraftArticleAty, 4.0f).toFloat(),ScreenUtil.dp2px(this@PushDraftArticleAty, 2.0f).toFloat()), 0f)
        val path = Path()
        //创建圆角矩形RectF
        val rectF = RectF(view.left+2f,view.top+2f,view.right-2f,view.bottom-2f)
        // The path starts empty on each call, and a new Paint and Path are built for every drag
        // frame.
        path.reset()
        path.addRoundRect(rectF,dp,dp, Path.Direction.CW)//画圆角矩形
        c.drawPath(path, paint)
    }

    /**
     * Wires editor focus, keyboard visibility, the formatting toolbar and back handling. It is
     * called again from the keyboard listener after the link dialog closes, which sets these
     * listeners again.
     */
    private fun initSettings() {
        // The title taking focus hides every editor panel and resets the tool and style icons, so
        // formatting controls appear only for the rich editor.
        mBinding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                webFocus = false
                mBinding.editorToolbar.visibility = View.GONE
                mBinding.toolPanel.visibility = View.GONE
                mBinding.textStylePanel.visibility = View.GONE
                mBinding.ivTool.setImageResource(R.mipmap.ic_key_font)
                mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj)
            }
        }
        // Gaining focus shows the editor toolbar. Losing focus only clears webFocus, and the
        // toolbar is hidden later when the keyboard closes.
        mBinding.richeditor.setOnFocusChangeListener { _, hasFocus ->
            webFocus = hasFocus
            if (hasFocus) {
                mBinding.editorToolbar.visibility = View.VISIBLE
            }
        }
        mBinding.richeditor.addOnDecorationChangeListener(RichEditorStateListener(this))

        // The keyboard opening collapses the bottom bar to zero height. When the editor is
        // focused, it also collapses an open setting panel and then restores the toolbar. The
        // keyboard closing dismisses a showing link dialog and, unless a setting panel is open,
        // brings the bottom bar back and hides the toolbar.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            isKeyBordShow = isOpen
            if (!isOpen) {
                // mLinkEditDialog must already be initialised here, which initView guarantees by
                // creating it before calling initSettings.
                if (mLinkEditDialog.isShowing) {
                    mLinkEditDialog.dismiss()
                    KeyboardUtil.hideSoftInput(this)
                    initSettings()
                }
                if (!isShowSetting) {
                    mBinding.bottomLay.visibility = View.VISIBLE
                    val layoutParams = mBinding.bottomLay.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mBinding.bottomLay.layoutParams = layoutParams
                    mBinding.editorToolbar.visibility = View.GONE
                }
            } else {
                // The toolbar height is set to 0 and then restored by HideSettingTask, whose work
                // is posted back to the UI thread and so runs in a later message than this
                // collapse.
                if (webFocus) {
                    if (mBinding.settingPanel.visibility == View.VISIBLE) {
                        val layoutParams = mBinding.editorToolbar.layoutParams
                        layoutParams.height = 0
                        mBinding.editorToolbar.layoutParams = layoutParams
                        mBinding.settingPanel.visibility = View.GONE
                        isShowSetting = false
                        mBinding.editorToolbar.visibility = View.INVISIBLE
                    }
                    HideSettingTask().start()
                }
                // The bottom bar is made invisible and given zero height, so it takes no space
                // above the keyboard.
                mBinding.bottomLay.visibility = View.INVISIBLE
                val layoutParams = mBinding.bottomLay.layoutParams
                layoutParams.height = 0
                mBinding.bottomLay.layoutParams = layoutParams
            }
        }
        // Each formatting button sends a JSON command whose "type" names the action. Alignment
        // commands add a "value" of left, center, right or justify.
        mBinding.undoBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "undo"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.redoBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "redo"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // With the setting panel already open, this only switches to the tool tab and hides the
        // keyboard. Otherwise it hides the keyboard once, marks the panel as shown, and opens it
        // on the tool tab through ShowSettingTask.
        mBinding.ivTool.setOnClickListener {
            if (mBinding.settingPanel.visibility == View.VISIBLE) {
                mBinding.toolPanel.visibility = View.VISIBLE
                mBinding.textStylePanel.visibility = View.GONE
                KeyboardUtil.hideSoftInput(this)
                mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj)
                mBinding.ivTool.setImageResource(R.mipmap.ic_key_font_check)
                mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
            } else {
                if (!isShowSetting) {
                    KeyboardUtil.hideSoftInput(this)
                    isShowSetting = true
                }
                ShowSettingTask().start()
            }
        }
        // Requests the media and storage permissions behind the photo permission explanation.
        // AlbumPermissionCallback receives the outcome.
        mBinding.insertMediaBtn.setOnClickListener {
            val permissionRequest = PermissionRequest(this)
            permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
            permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
            permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
            permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            permissionRequest.interceptor = PermissionInterceptor(getString(R.string.permission_photo_desc))
            permissionRequest.request(AlbumPermissionCallback(this))
        }
        mBinding.boldBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "bold"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.italicBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "italic"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.underlineBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "underline"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.ulBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "ul"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.olBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "ol"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.alignLeftBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "left"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.alignCenterBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "center"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.alignRightBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "right"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        mBinding.alignJustifyBtn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "textAlign"
            pamra["value"] = "justify"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
        }
        // Heading buttons also record a size level in textFontSize: h5 gives 1, h4 gives 2, h3
        // gives 3 and h2 gives 4.
        mBinding.h5Btn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "h5"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            mViewModel.textFontSize.value = 1
        }
        mBinding.h4Btn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "h4"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            mViewModel.textFontSize.value = 2
        }
        mBinding.h3Btn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "h3"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            mViewModel.textFontSize.value = 3
        }
        mBinding.h2Btn.setOnClickListener {
            val pamra = JSONObject()
            pamra["type"] = "h2"
            mBinding.richeditor.onAppRichTextChange(Gson().toJson(pamra))
            mViewModel.textFontSize.value = 4
        }
        // Toggles the keyboard from its last reported state. Showing it targets the rich editor,
        // and the icon is switched before the change is reported back.
        mBinding.ivKeyboard.setOnClickListener {
            if (isKeyBordShow) {
                mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
                KeyboardUtil.hideSoftInput(this)
            } else {
                mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind)
                KeyboardUtil.showSoftInputKey(this, mBinding.richeditor)
            }
        }

        // Mirrors the tool button for the text-style tab: it switches tabs if the panel is open
        // and otherwise opens the panel through ShowTypeSettingTask.
        mBinding.textStyleBtn.setOnClickListener {
            if (mBinding.settingPanel.visibility == View.VISIBLE) {
                mBinding.toolPanel.visibility = View.GONE
                mBinding.textStylePanel.visibility = View.VISIBLE
                mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj_check)
                mBinding.ivTool.setImageResource(R.mipmap.ic_key_font)
                mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
            } else {
                if (!isShowSetting) {
                    KeyboardUtil.hideSoftInput(this)
                    isShowSetting = true
                }
                ShowTypeSettingTask().start()
            }
        }
        // The send listener is attached each time the dialog is shown, and LinkTextSender receives
        // the entered link.
        mBinding.linkBtn.setOnClickListener {
            mLinkEditDialog.show()
            mLinkEditDialog.setOnTextSendListener(LinkTextSender(this))
        }
        // Back presses prompt through toOutDialog when any change flag is set, the title or
        // content exists, or a send time is recorded. Otherwise the screen closes directly.
        // sendTime must be non-null here because it is dereferenced with !!.
        onBackPressedDispatcher.addCallback(this@PushDraftArticleAty, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(mViewModel.isSave.value == true||mViewModel.isClazz.value == true||mViewModel.isType.value == true||mViewModel.isTitle.value == true||isHaveContent ||
                    mViewModel.isSavezz.value == true|| mViewModel.jzzz.value == true|| mViewModel.jzpl.value == true|| mViewModel.sendTime.value!!.length>0) {
                    this@PushDraftArticleAty.toOutDialog(BackPressFinish(this@PushDraftArticleAty),BackPressPushType(this@PushDraftArticleAty))
                }else{
                    this@PushDraftArticleAty.finish()
                }

            }
        })
    }

    /**
     * Builds the publish payload from the current fields and hands it to publishBehavior.
     * contentResultStr and contentText are sent as they stand, so they must be filled before this
     * runs.
     */
    fun pushAipServ(){
        val pamra = JSONObject()
        pamra["richText"] =contentResultStr
        pamra["content"] =contentText
        // "medias" is left out when no media descriptions exist.
        if(mSaveResultFm.size!=0){
            pamra["medias"] =mSaveResultFm
        }
        pamra["id"]=id
        // Tags are sent as TagsBean pairs of id and content, in the adapter's current drag order.
        if(mCheckLabelResultAdap.data.size!=0){
            val listData = ArrayList<TagsBean>()
            for( i in mCheckLabelResultAdap.data){
                listData.add(TagsBean(i.id,i.content))
            }
            pamra["tags"] =listData
        }
        // Category ids are joined with commas in display order, with no trailing comma. For
        // example, ids "11", "12" and "15" give "11,12,15".
        if(mCheckTypeResultAdap.data.size!=0){
            var strList = ""
            for (i in mCheckTypeResultAdap.data.indices) {
                val item = mCheckTypeResultAdap.data[i]
                if (i == mCheckTypeResultAdap.data.size - 1) {
                    strList += item.id
                } else {
                    strList += item.id + ","
                }
            }
            pamra["cid"] =strList
        }
        // The groupKey sent is always "3", whatever key was used to load the draft.
        pamra["groupKey"]="3"
        pamra["title"] =mBinding.etTitle.text.toString()
        // Boolean flags become 1 or 0, and a null flag counts as 0.
        pamra["permitMine"] =if (mViewModel.iszz.value == true)1 else 0
        pamra["permitForward"] =if (mViewModel.jzzz.value == true)1 else 0
        pamra["permitComment"] =if (mViewModel.jzpl.value == true)1 else 0
        if(checkSendTime.isNotEmpty()){
            pamra["schedule"] =checkSendTime
        }
        // 0 for a save and 1 for a publish, as set by pushTypeToSever.
        pamra["status"] =mViewModel.status.value
        mViewModel.publishBehavior(pamra)
    }

    /**
     * Starts a save (status 0) or publish (status 1) and shows a loading indicator that
     * requestError hides. Cached credentials are used directly. Otherwise getRoleRequest is called
     * and the same steps run in its callback.
     */
    fun pushTypeToSever(status:Int){
        showLoading()
        mViewModel.status.value = status
        if(mViewModel.roleRequestBean.value!=null){
            if(checkFmList.size!=0){
                //取值
                val roleRequest1: RoleRequestBean? = mViewModel.roleRequestBean.value
                // PushArticleHelper receives the temporary credentials and returns the list that
                // is filled with pending uploads.
                val needList = PushArticleHelper.initOssAndCreateList(
                    OSSUtils,
                    roleRequest1?.body?.credentials?.accessKeyId,
                    roleRequest1?.body?.credentials?.accessKeySecret,
                    roleRequest1?.body?.credentials?.securityToken
                )
                //这里是判断哪几个已经传过了
                for (i in checkFmList) {
                    // A path without "/article/" is taken as a local file that still needs
                    // uploading. It is queued with its generated name and its dimensions as
                    // strings.
                    if (i.path.indexOf("/article/") == -1) {
                        needList.add(UpImageBean(i.names,i.path,i.width.toString(),i.height.toString()))
                    }
                }
                // Any pending file sends the flow through upPhotos. Otherwise every path already
                // contains "/article/", so mSaveResultFm can be built directly.
                if (needList.size != 0) {
                    upPhotos(needList)
                } else {
                    //走到这里说明所有的都传过了，咱们需要把所有的数据进行赋值
                    mSaveResultFm.clear()
                    for (i in checkFmList.indices) {
                        val fourBean = checkFmList[i]
                        if (fourBean.path.indexOf("/article/") !=-1) {
                            if (fourBean.path.indexOf(".mp4") != -1) {
                                // Inserting at index i is valid because every item in this branch
                                // is added, so i always equals the list's current size. Paths
                                // containing ".mp4" fill the video fields with duration and URL,
                                // and others fill only the image URL.
                                mSaveResultFm.add(
                                    i,
                                    PushImageVideoDatasBean(
                                        fourBean.height.toString(),
                                        "",
                                        "",
                                        fourBean.time.toString(),
                                        fourBean.path,
                                        fourBean.width.toString()
                                    )
                                )
                            } else {
                                mSaveResultFm.add(
                                    i,
                                    PushImageVideoDatasBean(
                                        fourBean.height.toString(),
                                        fourBean.path,
                                        "",
                                        "",
                                        "",
                                        fourBean.width.toString()
                                    )
                                )
                            }
                        }

                    }
                    // Asks the editor for its content once all media are described.
                    mBinding.richeditor.onAppGetRichText()

                }
            }else{
                for (fourBean in checkFmList) {
                    val pushTimeImagesBean = PushImageVideoDatasBean(
                        fourBean.height.toString(),
                        fourBean.path,
                        "",
                        "",
                        "",
                        fourBean.width.toString()
                    )
                    mSaveResultFm.add(pushTimeImagesBean)
                }
                // With no media to describe, this only asks the editor for its content.
                mBinding.richeditor.onAppGetRichText()
            }


        }else{
            // Same steps as above, run once the credential request finishes.
            mViewModel.getRoleRequest {
                if(checkFmList.size!=0){
                    //取值
                    val roleRequest1: RoleRequestBean? = mViewModel.roleRequestBean.value
                    val needList = PushArticleHelper.initOssAndCreateList(
                        OSSUtils,
                        roleRequest1?.body?.credentials?.accessKeyId,
                        roleRequest1?.body?.credentials?.accessKeySecret,
                        roleRequest1?.body?.credentials?.securityToken
                    )
                    //这里是判断哪几个已经传过了
                    for (i in checkFmList) {
                        if (i.path.indexOf("/article/") == -1) {
                            needList.add(UpImageBean(i.names,i.path,i.width.toString(),i.height.toString()))

                        }
                    }
                    if (needList.size != 0) {
                        upPhotos(needList)
                    } else {
                        //走到这里说明所有的都传过了，咱们需要把所有的数据进行赋值
                        mSaveResultFm.clear()
                        for (i in checkFmList.indices) {
                            val fourBean = checkFmList[i]
                            if (fourBean.path.indexOf("/article/") !=-1) {
                                if (fourBean.path.indexOf(".mp4") != -1) {
                                    mSaveResultFm.add(
                                        i,
                                        PushImageVideoDatasBean(
                                            fourBean.height.toString(),
                                            "",
                                            "",
                                            fourBean.time.toString(),
                                            fourBean.path,
                                            fourBean.width.toString()
                                        )
                                    )
                                } else {
                                    mSaveResultFm.add(
                                        i,
                                        PushImageVideoDatasBean(
                                            fourBean.height.toString(),
                                            fourBean.path,
                                            "",
                                            "",
                                            "",
                                            fourBean.width.toString()
                                        )
                                    )
                                }
                            }

                        }
                        mBinding.richeditor.onAppGetRichText()

                    }
                }else{
                    // Without media, the editor content is requested right after the credentials
                    // arrive.
                    mBinding.richeditor.onAppGetRichText()
                }
            }
        }
    }


    /**
     * A thread used only to post its work to the UI thread, where it restores the editor toolbar
     * to wrap-content height and makes it visible.
     */
    private inner class HideSettingTask : Thread() {
        override fun run() {
            super.run()
            runOnUiThread {
                val layoutParams = mBinding.editorToolbar.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.editorToolbar.layoutParams = layoutParams
                mBinding.editorToolbar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Bottom sheet with date and time tabs for choosing a schedule time. Confirming writes the
     * result into text and sendTims.
     */
    private fun showMoreSetTime(text: TextView) {
        val dialog = BottomDialog(this, R.layout.dialog_more_settime)
        dialog.behavior.isHideable = false
        dialog.findViewById<ImageView?>(R.id.tv_canl)?.setOnClickListener { dialog.dismiss() }
        val tvDate = dialog.findViewById<TextView?>(R.id.tv_date)
        val dateLay = dialog.findViewById<LinearLayout?>(R.id.date_select_layout)
        val timeLay = dialog.findViewById<LinearLayout?>(R.id.time_select_layout)
        val datePic = dialog.findViewById<DatePicker?>(R.id.dayPicker_dialog)
        val hourMinPic = dialog.findViewById<HourAndMinutePicker?>(R.id.hour_min_picker_dialog)
        val tvTime = dialog.findViewById<TextView?>(R.id.tv_time)
        dialog.findViewById<TextView?>(R.id.tv_submit)?.setOnClickListener {
            // The tab texts are joined as "yyyy年MM月dd日 HH:mm" and compared with the current time
            // truncated to the minute. A time equal to the current minute is accepted.
            val dateStr = "${tvDate?.text} ${tvTime?.text}"
            val toDateLong = DateUtils.toDateLong(dateStr, "yyyy年MM月dd日 HH:mm")
            val date = Date(System.currentTimeMillis())
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            if (toDateLong < DateUtils.toDateLong(format.format(date), "yyyy-MM-dd HH:mm")) {
                ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
            } else {
                // The accepted time is rewritten in "yyyy-MM-dd HH:mm", the format the settings
                // dialog and publish check parse.
                text.text = DateUtils.toDateStr(toDateLong, "yyyy-MM-dd HH:mm")
                sendTims = text.text.toString()
                dialog.dismiss()
            }
        }
        tvDate?.setOnClickListener {
            dateLay?.visibility = View.VISIBLE
            timeLay?.visibility = View.GONE
            tvDate!!.setBackgroundResource(R.drawable.bg_draft_time_tab_selected)
            tvTime?.setBackgroundResource(R.drawable.bg_draft_time_tab_normal)
        }
        // The selected date is written into tvDate through a shared holder.
        datePic?.setOnDateSelectedListener(PushDraftArticleAtyDateSelectedListener(Ref.ObjectRef<TextView?>().apply { element = tvDate }))

        tvTime?.setOnClickListener {
            dateLay?.visibility = View.GONE
            timeLay?.visibility = View.VISIBLE
            tvDate?.setBackgroundResource(R.drawable.bg_draft_time_tab_normal)
            tvTime!!.setBackgroundResource(R.drawable.bg_draft_time_tab_selected)
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
            val currentTime = Date()
            val today = dateFormat.format(currentTime)
            // The time picker receives 0 as its third argument when the date tab shows today's
            // date and 1 otherwise.
            if (tvDate?.text.toString() == today) {
                hourMinPic?.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 0)
            } else {
                hourMinPic?.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), 1)
            }
        }

        tvDate?.let {
            // The month and the day of month are zero-padded to two digits.
            tvDate.text = Calendar.getInstance().get(Calendar.YEAR).toString() + "年" +
                    (if ((Calendar.getInstance().get(Calendar.MONTH)+1)>=10) (Calendar.getInstance().get(Calendar.MONTH)+1) else "0" + (Calendar.getInstance().get(Calendar.MONTH)+1)) + "月" +
                    (if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH)>=10) Calendar.getInstance().get(Calendar.DAY_OF_MONTH) else "0" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) + "日"
        }
        // Hour and minute are zero-padded, so 9:05 is shown as "09:05".
        tvTime?.text =(if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)>=10) Calendar.getInstance().get(Calendar.HOUR_OF_DAY) else "0" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .toString() + ":" + (if (Calendar.getInstance().get(Calendar.MINUTE)>=10) Calendar.getInstance().get(Calendar.MINUTE) else "0" + Calendar.getInstance().get(Calendar.MINUTE)).toString()
        // The chosen time is written into tvTime through a shared holder.
        hourMinPic?.setOnTimeSelectedListener(PushDraftArticleAtyTimeSelectedListener(Ref.ObjectRef<TextView?>().apply { element = tvTime }))
        dialog.show()

    }

    /**
     * Edits the repost and permission flags and the send time in a bottom sheet. Changes are held
     * in local copies and committed to the view model only on a valid submit, so cancelling
     * discards them.
     */
    private fun showMoreSetting() {
        // A missing iszz value defaults to true, and the two other flags default to false.
        var isZZmp4 = mViewModel.iszz.value ?: true
        var cksj = mViewModel.jzzz.value ?: false
        var cksjpl = mViewModel.jzpl.value ?: false //是否禁止评论

        val dialog = BottomDialog(this, R.layout.dialog_more_setting).apply {
            show()
        }
        val tvTime = dialog.findViewById<TextView?>(R.id.tv_sendtime)
        dialog.findViewById<ImageView?>(R.id.tv_canl)?.apply {
            setOnClickListener { dialog.dismiss() }
        }
        dialog.findViewById<TextView?>(R.id.tv_submit)?.apply {
            setOnClickListener {
                try {
                    // checkSendTime takes the typed text only once the time passes validation.
                    val checkTime = tvTime?.text.toString()
                    // Any exception from parsing or the checks below is caught and reported as a
                    // time format error toast.
                    val toDateLong = DateUtils.toDateLong(checkTime, "yyyy-MM-dd HH:mm")
                    val currentDate = Date(System.currentTimeMillis())
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    if (checkTime.isNotEmpty()) {
                        if (toDateLong < DateUtils.toDateLong(format.format(currentDate), "yyyy-MM-dd HH:mm")) {
                            ToastUtil.showShort(this@PushDraftArticleAty, "定时发送时间不得早于当前时间")
                            return@setOnClickListener
                        }
                    }
                    // An empty time field clears checkSendTime, so the payload then has no
                    // "schedule".
                    checkSendTime = checkTime
                    mViewModel.iszz.value = isZZmp4
                    // isSavezz is the inverse of the chosen option, so picking the second option
                    // counts as a change for the save and back prompts.
                    mViewModel.isSavezz.value = !isZZmp4
                    mViewModel.jzzz.value = cksj
                    mViewModel.jzpl.value = cksjpl
                    // sendTime takes sendTims, the last value confirmed in the time picker, not
                    // the text of tvTime.
                    mViewModel.sendTime.value = sendTims
                    dialog.dismiss()
                } catch (e: Exception) {
                    ToastUtil.showShort(this@PushDraftArticleAty, "输入时间格式有误")
                }
            }
        }
        // Switches start from the view model and update only the local copies.
        val cksjs = dialog.findViewById<Switch?>(R.id.sct_zjzz)?.apply {
            isChecked = mViewModel.jzzz.value ?: false
        }
        val cksjss = dialog.findViewById<Switch?>(R.id.sct_zjpl)?.apply {
            isChecked = mViewModel.jzpl.value ?: false
        }
        // tv_zj and tv_zz act as a two-way choice drawn with check images. Each click marks one,
        // unmarks the other and sets isZZmp4.
        val is_edit = dialog.findViewById<TextView?>(R.id.tv_zj)?.apply {
           updateDrawable(this, if (mViewModel.iszz.value == true) R.mipmap.rect_check_yes_thyl else R.mipmap.rect_check_no_thyl)
        }
        val is_plmp4 = dialog.findViewById<TextView?>(R.id.tv_zz)?.apply {
            updateDrawable(this, if (mViewModel.iszz.value != false) R.mipmap.rect_check_no_thyl else R.mipmap.rect_check_yes_thyl)
        }
        is_edit?.setOnClickListener {
            updateDrawable(is_edit, R.mipmap.rect_check_yes_thyl)
            if (is_plmp4 != null) {
                updateDrawable(is_plmp4, R.mipmap.rect_check_no_thyl)
            }
            isZZmp4 = true
        }
        is_plmp4?.setOnClickListener {
            updateDrawable(is_plmp4, R.mipmap.rect_check_yes_thyl)
            if (is_edit != null) {
                updateDrawable(is_edit, R.mipmap.rect_check_no_thyl)
            }
            isZZmp4 = false
        }

        cksjs?.setOnCheckedChangeListener { _, isChecked -> cksj = isChecked }
        cksjss?.setOnCheckedChangeListener { _, isChecked -> cksjpl = isChecked }
        // A recorded send time prefills the field.
        val sendTimes = mViewModel.sendTime.value
        if(sendTimes!=null&&sendTimes.isNotEmpty()){
            tvTime?.text =sendTimes
        }
        // Tapping the schedule row opens the date and time sheet, which writes into tvTime.
        val rlClick = dialog.findViewById<RelativeLayout?>(R.id.tl_ds_send)
        rlClick?.setOnClickListener {
            if (tvTime != null) {
                onSendTimeClick(tvTime, this, it)
            }
        }

    }

    /**
     * Replaces the left compound drawable at its intrinsic size and clears the other three sides.
     */
    private fun updateDrawable(textView: TextView, drawableResId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(TextDrawableUtil().getTextDrawables(this, drawableResId), null, null, null)
    }

    /**
     * Reads the draft keys, starts the detail and credential requests, and builds every list,
     * picker launcher and button. Details are fetched only when the "groupKey" extra is present,
     * and requesting credentials here lets roleRequestBean already be set when saving.
     */
    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getStringExtra("id").toString()
        intent.getStringExtra("groupKey")?.let {
            mViewModel.getPublishDetail(id,it)
        }
        mViewModel.getRoleRequest()
        mLinkEditDialog = LinkEditDialog(this, R.style.dialog)
        // The grid starts with just the placeholder cell.
        listImg.add(0)
        mImageCheckAdapter.setList(listImg)//数据展示
        // Tracks title presence in isTitle. The publish button is enabled only when the title is
        // non-empty and isHaveContent is true.
        mBinding.etTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mViewModel.isTitle.value = p0 != null && p0.isNotEmpty()
                val titleCheckFlag = (p0!=null && p0.length>0)
                if(titleCheckFlag && isHaveContent){
                    mBinding.publishBtn.isEnabled =true
                    mBinding.publishBtn.setBackgroundResource(R.drawable.btn_primary_enabled)
                    mBinding.publishBtn.setTextColor(ContextCompat.getColor(this@PushDraftArticleAty,com.just.agentweb.R.color.white))
                }else{
                    mBinding.publishBtn.isEnabled =false
                    mBinding.publishBtn.setBackgroundResource(R.drawable.shape_has_gz_bg)
                    mBinding.publishBtn.setTextColor(ContextCompat.getColor(this@PushDraftArticleAty,R.color._999999))
                }

            }

        })
        // Tips already loaded are shown from cache, and otherwise they are requested, and the
        // publishTips observer shows them on arrival.
        mBinding.publishTipBtn.setOnClickListener {
            if (!isFastClick()) {
                if (mViewModel.publishTips.value != null) {
                    toTsDialog(mViewModel.publishTips.value!!)
                } else {
                    mViewModel.getPublishTip()
                }
            }
        }
        // Routes the on-screen back button through the dispatcher callback registered in
        // initSettings.
        mBinding.backBtn.setOnClickListener { onBackPressed() }
        // Drag handling for the cover grid, which allows reordering but no swiping.
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback(){
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // The placeholder cell gets no drag directions, so it cannot be picked up. Media
                // cells can move in all four directions.
                return makeMovementFlags(if(listImg[viewHolder.layoutPosition] is Int)0 else (ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN), 0)

            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The outline is drawn only while dragging, and only when the RecyclerView is not
                // computing layout.
                if (actionState ==ItemTouchHelper.ACTION_STATE_DRAG) {
                    // 画虚线
                    if (!recyclerView.isComputingLayout) {
                        drawBackground(c, viewHolder.itemView)
                    }
                }

                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )

                // 缩放
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                    // The active dragged item shrinks to 90% and returns to full size when it is
                    // released.
                    viewHolder.itemView.scaleX = 0.9f
                    viewHolder.itemView.scaleY = 0.9f
                } else {
                    viewHolder.itemView.scaleX = 1f
                    viewHolder.itemView.scaleY = 1f
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition
                // Dropping onto the placeholder is refused, so the placeholder stays last.
                if(listImg[toPosition] is Int){
                    return false
                }
                // listImg and the adapter's data are both swapped at the same positions.
                Collections.swap(listImg, fromPosition, toPosition)
                Collections.swap(mImageCheckAdapter.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                // checkFmList is rebuilt from the new grid order with checkNumb renumbered from 1.
                // For example, dragging a onto b in [a, b, 0] gives [b, a, 0], with b numbered "1"
                // and a numbered "2".
                checkFmList.clear()
                for (data in listImg.withIndex()) {
                    val dan = data.value
                    if (dan is LocalMediumBean) {
                        dan.checkNumb = (data.index + 1).toString()
                        checkFmList.add(dan)
                    }
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

        })

        // Album results are appended before the last cell, the placeholder, each with a generated
        // "article/..." object name, and all media are then renumbered.
        val registerLaunchAblum =   registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if(it.resultCode == RESULT_OK){
                val incomingMediaListJson = it.data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                Log.e("0000", Gson().toJson(incomingMediaListJson))
                for (i in incomingMediaListJson) {
                    i.names = "article/" + UUID.randomUUID() + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 + "." +
                            i.path.substring(i.path.lastIndexOf(".") + 1)
                    listImg.add(listImg.size - 1, i)
                    checkFmList.add(i)
                }
                for ((index, bean) in checkFmList.withIndex()) {
                    bean.checkNumb = (index + 1).toString()
                }
                // isSave turns true once the grid holds more than the placeholder.
                mViewModel.isSave.value = listImg.size != 1
                // Reaching four cells means three media plus the placeholder, so the placeholder
                // is dropped. For example, [a, 0] plus two picks gives [a, b, c], and
                // checkMediaNum becomes 0.
                if (listImg.size == 4) {
                    listImg.removeLast()
                }
                checkMediaNum = 3 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mImageCheckAdapter.notifyDataSetChanged()
            }
        }

        // Three-column grid. Taps on the add cell, the delete icon and the thumbnail are routed
        // through EventDispatcher together with the album launcher.
        mBinding.rvMedia.apply {
            helper.attachToRecyclerView(this)
            layoutManager = GridLayoutManager(this@PushDraftArticleAty, 3)
            addItemDecoration(RecyclerGridItemDecor())
            mImageCheckAdapter.addChildClickViewIds(R.id.rl_all,R.id.iv_delet_img,R.id.iv_img)
            mImageCheckAdapter.setOnItemChildClickListener(EventDispatcher(this@PushDraftArticleAty, registerLaunchAblum, 7))
            adapter = mImageCheckAdapter
        }
        // Runs after mLinkEditDialog exists, which the keyboard listener needs.
        initSettings()
        // Drag handling for the category chips, allowing free reordering and no swiping.
        val itemTouchHelperP: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags((ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN), 0)
            }


            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                //得到拖动item的起始位置
                val fromPosition: Int = viewHolder.adapterPosition

                //得到拖动item的终点位置
                val toPosition: Int = target.adapterPosition
                // The swap changes checkTypeList and the adapter's copy, which is the list sent
                // as cid, so dragging changes the id order.
                Collections.swap(checkTypeList, fromPosition, toPosition)
                // The adapter is told about the move after both lists are swapped.
                Collections.swap(mCheckTypeResultAdap.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                //交换list的数据，再notifyItemMoved我们移动的item
                return true
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }


        })

        // A category picker result replaces the whole selection with the "thressBean" list and
        // marks categories as changed.
        val registerLaunchType = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if(it.resultCode == RESULT_OK){
                val data = it.data
                val incomingMediaListJson = data?.getSerializableExtra("thressBean") as ArrayList<ThirdLevel>
                checkTypeList.clear()
                checkTypeList.addAll(incomingMediaListJson)
                mViewModel.isClazz.value = true
                mCheckTypeResultAdap.setList(checkTypeList)//数据展示
            }
        }
        mBinding.checkTypeBtn.setOnClickListener {
            if (!isFastClick()) {
                // The picker receives the current selection and the "article" kind.
                CheckTypeAty.launch(this, registerLaunchType, checkTypeList, "article")
            }
        }

        // Category chips wrap in a flex layout, and the delete icon removes the chip's item by
        // equality.
        mBinding.rvType.apply {
            itemTouchHelperP.attachToRecyclerView(this@apply)
            layoutManager = FlexboxLayoutManager(this@PushDraftArticleAty)
            addItemDecoration(ItemBottomSpaceDecoration())
            mCheckTypeResultAdap.addChildClickViewIds(R.id.delt_img)
            mCheckTypeResultAdap.setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.delt_img) {
                    val level = mCheckTypeResultAdap.data[i]
                    checkTypeList.remove(level)
                    // isClazz goes false once the last category is removed.
                    mViewModel.isClazz.value = checkTypeList.size != 0
                    mCheckTypeResultAdap.setList(checkTypeList)
                    mCheckTypeResultAdap.notifyDataSetChanged()
                }
            }
            adapter = mCheckTypeResultAdap
        }

        // Drag handling for the tag chips, matching the category chips.
        val itemTouchHelperPa: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags((ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN), 0)
            }


            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                //得到拖动item的起始位置
                val fromPosition: Int = viewHolder.adapterPosition

                //得到拖动item的终点位置
                val toPosition: Int = target.adapterPosition
                Collections.swap(checkTagList, fromPosition, toPosition)
                Collections.swap(mCheckLabelResultAdap.data, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                //交换list的数据，再notifyItemMoved我们移动的item
                return true
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }


        })

        // A tag picker result replaces the whole selection with the "tag" list and marks tags as
        // changed.
        val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if(it.resultCode == RESULT_OK){
                val data = it.data
                val incomingMediaListJson = data?.getSerializableExtra("tag") as ArrayList<LabelBean>
                checkTagList.clear()
                checkTagList.addAll(incomingMediaListJson)
                mViewModel.isType.value = true
                mCheckLabelResultAdap.setList(checkTagList)//数据展示
            }
        }

        mBinding.checkLabelBtn.setOnClickListener {
            if (!isFastClick()) {
                CheckLabelAty.launch(this, registerLaunchLabel, checkTagList)
            }
        }
        mBinding.rvLabel.apply {
            itemTouchHelperPa.attachToRecyclerView(this@apply)
            layoutManager = FlexboxLayoutManager(this@PushDraftArticleAty)
            addItemDecoration(ItemBottomSpaceDecoration())
            mCheckLabelResultAdap.addChildClickViewIds(R.id.delt_img)
            // The delete icon removes the tag by equality, and isType goes false when none remain.
            mCheckLabelResultAdap.setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.delt_img) {
                    val bean = mCheckLabelResultAdap.data[i]
                    checkTagList.remove(bean)
                    mCheckLabelResultAdap.setList(checkTagList)
                    mViewModel.isType.value = checkTagList.size != 0
                    mCheckLabelResultAdap.notifyDataSetChanged()
                }
            }

            adapter = mCheckLabelResultAdap
        }



        mBinding.moreSettingBtn.setOnClickListener { showMoreSetting() }
        // 有改动时弹出保存草稿弹窗
        mBinding.saveBtn.setOnClickListener {
            // Saving needs at least one change flag. With none set, the tap does nothing, and
            // otherwise confirming the dialog saves with status 0.
            if(mViewModel.isSave.value == true||mViewModel.isClazz.value == true||mViewModel.isType.value == true||mViewModel.isTitle.value == true||isHaveContent ||
                mViewModel.isSavezz.value == true|| mViewModel.jzzz.value == true|| mViewModel.jzpl.value == true|| mViewModel.sendTime.value!!.length>0) {
                toSaveDialog { pushTypeToSever(0) }
            }
        }
        //发布
        mBinding.publishBtn.setOnClickListener {
            // The schedule is checked again at publish time, because a time that was valid when
            // chosen may have passed since.
            if (!isFastClick()) {
                if (checkSendTime.isNotEmpty()) {
                    val toDateLong = DateUtils.toDateLong(checkSendTime, "yyyy-MM-dd HH:mm")
                    val currentDate = Date(System.currentTimeMillis())
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    if (toDateLong < DateUtils.toDateLong(format.format(currentDate), "yyyy-MM-dd HH:mm")) {
                        ToastUtil.showShort(this, "定时发送时间不得早于当前时间")
                    } else {
                        pushTypeToSever(1)
                    }
                } else {
                    pushTypeToSever(1)
                }
            }
        }
    }
    /**
     * Reads a media store row for uri and fills an ImageDatasBean with its path, pixel size, MIME
     * type and a generated object name. A null cursor returns an empty bean.
     */
    @Throws(IOException::class)
    fun getImageDatas(uri: Uri): ImageDatasBean {
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        val returnData = ImageDatasBean()
        cursor?.let {
            val imagePath: String = it.getString(it.getColumnIndex("_data"))
            val mime:String =  it.getString(it.getColumnIndex("mime_type"))
            returnData.path = imagePath
            returnData.width =  Util.getImageResolution(imagePath)?.get(0)!!.toInt()
            returnData.height = Util.getImageResolution(imagePath)?.get(1)!!.toInt()
            returnData.type = mime
            val RandFile: UUID = UUID.randomUUID()
            // The extension is the MIME subtype, so "image/jpeg" gives "jpeg".
            returnData.name = "article/" + RandFile +"-"+ CommonMkv.user?.id+  "-" + System.currentTimeMillis() / 1000  + "." +  mime.substring(mime.indexOf("/")+1, mime.length)

        }
        cursor?.close()
        return returnData
    }
    //资源上传
    fun upPhotos(pathList: List<UpImageBean>,type:Int = 0,contentStr:String="") {
        // The counter and the returned locations are shared by reference with the observer.
        val isLoading = Ref.ObjectRef<IntArray>().apply { element = intArrayOf(0) }
        // Location strings returned by the upload are collected here.
        val upLoadImgsSave = Ref.ObjectRef<ArrayList<String>>().apply { element = ArrayList() }
        // Results are handled by PushDraftArticleAtyUpPhotosObserver, which receives the counter,
        // the result list, this screen, type, contentStr and the original list. When upImages
        // returns null, nothing subscribes.
        val upLoadImgs = OSSUtils.upImages(pathList.toMutableList())
        upLoadImgs?.subscribe(PushDraftArticleAtyUpPhotosObserver(isLoading,upLoadImgsSave,this,type,contentStr,pathList))
    }

    /**
     * Opens the setting panel on the tool tab, with the toolbar at wrap-content height. The thread
     * only posts this work to the UI thread.
     */
    private inner class ShowSettingTask : Thread() {
        override fun run() {
            super.run()
            runOnUiThread {
                val layoutParams = mBinding.editorToolbar.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.editorToolbar.layoutParams = layoutParams
                mBinding.editorToolbar.visibility = View.VISIBLE
                mBinding.settingPanel.visibility = View.VISIBLE
                mBinding.toolPanel.visibility = View.VISIBLE
                mBinding.textStylePanel.visibility = View.GONE
                mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj)
                mBinding.ivTool.setImageResource(R.mipmap.ic_key_font_check)
                mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
            }
        }
    }
    /**
     * Opens the setting panel on the text-style tab, otherwise like ShowSettingTask.
     */
    private inner class ShowTypeSettingTask : Thread() {
        override fun run() {
            super.run()
            runOnUiThread {
                val layoutParams = mBinding.editorToolbar.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.editorToolbar.layoutParams = layoutParams
                mBinding.editorToolbar.visibility = View.VISIBLE
                mBinding.settingPanel.visibility = View.VISIBLE
                mBinding.toolPanel.visibility = View.GONE
                mBinding.textStylePanel.visibility = View.VISIBLE
                mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj_check)
                mBinding.ivTool.setImageResource(R.mipmap.ic_key_font)
                mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
            }
        }
    }


    companion object {
        /**
         * Handles taps inside a grid cell. Delete removes the cell at position i from listImg and
         * from checkFmList, which relies on media cells in listImg matching checkFmList index for
         * index. The placeholder is then put back, so the free slots are 4 minus the cell count.
         * For example, [a, b, 0] gives 1.
         */
        @JvmStatic
        fun onImageChildClick(aty: PushDraftArticleAty, registerLaunchAblum: ActivityResultLauncher<Intent>, adapter: BaseQuickAdapter<*, *>, v: View, i: Int): Unit = with(aty) {
            when (v.id) {
                R.id.iv_delet_img -> {
                    listImg.remove(mImageCheckAdapter.data[i])
                    checkFmList.remove(checkFmList[i])
                    if (listImg.last() !is Int) {
                        listImg.add(0)
                    }
                    for (item in listImg) {
                        if (item is LocalMediumBean) {
                            item.type == "mp4"
                        }
                    }
                    checkMediaNum = 4 - listImg.size
                    mImageCheckAdapter.setList(listImg)
                    mViewModel.isSave.value = listImg.size != 1
                    mImageCheckAdapter.notifyDataSetChanged()
                }
                // Preview opens on checkFmList at the tapped index and passes 15 among its limits.
                R.id.iv_img -> {
                    PreviewAty.launch(
                        v.findViewById<View>(R.id.iv_img),
                        aty,
                        checkVideoNum,
                        checkVideoNum,
                        15,
                        checkFmList,
                        checkFmList,
                        i
                    )
                }
                // The add cell requests media permissions and passes the album launcher to the
                // callback through a holder.
                R.id.rl_all -> {
                    val permissionRequest = PermissionRequest(aty)
                    permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
                    permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
                    permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
                    permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    permissionRequest.interceptor = PermissionInterceptor(aty.getString(R.string.permission_photo_desc))
                    permissionRequest.request(PushDraftArticleAtyPermissionCallback(aty, Ref.ObjectRef<ActivityResultLauncher<Intent>>().apply { element = registerLaunchAblum }))
                }
            }
        }

        /**
         * Opens the date and time sheet for tvTime; v is not read.
         */
        @JvmStatic
        fun onSendTimeClick(tvTime: TextView, aty: PushDraftArticleAty, v: View) {
            aty.showMoreSetTime(tvTime)
        }

        /**
         * Builds the intent with the "id" and "groupKey" extras that initView reads.
         */
        fun newIntent(context: Context, id: String,groupKey:String): Intent {

            return Intent(context, PushDraftArticleAty::class.java).putExtra("id", id).putExtra("groupKey", groupKey)
        }
        fun launch(context: Context, id: String,groupKey:String) {
            context.startActivity(newIntent(context, id,groupKey))
        }



    }

    /**
     * Returning from preview supplies the edited media list and the position viewed. An empty list
     * forces position 0, and a negative position stops here before anything changes.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.let {
                val returnList: List<LocalMediumBean> = it.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
                exitPos = it.getIntExtra("return_position", -1)
                if (returnList.size == 0) {
                    exitPos = 0
                }
                if (exitPos < 0) {
                    return
                }
                Log.e("00010101",Gson().toJson(returnList).toString())
                var finalView: View? = null
                // The grid cell for the shared-element return is found by the tag holding the name
                // of checkFmList[exitPos].
                finalView = mBinding.rvMedia.findViewWithTag(checkFmList[exitPos].name)
                if (finalView != null ) {

                    ActivityCompat.setExitSharedElementCallback(
                        this@PushDraftArticleAty,
                        PushDraftArticleAtyReenterCallback(Ref.ObjectRef<ImageView?>().apply { element = finalView as ImageView? }, this@PushDraftArticleAty)
                    )
                }
                // The grid and checkFmList are rebuilt from the returned list, with the
                // placeholder re-added below three items. For example, two returned items give
                // [r1, r2, 0] and one free slot.
                if(returnList.isNotEmpty()){
                    queryType =0
                    listImg.clear()
                    checkFmList.clear()
                    for(i in returnList){
                        listImg.add(i)
                        checkFmList.add(i)
                        if(i.type=="mp4"){
                            queryType =1
                        }
                    }
                    if(returnList.size<3){
                        listImg.add(0)
                    }
                    checkMediaNum = 3- checkFmList.size
                    mImageCheckAdapter.setList(listImg)
                    mViewModel.isSave.value = listImg.size != 1
                }else{
                    queryType =0
                    listImg.clear()
                    listImg.add(0)
                    checkFmList.clear()
                    checkMediaNum= 3- checkFmList.size
                    mImageCheckAdapter.setList(listImg)
                    mSaveResultFm.clear()
                    mViewModel.isSave.value = listImg.size != 1
                }




            }
        }
    }

    /**
     * Hides the loading indicator that pushTypeToSever showed when a request fails.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }
}
