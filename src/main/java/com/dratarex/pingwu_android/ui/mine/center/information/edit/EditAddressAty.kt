/*
 * Hosts a stack of address-picking fragments, starting with AddrLocationFg, and submits the chosen
 * address through the view model. Each AddresFg level is added on top by addViewShow. listAdr
 * holds the names picked so far and locationAdrs holds a fallback address. The back callback pops
 * one level and trims listAdr to match, and it finishes the screen only when at most one
 * back-stack entry remains. submitAddress sends either the joined list or locationAdrs.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alibaba.fastjson2.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.EditAddressLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.AddrLocationFg
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.AddresFg
import app.listener.ClickDispatcher

class EditAddressAty: BaseActivity<EidtModel,EditAddressLayBinding>(R.layout.edit_address_lay) {
    var listAdr= mutableListOf<String>()
    var locationAdrs:String=""
    override fun createObserve() {
        super.createObserve()
        mViewModel.changeTyep.observe(this, MultiTargetObserver(this,4))
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding){
            ImmersionBar.with(this@EditAddressAty).titleBar(titleTextLayout).init()
            // The root fragment also goes on the back stack, so the count is 1 on the root level;
            // that is why the back callback compares against 1 and not 0.
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, AddrLocationFg())
                .addToBackStack(null)
                .commit()
            titleTextLayout.setSaveClick(ClickDispatcher(this@EditAddressAty,29))
        }

        onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                Log.e("----","supportFragmentManager.backStackEntryCount ${supportFragmentManager.backStackEntryCount}" )
                if (supportFragmentManager.backStackEntryCount>1){
                    val size=supportFragmentManager.backStackEntryCount
                    if (size==2){
                        mBinding.titleTextLayout.setClickEn(false)
                    }else{
                        mBinding.titleTextLayout.setClickEn(false)
                    }
                    // popBackStack is asynchronous, so the count read below still includes the
                    // popped entry. For example, with count 3 and listAdr [A, B], B is removed,
                    // and then A too because 3 ≥ 2.
                    supportFragmentManager.popBackStack()
                    if (listAdr.size!=0){
                        listAdr.removeLast()
                        if (supportFragmentManager.backStackEntryCount>=2&&listAdr.size>0){
                            listAdr.removeLast()
                        }
                    }
                }else{
                    finish()
                }
            }
        })
    }

    fun addViewShow(checkAdr:String,pid:String,type:Int){
        val size=supportFragmentManager.backStackEntryCount
        Log.e("0000",size.toString()+"======")
        // Fragments are added rather than replaced, so lower levels stay in the container. When
        // three entries are already on the stack, the new level gets type 1 instead of the
        // caller's type.
        supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment, AddresFg.newInstance(pid,if (size==3){1}else{type},checkAdr))
            .addToBackStack(null)
            .commit()
    }

    fun finishEditAddress(value:Boolean?){
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun submitAddress(view: View){
        val params: MutableMap<String, Any> = JSONObject()
        // With no picked names the fallback locationAdrs is sent. Otherwise each entry is prefixed
        // with a space, so [A, B] becomes " A B".
        if(listAdr.isEmpty()){
            params["address"] = locationAdrs
        }else{
            var str="";
            listAdr.forEach { i->
                str+=" "+i
            }
            params["address"] = str
        }
        mViewModel.setUserDetail(params)
    }

    companion object {
        @JvmStatic
        fun finishEditAddress(aty: EditAddressAty, value: Boolean?) = aty.finishEditAddress(value)

        fun launch(context: Context, userName: UserDetailBean) {
            Intent(context, EditAddressAty::class.java).run {
                context.startActivity(putExtra("user_name",userName))
            }
        }

        /**
         * Puts the same extra as launch, but returns the intent to the caller instead of starting
         * it.
         */
        fun newIntent(context: Context, userName: UserDetailBean): Intent =
            Intent(context, EditAddressAty::class.java).run {
                putExtra("user_name",userName)
        }
    }
}
