/*
 * Edits the user's name. initView reads a UserDetailBean from the "user_name" extra, shows how
 * many days remain before the next change, caps input at 15 characters with a live counter, and
 * enables save from 3 characters. onSaveClick checks the text against a pattern and then sends
 * {"name": text} through mViewModel.setUserDetail, or shows a toast if the check fails.
 * onChangeTypeResult sets RESULT_OK and finishes.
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

class EditNameAty : BaseActivity<EidtModel, EditNameLayBinding>(R.layout.edit_name_lay) {


    companion object {
        @JvmStatic
        fun onChangeTypeResult(aty: EditNameAty, value: Boolean?): Unit = with(aty) {
            setResult(RESULT_OK)
            finish()
        }


        @JvmStatic
        fun onSaveClick(binding: EditNameLayBinding, aty: EditNameAty, view: View) {
            // Accepts 3 to 15 characters drawn from CJK U+4E00–U+9FA5, ASCII letters, digits, "_"
            // and "-". For example, "ab" fails for being too short and "a b" fails on the space.
            if (Pattern.compile("^[\\u4E00-\\u9FA5a-zA-Z0-9_-]{3,15}+$").matcher(binding.etContent.text.toString())
                    .matches()
            ) {
                val jsonObj = JSONObject()
                jsonObj["name"] = binding.etContent.text.toString()
                aty.mViewModel.setUserDetail(jsonObj)

            } else {
                ToastUtil.showShort(aty, "用户名不能使用特殊字符")

            }
        }

        /**
         * Uses the same "user_name" key as newIntent, because initView reads only that key. This
         * variant starts the screen without waiting for a result.
         */
        fun launch(context: Context, userName: UserDetailBean) {
            context.startActivity(
                Intent(
                    context, EditNameAty::class.java
                ).apply {
                    putExtra("user_name", userName)
                })
        }

        fun newIntent(context: Context, userName: UserDetailBean): Intent {
            return Intent(
                context, EditNameAty::class.java
            ).apply {
                putExtra("user_name", userName)
            }
        }
    }


    private lateinit var userDate: UserDetailBean


    /** 响应请求结果 */
    override fun createObserve() {
        super.createObserve()

        mViewModel.changeTyep.observe(this, MultiTargetObserver(this, 7))
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        // The cast throws if the extra is missing, so every caller must supply it.
        userDate = intent.getSerializableExtra("user_name") as UserDetailBean
        mBinding.titleLayout.setClickEn(false)
        // A nameDay of 0 or less means the name can change now. A nameDay of 5, for example,
        // yields "5天后可修改1次".
        mBinding.tvModifyTip.text =
            if (userDate.nameDay <= 0) {
                "可修改1次"
            } else {
                "${userDate.nameDay}天后可修改1次"
            }
        mBinding.etContent.apply {
            // The field is locked while a wait remains.
            isEnabled = userDate.nameDay <= 0
            // The 15-character cap matches the pattern's upper bound and the "/15" counter.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
            setText(userDate.name)
            // setText runs before the watcher is attached, so the counter is filled in here. Save
            // stays disabled until the user edits the text.
            mBinding.tvCount.text = "${userDate.name.length}/15"
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.tvCount.text = "${s?.length}/15"
                    // The threshold of 3 matches the pattern's lower bound, but the character-set
                    // check still happens only on save.
                    mBinding.titleLayout.setClickEn(s!!.length >= 3)
                }

            })
        }
        mBinding.titleLayout.setSaveClick(DispatchingClickListener(mBinding, this, 3))

    }


}
