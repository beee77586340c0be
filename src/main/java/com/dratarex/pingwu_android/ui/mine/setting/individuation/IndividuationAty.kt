/*
 * Shows one switch bound to the boolean stored under "isOpenIndividu" in CommonMkv.mmkv. The
 * switch starts from the stored value, or on when nothing is stored, and each toggle writes the
 * new state straight back.
 */
package com.dratarex.pingwu_android.ui.mine.setting.individuation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.IndividuationAtyBinding

class IndividuationAty :
    BaseActivity<IndividuationViewModel, IndividuationAtyBinding>(R.layout.individuation_aty) {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        val isOpenIndividu = CommonMkv.mmkv.getBoolean("isOpenIndividu", true)
        // The switch is set before the listener below is attached, so this first value does not
        // cause a write.
        mBinding.switchButton.isChecked = isOpenIndividu

        mBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            CommonMkv.mmkv.putBoolean("isOpenIndividu", isChecked)
        }
    }

    companion object {

        /**
         * Opens the screen from the given activity without extras.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, IndividuationAty::class.java))
        }
    }
}
