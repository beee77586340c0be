/*
 * Edits the user's brief. It loads the UserDetailBean passed under "user_name" and shows its brief
 * in an input with a length/50 counter. The save button starts disabled and is enabled by the
 * first text change. enterNum follows the newline count so that the editor-action listener can
 * swallow enter or Done presses once it reaches four. submitBrief sends the cleaned text through
 * the view model, and the companion finishes with RESULT_OK and builds launch intents.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.EditInfoLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener

class EditInfoAty:BaseActivity<EidtModel,EditInfoLayBinding>(R.layout.edit_info_lay) {

    private lateinit var userDate:UserDetailBean
    override fun createObserve() {
        super.createObserve()
        mViewModel.changeTyep.observe(this, MultiTargetObserver(this,5))
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 1. StatusBar
        with(mBinding) {
            ImmersionBar.with(this@EditInfoAty).titleBar(titleLayout).init()
        }
        // The extra must be present, because a missing one makes the cast to the non-null
        // UserDetailBean throw.
        userDate = intent.getSerializableExtra("user_name") as UserDetailBean
        // Reset to the text's newline count on every change, then bumped by each accepted enter or
        // Done action.
        var enterNum = 0
        with(mBinding){
            titleLayout.setClickEn(false)
            infoInput.setText(userDate.brief)
            infoLabel.text = userDate.brief.length.toString()+"/50"
            infoInput.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    infoLabel.text = p0?.length.toString()+"/50"
                    titleLayout.setClickEn(true)
                    enterNum = countChar(p0.toString(), "\n")
                }
            })

            infoInput.setOnEditorActionListener(object :TextView.OnEditorActionListener{
                override fun onEditorAction(v: TextView?,
                                            actionId: Int,
                                            event: KeyEvent?): Boolean {
                    Log.e("03201","$actionId=====enterNum----$enterNum")
                    when (actionId) {
                        0,6 -> {
                            // 0：回车键；6：软键盘的 Done 键
                            if (enterNum<4){
                                enterNum++
                                Log.e("03201","true-----$actionId=====enterNum----$enterNum")
                            }else{
                                Log.e("03201","false-----$actionId=====enterNum----$enterNum")
                                return true
                            }
                        }
                    }
                    return false
                }
            })
            val saveClick = DispatchingClickListener(this@EditInfoAty,this,1)
            titleLayout.setSaveClick(saveClick)
        }
    }

    /**
     * Counts occurrences of c by how much length is lost when c is removed, which is exact only
     * for a one-character c; for example, "a\nb\n" with "\n" gives 4 - 2 = 2.
     */
    fun countChar(str: String, c: String): Int {
        return str.length - str.replace(c, "").length
    }


    /**
     * Empty lines are removed first and the result is then trimmed, so leading and trailing
     * whitespace does not reach setUserBrief.
     */
    fun submitBrief(binding:EditInfoLayBinding,view: View){
        val params: MutableMap<String, Any> = JSONObject()
        // 去除所有空白行
        params["brief"] = removeEmptyLines(binding.infoInput.text.toString()).trim()
        mViewModel.setUserBrief(params)
    }

    /**
     * In multiline mode ^ matches at every line start, so runs of newlines there are dropped:
     * "a\n\n\nb" becomes "a\nb". Lines that hold only spaces are not matched.
     */
    fun removeEmptyLines(inputString: String): String {
        // 正则表达式，匹配空行
        val emptyLineRegex = Regex("(?m)^\\n+")

        // 替换空行为空字符串
        return emptyLineRegex.replace(inputString, "")
    }

    companion object {
        @JvmStatic
        fun finishEditInfo(aty: EditInfoAty, value: Boolean?): Unit = with(aty) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        fun launch(context: Context, userName: UserDetailBean) {
            Intent(context, EditInfoAty::class.java).run {
                context.startActivity(putExtra("user_name",userName))
            }
        }

        fun newIntent(context: Context, userName: UserDetailBean): Intent =
            Intent(context, EditInfoAty::class.java).run {
                putExtra("user_name",userName)
        }
    }
}
