/*
 * Lets the user write and post a question, optionally tied to a product chosen on AskProductAty
 * and optionally marked anonymous. initView wires all the controls: the post button turns on only
 * when there is text, a result launcher fills in the product card and productId, and back presses
 * ask for confirmation while text remains. The productId and isAnonymous fields are shared state
 * that pushAipServ reads when it sends the post through the view model's saveAsk. On success it
 * broadcasts a list refresh, closes every tracked activity and reopens MainActivity.
 */
package com.dratarex.pingwu_android.ui.home.push.ask

import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ktx.immersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.AtyManager
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityPushAskAtyBinding
import com.dratarex.pingwu_android.ext.askProductDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.util.LiveDataBus
import com.dratarex.pingwu_android.util.TextDrawableUtil

class PushAskAty : BaseActivity<AskModel, ActivityPushAskAtyBinding>(
    R.layout.activity_push_ask_aty
){
    companion object {
        @JvmStatic
        fun onSelectProductClick(aty: PushAskAty, startCreateActivity: ActivityResultLauncher<Intent>, v: View) {
            if (!isFastClick()) {
                AskProductAty.launch(aty, startCreateActivity)
            }
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, PushAskAty::class.java))
        }

    }

    /**
     * Empty means no product is selected; the picker result sets it and the cancel dialog resets
     * it to empty.
     */
    var productId: String = ""
    private var isAnonymous: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar { titleBar(mBinding.h) }
        mBinding.f.setOnClickListener {
            if (!isFastClick()) {
                // onBackPressed forwards to the back dispatcher, so the title-bar button gets the
                // same confirm-on-unsaved-text handling as the system back.
                onBackPressed()
            }
        }

        // 监听输入框焦点变化
        mBinding.c.setOnFocusChangeListener { _, hasFocus ->
            mBinding.g.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        // 监听输入变化
        mBinding.c.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.i.text = s?.length.toString()

                // Button state follows the text length, e.g. typing one character enables posting
                // and deleting it disables it again.
                mBinding.m.isEnabled = (s?.length ?: 0) > 0

                if (mBinding.m.isEnabled) {
                    mBinding.m.setBackgroundResource(R.drawable.bg_primary_shine)
                }else{
                    mBinding.m.setBackgroundResource(R.drawable.bg_ff999999_18dp)
                }

            }

        })

        // 选择产品后回填产品信息
        val startCreateActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK result changes the form, so backing out of the picker keeps the
                // current selection.
                val name = result.data?.getStringExtra("name")
                val selectedId = result.data?.getStringExtra("productId")
                Log.e("productId", "------------$productId")
                val imageUrl = result.data?.getStringExtra("imageUrl")
                val description = result.data?.getStringExtra("description")
                // Hides the pick placeholder and shows the filled product card, the reverse of the
                // cancel dialog.
                mBinding.a.visibility = View.GONE
                mBinding.b.visibility = View.VISIBLE
                if (imageUrl != null) {
                    mBinding.e.loadHsImg1(imageUrl)
                }
                mBinding.l.text = name
                mBinding.j.text = description
                productId = selectedId.toString()
            }
        }
        mBinding.a.setOnClickListener(ActionClickListener(this, startCreateActivity, 13))

        // 取消选择商品
        mBinding.d.setOnClickListener {
            if (!isFastClick()) {
                // Confirming restores the placeholder and clears productId, so the next post
                // carries no product.
                askProductDialog("是否取消选择产品？") {
                    mBinding.a.visibility = View.VISIBLE
                    mBinding.b.visibility = View.GONE
                    productId = ""
                    true
                }
            }
        }

        // 匿名发布切换
        mBinding.k.setOnClickListener {
            if (!isFastClick()) {
                // The flag and the icon change together, so the icon always shows the value that
                // will be sent.
                isAnonymous = !isAnonymous
                mBinding.k.setCompoundDrawables(
                    if (isAnonymous) TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_push_comm_nm1)
                    else TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_push_comm_nm),
                    null,
                    null,
                    null,
                )
            }
        }

        // 发布按钮
        mBinding.m.setOnClickListener {
            if (!isFastClick()) {
                pushAipServ()
            }
        }


        // Enabled from the start, so this callback handles every back press: with text typed, the
        // activity finishes only after the dialog is confirmed; otherwise it finishes at once.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mBinding.c.text.length > 0) {
                        this@PushAskAty.askProductDialog("要退出发布吗？") {
                            finish()
                        }
                    }else{
                        finish()
                    }
                }
            },
        )

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Closes the spinner opened by pushAipServ, so a failed request does not leave the screen
        // blocked.
        hideLoading()
    }

    private fun pushAipServ() {
        showLoading("")
        val map = JSONObject()
        map["content"] = mBinding.c.text.toString()
        map["productId"] = productId
        // The server gets the flag as 1 or 0, not as a boolean.
        map["anonymous"] = if (isAnonymous) 1 else 0

        mViewModel.saveAsk(map) {
            hideLoading()
            // Success is judged only by the response data having a non-empty string form;
            // otherwise the server's msg is shown and the form stays open.
            if (it.data.toString().length > 0) {
                //发布成功
                ToastUtil.showShort(this@PushAskAty, "发布成功")
                // The refresh event is posted before the activities close, so a listener that
                // survives the reset can reload its list.
                LiveDataBus.with("refreshList").postValue("refresh")
                AtyManager.instance.finishAllActivity()
                MainActivity.launch(this@PushAskAty)
            } else {
                ToastUtil.showShort(this@PushAskAty, it.msg)
            }
        }

    }

}
