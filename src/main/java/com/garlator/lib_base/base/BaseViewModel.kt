package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlator.lib_base.data.bean.ApiResponse

abstract class BaseViewModel : ViewModel() {

    /** A request that threw (timeout, no network, a bad answer). */
    val exception = MutableLiveData<Throwable>()

    /** A failed answer that the caller's error lambda did not handle. */
    val errorResponse = MutableLiveData<ApiResponse<*>?>()

    /** A failed answer that says the login is no longer valid (logged in on another device). */
    val errorOutLogResponse = MutableLiveData<ApiResponse<*>?>()

    abstract fun start()
}
