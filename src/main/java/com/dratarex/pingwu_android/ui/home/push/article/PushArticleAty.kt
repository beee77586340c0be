package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.common.ArticlePushBean
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import com.dratarex.pingwu_android.widget.push.WangRichEditor

/**
 * 发布文章：标题与富文本正文，保存草稿(status 0)或发布(status 1)
 */
class PushArticleAty : BaseActivity<ArticleModel, PushArticleLayBinding>(R.layout.push_article_lay) {
    private val activityId: String by lazy { intent.getStringExtra("activityId") ?: "" }

    // Empty until the first response gives the article its id.
    private var articleId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imageView2.setOnClickListener { finish() }
        mBinding.richEditor.addOnDecorationChangeListener(object : WangRichEditor.OnDecorationStateListener {
            override fun onSendFocusListener(types: PushFocusBean) {}
            // The editor answers onAppGetRichText with its content; the status chosen by the tap
            // is then sent with it.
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
            override fun onInit() {}
            override fun onModifyLinkListener(mLinkBean: LinkBean) {}
        })
        //保存草稿
        mBinding.textView3.setOnClickListener { requestContent(0) }
        //发布
        mBinding.textView2.setOnClickListener { requestContent(1) }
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

    /**
     * Sends the article for both drafts and publishing; the same editor string goes as richText
     * and content.
     */
    fun submitContent(status: Int, contentStr: String) {
        val jsonObject = JSONObject()
        jsonObject["activityId"] = activityId
        jsonObject["richText"] = contentStr
        jsonObject["content"] = contentStr
        jsonObject["groupKey"] = "3"
        jsonObject["title"] = mBinding.editText.text.toString()
        jsonObject["status"] = status
        jsonObject["id"] = articleId
        mBinding.setLoading(true)
        mViewModel.publishBehaviorV2(jsonObject) {
            mBinding.setLoading(false)
            val response = Gson().fromJson(it.toJson(), ApiResponse::class.java)
            val bean = Gson().fromJson(response.data.toJson(), ArticlePushBean::class.java)
            articleId = bean.id
            if (bean.jumpUrl.isNullOrEmpty()) {
                ToastUtil.showShort(this, if (status == 0) "保存成功" else "发布成功")
            } else {
                ActivityWbeAty.launch(this, bean.jumpUrl!!)
            }
            finish()
        }
    }

    /**
     * activityId defaults to empty and is sent unchanged with every submit.
     */
    companion object {
        @JvmStatic
        fun onSendTimeClick(moreSetTime: TextView, aty: PushArticleAty, v: View) = PushArticleHelper.showSendTimeDialog(aty, moreSetTime)

        @JvmStatic
        fun onImageChildClick(aty: PushArticleAty, adapter: ImageUploadCheckAdapter, launcher: Ref.ObjectRef<*>, adap: BaseQuickAdapter<*, *>, view: View, position: Int) {
            @Suppress("UNCHECKED_CAST")
            PushArticleHelper.onCoverChildClick(aty, adapter, launcher.element as ActivityResultLauncher<Intent>?, view, position)
        }

        fun launch(context: Context, activityId: String = "") {
            context.startActivity(Intent(context, PushArticleAty::class.java).putExtra("activityId", activityId))
        }
    }
}
