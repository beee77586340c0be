/*
 * Sets up a reflected ViewModel and a data-bound layout, then turns the ViewModel's failure
 * LiveData into toasts and requestError calls. mBinding exists only after onCreateView, and
 * mViewModel only after onViewCreated has run initViewModel, which happens before createObserve
 * and initView. A subclass that overrides createObserve without calling super loses the error
 * toasts.
 */
package com.garlator.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlator.lib_base.BR
import com.garlator.lib_base.R
import com.garlator.lib_base.ext.hideLoading
import com.garlator.lib_base.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import java.net.SocketTimeoutException

/**
 * Fragment counterpart of BaseVMBActivity: mViewModel from the first type argument, mBinding from
 * the layout, then createObserve and initView once the view exists; lazyLoadData runs on the
 * first resume, so a page in a pager loads when it is first shown.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(
    private val contentViewResId: Int
) : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBinding: B

    private var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(BR.viewModel, mViewModel)
        // Reset on each view creation, so a view rebuilt from the back stack runs lazyLoadData
        // again on its next resume.
        isFirstLoad = true
        createObserve()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    private fun initViewModel() {
        // Reads the first type argument of the direct superclass, so the concrete fragment must
        // extend this class directly with a concrete VM type. start runs on every view creation,
        // even when the fragment-scoped provider hands back an existing ViewModel.
        mViewModel = ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        mViewModel.start()
    }

    abstract fun initView()

    /** Loads the page's data the first time it is shown. */
    open fun lazyLoadData() {}

    open fun createObserve() {
        mViewModel.exception.observe(viewLifecycleOwner, Observer {
            val msg = if (it is SocketTimeoutException) getString(R.string.request_time_out)
            else getString(R.string.network_error)
            ToastUtil.showShort(requireContext(), msg)
            requestError(msg)
        })
        mViewModel.errorResponse.observe(viewLifecycleOwner, Observer { apiResponse ->
            requestError(apiResponse?.msg)
            // A 401 shows a fixed message instead of the server's msg; requestError has already
            // had msg.
            if (apiResponse?.code == 401) {
                ToastUtil.showShort(requireContext(), "你的账号已在其他设备登录")
            } else {
                apiResponse?.msg?.let { ToastUtil.showShort(requireContext(), it) }
            }
        })
    }

    /**
     * Overrides should call super, or the loading indicator stays up after a failure.
     */
    open fun requestError(msg: String?) {
        hideLoading()
    }
}
