package com.dratarex.pingwu_android.ui.ip

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.local.IpManager

class ChangeIpViewModel : BaseViewModel() {

    // The address typed in the input, starting from the base URL in use
    val ipAndPort: MutableLiveData<String> = MutableLiveData(IpManager.getBaseUrl())

    override fun start() {
    }
}
