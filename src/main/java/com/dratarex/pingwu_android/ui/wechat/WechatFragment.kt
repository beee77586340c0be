package com.dratarex.pingwu_android.ui.wechat

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/**
 * The tabbed page over [WechatChildFragment] pages. Its list observer is built as
 * ForwardingObserver id 8, and its tab mediator as PushTrendsMultiListener's default case,
 * which hand their calls to these.
 */
class WechatFragment : Fragment() {

    // One title a tab, in page order
    val mTitleList = arrayListOf<String>()

    companion object {
        @JvmStatic
        fun forwardToCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun bindTab(fragment: WechatFragment, tab: TabLayout.Tab, position: Int) {
            tab.text = fragment.mTitleList[position]
        }
    }
}
