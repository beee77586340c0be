/*
 * Shows which other account a WeChat or QQ login is already bound to, next to the current account,
 * and lets the user move that binding. launch passes type, openId, name and unionId as extras;
 * initView turns them into a request for getBindInfo, and the mBindInfoBean LiveData then drives
 * onBindInfoLoaded, which fills both profile cards and their linked-account lists. The log-off
 * button, through the logOff callback, sends the bound account's id and the type to changBind, and
 * a true result on changeBind opens AccountSecurityAty.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.logOff
import com.garlator.lib_base.utils.DateUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.BindErrLayBinding
import com.dratarex.pingwu_android.entity.mine.accountsecurit.BindInfoBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityAty

class BindErrAty : BaseActivity<BindErrModel, BindErrLayBinding>(R.layout.bind_err_lay) {

    companion object{
        /**
         * unionId defaults to an empty string and is read back only when type is "weixin".
         */
        fun launch(context: Context ,type:String, openId:String,name:String,unionId:String = ""){
            context.startActivity(Intent(context,BindErrAty::class.java).putExtra("type",type).putExtra("openId",openId).putExtra("name",name).putExtra("unionId",unionId))
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            this.mBindInfoBean.observe(this@BindErrAty, Observer { onBindInfoLoaded(it)  })
            this.changeBind.observe(this@BindErrAty, Observer {
                onChangeBindResult(it)
            })
        }
    }

    // Keeps the first four and last three digits, masking the rest with four asterisks
    fun mobilePhone(num:String) : String{
        return if (num.length==0){
            ""
        }else
            "${num.subSequence(0, 4)}****${num.substring(num.length-3)}"
    }

    fun onChangeBindResult(b: Boolean) {
        if (b) {
            AccountSecurityAty.launch(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout3).init()
        var map : MutableMap<String,String> = HashMap()
        // getStringExtra returns null for a missing extra, and toString then yields the text
        // "null", so both keys are always present in the map.
        map["type"] = intent.getStringExtra("type").toString()
        map["openId"] = intent.getStringExtra("openId").toString()
        // Only WeChat requests carry unionId; for any other type the map has just type and openId.
        if (intent.getStringExtra("type").toString() == "weixin"){
            map["unionId"] = intent.getStringExtra("unionId").toString()
        }
        mViewModel.getBindInfo(
            map
        )


        // Any type other than "weixin" gets the QQ wording.
        mBinding.tvTitles.text = if (intent?.getStringExtra("type").toString() == "weixin"){
            "你的微信账号${intent.getStringExtra("name")}已被绑定"
        }else{
            "你的QQ账号${intent.getStringExtra("name")}已被绑定"
        }
        mBinding.textView15.setOnClickListener { onBackClick(it) }
        mBinding.textView16.setOnClickListener { onLogOffClick(it) }
    }


    fun onBindInfoLoaded(bindInfoBean: BindInfoBean) {
        // Only the first bingInfo entry is shown, so the list must have at least one element or
        // indexing it throws.
        Glide.with(this).load(bindInfoBean!!.bingInfo[0].headUrl)
            .placeholder(R.mipmap.login_mr).error(R.mipmap.login_mr)
            .into(mBinding.roundImageView)
        mBinding.tvBingName.text = bindInfoBean!!.bingInfo[0].name
        mBinding.tvBindZcTime.text = if (intent?.getStringExtra("type").toString() == "weixin") "${DateUtil.convert(bindInfoBean.bingInfo[0].createTime)}通过${bindInfoBean!!.bingInfo[0].chanel}注册" else "${DateUtil.convert(bindInfoBean.bingInfo[0].createTime)}通过${bindInfoBean!!.bingInfo[0].chanel}注册"

        // Each non-empty field adds one labelled line: the phone masked by mobilePhone, then the
        // QQ name, then the WeChat name.
        val datas : ArrayList<String> = arrayListOf()
        if (bindInfoBean!!.bingInfo[0].phone.length > 0){
                datas.add("手机号：${mobilePhone(bindInfoBean!!.bingInfo[0].phone)}")
        }
        if (bindInfoBean!!.bingInfo[0].qqName.length > 0){
            datas.add("QQ：${bindInfoBean!!.bingInfo[0].qqName}")
        }
        if (bindInfoBean!!.bingInfo[0].wechatName.length > 0){
            datas.add("微信：${bindInfoBean!!.bingInfo[0].wechatName}")
        }
        // With no linked accounts the whole llJoo block is hidden instead of an empty list.
        if (datas.size == 0){
            mBinding.llJoo.visibility = View.GONE
        }else{
            mBinding.llJoo.visibility = View.VISIBLE
            val errAdapter = ErrAdapter()
            errAdapter.setList(datas)
            mBinding.relis1.layoutManager = LinearLayoutManager(this)
            mBinding.relis1.adapter = errAdapter
        }


        // The current-account card repeats the same steps using currentInfo.
        Glide.with(this@BindErrAty)
            .load(bindInfoBean.currentInfo.headUrl)
            .placeholder(R.mipmap.login_mr)
            .error(R.mipmap.login_mr)
            .into(mBinding.roundImageView1)
        mBinding.textView9.text = bindInfoBean.currentInfo.name
        mBinding.tvZctime.text = "${DateUtil.convert(bindInfoBean.currentInfo.createTime)}通过${bindInfoBean.currentInfo.chanel}注册"

        val datas1 : ArrayList<String> = arrayListOf()
        if (bindInfoBean!!.currentInfo.phone.length > 0){
            datas1.add("手机号：${mobilePhone(bindInfoBean!!.currentInfo.phone)}")
        }
        if (bindInfoBean!!.currentInfo.qqName.length > 0){
            datas1.add("QQ：${bindInfoBean!!.currentInfo.qqName}")
        }
        if (bindInfoBean!!.currentInfo.wechatName.length > 0){
            datas1.add("微信：${bindInfoBean!!.currentInfo.wechatName}")
        }
        // Here only the list itself is hidden, and no visibility is set in the else branch.
        if (datas1.size == 0){
            mBinding.relis.visibility = View.GONE
        }else{
            val errAdapter = ErrAdapter()
            errAdapter.setList(datas1)
            mBinding.relis.layoutManager = LinearLayoutManager(this)
            mBinding.relis.adapter = errAdapter
        }

    }


    fun onBackClick(view: View) {
        finish()
    }

    fun onLogOffClick(view: View) {
        // Ignores repeated taps that isFastClick reports as too quick.
        if (isFastClick()){
            return
        }
        // The change request is sent only from inside the logOff callback.
        logOff(3,"") {
            // If bind info has not loaded yet, value is null and no request is sent.
            mViewModel.mBindInfoBean.value?.run {
                // A fastjson2 JSONObject serves as the mutable map, with changeId set to the bound
                // account's id.
                var map : MutableMap<String,Any?> = JSONObject()
                map["changeId"] = this.bingInfo[0]?.id
                map["type"] = intent?.getStringExtra("type").toString()

                mViewModel.changBind(
                    map
                )
            }

        }
    }
}
