package com.dratarex.pingwu_android.ui.share.list

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen of the user's own articles (rows shown by [MyArticleAdapter]). Its two list
 * observers are built as ForwardingObserver ids 3 and 4, which hand each value to these.
 */
class MyArticleActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun forwardToFirstCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun forwardToSecondCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }
    }
}
