/*
 * Screen for editing the user's 评物号 (account). It reads a UserDetailBean from the "user_name"
 * extra, fills the input with the current account, and only lets the user edit it when accountDay
 * is zero or below. Typing updates a character counter and turns the save action on or off. Saving
 * checks the text against a pattern and, if it matches, sends it as "account" through the view
 * model's setUserDetail. onChangeTypeObserved then closes the screen with RESULT_OK.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import android.view.View
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.EditNameLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import java.util.regex.Pattern

/**
 *  编辑评物号
 *
 */
class EditNumberAty : BaseActivity<EidtModel, EditNameLayBinding>(R.layout.edit_name_lay) {
    /**
     * Set in initView from the launch intent, so it must not be read before initView runs.
     */
    private lateinit var userDate: UserDetailBean

    override fun createObserve() {
        super.createObserve()
        mViewModel.changeTyep.observe(this, MultiTargetObserver(this, 8))
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        // The cast is to a non-null type, so starting the screen without this extra throws; launch
        // and newIntent both supply it.
        userDate = intent.getSerializableExtra("user_name") as UserDetailBean
        mBinding.run {
            titleLayout.setTitle("编辑评物号")
            etContent.hint = "请输入评物号（6-20个字符）"
            tvRule.text = "仅支持英文、数字、下划线、减号"
            titleLayout.setClickEn(false)
            // accountDay is a waiting period. For example, 7 shows "7天后可修改1次" and, per the next
            // line, locks the field; 0 or less shows "可修改1次".
            tvModifyTip.text = if(userDate.accountDay<=0){
                "可修改1次"
            }else{
                userDate.accountDay.toString() + "天后可修改1次"
            }
            etContent.isEnabled = userDate.accountDay<=0
            etContent.setText(userDate.account)
            // The 20-character cap keeps the counter at 20/20 or below and matches the upper bound
            // of the save pattern.
            etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            tvCount.text = "${userDate.account.length}/20"
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    tvCount.text = "${s?.length}/20"
                    // Save becomes clickable at 3 characters, but onSaveClick still rejects
                    // anything shorter than 6.
                    titleLayout.setClickEn(s?.length!! >= 3)
                }
            })
            titleLayout.setSaveClick(DispatchingClickListener(this, this@EditNumberAty, 4))
        }
    }

    companion object {
        @JvmStatic
        fun onChangeTypeObserved(aty: EditNumberAty, value: Boolean?): Unit = with(aty) {
            // RESULT_OK reaches the caller only when the screen was started for a result, for
            // example through newIntent.
            setResult(RESULT_OK)
            finish()
        }

        @JvmStatic
        fun onSaveClick(binding: EditNameLayBinding, aty: EditNumberAty, view: View) {
            //保存
            val pattern: Pattern =
                Pattern.compile("^[a-zA-Z0-9_-]{6,20}+$")
            // Accepts 6 to 20 letters, digits, underscores or hyphens. "pingwu_01" passes; "ab-12"
            // (5 characters) or anything with a space shows the format toast instead.
            val matcher = pattern.matcher(binding.etContent.text.toString())
            if(matcher.matches()){
                val map = JSONObject()
                map["account"] = binding.etContent.text.toString()
                aty.mViewModel.setUserDetail(map)
            }else{
                ToastUtil.showShort(aty,"非法格式")
            }
        }
        fun launch(context: Context, userName: UserDetailBean) {
            context.startActivity(Intent(context, EditNumberAty::class.java).putExtra("user_name", userName))
        }

        /**
         * Builds the same intent as launch without starting it, so the caller can start it for a
         * result.
         */
        fun newIntent(context: Context, userName: UserDetailBean): Intent {
            return Intent(context, EditNumberAty::class.java).putExtra("user_name", userName)
        }
    }
}
