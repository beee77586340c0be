/*
 * Shows an item's content, the product it belongs to and the asker's avatar, and lets the user
 * submit a text answer to it. The four extras written by launch are read lazily. initView asks
 * MyAnswerViewModel for the product. It turns the untyped result into a PortraitProductBean and
 * hands it to handlePortrait. handlePortrait fills the header views and only then attaches the
 * submit listener, so the button does nothing until a non-null product result has arrived. A
 * successful submit posts to the refreshList bus channel and closes the screen.
 */
package com.dratarex.pingwu_android.ui.home.ask.answer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityMyAnswerBinding
import com.dratarex.pingwu_android.entity.home.portrait.PortraitProductBean
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.util.LiveDataBus

class MyAnswerActivity :
BaseActivity<MyAnswerViewModel, ActivityMyAnswerBinding>(R.layout.activity_my_answer) {

    /**
     * Each extra is null when the activity is started without these keys, for example not through
     * launch.
     */
    private val itemId by lazy { intent.getStringExtra(ITEM_ID) }
    private val productId by lazy { intent.getStringExtra(PRODUCT_ID) }
    private val itemContent by lazy { intent.getStringExtra(ITEM_CONTENT) }
    private val headUrl by lazy { intent.getStringExtra(HEAD_URL) }

    private var isAnswer = false

    companion object {
        private const val ITEM_ID = "item_id"
        private const val PRODUCT_ID = "product_id"
        private const val ITEM_CONTENT = "item_content"
        private const val HEAD_URL = "head_url"

        fun launch(context: Context, id: String, productId: String, content: String, headUrl: String) {
            val intent = Intent(context, MyAnswerActivity::class.java)
            intent.putExtra(ITEM_ID, id)
            intent.putExtra(PRODUCT_ID, productId)
            intent.putExtra(ITEM_CONTENT, content)
            intent.putExtra(HEAD_URL, headUrl)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        //设置沉浸式状态栏
        ImmersionBar.with(this).statusBarView(mBinding.statusBarView).init()

        productId?.let {
            // The null returned here only ends the lambda early; the shown view model never reads
            // the callback's return value.
            mViewModel.getProductInfo(it) { itemBean ->
                if (itemBean == null) return@getProductInfo null
                // The callback delivers Any?, so the data is serialised to JSON and parsed back
                // with Gson to get a typed bean.
                val json = itemBean.toJson()
                val itemBean = Gson().fromJson(json, PortraitProductBean::class.java)
                itemBean?.let {
                    handlePortrait(it)
                }

            }
        }
    }

    private fun handlePortrait(itemBean: PortraitProductBean) {
        itemBean.imageUrl?.let {
            mBinding.ivBrandLogo.loadHsImg(it)
        }
        itemBean.name?.let {
            mBinding.nameView.text = it
        }
        headUrl?.let {
            mBinding.civUser.loadUserImg(it)
        }
        itemContent?.let {
            mBinding.contentView.text = it
        }

        mBinding.submitButton.setOnClickListener {
            // isAnswer is sent as the anonymous flag: true gives 1, false gives 0.
            val anonymous = if (isAnswer) 1 else 0
            // Blank or whitespace-only input shows a toast and sends nothing.
            if (mBinding.inputEdit.text.toString().trim().isEmpty()) {
                ToastUtil.showShort(this, "请输入你的回答")
                return@setOnClickListener
            }
            // With no item id, a valid click sends nothing.
            itemId?.let { itemId ->
                val map: MutableMap<String, Any> = JSONObject()
                map["id"] = itemId
                map["anonymous"] = anonymous
                map["groupKey"] = "6"
                map["content"] = mBinding.inputEdit.text.toString().trim()
                // The prefix and the random code are uppercased together, so a code "ab12" would
                // give "SENDCOMMENTAB12".
                val autoSign = ("sendComment" + getRandomCode()).uppercase()
                map["code"] = autoSign
                mViewModel.sendComment(map) {
                    // The refresh signal is posted before finish(), so observers of refreshList
                    // are told the answer was saved.
                    LiveDataBus.bus.channel("refreshList").postValue("refresh")
                    finish()
                }
            }
        }
    }
}
