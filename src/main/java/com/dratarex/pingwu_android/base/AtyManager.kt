/*
 * Keeps a process-wide stack of activities, reached through the lazily created instance. Through
 * it, callers can read the top screen, finish one or all activities, and exit the process.
 * Activities enter only through addActivity. finishActivity leaves an activity on the stack, while
 * removeActivity, clearActivity and finishAllActivity also drop it.
 */
package com.dratarex.pingwu_android.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

class AtyManager private constructor() {
    private val activityStack = Stack<Activity>()

    /**
     * 结束当前Activity（栈顶Activity）
     */
    fun finishActivity() {
        // lastElement throws NoSuchElementException on an empty stack; the finished activity stays
        // on the stack.
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 添加Activity到集合
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 清空集合
     */
    fun clearActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        // Every entry is finished before the stack is emptied.
        activityStack.clear()
    }

    fun exitApp(context: Context) {
        clearActivity()
        val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityMgr.killBackgroundProcesses(context.packageName)
        // Ends the process, so nothing after this call runs.
        System.exit(0)
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivity() {
        for (i in 0 until activityStack.size) {
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
        }
        activityStack.clear()
    }

    /**
     * 返回栈顶Activity
     */
    val topActivity: Activity
        get() = activityStack.lastElement()

    /**
     * 当前Activity集合是否为空
     */
    fun isActivity(): Boolean {
        // Callers such as App.getBaseView check this first, because topActivity throws on an empty
        // stack.
        return !activityStack.isEmpty()
    }

    /**
     * 移除指定的Activity
     */
    fun removeActivity(activity: Activity) {
        // Activities not on the stack are neither finished nor removed.
        if (activityStack.contains(activity)) {
            activity.finish()
            activityStack.remove(activity)
        }
    }

    companion object {
        /**
         * By default lazy is synchronized, so every thread gets the same single instance.
         */
        val instance: AtyManager by lazy {
            AtyManager()
        }
    }
}
