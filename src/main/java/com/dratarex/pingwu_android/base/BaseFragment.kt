/*
 * The fragment counterpart of BaseActivity's error handling. It observes the view model's error
 * streams: code -1001 opens one-key login, and 401 clears the session and restarts MainActivity.
 * When errorOutLogResponse fires while the user is logged in, it shows a toast and logs out.
 */
package com.dratarex.pingwu_android.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.http.RetrofitManager
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity

abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes contentViewResId: Int) :
    BaseVMBFragment<VM, B>(contentViewResId) {

     override fun createObserve() {
        super.createObserve()
        // Bound to the view's lifecycle, so the observer is removed when the fragment's view is
        // destroyed.
        mViewModel.errorResponse.observe(viewLifecycleOwner) {
            if (it?.code == -1001) {
                OneKeyLoginActivity.launch(requireActivity())
            } else if (it?.code == 401) {
                RetrofitManager.getCookieJar().c()
                CommonMkv.deleteAlias()
                CommonMkv.logout()
                App.appViewModel.userEvent.value = null
                MainActivity.launch(requireActivity())
                // Finishes the host activity rather than only this fragment, leaving MainActivity
                // as the sole screen started here.
                requireActivity().finish()
            }
        }
        mViewModel.errorOutLogResponse.observe(this) {
            if (CommonMkv.isLogin) {
                ToastUtil.showShort(requireContext(), "你的账号已在其他设备登录")
                CommonMkv.deleteAlias()
                CommonMkv.logout()
            }
        }
    }






}
