/*
 * Runs background tasks on a shared fixed-size pool with one thread per available processor and a
 * ten-slot queue; when all threads and the queue are busy, the calling thread runs the task
 * itself.
 */
package com.dratarex.pingwu_android.util.onekey

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor.CallerRunsPolicy
import java.util.concurrent.TimeUnit

object ExecutorManager {
    private var threadExecutor: ExecutorService? = ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors(),
        Runtime.getRuntime().availableProcessors(),
        0,
        TimeUnit.SECONDS,
        ArrayBlockingQueue(10),
        CallerRunsPolicy()
    )
    fun run(runnable: Runnable?) {
        threadExecutor!!.execute(runnable)
    }
}
