/*
 * Pins how BaseViewModel's launch and handleRequest route an ApiResponse. Code 200 goes to the
 * success lambda, and any failure reaches errorResponse unless the error lambda returns true. An
 * exception thrown inside launch lands in exception, and 401 also reaches errorOutLogResponse even
 * when the screen handled it. ScreenViewModel is a minimal subclass whose three loaders stand in
 * for app view models. Each test loads one answer, lets settle drain the main looper, then reads
 * the fields and LiveData values.
 */
package com.garlator.lib_base.ext

import androidx.lifecycle.Observer
import com.garlator.lib_base.BaseApp
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.SocketTimeoutException

/** The rules every screen's requests rest on: BaseViewModel + launch + handleRequest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RequestRulesTest {

    class ScreenViewModel : BaseViewModel() {
        /**
         * Set only by the success lambda; null afterwards means the success path never ran.
         */
        var data: String? = null
        /**
         * Set only by the error lambda, to show whether it ran and with which response.
         */
        var seenByErrorLambda: ApiResponse<String>? = null

        override fun start() {}

        /** Like the app's view models: the answer comes from a suspend call off the main thread. */
        fun load(answer: ApiResponse<String>) {
            launch {
                // The answer comes back through a hop to the IO dispatcher, so handleRequest runs
                // after a real thread switch, as it does in the app.
                val response = withContext(Dispatchers.IO) { answer }
                handleRequest(response) { data = it.data }
            }
        }

        fun loadHandling(answer: ApiResponse<String>, handled: Boolean) {
            launch {
                // The error lambda's return value decides whether the failure is also posted to
                // errorResponse.
                handleRequest(answer, { data = it.data }, {
                    seenByErrorLambda = it
                    handled
                })
            }
        }

        fun loadThrowing(error: Throwable) {
            launch {
                // The throw escapes the IO block, so the next line never runs, and launch must
                // catch the exception and post it.
                withContext(Dispatchers.IO) { throw error }
                data = "not reached"
            }
        }
    }

    private val vm = ScreenViewModel()

    /**
     * A hundred rounds of idling with 5 ms sleeps give IO work about half a second to post back;
     * the last idle drains anything posted by the final round.
     */
    private fun settle() {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun successHandsTheDataToTheSuccessLambda() {
        vm.load(ApiResponse(200, "ok", "hello"))
        settle()
        assertEquals("hello", vm.data)
        assertNull(vm.errorResponse.value)
        assertNull(vm.exception.value)
    }

    @Test
    fun unhandledFailureGoesToErrorResponse() {
        val answer = ApiResponse(500, "服务器错误", "")
        vm.load(answer)
        settle()
        assertNull(vm.data)
        // assertSame requires the very response object to be posted, not an equal copy.
        assertSame(answer, vm.errorResponse.value)
        assertNull(vm.errorOutLogResponse.value)
    }

    @Test
    fun failureHandledByTheErrorLambdaStaysThere() {
        val answer = ApiResponse(502, "已绑定", "")
        vm.loadHandling(answer, handled = true)
        settle()
        assertSame(answer, vm.seenByErrorLambda)
        assertNull(vm.errorResponse.value)
        assertNull(vm.data)
    }

    @Test
    fun errorLambdaReturningFalseStillReportsTheFailure() {
        val answer = ApiResponse(502, "已绑定", "")
        vm.loadHandling(answer, handled = false)
        settle()
        assertSame(answer, vm.seenByErrorLambda)
        assertSame(answer, vm.errorResponse.value)
    }

    @Test
    fun errorLambdaDoesNotRunOnSuccess() {
        vm.loadHandling(ApiResponse(200, "ok", "x"), handled = true)
        settle()
        assertEquals("x", vm.data)
        assertNull(vm.seenByErrorLambda)
    }

    @Test
    fun aThrownExceptionGoesToException() {
        val error = SocketTimeoutException("timeout")
        vm.loadThrowing(error)
        settle()
        assertSame(error, vm.exception.value)
        assertNull(vm.data)
        assertNull(vm.errorResponse.value)
    }

    @Test
    fun loginRequiredIsAnOrdinaryFailure() {
        // Code -1001 takes the same route as 500: errorResponse only.
        val answer = ApiResponse(-1001, "请先登录", "")
        vm.load(answer)
        settle()
        assertSame(answer, vm.errorResponse.value)
        assertNull(vm.errorOutLogResponse.value)
    }

    @Test
    fun tokenReplacedElsewhereReachesBothStreamsErrorResponseFirst() {
        // Observers record the order of delivery, which the final LiveData values alone cannot
        // show; observeForever needs no lifecycle owner.
        val order = mutableListOf<String>()
        vm.errorResponse.observeForever(Observer { order += "errorResponse" })
        vm.errorOutLogResponse.observeForever(Observer { order += "errorOutLogResponse" })
        val answer = ApiResponse(401, "token失效", "")
        vm.load(answer)
        settle()
        assertSame(answer, vm.errorResponse.value)
        assertSame(answer, vm.errorOutLogResponse.value)
        assertEquals(listOf("errorResponse", "errorOutLogResponse"), order)
    }

    @Test
    fun tokenReplacedElsewhereIsReportedEvenWhenTheScreenHandledIt() {
        val answer = ApiResponse(401, "token失效", "")
        // With the error lambda returning true, errorResponse stays empty, yet 401 still reaches
        // errorOutLogResponse.
        vm.loadHandling(answer, handled = true)
        settle()
        assertNull(vm.errorResponse.value)
        assertSame(answer, vm.errorOutLogResponse.value)
        assertTrue(vm.seenByErrorLambda === answer)
    }
}
