/*
 * Hosts two switches whose listeners only react to toggles. The dark mode switch writes its new
 * state to the debug log, and the auto colour switch shows a toast with the state appended.
 * Neither value is stored or applied in this class.
 */
package com.dratarex.pingwu_android.ui.mine.settingColor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivitySettingColorBinding

class SettingColorActivity :
    BaseActivity<SettingColorViewModel, ActivitySettingColorBinding>(R.layout.activity_setting_color) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.darkModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("TAG", "initView: $isChecked")
        }
        mBinding.autoColorSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            ToastUtil.showShort(this,"跟随系统主题颜色"+isChecked)
        }
    }

    companion object {

               /**
                * Starts the screen with no extras.
                */
               fun launch(context: Context) {
            context.startActivity(Intent(context, SettingColorActivity::class.java))
        }
    }

}
