/*
 * Composes a new article and sends it as a draft or for publishing. The activity fills
 * ArticleEditor's hooks with Article* listeners, timers, callbacks and actions. The @JvmStatic
 * companion functions take the activity as their first argument and mostly forward to
 * ArticleEditor methods. Four launchers, registered as fields, send each picker's result to an
 * ArticleResultCallback chosen by kind. submitContent posts the content with status 0 or 1 and
 * keeps the id from each response, so later sends carry it. A manual send then finishes the
 * screen, opening the returned jumpUrl first when there is one.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.common.ArticlePushBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import com.dratarex.pingwu_android.widget.push.WangRichEditor
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.dispatch.MultiTaskHandler
import kotlin.jvm.internal.Ref

/**
 * 发布文章：标题、封面(最多三张)、富文本正文、分类与标签、更多设置(可见范围、转载、评论、定时发布)，
 * 保存草稿(status 0，手动或每 20 s 自动)或发布(status 1)
 */
class PushArticleAty : ArticleEditor() {
    /**
     * Without the extra the id is empty; launch also passes "" by default.
     */
    private val activityId: String by lazy { intent.getStringExtra("activityId") ?: "" }

    // Empty until the first response gives the article its id.
    private var articleId = ""

    // ArticleDecorationStateListener reads and sets the shared haveContent under this name.
    var isHaveContent: Boolean
        get() = haveContent
        @JvmName("setIsHaveContent") set(value) { haveContent = value }

    // The kinds are ArticleResultCallback's: 0 rich-text media, 1 cover media, 2 types, 3 tags.
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    /**
     * Field initializers register these launchers during construction, before STARTED, as
     * registerForActivityResult requires. The kind order differs from DraftPushArticleAty, where
     * kind 0 is the cover.
     */
    private val registerLaunchAblum = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    private val registerLaunchType = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))
    private val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))

    /**
     * Only the type argument of this cast goes unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(kind: Int) = ArticleResultCallback(this, kind) as ActivityResultCallback<ActivityResult>

    override fun decorationListener(): WangRichEditor.OnDecorationStateListener = ArticleDecorationStateListener(this)
    override fun focusListener(kind: Int): View.OnFocusChangeListener = ArticleFocusListener(this, kind)

    // Toolbar: the kind numbers are ArticleClickListener's.
    override fun toolbar(): List<View> = listOf(mBinding.relativeLayout19, mBinding.relativeLayout20, mBinding.relativeLayout12, mBinding.relativeLayout13,
        mBinding.relativeLayout14, mBinding.relativeLayout15, mBinding.relativeLayout7, mBinding.relativeLayout8,
        mBinding.relativeLayout9, mBinding.relativeLayout16, mBinding.relativeLayout3, mBinding.linearLayout1,
        mBinding.relativeLayout10, mBinding.relativeLayout18, mBinding.relativeLayout11, mBinding.relativeLayout4,
        mBinding.relativeLayout5, mBinding.relativeLayout6, mBinding.linearLayout8, mBinding.imageView1,
        mBinding.relativeLayout17, mBinding.textView3, mBinding.textView2, mBinding.imageView2)
    override fun toolbarListener(kind: Int): View.OnClickListener = ArticleClickListener(this, kind)
    /**
     * ArticleKeyboardItemListener serves the keyboard with kind 0 and the remove clicks with
     * whatever kind removeListener receives.
     */
    override fun keyboardListener(): KeyboardVisibilityEventListener = ArticleKeyboardItemListener(this, 0)
    override fun initTimer(): CountDownTimer = ArticleToolbarShowTimer(this)
    /**
     * This screen passes 13 where DraftPushArticleAty passes 12; the ref carries the cover
     * launcher.
     */
    override fun coverListener(): OnItemChildClickListener =
        MultiTaskHandler(this, 13, mImageCheckAdapter, Ref.ObjectRef<Any>().also { it.element = registerLaunchAblum })
    /**
     * The listener is not returned as is: a SAM lambda forwards each child click to its
     * onItemChildClick.
     */
    override fun removeListener(kind: Int): OnItemChildClickListener =
        ArticleKeyboardItemListener(this, kind).let { listener -> OnItemChildClickListener { adapter, view, i -> listener.onItemChildClick(adapter, view, i) } }
    /**
     * The ref starts empty. onTypePickClick and onLabelPickClick dismiss a popup only when one has
     * been set, and they take their launchers from the activity, not from the ref.
     */
    override fun pickListener(kind: Int): View.OnClickListener = PushArticleClickListener(this, Ref.ObjectRef(), kind)
    override fun discardAction(): () -> Unit = DiscardAndExitAction(this)
    override fun saveAction(): () -> Unit = SaveAndExitAction(this)

    override fun createObserve() {
        super.createObserve()
        // Each tips value is shown at once through toTsDialog. Unlike DraftPushArticleAty, no
        // details observer is attached.
        mViewModel.publishTips.observe(this) { toTsDialog(it) }
    }

    /**
     * Sends the article: status 0 saves a draft and 1 publishes. The id from the first response is
     * kept, so later saves refer to the same article. An automatic save keeps the screen open and
     * shows its time for 3 s.
     */
    fun submitContent(status: Int, isAutomatic: Boolean = false, contentStr: String) {
        // articleJson gets "activityId" and the fixed group key "3"; the id is added separately
        // below.
        val jsonObject = articleJson(status, "activityId", activityId, contentStr, "3")
        // The first send carries an empty id. Once a response sets articleId, later saves and the
        // final publish carry it: if an auto-save returns id A, a later publish sends id A.
        jsonObject["id"] = articleId
        // The loading state is turned on only for manual sends; the callback turns it off in both
        // cases.
        if (!isAutomatic) mBinding.setLoading(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            mBinding.setLoading(false)
            // The response is serialized back to JSON and parsed twice with Gson: first as
            // ApiResponse, then its data as ArticlePushBean.
            val response = Gson().fromJson(it.toJson(), ApiResponse::class.java)
            val bean = Gson().fromJson(response.data.toJson(), ArticlePushBean::class.java)
            // articleId is updated before the branch, so automatic saves also record it.
            articleId = bean.id
            if (isAutomatic) {
                showAutoSaved(ArticleHideTextTimer(this))
            } else {
                // A null or empty jumpUrl shows the toast; otherwise no toast appears and
                // ActivityWbeAty opens that URL instead.
                if (bean.jumpUrl.isNullOrEmpty()) {
                    ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
                } else {
                    ActivityWbeAty.launch(this, bean.jumpUrl!!)
                }
                // Unlike DraftPushArticleAty, no result is set before finishing.
                finish()
            }
        }
    }

    /**
     * These functions take the activity as their first argument, so that separate listener, timer
     * and callback classes can call them. Most of them ignore v.
     */
    companion object {
        @JvmStatic fun onUnorderedListClick(aty: PushArticleAty, v: View) = aty.sendCommand("ul")
        @JvmStatic fun onOrderedListClick(aty: PushArticleAty, v: View) = aty.sendCommand("ol")
        @JvmStatic fun onAlignLeftClick(aty: PushArticleAty, v: View) = aty.sendCommand("textAlign", "left")
        @JvmStatic fun onAlignCenterClick(aty: PushArticleAty, v: View) = aty.sendCommand("textAlign", "center")
        @JvmStatic fun onAlignRightClick(aty: PushArticleAty, v: View) = aty.sendCommand("textAlign", "right")
        @JvmStatic fun onAlignJustifyClick(aty: PushArticleAty, v: View) = aty.sendCommand("textAlign", "justify")
        @JvmStatic fun onBoldClick(aty: PushArticleAty, v: View) = aty.sendCommand("bold")
        @JvmStatic fun onItalicClick(aty: PushArticleAty, v: View) = aty.sendCommand("italic")
        @JvmStatic fun onUnderlineClick(aty: PushArticleAty, v: View) = aty.sendCommand("underline")
        @JvmStatic fun onBlockquoteClick(aty: PushArticleAty, v: View) = aty.sendCommand("blockquotes")
        @JvmStatic fun onUndoClick(aty: PushArticleAty, v: View) = aty.sendCommand("undo")
        @JvmStatic fun onRedoClick(aty: PushArticleAty, v: View) = aty.sendCommand("redo")
        @JvmStatic fun onHeading3Click(aty: PushArticleAty, v: View) = aty.setHeading(3)
        @JvmStatic fun onHeading4Click(aty: PushArticleAty, v: View) = aty.setHeading(4)

        // 插入面板：分类、标签与更多设置
        @JvmStatic
        fun onKeyboardToggleClick(aty: PushArticleAty, v: View) = aty.showPanel(aty.mBinding.linearLayout7,
            InsertPanelOpenTimer(aty), R.mipmap.push_article_para, R.mipmap.push_article_style2, R.mipmap.push_add3)

        // 链接面板
        @JvmStatic
        fun onCalendarPanelClick(aty: PushArticleAty, v: View) {
            // showClj is set true before the panel opens. LinkPanelOpenTimer leaves it true, while
            // InsertPanelOpenTimer and FormatPanelOpenTimer set it false when they act.
            aty.showClj = true
            // The three icons match the ones LinkPanelOpenTimer sets on imageView3, imageView7 and
            // imageView4, in that order; the insert and format calls follow the same order for
            // their timers. Each timer acts only while linearLayout6 is GONE.
            aty.showPanel(aty.mBinding.linearLayout2, LinkPanelOpenTimer(aty), R.mipmap.push_article_para,
                R.mipmap.push_article_style, R.mipmap.push_add2)
        }

        // 格式面板
        @JvmStatic
        fun onPanelToggleClick(aty: PushArticleAty, v: View) = aty.showPanel(aty.mBinding.linearLayout4,
            FormatPanelOpenTimer(aty), R.mipmap.push_article_para2, R.mipmap.push_article_style2, R.mipmap.push_add2)

        /**
         * The dialog gets PublishTextSendListener here. ModifyLinkTask instead fills the dialog
         * from an existing LinkBean and swaps in Article1LinkModifyListener, which reuses that
         * link's id.
         */
        @JvmStatic fun onLinkClick(aty: PushArticleAty, v: View) = aty.showLinkDialog(PublishTextSendListener(aty))
        @JvmStatic fun onImagePickClick(aty: PushArticleAty, v: View) = aty.requestAlbum(ArticleWebAlbumPermissionCallback(aty))
        @JvmStatic fun onPublishTipClick(aty: PushArticleAty, v: View) = aty.showPublishTip()

        /**
         * showMoreSetting gets 8 here and 7 in DraftPushArticleAty; each lambda call makes a new
         * PushArticleToggleListener.
         */
        @JvmStatic
        fun onMoreSettingClick(aty: PushArticleAty, v: View) =
            aty.showMoreSetting(8) { a, b, g, k -> PushArticleToggleListener(aty, a, b, g, k) }

        @JvmStatic fun onSaveClick(aty: PushArticleAty, v: View) = aty.askToSave(StopAutoSaveAndReadRichText(aty))
        @JvmStatic fun onPublishClick(aty: PushArticleAty, v: View) = aty.checkAndPublish()

        @JvmStatic
        fun onBackClick(aty: PushArticleAty, v: View) {
            // isFastClick filters repeated taps. The press then goes through the dispatcher, so an
            // enabled registered callback handles it before the default back behaviour.
            if (!isFastClick()) aty.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onTitleFocusChanged(aty: PushArticleAty, v: View, hasFocus: Boolean) = aty.titleFocusChanged(hasFocus)

        // The toolbar shows only while the editor has focus.
        @JvmStatic
        fun onWebFocusChanged(aty: PushArticleAty, v: View, hasFocus: Boolean) {
            // Losing focus does nothing here, and each gain starts a new timer.
            if (hasFocus) ArticleToolbarShowTimer(aty).start()
        }

        @JvmStatic
        fun onKeyboardVisibilityChanged(aty: PushArticleAty, isOpen: Boolean) = aty.keyboardVisibilityChanged(isOpen)

        @JvmStatic
        fun onTypeChildClick(aty: PushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = aty.removeType(view, i)

        @JvmStatic
        fun onLabelChildClick(aty: PushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = aty.removeLabel(view, i)

        @JvmStatic
        fun onTypePickClick(aty: PushArticleAty, popup: Ref.ObjectRef<PopupWindow>, v: View) {
            // With no popup set, only the picker starts. registerLaunchType is private, but the
            // companion can reach it.
            popup.element?.dismiss()
            aty.pickTypes(aty.registerLaunchType)
        }

        @JvmStatic
        fun onLabelPickClick(aty: PushArticleAty, popup: Ref.ObjectRef<PopupWindow>, v: View) {
            popup.element?.dismiss()
            aty.pickLabels(aty.registerLaunchLabel)
        }

        @JvmStatic
        fun onGlobalOptionClick(aty: PushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) =
            aty.pickVisibility(tvshow, other, isGlobal, true)

        @JvmStatic
        fun onPrivateOptionClick(aty: PushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) =
            aty.pickVisibility(tvshow, other, isGlobal, false)

        /**
         * Each time the factory is called, it passes a new IntArray holding 0 and an empty list,
         * as plain values where DraftPushArticleAty wraps them in Ref.ObjectRef.
         */
        @JvmStatic
        fun onImagePicked(aty: PushArticleAty, result: ActivityResult) =
            aty.coversPicked(result) { ArticlePhotosUploadObserver(intArrayOf(0), ArrayList(), aty, it) }

        @JvmStatic fun onTypePicked(aty: PushArticleAty, result: ActivityResult) = aty.typesPicked(result)
        @JvmStatic fun onTagPicked(aty: PushArticleAty, result: ActivityResult) = aty.tagsPicked(result)

        // ArticleWebFileUploadObserver inserts the uploaded media into the editor.
        @JvmStatic
        fun onWebImageResult(aty: PushArticleAty, result: ActivityResult) = aty.bodyMediaPicked(result) { id, upLoadList, type ->
            ArticleWebFileUploadObserver(intArrayOf(0), ArrayList(), aty, id, upLoadList, type)
        }

        /**
         * The TextView comes first; PushArticleHelper shows the send-time dialog for it.
         */
        @JvmStatic
        fun onSendTimeClick(moreSetTime: TextView, aty: PushArticleAty, v: View) = PushArticleHelper.showSendTimeDialog(aty, moreSetTime)

        @JvmStatic
        fun onImageChildClick(aty: PushArticleAty, adapter: ImageUploadCheckAdapter, launcher: Ref.ObjectRef<*>, adap: BaseQuickAdapter<*, *>, view: View, position: Int) =
            aty.coverChildClicked(adapter, view, position) {
                // The launcher ref's element is cast, unchecked, to an
                // ActivityResultLauncher<Intent> ref for the permission callback.
                @Suppress("UNCHECKED_CAST")
                ArticleCoverAlbumPermissionCallback(aty, launcher as Ref.ObjectRef<ActivityResultLauncher<Intent>>)
            }

        /**
         * Starts the screen without asking for a result. An omitted activityId sends "", the same
         * value the lazy field falls back to.
         */
        fun launch(context: Context, activityId: String = "") {
            context.startActivity(Intent(context, PushArticleAty::class.java).putExtra("activityId", activityId))
        }
    }
}
