/*
 * Edits an article that already exists, whether draft or published. initView asks the view model
 * for the article's details by id and groupKey, and onDetailLoaded fills the title, covers,
 * categories, tags and permission flags from a loaded PublishDetailBean. The activity fills
 * ArticleEditor's hooks with Draft* listeners, timers, callbacks and actions. Classes such as
 * DraftPushArticlePickClickListener call back into the @JvmStatic companion functions, which
 * mostly forward to ArticleEditor methods. Four launchers, registered as fields, each send a
 * picker's result to a DraftPushArticleResultCallback chosen by kind. submitContent sends the
 * content under the loaded id with status 0 or 1; a manual send closes the screen with RESULT_OK,
 * while an automatic one keeps it open.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.push.UploadImgBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.widget.push.WangRichEditor
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.dispatch.MultiTaskHandler
import kotlin.jvm.internal.Ref

/**
 * 编辑已有文章（草稿或已发布）：按 id 与 groupKey 读取详情(标题、封面、分类、标签、设置、正文)，
 * 再保存(status 0，手动或每 20 s 自动)或发布(status 1)
 */
class DraftPushArticleAty : ArticleEditor() {
    /**
     * A missing extra gives an empty id, which both getPublishDetail and submitContent receive
     * unchanged.
     */
    private val articleId: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Without the extra the key falls back to "3", the same value PushArticleAty always sends. It
     * is passed both to getPublishDetail and to articleJson.
     */
    private val groupKey: String by lazy { intent.getStringExtra("groupKey") ?: "3" }

    // The loaded article; the editor listener puts its richText into the page once it has started.
    var details: PublishDetailBean? = null

    // The kinds are DraftPushArticleResultCallback's: 0 cover media, 1 types, 2 tags, 3 rich-text media.
    private val registerLaunchAblum = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    /**
     * The launchers are created as field initializers, so they register during construction.
     * registerForActivityResult requires registration before the activity reaches STARTED, so
     * moving these into a later callback would throw.
     */
    private val registerLaunchType = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    private val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))
    /**
     * Unlike the other three launchers, this one is public and reassignable; it is built the same
     * way, with kind 3.
     */
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))

    /**
     * Each launcher gets its own DraftPushArticleResultCallback, and only kind tells them apart.
     * Only the type argument of this cast goes unchecked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(kind: Int) = DraftPushArticleResultCallback(this, kind) as ActivityResultCallback<ActivityResult>

    override fun decorationListener(): WangRichEditor.OnDecorationStateListener = DraftDecorationStateListener(this)
    override fun focusListener(kind: Int): View.OnFocusChangeListener = DraftPushArticleFocusListener(this, kind)

    // Toolbar: the kind numbers are DraftPushArticleClickListener's.
    override fun toolbar(): List<View> = listOf(mBinding.imageView1, mBinding.relativeLayout17, mBinding.textView3, mBinding.textView2, mBinding.imageView2,
        mBinding.relativeLayout19, mBinding.relativeLayout20, mBinding.relativeLayout12, mBinding.relativeLayout13,
        mBinding.relativeLayout14, mBinding.relativeLayout15, mBinding.relativeLayout7, mBinding.relativeLayout8,
        mBinding.relativeLayout9, mBinding.relativeLayout3, mBinding.relativeLayout16, mBinding.linearLayout1,
        mBinding.relativeLayout10, mBinding.relativeLayout18, mBinding.relativeLayout11, mBinding.relativeLayout4,
        mBinding.relativeLayout5, mBinding.relativeLayout6, mBinding.linearLayout8)
    override fun toolbarListener(kind: Int): View.OnClickListener = DraftPushArticleClickListener(this, kind)
    /**
     * Kind 0 serves the keyboard; removeListener hands other kinds to the same class.
     */
    override fun keyboardListener(): KeyboardVisibilityEventListener = DraftPushArticleAdapterListener(this, 0)
    /**
     * Each call returns a fresh DraftToolbarShowTimer. After 150 ms it shows linearLayout5 and
     * switches the window to adjust-resize.
     */
    override fun initTimer(): CountDownTimer = DraftToolbarShowTimer(this)
    /**
     * The cover launcher travels inside a Ref.ObjectRef<Any>, together with the adapter and the
     * number 12. onImageChildClick takes a ref of this shape and casts its element back.
     */
    override fun coverListener(): OnItemChildClickListener =
        MultiTaskHandler(this, 12, mImageCheckAdapter, Ref.ObjectRef<Any>().also { it.element = registerLaunchAblum })
    override fun removeListener(kind: Int): OnItemChildClickListener = DraftPushArticleAdapterListener(this, kind)
    /**
     * Kind 0 wraps the type launcher, and every other kind wraps the tag launcher.
     * DraftPushArticlePickClickListener makes the same split, sending 0 to onTypePickClick and the
     * rest to onLabelPickClick, and those unwrap the ref.
     */
    override fun pickListener(kind: Int): View.OnClickListener =
        DraftPushArticlePickClickListener(this, Ref.ObjectRef<Any>().also { it.element = if (kind == 0) registerLaunchType else registerLaunchLabel }, kind)
    override fun discardAction(): () -> Unit = DraftDiscardAction(this)
    /**
     * DraftSaveAction keeps isAutoSave true only while it sets status to 0, then asks the editor
     * for its rich text.
     */
    override fun saveAction(): () -> Unit = DraftSaveAction(this)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The result does not come back from this call; it arrives later through the details
        // LiveData observed in createObserve.
        mViewModel.getPublishDetail(articleId, groupKey)
    }

    override fun createObserve() {
        super.createObserve()
        // Both observers are the same class, told apart by kind: 0 for details and 1 for publish
        // tips. The cast to the typed Observer is unchecked in its type argument.
        @Suppress("UNCHECKED_CAST")
        mViewModel.details.observe(this, DraftPushArticleObserver(this, 0) as Observer<PublishDetailBean>)
        @Suppress("UNCHECKED_CAST")
        mViewModel.publishTips.observe(this, DraftPushArticleObserver(this, 1) as Observer<PublishTipBean>)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // A null Intent and a missing return_position both yield -1, which the check below
        // rejects.
        val position = data?.getIntExtra("return_position", -1) ?: -1
        // Only a successful return with a real adapter position remaps the shared element.
        if (resultCode == RESULT_OK && position >= 0) {
            val exitView = Ref.ObjectRef<ImageView?>().also {
                // findViewByPosition returns null when that item is not laid out, and findViewById
                // may return null as well. Either way, the ref can carry null into
                // ReenterSharedElementCallback.
                it.element = mBinding.recyclerView.layoutManager?.findViewByPosition(position)?.findViewById(R.id.iv_img)
            }
            ActivityCompat.setExitSharedElementCallback(this, ReenterSharedElementCallback(exitView, this))
        }
    }

    /**
     * Sends the article under its id: status 0 saves and 1 publishes. An automatic save keeps the
     * screen open and shows its time for 3 s; otherwise the caller gets RESULT_OK.
     */
    fun submitContent(status: Int, isAutomatic: Boolean = false, contentStr: String) {
        // articleJson gets the key "id" with the loaded articleId and the groupKey. PushArticleAty
        // instead passes "activityId" and a fixed "3".
        val jsonObject = articleJson(status, "id", articleId, contentStr, groupKey)
        // The loading state is turned on only for manual sends, but the callback turns it off in
        // both cases.
        if (!isAutomatic) mBinding.setLoading(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            mBinding.setLoading(false)
            if (isAutomatic) {
                showAutoSaved(HideTextTimer(this))
            } else {
                // Any status other than 0 shows the publish message; status 1, for example, gives
                // "发布成功".
                ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
                // RESULT_OK is set before finish, so the calling screen receives it;
                // PushArticleAty sets no result.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * These functions take the activity as their first argument, so that separate listener, timer
     * and callback classes can call them. Most of them ignore v.
     */
    companion object {
        @JvmStatic fun onUnorderedListClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("ul")
        @JvmStatic fun onOrderedListClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("ol")
        @JvmStatic fun onAlignLeftClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("textAlign", "left")
        @JvmStatic fun onAlignCenterClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("textAlign", "center")
        @JvmStatic fun onAlignRightClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("textAlign", "right")
        @JvmStatic fun onJustifyClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("textAlign", "justify")
        @JvmStatic fun onBoldClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("bold")
        @JvmStatic fun onItalicClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("italic")
        @JvmStatic fun onUnderlineClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("underline")
        @JvmStatic fun onBlockquoteClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("blockquotes")
        @JvmStatic fun onUndoClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("undo")
        @JvmStatic fun onRedoClick(aty: DraftPushArticleAty, v: View) = aty.sendCommand("redo")
        /**
         * Headings go through setHeading with a level number rather than through sendCommand.
         */
        @JvmStatic fun onH3Click(aty: DraftPushArticleAty, v: View) = aty.setHeading(3)
        @JvmStatic fun onH4Click(aty: DraftPushArticleAty, v: View) = aty.setHeading(4)

        // 插入面板：分类、标签与更多设置
        @JvmStatic
        fun onShowImagePanelClick(aty: DraftPushArticleAty, v: View) = aty.showPanel(aty.mBinding.linearLayout7,
            DraftInsertPanelOpenTimer(aty), R.mipmap.p_icon3, R.mipmap.sp_icon3, R.mipmap.sx_icon4)

        // 格式面板
        @JvmStatic
        fun onToggleFormatPanel(aty: DraftPushArticleAty, v: View) = aty.showPanel(aty.mBinding.linearLayout4,
            DraftFormatPanelOpenTimer(aty), R.mipmap.p_icon4, R.mipmap.sp_icon3, R.mipmap.sx_icon3)

        // 链接面板
        @JvmStatic
        fun onShowLinkPanelClick(aty: DraftPushArticleAty, v: View) {
            // showClj is set true before this panel opens; the other two panel functions leave it
            // alone here.
            aty.showClj = true
            aty.showPanel(aty.mBinding.linearLayout2, DraftLinkPanelOpenTimer(aty), R.mipmap.p_icon3, R.mipmap.sp_icon, R.mipmap.sx_icon3)
        }

        /**
         * The dialog gets DraftLinkTextSendListener here. DraftModifyLinkTimer instead prefills
         * the dialog from a LinkBean and swaps in DraftModifyLinkTextSendListener.
         */
        @JvmStatic fun onInsertLinkClick(aty: DraftPushArticleAty, v: View) = aty.showLinkDialog(DraftLinkTextSendListener(aty))
        @JvmStatic fun onInsertMediaClick(aty: DraftPushArticleAty, v: View) = aty.requestAlbum(DraftArticleWebAlbumPermissionCallback(aty))
        @JvmStatic fun onPublishTipClick(aty: DraftPushArticleAty, v: View) = aty.showPublishTip()
        @JvmStatic fun onPublishTipLoaded(aty: DraftPushArticleAty, tips: PublishTipBean) = aty.toTsDialog(tips)

        /**
         * showMoreSetting gets 7 here and 8 in PushArticleAty. The lambda builds a new
         * DraftPushArticleToggleListener from its four arguments on each call.
         */
        @JvmStatic
        fun onMoreSettingClick(aty: DraftPushArticleAty, v: View) =
            aty.showMoreSetting(7) { a, b, g, k -> DraftPushArticleToggleListener(aty, a, b, g, k) }

        @JvmStatic fun onSaveDraftClick(aty: DraftPushArticleAty, v: View) = aty.askToSave(DraftStopAutoSaveAndReadRichText(aty))
        @JvmStatic fun onPublishClick(aty: DraftPushArticleAty, v: View) = aty.checkAndPublish()

        @JvmStatic
        fun onBackArrowClick(aty: DraftPushArticleAty, v: View) {
            // isFastClick filters repeated taps. The press then goes through the dispatcher, so an
            // enabled registered callback handles it before the default back behaviour.
            if (!isFastClick()) aty.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onTitleFocusChange(aty: DraftPushArticleAty, v: View, hasFocus: Boolean) = aty.titleFocusChanged(hasFocus)

        @JvmStatic
        fun onWebFocusChanged(aty: DraftPushArticleAty, v: View, hasFocus: Boolean) {
            // Losing focus does nothing here. Every gain starts a new timer, so quick refocusing
            // can run several, and each one shows linearLayout5.
            if (hasFocus) DraftToolbarShowTimer(aty).start()
        }

        @JvmStatic
        fun onKeyboardVisibilityChanged(aty: DraftPushArticleAty, isOpen: Boolean) = aty.keyboardVisibilityChanged(isOpen)

        /**
         * The clicked child view and adapter position go to removeType; the adapter argument is
         * unused, as it is in onLabelItemRemove.
         */
        @JvmStatic
        fun onTypeItemRemove(aty: DraftPushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = aty.removeType(view, i)

        @JvmStatic
        fun onLabelItemRemove(aty: DraftPushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = aty.removeLabel(view, i)

        /**
         * ref.element must hold the ActivityResultLauncher<Intent> that pickListener stored; any
         * other element fails at this cast.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onTypePickClick(aty: DraftPushArticleAty, ref: Ref.ObjectRef<*>, v: View) = aty.pickTypes(ref.element as ActivityResultLauncher<Intent>)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onLabelPickClick(aty: DraftPushArticleAty, ref: Ref.ObjectRef<*>, v: View) = aty.pickLabels(ref.element as ActivityResultLauncher<Intent>)

        /**
         * The two visibility functions differ only in the final flag: true for global, false for
         * private. isGlobal is a mutable Ref.BooleanRef shared with the caller.
         */
        @JvmStatic
        fun onGlobalVisibleClick(aty: DraftPushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) =
            aty.pickVisibility(tvshow, other, isGlobal, true)

        @JvmStatic
        fun onPrivateVisibleClick(aty: DraftPushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) =
            aty.pickVisibility(tvshow, other, isGlobal, false)

        /**
         * The saved article fills the form: title, covers (already uploaded), categories, tags and
         * settings; its richText goes into the editor once the page has started.
         */
        @JvmStatic
        fun onDetailLoaded(aty: DraftPushArticleAty, detail: PublishDetailBean?) {
            // A null detail leaves both details and the form unchanged.
            if (detail == null) return
            aty.details = detail
            aty.mBinding.editText.setText(detail.title)
            // Only listImg is cleared first. mSaveResultFm, checkTypeList and checkTagList are
            // appended to, so they keep anything they held before this call.
            aty.listImg.clear()
            detail.coverImage.orEmpty().forEach {
                // Each cover uses jpgUrl for both url and localPath, with type 1, status 2 and
                // uploadType true. A width or height string that does not parse as Int becomes 0:
                // "1080" gives 1080, and "abc" gives 0.
                aty.listImg.add(UploadImgBean(url = it.jpgUrl, localPath = it.jpgUrl, type = 1, status = 2, uploadType = true,
                    width = it.width.toIntOrNull() ?: 0, height = it.height.toIntOrNull() ?: 0))
                // mSaveResultFm gets the same covers in its own bean, which also keeps pngUrl,
                // time and videoUrl.
                aty.mSaveResultFm.add(PushImageVideoDatasBean(it.height, it.jpgUrl, it.pngUrl, it.time, it.videoUrl, it.width))
            }
            // With fewer than three entries, one default UploadImgBean is appended after the
            // covers; with three covers, nothing is added.
            if (aty.listImg.size < 3) aty.listImg.add(UploadImgBean())
            // Only entries with a non-zero type count. Every loaded cover has type 1, so two
            // covers give 3 - 2 = 1, provided the appended default has type 0.
            aty.checkMediaNum = 3 - aty.listImg.count { it.type != 0 }
            aty.mImageCheckAdapter.setList(aty.listImg)
            // Categories come from thirdLevel and tags from tags; a null list adds nothing.
            aty.checkTypeList.addAll(detail.thirdLevel.orEmpty())
            aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
            aty.checkTagList.addAll(detail.tags.orEmpty())
            aty.mCheckLabelResultAdap.setList(aty.checkTagList)
            // Each permit flag becomes true only when it equals 1; any other value, such as 0 or
            // 2, gives false.
            aty.mViewModel.iszz.value = detail.permitMine == 1
            aty.mViewModel.jzzz.value = detail.permitForward == 1
            aty.mViewModel.jzpl.value = detail.permitComment == 1
        }

        @JvmStatic
        fun onMediaPickResult(aty: DraftPushArticleAty, result: ActivityResult) = aty.coversPicked(result) {
            // Each time the factory is called, it builds a new counter starting at 0 and an empty
            // list, so separate picks share no upload state.
            PhotoUploadObserver(Ref.ObjectRef<IntArray>().also { it.element = intArrayOf(0) },
                Ref.ObjectRef<ArrayList<String>>().also { it.element = ArrayList() }, aty, it)
        }

        @JvmStatic fun onTypeResult(aty: DraftPushArticleAty, result: ActivityResult) = aty.typesPicked(result)
        @JvmStatic fun onLabelResult(aty: DraftPushArticleAty, result: ActivityResult) = aty.tagsPicked(result)

        // WebUploadObserver inserts the uploaded media into the editor.
        @JvmStatic
        fun onWebMediaResult(aty: DraftPushArticleAty, result: ActivityResult) = aty.bodyMediaPicked(result) { id, upLoadList, type ->
            WebUploadObserver(Ref.ObjectRef<IntArray>().also { it.element = intArrayOf(0) },
                Ref.ObjectRef<ArrayList<String>>().also { it.element = ArrayList() }, aty, id, upLoadList, type)
        }

        /**
         * The time TextView comes first here, unlike in the other handlers; PushArticleHelper
         * shows the dialog for it.
         */
        @JvmStatic
        fun onShowTimeSettingClick(tvTime: TextView, aty: DraftPushArticleAty, v: View) = PushArticleHelper.showSendTimeDialog(aty, tvTime)

        @JvmStatic
        fun onImageChildClick(aty: DraftPushArticleAty, adapter: ImageUploadCheckAdapter, launcher: Ref.ObjectRef<*>, adap: BaseQuickAdapter<*, *>, view: View, position: Int) =
            aty.coverChildClicked(adapter, view, position) {
                // The launcher ref is cast without a check, so an element of the wrong type only
                // fails when the callback reads it.
                @Suppress("UNCHECKED_CAST")
                DraftArticleCoverAlbumPermissionCallback(aty, launcher as Ref.ObjectRef<ActivityResultLauncher<Intent>>)
            }

        /**
         * initView reads the id and groupKey extras set here.
         */
        fun newIntent(context: Context, id: String, groupKey: String): Intent =
            Intent(context, DraftPushArticleAty::class.java).putExtra("id", id).putExtra("groupKey", groupKey)
    }
}
