package com.dratarex.pingwu_android.ui.wechat

import androidx.fragment.app.Fragment

/**
 * One page of [WechatFragment]. Its three list observers are built as ForwardingObserver
 * ids 5, 6 and 7, which hand each value to these.
 */
class WechatChildFragment : Fragment() {

    companion object {
        @JvmStatic
        fun forwardToFirstCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun forwardToSecondCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun forwardToThirdCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }
    }
}
