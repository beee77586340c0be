package com.garlator.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The code of a successful answer. */
private const val CODE_SUCCESS = 200

/** The code of an answer whose token is no longer valid: a newer login elsewhere replaced it. */
private const val CODE_TOKEN_INVALID = 401

/**
 * Runs block on the main thread in viewModelScope, so success lambdas may set LiveData values
 * directly. A throw goes to [BaseViewModel.exception].
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        exception.value = e
    }
}

/**
 * Calls onSuccess when the answer's code is [CODE_SUCCESS]; any other answer goes to
 * [BaseViewModel.errorResponse]. A trailing lambda is onSuccess.
 */
suspend fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    onSuccess: suspend CoroutineScope.(ApiResponse<T>) -> Unit = {}
) = handleRequest(response, onSuccess) { false }

/**
 * Calls onSuccess when the answer's code is [CODE_SUCCESS]. Otherwise onError runs; it returns
 * true when it handled the failure, else the answer goes to [BaseViewModel.errorResponse].
 * A [CODE_TOKEN_INVALID] answer is also posted to [BaseViewModel.errorOutLogResponse], handled
 * or not, after errorResponse.
 */
suspend fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    onSuccess: suspend CoroutineScope.(ApiResponse<T>) -> Unit,
    onError: suspend CoroutineScope.(ApiResponse<T>) -> Boolean
) = coroutineScope {
    if (response.code == CODE_SUCCESS) {
        onSuccess(response)
        return@coroutineScope
    }
    if (!onError(response)) {
        errorResponse.value = response
    }
    if (response.code == CODE_TOKEN_INVALID) {
        errorOutLogResponse.value = response
    }
}

/** For answers without the {code, msg, data} envelope (e.g. the WeChat ones): always a success. */
fun <T> BaseViewModel.handleRequestStr(response: T, onSuccess: (T) -> Unit) {
    onSuccess(response)
}

fun Any?.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()
