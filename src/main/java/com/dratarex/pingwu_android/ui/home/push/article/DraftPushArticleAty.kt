package com.dratarex.pingwu_android.ui.home.push.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.push.UploadImgBean
import com.dratarex.pingwu_android.entity.push.WebFielUploadBean
import com.dratarex.pingwu_android.ext.LinkEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toOutDialog
import com.dratarex.pingwu_android.ext.toSaveNewDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.dispatch2.MultiTaskHandler
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 编辑已有文章（草稿或已发布）：按 id 与 groupKey 读取详情(标题、封面、分类、标签、设置、正文)，
 * 再保存(status 0，手动或每 20 s 自动)或发布(status 1)
 */
class DraftPushArticleAty : BaseActivity<ArticleModel, PushArticleLayBinding>(R.layout.push_article_lay) {
    private val articleId: String by lazy { intent.getStringExtra("id") ?: "" }
    private val groupKey: String by lazy { intent.getStringExtra("groupKey") ?: "3" }

    // The loaded article; the editor listener puts its richText into the page once it has started.
    var details: PublishDetailBean? = null
    var isAutoSave = false
    var haveContent = false
    var isKeyBordShow = false
    var showClj = false
    var undo = false
    var redo = false
    var contentResultStr = ""
    private var checkSendTime = ""
    var queryType = 1
    var checkMediaNum = 3
    var checkVideoNum = 1
    var queryType1 = 0
    var checkMediaNum1 = 1
    var checkVideoNum1 = 1
    var listImg = arrayListOf<UploadImgBean>()
    var mSaveResultFm = ArrayList<PushImageVideoDatasBean>()
    val mImageCheckAdapter by lazy { ImageUploadCheckAdapter() }

    // 富文本中插入的文件的上传状态
    var isUpload = ArrayList<WebFielUploadBean>()
    private var checkTypeList = ArrayList<ThirdLevel>()
    private var checkTagList = ArrayList<LabelBean>()
    private val mCheckTypeResultAdap by lazy { CheckTypeResultAdap() }
    private val mCheckLabelResultAdap by lazy { CheckLabelResultAdap() }
    lateinit var mLinkEditDialog: LinkEditDialog
    var handler: Handler? = null
    var runnable: Runnable? = null

    // The kinds are DraftPushArticleResultCallback's: 0 cover media, 1 types, 2 tags, 3 rich-text media.
    private val registerLaunchAblum = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    private val registerLaunchType = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    private val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))

    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(kind: Int) = DraftPushArticleResultCallback(this, kind) as ActivityResultCallback<ActivityResult>

    override fun initView(savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        // Autosave: while anything is entered, a draft is requested from the editor every 20 s.
        runnable = object : Runnable {
            override fun run() {
                if (hasInput()) {
                    isAutoSave = true
                    mViewModel.status.value = 0
                    mBinding.richEditor.onAppGetRichText()
                }
                handler?.postDelayed(this, 20000L)
            }
        }
        mViewModel.getRoleRequest()
        mLinkEditDialog = LinkEditDialog(this, 2131952844)
        mBinding.richEditor.addOnDecorationChangeListener(DraftPushArticleAtyInitSettings3(this))
        mBinding.editText.onFocusChangeListener = DraftPushArticleFocusListener(this, 0)
        mBinding.richEditor.onFocusChangeListener = DraftPushArticleFocusListener(this, 1)
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewModel.isTitle.value = !s.isNullOrEmpty()
                mBinding.textView1.text = s?.length.toString()
                setPublishEnabled(!s.isNullOrEmpty() && haveContent)
            }
        })
        setPublishEnabled(false)
        // Toolbar: the kind numbers are DraftPushArticleClickListener's.
        listOf(mBinding.imageView1, mBinding.relativeLayout17, mBinding.textView3, mBinding.textView2, mBinding.imageView2,
            mBinding.relativeLayout19, mBinding.relativeLayout20, mBinding.relativeLayout12, mBinding.relativeLayout13,
            mBinding.relativeLayout14, mBinding.relativeLayout15, mBinding.relativeLayout7, mBinding.relativeLayout8,
            mBinding.relativeLayout9, mBinding.relativeLayout3, mBinding.relativeLayout16, mBinding.linearLayout1,
            mBinding.relativeLayout10, mBinding.relativeLayout18, mBinding.relativeLayout11, mBinding.relativeLayout4,
            mBinding.relativeLayout5, mBinding.relativeLayout6, mBinding.linearLayout8
        ).forEachIndexed { kind, view -> view.setOnClickListener(DraftPushArticleClickListener(this, kind)) }
        mBinding.relativeLayout10.isEnabled = false
        mBinding.relativeLayout18.isEnabled = false
        KeyboardVisibilityEvent.setEventListener(this, DraftPushArticleAdapterListener(this, 0))
        DraftPushArticleAtyInitSettings4Timer1(this).start()
        // 封面：末尾的添加按钮
        listImg.add(UploadImgBean())
        mImageCheckAdapter.setList(listImg)
        mImageCheckAdapter.addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img)
        mImageCheckAdapter.setOnItemChildClickListener(
            MultiTaskHandler(this, 12, mImageCheckAdapter, Ref.ObjectRef<Any>().also { it.element = registerLaunchAblum })
        )
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = mImageCheckAdapter
        // 分类与标签：点击删除按钮移除该项
        mCheckTypeResultAdap.addChildClickViewIds(2131362343)
        mCheckTypeResultAdap.setOnItemChildClickListener(DraftPushArticleAdapterListener(this, 0))
        mBinding.recyclerView3.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView3.adapter = mCheckTypeResultAdap
        mCheckLabelResultAdap.addChildClickViewIds(2131362343)
        mCheckLabelResultAdap.setOnItemChildClickListener(DraftPushArticleAdapterListener(this, 1))
        mBinding.recyclerView2.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView2.adapter = mCheckLabelResultAdap
        mBinding.relativeLayout2.setOnClickListener(DraftPushArticleClickListener2(this, Ref.ObjectRef<Any>().also { it.element = registerLaunchType }, 0))
        mBinding.relativeLayout1.setOnClickListener(DraftPushArticleClickListener2(this, Ref.ObjectRef<Any>().also { it.element = registerLaunchLabel }, 1))
        // Leaving with nothing entered closes at once; otherwise the choice is to leave without
        // saving or to save a draft and leave.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.richEditor.onAppConentISChange()
                if (!hasInput()) {
                    finish()
                } else {
                    toOutDialog(HandleOnBackPressed4(this@DraftPushArticleAty), HandleOnBackPressed3(this@DraftPushArticleAty))
                }
            }
        })
        mViewModel.getPublishDetail(articleId, groupKey)
    }

    override fun createObserve() {
        super.createObserve()
        @Suppress("UNCHECKED_CAST")
        mViewModel.details.observe(this, DraftPushArticleObserver(this, 0) as Observer<PublishDetailBean>)
        @Suppress("UNCHECKED_CAST")
        mViewModel.publishTips.observe(this, DraftPushArticleObserver(this, 1) as Observer<PublishTipBean>)
    }

    private fun hasInput(): Boolean = haveContent
            || listImg.size > 1
            || mViewModel.isTitle.value == true
            || mViewModel.isClazz.value == true
            || mViewModel.isType.value == true
            || mViewModel.isSavezz.value == true
            || mViewModel.jzzz.value == true
            || mViewModel.jzpl.value == true
            || !mViewModel.sendTime.value.isNullOrEmpty()

    private fun setPublishEnabled(enabled: Boolean) {
        mBinding.textView2.isEnabled = enabled
        mBinding.textView2.setBackgroundResource(if (enabled) 2131230910 else 2131231767)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        val position = data?.getIntExtra("return_position", -1) ?: -1
        if (resultCode == RESULT_OK && position >= 0) {
            val exitView = Ref.ObjectRef<ImageView?>().also {
                it.element = mBinding.recyclerView.layoutManager?.findViewByPosition(position)?.findViewById(R.id.iv_img)
            }
            ActivityCompat.setExitSharedElementCallback(this, ReenterSharedElementCallback(exitView, this))
        }
    }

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

    override fun onResume() {
        super.onResume()
        runnable?.let { handler?.postDelayed(it, 20000L) }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setLoading(false)
        if (msg != null) ToastUtil.showShort(this, msg)
    }

    /**
     * Sends the article under its id: status 0 saves and 1 publishes. An automatic save keeps the
     * screen open and shows its time for 3 s; otherwise the caller gets RESULT_OK.
     */
    fun submitContent(status: Int, isAutomatic: Boolean = false, contentStr: String) {
        mViewModel.status.value = status
        val jsonObject = JSONObject()
        jsonObject["id"] = articleId
        jsonObject["richText"] = contentStr
        jsonObject["content"] = contentStr
        if (mSaveResultFm.size != 0) {
            jsonObject["medias"] = mSaveResultFm
        }
        if (checkTagList.size != 0) {
            jsonObject["tags"] = checkTagList.map { TagsBean(it.id, it.content) }
        }
        if (checkTypeList.size != 0) {
            jsonObject["cid"] = checkTypeList.joinToString(",") { "${it.id}" }
        }
        jsonObject["groupKey"] = groupKey
        jsonObject["title"] = mBinding.editText.text.toString()
        jsonObject["permitMine"] = if (mViewModel.iszz.value == true) 1 else 0
        jsonObject["permitForward"] = if (mViewModel.jzzz.value == true) 1 else 0
        jsonObject["permitComment"] = if (mViewModel.jzpl.value == true) 1 else 0
        if (checkSendTime.isNotEmpty()) {
            jsonObject["schedule"] = checkSendTime
        }
        jsonObject["status"] = status
        if (!isAutomatic) mBinding.setLoading(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            mBinding.setLoading(false)
            if (isAutomatic) {
                mBinding.textView4.text = "已于" + SimpleDateFormat("HH:mm:ss").format(Date()) + "自动保存"
                mBinding.textView4.visibility = View.VISIBLE
                HideTextTimer(this).start()
            } else {
                ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun requestContent(status: Int) {
        isAutoSave = false
        mViewModel.status.value = status
        runnable?.let { handler?.removeCallbacks(it) }
        mBinding.richEditor.onAppGetRichText()
    }

    // The settings sheet; the scheduled time it confirms is sent with the article.
    private fun showMoreSetting() = showArticleSettings(7, { a, b, g, k -> DraftPushArticleToggleListener(this, a, b, g, k) }) { checkSendTime = it }

    companion object {
        private fun sendCommand(aty: DraftPushArticleAty, type: String, value: String? = null) {
            val pamra = JSONObject()
            pamra["type"] = type
            if (value != null) pamra["value"] = value
            aty.mBinding.richEditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        @JvmStatic fun onUnorderedListClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "ul")
        @JvmStatic fun onOrderedListClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "ol")
        @JvmStatic fun onAlignLeftClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "textAlign", "left")
        @JvmStatic fun onAlignCenterClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "textAlign", "center")
        @JvmStatic fun onAlignRightClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "textAlign", "right")
        @JvmStatic fun onJustifyClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "textAlign", "justify")
        @JvmStatic fun onBoldClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "bold")
        @JvmStatic fun onItalicClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "italic")
        @JvmStatic fun onUnderlineClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "underline")
        @JvmStatic fun onBlockquoteClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "blockquotes")
        @JvmStatic fun onUndoClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "undo")
        @JvmStatic fun onRedoClick(aty: DraftPushArticleAty, v: View) = sendCommand(aty, "redo")

        @JvmStatic
        fun onH3Click(aty: DraftPushArticleAty, v: View) {
            sendCommand(aty, "h3")
            aty.mViewModel.textFontSize.value = 3
        }

        @JvmStatic
        fun onH4Click(aty: DraftPushArticleAty, v: View) {
            sendCommand(aty, "h4")
            aty.mViewModel.textFontSize.value = 4
        }

        // The three panel buttons: with the bottom panel open the panels switch at once, otherwise
        // the keyboard is hidden and a timer opens the panel once it is down.
        private fun showPanel(aty: DraftPushArticleAty, panel: View, timer: android.os.CountDownTimer, para: Int, style: Int, add: Int) {
            KeyboardUtil.hideSoftInput(aty)
            if (aty.mBinding.linearLayout6.visibility == View.VISIBLE) {
                listOf(aty.mBinding.linearLayout4, aty.mBinding.linearLayout7, aty.mBinding.linearLayout2)
                    .forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
                aty.showClj = panel === aty.mBinding.linearLayout2
                aty.mBinding.imageView3.setImageResource(para)
                aty.mBinding.imageView7.setImageResource(style)
                aty.mBinding.imageView4.setImageResource(add)
            } else {
                timer.start()
            }
        }

        // 插入面板：分类、标签与更多设置
        @JvmStatic
        fun onShowImagePanelClick(aty: DraftPushArticleAty, v: View) = showPanel(aty, aty.mBinding.linearLayout7,
            InitSettings21Timer(aty), R.mipmap.p_icon3, R.mipmap.sp_icon3, R.mipmap.sx_icon4)

        // 格式面板
        @JvmStatic
        fun onToggleFormatPanel(aty: DraftPushArticleAty, v: View) = showPanel(aty, aty.mBinding.linearLayout4,
            InitSettings20Timer(aty), R.mipmap.p_icon4, R.mipmap.sp_icon3, R.mipmap.sx_icon3)

        // 链接面板
        @JvmStatic
        fun onShowLinkPanelClick(aty: DraftPushArticleAty, v: View) {
            aty.showClj = true
            showPanel(aty, aty.mBinding.linearLayout2, InitSettings22Timer(aty), R.mipmap.p_icon3, R.mipmap.sp_icon, R.mipmap.sx_icon3)
        }

        @JvmStatic
        fun onInsertLinkClick(aty: DraftPushArticleAty, v: View) {
            if (aty.mBinding.linearLayout6.visibility == View.VISIBLE) {
                aty.mBinding.linearLayout6.visibility = View.GONE
            }
            aty.mLinkEditDialog.show()
            aty.mLinkEditDialog.setOnTextSendListener(InitSettings23TextSendListener(aty))
        }

        @JvmStatic
        fun onInsertMediaClick(aty: DraftPushArticleAty, v: View) = aty.requestAlbum(DraftPushArticleAtyInitSettings7Callback(aty))

        @JvmStatic
        fun onPublishTipClick(aty: DraftPushArticleAty, v: View) {
            if (isFastClick()) return
            val tips = aty.mViewModel.publishTips.value
            if (tips != null) aty.toTsDialog(tips) else aty.mViewModel.getPublishTip()
        }

        @JvmStatic
        fun onPublishTipLoaded(aty: DraftPushArticleAty, tips: PublishTipBean) = aty.toTsDialog(tips)

        @JvmStatic
        fun onMoreSettingClick(aty: DraftPushArticleAty, v: View) {
            if (!isFastClick()) aty.showMoreSetting()
        }

        @JvmStatic
        fun onSaveDraftClick(aty: DraftPushArticleAty, v: View) {
            if (aty.hasInput()) aty.toSaveNewDialog(DraftPushArticleAtyInitView11Action(aty))
        }

        // Publishing waits until every cover and every file in the rich text is uploaded.
        @JvmStatic
        fun onPublishClick(aty: DraftPushArticleAty, v: View) {
            if (isFastClick()) return
            if (aty.mBinding.editText.text.toString().isBlank()) {
                ToastUtil.showShort(aty, "请输入标题")
                return
            }
            if (aty.listImg.any { it.type != 0 && !it.uploadType } || aty.isUpload.any { !it.isUpload }) {
                ToastUtil.showShort(aty, "文件未上传完毕，请稍后再发布")
                return
            }
            aty.requestContent(1)
        }

        @JvmStatic
        fun onBackArrowClick(aty: DraftPushArticleAty, v: View) {
            if (!isFastClick()) aty.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onTitleFocusChange(aty: DraftPushArticleAty, v: View, hasFocus: Boolean) {
            aty.mBinding.linearLayout3.visibility = if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) aty.mBinding.linearLayout6.visibility = View.GONE
        }

        @JvmStatic
        fun onWebFocusChanged(aty: DraftPushArticleAty, v: View, hasFocus: Boolean) {
            if (hasFocus) DraftPushArticleAtyInitSettings4Timer2(aty).start()
        }

        @JvmStatic
        fun onKeyboardVisibilityChanged(aty: DraftPushArticleAty, isOpen: Boolean) {
            aty.isKeyBordShow = isOpen
            if (isOpen) {
                aty.mBinding.linearLayout6.visibility = View.GONE
            } else if (aty.mLinkEditDialog.isShowing) {
                aty.mLinkEditDialog.dismiss()
            }
        }

        @JvmStatic
        fun onTypeItemRemove(aty: DraftPushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == 2131362343) {
                aty.checkTypeList.remove(aty.mCheckTypeResultAdap.data[i])
                aty.mViewModel.isClazz.value = aty.checkTypeList.size != 0
                aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
            }
        }

        @JvmStatic
        fun onLabelItemRemove(aty: DraftPushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == 2131362343) {
                aty.checkTagList.remove(aty.mCheckLabelResultAdap.data[i])
                aty.mViewModel.isType.value = aty.checkTagList.size != 0
                aty.mCheckLabelResultAdap.setList(aty.checkTagList)
            }
        }

        @JvmStatic
        fun onTypePickClick(aty: DraftPushArticleAty, ref: Ref.ObjectRef<*>, v: View) {
            @Suppress("UNCHECKED_CAST")
            if (!isFastClick()) CheckTypeAty.launch(aty, ref.element as ActivityResultLauncher<Intent>, aty.checkTypeList, "article")
        }

        @JvmStatic
        fun onLabelPickClick(aty: DraftPushArticleAty, ref: Ref.ObjectRef<*>, v: View) {
            @Suppress("UNCHECKED_CAST")
            if (!isFastClick()) CheckLabelAty.launch(aty, ref.element as ActivityResultLauncher<Intent>, aty.checkTagList)
        }

        @JvmStatic
        fun onGlobalVisibleClick(aty: DraftPushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) {
            aty.updateDrawable(tvshow, 2131755326)
            aty.updateDrawable(other, 2131755325)
            isGlobal.element = true
        }

        @JvmStatic
        fun onPrivateVisibleClick(aty: DraftPushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) {
            aty.updateDrawable(tvshow, 2131755326)
            aty.updateDrawable(other, 2131755325)
            isGlobal.element = false
        }

        /**
         * The saved article fills the form: title, covers (already uploaded), categories, tags and
         * settings; its richText goes into the editor once the page has started.
         */
        @JvmStatic
        fun onDetailLoaded(aty: DraftPushArticleAty, detail: PublishDetailBean?) {
            if (detail == null) return
            aty.details = detail
            aty.mBinding.editText.setText(detail.title)
            aty.listImg.clear()
            detail.coverImage.orEmpty().forEach {
                aty.listImg.add(UploadImgBean(url = it.jpgUrl, localPath = it.jpgUrl, type = 1, status = 2, uploadType = true,
                    width = it.width.toIntOrNull() ?: 0, height = it.height.toIntOrNull() ?: 0))
                aty.mSaveResultFm.add(PushImageVideoDatasBean(it.height, it.jpgUrl, it.pngUrl, it.time, it.videoUrl, it.width))
            }
            if (aty.listImg.size < 3) aty.listImg.add(UploadImgBean())
            aty.checkMediaNum = 3 - aty.listImg.count { it.type != 0 }
            aty.mImageCheckAdapter.setList(aty.listImg)
            aty.checkTypeList.addAll(detail.thirdLevel.orEmpty())
            aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
            aty.checkTagList.addAll(detail.tags.orEmpty())
            aty.mCheckLabelResultAdap.setList(aty.checkTagList)
            aty.mViewModel.iszz.value = detail.permitMine == 1
            aty.mViewModel.jzzz.value = detail.permitForward == 1
            aty.mViewModel.jzpl.value = detail.permitComment == 1
        }

        /**
         * Cover media picked in the album: each gets its own upload key in names and goes before
         * the add entry, which is dropped once three media are in.
         */
        @JvmStatic
        fun onMediaPickResult(aty: DraftPushArticleAty, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("check_date") as? ArrayList<LocalMediumBean> ?: return
            val upLoadList = ArrayList<UpImageBean>()
            list.forEach {
                it.names = aty.newMediaName(it.path, it.type)
                aty.listImg.add(aty.listImg.size - 1, UploadImgBean(localPath = it.path, name = it.name, type = 1, status = 1,
                    width = it.width, height = it.height, names = it.names, onlyOne = System.currentTimeMillis()))
                upLoadList.add(UpImageBean(name = it.names, path = it.path, width = it.width.toString(), height = it.height.toString()))
            }
            if (aty.listImg.size > 3) aty.listImg.removeAll { it.type == 0 }
            aty.checkMediaNum = 3 - aty.listImg.count { it.type != 0 }
            aty.mViewModel.isSave.value = true
            aty.mImageCheckAdapter.setList(aty.listImg)
            aty.withCredentials {
                OSSUtils.upImages(upLoadList)?.subscribe(PhotoUploadObserver(Ref.ObjectRef<IntArray>().also { it.element = intArrayOf(0) },
                    Ref.ObjectRef<ArrayList<String>>().also { it.element = ArrayList() }, aty, upLoadList))
            }
        }

        @JvmStatic
        fun onTypeResult(aty: DraftPushArticleAty, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("thressBean") as? ArrayList<ThirdLevel> ?: return
            aty.checkTypeList.clear()
            aty.checkTypeList.addAll(list)
            aty.mViewModel.isClazz.value = true
            aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
        }

        @JvmStatic
        fun onLabelResult(aty: DraftPushArticleAty, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("tag") as? ArrayList<LabelBean> ?: return
            aty.checkTagList.clear()
            aty.checkTagList.addAll(list)
            aty.mViewModel.isType.value = true
            aty.mCheckLabelResultAdap.setList(aty.checkTagList)
        }

        // Media for the rich text: WebUploadObserver inserts it into the editor once uploaded.
        @JvmStatic
        fun onWebMediaResult(aty: DraftPushArticleAty, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("check_date") as? ArrayList<LocalMediumBean> ?: return
            val item = list.firstOrNull() ?: return
            val type = if (item.type == "mp4") "media" else "img"
            val id = System.currentTimeMillis().toString()
            aty.isUpload.add(WebFielUploadBean(id))
            val upLoadList = arrayListOf(UpImageBean(name = aty.newMediaName(item.path, item.type), path = item.path,
                width = item.width.toString(), height = item.height.toString()))
            aty.withCredentials {
                OSSUtils.upImages(upLoadList)?.subscribe(WebUploadObserver(Ref.ObjectRef<IntArray>().also { it.element = intArrayOf(0) },
                    Ref.ObjectRef<ArrayList<String>>().also { it.element = ArrayList() }, aty, id, upLoadList, type))
            }
        }

        @JvmStatic
        fun onShowTimeSettingClick(tvTime: TextView, aty: DraftPushArticleAty, v: View) = PushArticleHelper.showSendTimeDialog(aty, tvTime)

        /**
         * Cover list children: the add entry asks for the album permissions first; delete is
         * refused while any cover is still uploading and keeps the sent medias in step.
         */
        @JvmStatic
        fun onImageChildClick(aty: DraftPushArticleAty, adapter: ImageUploadCheckAdapter, launcher: Ref.ObjectRef<*>, adap: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.ll_ms -> {
                    @Suppress("UNCHECKED_CAST")
                    aty.requestAlbum(DraftPushArticleAtyInitView5Callback(aty, launcher as Ref.ObjectRef<ActivityResultLauncher<Intent>>))
                }
                R.id.iv_delet_img -> {
                    if (aty.listImg.any { !it.uploadType && it.type != 0 }) return
                    aty.listImg.removeAt(position)
                    if (position < aty.mSaveResultFm.size) aty.mSaveResultFm.removeAt(position)
                    if (aty.listImg.lastOrNull()?.type != 0) aty.listImg.add(UploadImgBean())
                    aty.checkMediaNum = 3 - aty.listImg.count { it.type != 0 }
                    adapter.setList(aty.listImg)
                }
            }
        }

        /**
         * initView reads the id and groupKey extras set here.
         */
        fun newIntent(context: Context, id: String, groupKey: String): Intent =
            Intent(context, DraftPushArticleAty::class.java).putExtra("id", id).putExtra("groupKey", groupKey)
    }
}
