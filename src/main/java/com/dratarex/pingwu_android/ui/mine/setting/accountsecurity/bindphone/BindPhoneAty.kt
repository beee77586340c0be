/*
 * Screen for entering a phone number to bind, either as a replacement number (is_change true) or
 * as a first binding that also needs the agreement box ticked. initView wires the input watcher,
 * the clear icon, the checkbox, the policy links and the next button. Next either calls
 * sendNewPhone or, once agreement is ticked, posts a bindPhone code request; otherwise it opens a
 * bottom-sheet agreement dialog whose agree button re-enters through onAgreeClick. Loading is
 * shown before each request and hidden by the sendNewCode and bindCode observers, which then open
 * BindCodeAty, or by requestError.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.ui.adapter.AdapterClickListener
import com.dratarex.pingwu_android.databinding.BindPhoneLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import java.util.regex.Pattern

class BindPhoneAty : BaseActivity<BindPhoneModel, BindPhoneLayBinding>(R.layout.bind_phone_lay) {
    /**
     * Read from the old_phone extra in initView and passed unchanged to BindCodeAty; if the extra
     * is absent, toString on the null result stores the text "null".
     */
    private lateinit var oldPhone: String
    /**
     * True when replacing an existing number; defaults to true when the is_change extra is
     * missing, which hides both hint views and skips the agreement requirement.
     */
    private var isChange = false
    /**
     * Agreement checkbox state, toggled by checkImage and forced true by onAgreeClick; only
     * consulted when isChange is false.
     */
    private var check = false
    /**
     * Public so onAgreeClick can dismiss it; replaced with a new instance on every showXyDg call.
     */
    var bottomXyDialog: BottomSheetDialog? = null

    override fun createObserve() {
        super.createObserve()
        // Both observers end the loading state and open BindCodeAty with the same arguments; the
        // emitted Boolean is not inspected.
        mViewModel.sendNewCode.observe(this) { onNewCodeSuccess(it) }
        mViewModel.bindCode.observe(this) { onBindCodeSuccess(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.immersionTarget).init()
        oldPhone = intent.getStringExtra("old_phone").toString()
        isChange = intent.getBooleanExtra("is_change",true)
        mBinding.apply {
            phoneEdit.requestFocus()
            titleView.text = if (isChange) "绑定新手机号" else "绑定手机号"
            hintTop.visibility = if (isChange) View.INVISIBLE else View.VISIBLE
            hintBottom.visibility = if (isChange) View.INVISIBLE else View.VISIBLE
            phoneEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // s?.length == 0 is false when s is null, so a null Editable leaves the clear
                    // icon visible.
                    clearImage.visibility = if (s?.length == 0) View.GONE else View.VISIBLE
                    nextButton.apply {
                        // formatted phone text is 13 characters long
                        isEnabled = s?.length == 13
                        // Background and text colour read isEnabled just assigned above, so the
                        // button's look always follows its enabled state.
                        setBackgroundResource(if ((isEnabled)) R.drawable.btn_primary_enabled else R.drawable.btn_primary_disabled)
                        setTextColor(setTvColor(if ((isEnabled)) com.just.agentweb.R.color.white else R.color._999999))
                    }
                }
            })
            // Resets the button directly to the same state the watcher gives for empty text.
            clearImage.setOnClickListener {
                phoneEdit.setText("")
                clearImage.visibility = View.GONE
                nextButton.apply {
                    isEnabled = false
                    setBackgroundResource(R.drawable.btn_primary_disabled)
                    setTextColor(setTvColor(R.color._999999))
                }
            }
            checkImage.setOnClickListener {
                check = !check
                checkImage.setImageResource(if ((check)) R.mipmap.ic_check_yuan1 else R.mipmap.ic_check_yuan)
            }
            privacyLink.setOnClickListener { ProtocolWbeAty.launch(this@BindPhoneAty,"https://app.vendor.example/link/protocol/1781215287975202818","评物隐私政策") }
            agreementLink.setOnClickListener { ProtocolWbeAty.launch(this@BindPhoneAty,"https://app.vendor.example/link/protocol/1782258389158580225","用户协议") }
            nextButton.setOnClickListener {
                if (!isFastClick()) {
                    // Second length check on the unformatted value: the button enables at 13
                    // formatted characters, but the request needs phoneText to be exactly 11
                    // characters long.
                    if (phoneEdit.phoneText.toString().length != 11) {
                        ToastUtil.showShort(this@BindPhoneAty, "手机号格式不对")
                        return@setOnClickListener
                    }
                    if (isChange) {
                        showLoading("")
                        // The change flow sends the number without looking at the agreement
                        // checkbox.
                        mViewModel.sendNewPhone(phoneEdit.phoneText!!)
                    } else {
                        if (check) {
                            showLoading("")
                            val params: MutableMap<String, Any?> = JSONObject()
                            params["phone"] = phoneEdit.phoneText
                            params["msgType"] = "bindPhone"
                            mViewModel.postCodePhone(params)
                        } else {
                            // Without agreement no request is sent here; the dialog's agree button
                            // sends it instead through onAgreeClick with switchType 0.
                            showXyDg(0)
                        }
                    }
                }
            }
        }
    }

    //发送新手机号
    private fun onNewCodeSuccess(success: Boolean?) {
        hideLoading()
        BindCodeAty.launch(this, oldPhone, mBinding.phoneEdit.phoneText!!, isChange)
    }

    //绑定手机号
    private fun onBindCodeSuccess(success: Boolean?) {
        hideLoading()
        BindCodeAty.launch(this, oldPhone, mBinding.phoneEdit.phoneText!!, isChange)
    }

    /**
     * 手机号验证
     *
     * @param mobile mobile
     * @return 验证通过返回true
     */
    fun isMobile(mobile: String): Boolean {
        // Matches exactly 11 digits, a three-digit prefix from the listed ranges followed by 8
        // digits; matches() requires the whole string to fit, e.g. "13912345678" passes while
        // "12012345678" fails on the prefix.
        val p = Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}")
        val m = p.matcher(mobile)
        return m.matches()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Hides the loading shown before sendNewPhone or postCodePhone so a failed request does
        // not leave it on screen.
        hideLoading()
    }

    private fun showXyDg(switchType: Int) {
        bottomXyDialog = BottomSheetDialog(this, R.style.bottomDialogs)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_login_xy, null)
        bottomXyDialog!!.setContentView(dialogView)
        // With isHideable false, swiping the sheet down cannot hide it; the dismiss button or the
        // agree button closes it.
        bottomXyDialog!!.behavior.isHideable = false
        if (bottomXyDialog != null) {
            if (!(bottomXyDialog)!!.isShowing) (bottomXyDialog)!!.show()
        }
        dialogView.findViewById<ImageView>(R.id.dismiss_button).setOnClickListener {
            bottomXyDialog!!.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.agreement_link).setOnClickListener {
            ProtocolWbeAty.launch(this@BindPhoneAty,"https://app.vendor.example/link/protocol/1782258389158580225","用户协议")
        }
        dialogView.findViewById<TextView>(R.id.privacy_link).setOnClickListener {
            ProtocolWbeAty.launch(this@BindPhoneAty,"https://app.vendor.example/link/protocol/1781215287975202818","评物隐私政策")
        }
        dialogView.findViewById<Button>(R.id.agree_button).setOnClickListener(AdapterClickListener(switchType, this, 4))
    }

    companion object {
        /**
         * The dialog's agree button (AdapterClickListener kind 4; position carries switchType).
         */
        @JvmStatic
        fun onAgreeClick(switchType: Int, aty: BindPhoneAty, view: View): Unit = with(aty) {
            when (switchType) {
                // Only 0 is handled, matching the single showXyDg(0) call; any other value does
                // nothing.
                0 -> {
                    // agreeing in the dialog ticks the agreement box
                    mBinding.checkImage.setImageResource(R.mipmap.ic_check_yuan1)
                    check = true
                    bottomXyDialog!!.dismiss()
                    showLoading("")
                    // Same params as the ticked branch in initView, so agreeing in the dialog and
                    // pre-ticking the box send identical requests.
                    val params: MutableMap<String, Any?> = JSONObject()
                    params["phone"] = mBinding.phoneEdit.phoneText
                    params["msgType"] = "bindPhone"
                    mViewModel.postCodePhone(params)
                }
            }
        }

        fun launch(context: Context, oldPhone: String, isChange: Boolean) {
            // Extra keys must match the ones read in initView.
            context.startActivity(Intent(context, BindPhoneAty::class.java)
                .putExtra("old_phone", oldPhone)
                .putExtra("is_change", isChange))
        }
    }
}
