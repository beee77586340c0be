/*
 * Gives every screen a shared start-up sequence. In onCreate it styles the status bar, settles the
 * full-screen flag, obtains the screen's ViewModel from its first generic argument, binds the
 * layout to it, wires error observers and then hands off to initView. Network exceptions and error
 * responses posted by the ViewModel become toasts plus a requestError call, whose default only
 * hides the loading indicator. Subclasses supply the layout id through the constructor and may
 * override createObserve, requestError and setFullScreen.
 */
package com.garlator.lib_base.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlator.lib_base.BR
import com.garlator.lib_base.R
import com.garlator.lib_base.ext.hideLoading
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * contentViewResId must name a data-binding layout whose variable viewModel accepts VM.
 */
abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(
    private val contentViewResId: Int
) : AppCompatActivity() {

    /**
     * Set in initViewModel before the binding and observers need it; reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    /**
     * Assigned in initDataBinding, so it is ready from createObserve and initView onward.
     */
    lateinit var mBinding: B


    /**
     * Order matters: the ViewModel must exist before the binding receives it and before
     * createObserve subscribes, and initView runs last so both are ready.
     */
    @SuppressLint( "ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.init()
        // A full-screen screen keeps the flag it set itself (SplashActivity); the others have it cleared.
        if (!setFullScreen()) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        initViewModel()
        initDataBinding()
        createObserve()
        initView(savedInstanceState)
    }

    /**
     * 初始化DataBinding
     */
    private fun initDataBinding() {
        // Inflates the layout and makes it the content view in one step.
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        // Lets LiveData expressions in the layout update while this activity is active.
        mBinding.lifecycleOwner = this
        // If the layout declares no viewModel variable, setVariable returns false and the
        // ViewModel is not bound.
        mBinding.setVariable(BR.viewModel, mViewModel)
    }

    /**
     * ViewModel 初始化
     */
    private fun initViewModel() {
        // This reads the first type argument of the nearest parameterized superclass, so a screen
        // that extends another screen gets that screen's VM. The provider keeps one instance across
        // recreation, so start() runs again on that same instance each onCreate.
        var c: Class<*> = javaClass
        while (c.genericSuperclass !is ParameterizedType) c = c.superclass
        mViewModel = ViewModelProvider(this)[(c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        mViewModel.start()
    }


    /**
     * 子类实现 逻辑代码写到这里面 业务代码全部写在初始化里面哈
     * @param savedInstanceState Bundle?
     */
    abstract fun initView(savedInstanceState: Bundle?)


    open fun createObserve() {
        // Timeouts get their own message; connection failures, unknown hosts and any other
        // exception all show the generic network-error message.
        mViewModel.exception.observe(this, Observer {
            when (it) {
                is SocketTimeoutException -> {
                    ToastUtil.showShort(this,getString(R.string.request_time_out))
                    requestError(getString(R.string.request_time_out))
                }
                is ConnectException, is UnknownHostException -> {
                    requestError(getString(R.string.network_error))
                    ToastUtil.showShort(this,getString(R.string.network_error))

                }
                else -> {
                    ToastUtil.showShort(this,getString(R.string.network_error))
                    requestError(getString(R.string.network_error))
                }
            }
        })
        // requestError runs first with the raw msg, possibly null. A 401 code shows a fixed
        // logged-in-elsewhere toast instead of msg, and a null msg or null response shows no
        // toast.
        mViewModel.errorResponse.observe(this, Observer { apiResponse->
            requestError(apiResponse?.msg)
            if(apiResponse?.code==401){
                ToastUtil.showShort(this,"你的账号已在其他设备登录")
            }else{
                apiResponse?.msg?.let { ToastUtil.showShort(this,it) }
            }

        })

    }

    /**
     * Overrides should call super to keep the loading indicator hidden after an error.
     */
    open fun requestError(msg : String?){
            hideLoading()

    }

    /**
     * 是否需要全屏，
     * 如果不需要返回false，需要则返回true
     */
    open fun setFullScreen(): Boolean = false



}
