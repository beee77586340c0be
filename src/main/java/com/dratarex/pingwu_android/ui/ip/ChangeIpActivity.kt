/*
 * Lets the user replace the base URL that IpManager hands out. The list shows one row, the current
 * base URL; picking it copies it into the view model's ipAndPort, and confirming stores the
 * trimmed value and closes the screen.
 */
package com.dratarex.pingwu_android.ui.ip

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityChangeIpBinding
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher

/**
 * 切换服务器地址 - the typed address becomes IpManager's base URL.
 */
class ChangeIpActivity : BaseActivity<ChangeIpViewModel, ActivityChangeIpBinding>(R.layout.activity_change_ip) {

    private val ipAdapter = IpListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.confirmButton.setOnClickListener(ClickDispatcher(this, 26))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = ipAdapter
        ipAdapter.setOnItemClickListener(EventDispatcher(this, ipAdapter, 14))
        ipAdapter.setList(listOf(IpManager.getBaseUrl()))
    }

    companion object {
        @JvmStatic
        fun onViewClick(aty: ChangeIpActivity, view: View) {
            // Surrounding spaces are dropped before storing; a null or blank entry leaves
            // IpManager untouched and the screen open.
            val ip = aty.mViewModel.ipAndPort.value?.trim()
            if (ip.isNullOrEmpty()) return
            IpManager.setBaseUrl(ip)
            // The toast reads the URL back from IpManager, so it shows what was actually stored.
            ToastUtil.showShort(aty, IpManager.getBaseUrl())
            aty.finish()
        }

        @JvmStatic
        fun onIpItemClick(aty: ChangeIpActivity, ipAdapter: IpListAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only fills the pending value; nothing is saved until confirm.
            aty.mViewModel.ipAndPort.value = ipAdapter.getItem(position)
        }
    }
}
