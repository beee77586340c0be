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
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.TagsBean
import com.dratarex.pingwu_android.entity.common.ArticlePushBean
import com.dratarex.pingwu_android.entity.home.LabelBean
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
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.dispatch2.MultiTaskHandler
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 发布文章：标题、封面(最多三张)、富文本正文、分类与标签、更多设置(可见范围、转载、评论、定时发布)，
 * 保存草稿(status 0，手动或每 20 s 自动)或发布(status 1)
 */
class PushArticleAty : BaseActivity<ArticleModel, PushArticleLayBinding>(R.layout.push_article_lay) {
    private val activityId: String by lazy { intent.getStringExtra("activityId") ?: "" }

    // Empty until the first response gives the article its id.
    private var articleId = ""
    var isAutoSave = false
    var isHaveContent = false
    var isKeyBordShow = false
    var showClj = false
    var undo = false
    var redo = false
    var contentResultStr = ""
    private var checkSendTime = ""

    // Cover media (album with queryType/checkMediaNum/checkVideoNum) and media inserted into the
    // rich text (queryType1/checkMediaNum1/checkVideoNum1).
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

    // The kinds are ArticleResultCallback's: 0 rich-text media, 1 cover media, 2 types, 3 tags.
    var registerLaunchWeb: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    private val registerLaunchAblum = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    private val registerLaunchType = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))
    private val registerLaunchLabel = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))

    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(kind: Int) = ArticleResultCallback(this, kind) as ActivityResultCallback<ActivityResult>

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
        mBinding.richEditor.addOnDecorationChangeListener(PushArticleAtyInitSettings4(this))
        mBinding.editText.onFocusChangeListener = ArticleFocusListener(this, 0)
        mBinding.richEditor.onFocusChangeListener = ArticleFocusListener(this, 1)
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewModel.isTitle.value = !s.isNullOrEmpty()
                mBinding.textView1.text = s?.length.toString()
                setPublishEnabled(!s.isNullOrEmpty() && isHaveContent)
            }
        })
        setPublishEnabled(false)
        // Toolbar: the kind numbers are ArticleClickListener's.
        listOf(mBinding.relativeLayout19, mBinding.relativeLayout20, mBinding.relativeLayout12, mBinding.relativeLayout13,
            mBinding.relativeLayout14, mBinding.relativeLayout15, mBinding.relativeLayout7, mBinding.relativeLayout8,
            mBinding.relativeLayout9, mBinding.relativeLayout16, mBinding.relativeLayout3, mBinding.linearLayout1,
            mBinding.relativeLayout10, mBinding.relativeLayout18, mBinding.relativeLayout11, mBinding.relativeLayout4,
            mBinding.relativeLayout5, mBinding.relativeLayout6, mBinding.linearLayout8, mBinding.imageView1,
            mBinding.relativeLayout17, mBinding.textView3, mBinding.textView2, mBinding.imageView2
        ).forEachIndexed { kind, view -> view.setOnClickListener(ArticleClickListener(this, kind)) }
        mBinding.relativeLayout10.isEnabled = false
        mBinding.relativeLayout18.isEnabled = false
        KeyboardVisibilityEvent.setEventListener(this, ArticleKeyboardItemListener(this, 0))
        PushArticleAtyInitSettings51(this).start()
        // 封面：末尾的添加按钮
        listImg.add(UploadImgBean())
        mImageCheckAdapter.setList(listImg)
        mImageCheckAdapter.addChildClickViewIds(R.id.ll_ms, R.id.iv_delet_img)
        mImageCheckAdapter.setOnItemChildClickListener(
            MultiTaskHandler(this, 13, mImageCheckAdapter, Ref.ObjectRef<Any>().also { it.element = registerLaunchAblum })
        )
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = mImageCheckAdapter
        // 分类与标签：点击删除按钮移除该项
        val typeListener = ArticleKeyboardItemListener(this, 0)
        mCheckTypeResultAdap.addChildClickViewIds(2131362343)
        mCheckTypeResultAdap.setOnItemChildClickListener { adapter, view, i -> typeListener.f(adapter, view, i) }
        mBinding.recyclerView3.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView3.adapter = mCheckTypeResultAdap
        val labelListener = ArticleKeyboardItemListener(this, 1)
        mCheckLabelResultAdap.addChildClickViewIds(2131362343)
        mCheckLabelResultAdap.setOnItemChildClickListener { adapter, view, i -> labelListener.f(adapter, view, i) }
        mBinding.recyclerView2.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView2.adapter = mCheckLabelResultAdap
        mBinding.relativeLayout2.setOnClickListener(PushArticleClickListener(this, Ref.ObjectRef(), 0))
        mBinding.relativeLayout1.setOnClickListener(PushArticleClickListener(this, Ref.ObjectRef(), 1))
        // Leaving with nothing entered closes at once; otherwise the choice is to leave without
        // saving or to save a draft and leave.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.richEditor.onAppConentISChange()
                if (!hasInput()) {
                    finish()
                } else {
                    toOutDialog(DiscardAndExitAction(this@PushArticleAty), SaveAndExitAction(this@PushArticleAty))
                }
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.publishTips.observe(this) { toTsDialog(it) }
    }

    private fun hasInput(): Boolean = isHaveContent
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
        mBinding.textView2.setBackgroundResource(if (enabled) R.drawable.dp20_c159bff else R.drawable.dp20_c999999)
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
     * Sends the article: status 0 saves a draft and 1 publishes. The id from the first response is
     * kept, so later saves refer to the same article. An automatic save keeps the screen open and
     * shows its time for 3 s.
     */
    fun submitContent(status: Int, isAutomatic: Boolean = false, contentStr: String) {
        mViewModel.status.value = status
        val jsonObject = JSONObject()
        jsonObject["activityId"] = activityId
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
        jsonObject["groupKey"] = "3"
        jsonObject["title"] = mBinding.editText.text.toString()
        jsonObject["permitMine"] = if (mViewModel.iszz.value == true) 1 else 0
        jsonObject["permitForward"] = if (mViewModel.jzzz.value == true) 1 else 0
        jsonObject["permitComment"] = if (mViewModel.jzpl.value == true) 1 else 0
        if (checkSendTime.isNotEmpty()) {
            jsonObject["schedule"] = checkSendTime
        }
        jsonObject["status"] = status
        jsonObject["id"] = articleId
        if (!isAutomatic) mBinding.setLoading(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            mBinding.setLoading(false)
            val response = Gson().fromJson(it.toJson(), ApiResponse::class.java)
            val bean = Gson().fromJson(response.data.toJson(), ArticlePushBean::class.java)
            articleId = bean.id
            if (isAutomatic) {
                mBinding.textView4.text = "已于" + SimpleDateFormat("HH:mm:ss").format(Date()) + "自动保存"
                mBinding.textView4.visibility = View.VISIBLE
                PushArticleAtySubmitContent31(this).start()
            } else {
                if (bean.jumpUrl.isNullOrEmpty()) {
                    ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
                } else {
                    ActivityWbeAty.launch(this, bean.jumpUrl!!)
                }
                finish()
            }
        }
    }

    // Asks the editor for its content; the editor listener then submits it with this status.
    private fun requestContent(status: Int) {
        isAutoSave = false
        mViewModel.status.value = status
        runnable?.let { handler?.removeCallbacks(it) }
        mBinding.richEditor.onAppGetRichText()
    }

    // The settings sheet; the scheduled time it confirms is sent with the article.
    private fun showMoreSetting() = showArticleSettings(8, { a, b, g, k -> PushArticleToggleListener(this, a, b, g, k) }) { checkSendTime = it }

    companion object {
        private fun sendCommand(aty: PushArticleAty, type: String, value: String? = null) {
            val pamra = JSONObject()
            pamra["type"] = type
            if (value != null) pamra["value"] = value
            aty.mBinding.richEditor.onAppRichTextChange(Gson().toJson(pamra))
        }

        @JvmStatic fun onUnorderedListClick(aty: PushArticleAty, v: View) = sendCommand(aty, "ul")
        @JvmStatic fun onOrderedListClick(aty: PushArticleAty, v: View) = sendCommand(aty, "ol")
        @JvmStatic fun onAlignLeftClick(aty: PushArticleAty, v: View) = sendCommand(aty, "textAlign", "left")
        @JvmStatic fun onAlignCenterClick(aty: PushArticleAty, v: View) = sendCommand(aty, "textAlign", "center")
        @JvmStatic fun onAlignRightClick(aty: PushArticleAty, v: View) = sendCommand(aty, "textAlign", "right")
        @JvmStatic fun onAlignJustifyClick(aty: PushArticleAty, v: View) = sendCommand(aty, "textAlign", "justify")
        @JvmStatic fun onBoldClick(aty: PushArticleAty, v: View) = sendCommand(aty, "bold")
        @JvmStatic fun onItalicClick(aty: PushArticleAty, v: View) = sendCommand(aty, "italic")
        @JvmStatic fun onUnderlineClick(aty: PushArticleAty, v: View) = sendCommand(aty, "underline")
        @JvmStatic fun onBlockquoteClick(aty: PushArticleAty, v: View) = sendCommand(aty, "blockquotes")
        @JvmStatic fun onUndoClick(aty: PushArticleAty, v: View) = sendCommand(aty, "undo")
        @JvmStatic fun onRedoClick(aty: PushArticleAty, v: View) = sendCommand(aty, "redo")

        @JvmStatic
        fun onHeading3Click(aty: PushArticleAty, v: View) {
            sendCommand(aty, "h3")
            aty.mViewModel.textFontSize.value = 3
        }

        @JvmStatic
        fun onHeading4Click(aty: PushArticleAty, v: View) {
            sendCommand(aty, "h4")
            aty.mViewModel.textFontSize.value = 4
        }

        // The three panel buttons: with the bottom panel open the panels switch at once, otherwise
        // the keyboard is hidden and a timer opens the panel once it is down.
        private fun showPanel(aty: PushArticleAty, panel: View, timer: android.os.CountDownTimer, para: Int, style: Int, add: Int) {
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
        fun onKeyboardToggleClick(aty: PushArticleAty, v: View) = showPanel(aty, aty.mBinding.linearLayout7,
            ToolbarIconTimer22(aty), R.mipmap.push_article_para, R.mipmap.push_article_style2, R.mipmap.push_add3)

        // 链接面板
        @JvmStatic
        fun onCalendarPanelClick(aty: PushArticleAty, v: View) {
            aty.showClj = true
            showPanel(aty, aty.mBinding.linearLayout2, ToolbarIconTimer23(aty), R.mipmap.push_article_para,
                R.mipmap.push_article_style, R.mipmap.push_add2)
        }

        // 格式面板
        @JvmStatic
        fun onPanelToggleClick(aty: PushArticleAty, v: View) = showPanel(aty, aty.mBinding.linearLayout4,
            ToolbarIconTimer21(aty), R.mipmap.push_article_para2, R.mipmap.push_article_style2, R.mipmap.push_add2)

        @JvmStatic
        fun onLinkClick(aty: PushArticleAty, v: View) {
            if (aty.mBinding.linearLayout6.visibility == View.VISIBLE) {
                aty.mBinding.linearLayout6.visibility = View.GONE
            }
            aty.mLinkEditDialog.show()
            aty.mLinkEditDialog.setOnTextSendListener(PublishTextSendListener(aty))
        }

        @JvmStatic
        fun onImagePickClick(aty: PushArticleAty, v: View) = aty.requestAlbum(PushArticleAtyInitSettings81(aty))

        @JvmStatic
        fun onPublishTipClick(aty: PushArticleAty, v: View) {
            if (isFastClick()) return
            val tips = aty.mViewModel.publishTips.value
            if (tips != null) aty.toTsDialog(tips) else aty.mViewModel.getPublishTip()
        }

        @JvmStatic
        fun onMoreSettingClick(aty: PushArticleAty, v: View) {
            if (!isFastClick()) aty.showMoreSetting()
        }

        @JvmStatic
        fun onSaveClick(aty: PushArticleAty, v: View) {
            if (aty.hasInput()) aty.toSaveNewDialog(PushArticleAtyInitView101(aty))
        }

        // Publishing waits until every cover and every file in the rich text is uploaded.
        @JvmStatic
        fun onPublishClick(aty: PushArticleAty, v: View) {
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
        fun onBackClick(aty: PushArticleAty, v: View) {
            if (!isFastClick()) aty.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onTitleFocusChanged(aty: PushArticleAty, v: View, hasFocus: Boolean) {
            aty.mBinding.linearLayout3.visibility = if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) aty.mBinding.linearLayout6.visibility = View.GONE
        }

        // The toolbar shows only while the editor has focus.
        @JvmStatic
        fun onWebFocusChanged(aty: PushArticleAty, v: View, hasFocus: Boolean) {
            if (hasFocus) PushArticleAtyInitSettings52(aty).start()
        }

        @JvmStatic
        fun onKeyboardVisibilityChanged(aty: PushArticleAty, isOpen: Boolean) {
            aty.isKeyBordShow = isOpen
            if (isOpen) {
                aty.mBinding.linearLayout6.visibility = View.GONE
            } else if (aty.mLinkEditDialog.isShowing) {
                aty.mLinkEditDialog.dismiss()
            }
        }

        @JvmStatic
        fun onTypeChildClick(aty: PushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == 2131362343) {
                aty.checkTypeList.remove(aty.mCheckTypeResultAdap.data[i])
                aty.mViewModel.isClazz.value = aty.checkTypeList.size != 0
                aty.mCheckTypeResultAdap.setList(aty.checkTypeList)
            }
        }

        @JvmStatic
        fun onLabelChildClick(aty: PushArticleAty, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (view.id == 2131362343) {
                aty.checkTagList.remove(aty.mCheckLabelResultAdap.data[i])
                aty.mViewModel.isType.value = aty.checkTagList.size != 0
                aty.mCheckLabelResultAdap.setList(aty.checkTagList)
            }
        }

        @JvmStatic
        fun onTypePickClick(aty: PushArticleAty, popup: Ref.ObjectRef<PopupWindow>, v: View) {
            popup.element?.dismiss()
            if (!isFastClick()) CheckTypeAty.launch(aty, aty.registerLaunchType, aty.checkTypeList, "article")
        }

        @JvmStatic
        fun onLabelPickClick(aty: PushArticleAty, popup: Ref.ObjectRef<PopupWindow>, v: View) {
            popup.element?.dismiss()
            if (!isFastClick()) CheckLabelAty.launch(aty, aty.registerLaunchLabel, aty.checkTagList)
        }

        // The two visibility options act as a pair: the tapped one gets the checked icon.
        @JvmStatic
        fun onGlobalOptionClick(aty: PushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) {
            aty.updateDrawable(tvshow, 2131755326)
            aty.updateDrawable(other, 2131755325)
            isGlobal.element = true
        }

        @JvmStatic
        fun onPrivateOptionClick(aty: PushArticleAty, tvshow: TextView, other: TextView, isGlobal: Ref.BooleanRef, v: View) {
            aty.updateDrawable(tvshow, 2131755326)
            aty.updateDrawable(other, 2131755325)
            isGlobal.element = false
        }

        /**
         * Cover media picked in the album: each gets its own upload key in names and goes before
         * the add entry, which is dropped once three media are in.
         */
        @JvmStatic
        fun onImagePicked(aty: PushArticleAty, result: ActivityResult) {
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
                OSSUtils.upImages(upLoadList)?.subscribe(PushArticleAtyUpLoadPhotos1(intArrayOf(0), ArrayList(), aty, upLoadList))
            }
        }

        // The returned categories replace the previous selection entirely.
        @JvmStatic
        fun onTypePicked(aty: PushArticleAty, result: ActivityResult) {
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
        fun onTagPicked(aty: PushArticleAty, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("tag") as? ArrayList<LabelBean> ?: return
            aty.checkTagList.clear()
            aty.checkTagList.addAll(list)
            aty.mViewModel.isType.value = true
            aty.mCheckLabelResultAdap.setList(aty.checkTagList)
        }

        /**
         * Media for the rich text: uploaded first; PushArticleAtyUpFileWbe2 then inserts it into
         * the editor under a millisecond id, the same id that marks its isUpload entry. Only the
         * first returned item is used.
         */
        @JvmStatic
        fun onWebImageResult(aty: PushArticleAty, result: ActivityResult) {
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
                OSSUtils.upImages(upLoadList)?.subscribe(PushArticleAtyUpFileWbe2(intArrayOf(0), ArrayList(), aty, id, upLoadList, type))
            }
        }

        @JvmStatic
        fun onSendTimeClick(moreSetTime: TextView, aty: PushArticleAty, v: View) = PushArticleHelper.showSendTimeDialog(aty, moreSetTime)

        /**
         * Cover list children: the add entry asks for the album permissions first; delete is
         * refused while any cover is still uploading and keeps the sent medias in step.
         */
        @JvmStatic
        fun onImageChildClick(aty: PushArticleAty, adapter: ImageUploadCheckAdapter, launcher: Ref.ObjectRef<*>, adap: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.ll_ms -> {
                    @Suppress("UNCHECKED_CAST")
                    aty.requestAlbum(PushArticleAtyInitView41211(aty, launcher as Ref.ObjectRef<ActivityResultLauncher<Intent>>))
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

        fun launch(context: Context, activityId: String = "") {
            context.startActivity(Intent(context, PushArticleAty::class.java).putExtra("activityId", activityId))
        }
    }
}
