package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.widget.push.WangRichEditor
import kotlin.jvm.internal.Ref

/**
 * 编辑已有文章（草稿或已发布）：按 id 与 groupKey 读取详情，再保存或发布
 */
class DraftPushArticleAty : BaseActivity<ArticleModel, PushArticleLayBinding>(R.layout.push_article_lay) {
    private val articleId: String by lazy { intent.getStringExtra("id") ?: "" }
    private val groupKey: String by lazy { intent.getStringExtra("groupKey") ?: "3" }
    private var editorReady = false
    private var richText: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imageView2.setOnClickListener { finish() }
        mBinding.richEditor.addOnDecorationChangeListener(object : WangRichEditor.OnDecorationStateListener {
            override fun onSendFocusListener(types: PushFocusBean) {}
            override fun onSendChangeListener(mRichTextBean: String) {
                runOnUiThread { submitContent(mViewModel.status.value ?: 0, mRichTextBean) }
            }
            override fun onRichTextIsChangeListener(changes: String) {}
            override fun onContentChangeListener(types: PushWebBean) {}
            override fun selectedFile(select: String) {}
            override fun onScrollChanged(type: Int) {}
            override fun onStateChangeListener(types: PushWebBean) {}
            override fun sizeChangeListener(isScorl: Boolean) {}
            override fun removeFile(removeId: String) {}
            // The saved content can go into the editor only once its page has started.
            override fun onInit() {
                runOnUiThread {
                    editorReady = true
                    initRichText()
                }
            }
            override fun onModifyLinkListener(mLinkBean: LinkBean) {}
        })
        mBinding.textView3.setOnClickListener { requestContent(0) }
        mBinding.textView2.setOnClickListener { requestContent(1) }
        mViewModel.getPublishDetail(articleId, groupKey)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.details.observe(this) {
            if (it == null) return@observe
            mBinding.editText.setText(it.title)
            richText = it.richText
            initRichText()
        }
    }

    private fun initRichText() {
        if (editorReady) richText?.let { mBinding.richEditor.onAppInitRichText(it) }
    }

    private fun requestContent(status: Int) {
        if (isFastClick()) return
        if (status == 1 && mBinding.editText.text.toString().isBlank()) {
            ToastUtil.showShort(this, "请输入标题")
            return
        }
        mViewModel.status.value = status
        mBinding.richEditor.onAppGetRichText()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setLoading(false)
        if (msg != null) ToastUtil.showShort(this, msg)
    }

    fun submitContent(status: Int, contentStr: String) {
        val jsonObject = JSONObject()
        jsonObject["id"] = articleId
        jsonObject["richText"] = contentStr
        jsonObject["content"] = contentStr
        jsonObject["groupKey"] = groupKey
        jsonObject["title"] = mBinding.editText.text.toString()
        jsonObject["status"] = status
        mBinding.setLoading(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            mBinding.setLoading(false)
            ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun onShowTimeSettingClick(tvTime: TextView, aty: DraftPushArticleAty, v: View) = PushArticleHelper.showSendTimeDialog(aty, tvTime)

        @JvmStatic
        fun onImageChildClick(aty: DraftPushArticleAty, adapter: ImageUploadCheckAdapter, launcher: Ref.ObjectRef<*>, adap: BaseQuickAdapter<*, *>, view: View, position: Int) {
            @Suppress("UNCHECKED_CAST")
            PushArticleHelper.onCoverChildClick(aty, adapter, launcher.element as ActivityResultLauncher<Intent>?, view, position)
        }

        /**
         * initView reads the id and groupKey extras set here.
         */
        fun newIntent(context: Context, id: String, groupKey: String): Intent =
            Intent(context, DraftPushArticleAty::class.java).putExtra("id", id).putExtra("groupKey", groupKey)
    }
}
