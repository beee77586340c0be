/*
 * Lets one Observer class serve several screens by handing each observed value, together with the
 * stored Function1 callback, to a static forwarding method on SearchResultAty, UserSearchFg,
 * MyArticleActivity, WechatChildFragment, WechatFragment or WXEntryActivity. actionId picks the
 * method, so the id given at construction must match the LiveData being observed.
 */
package com.dratarex.pingwu_android.ui.search.result;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.ui.share.list.MyArticleActivity;
import com.dratarex.pingwu_android.ui.wechat.WechatChildFragment;
import com.dratarex.pingwu_android.ui.wechat.WechatFragment;
import com.dratarex.pingwu_android.wxapi.WXEntryActivity;

import kotlin.jvm.functions.Function1;

public final class ForwardingObserver implements Observer {
    // Selects which screen's forwarding method receives the value
    public final int actionId;
    /**
     * A Kotlin one-argument function. The value reaches the forwarding method as a raw Object, and
     * no cast happens in this class.
     */
    public final Function1 callback;

    public ForwardingObserver(int i, Function1 function1) {
        this.actionId = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        Function1 function1 = this.callback;
        // Ids group by screen: 0 goes to SearchResultAty, 1 and 2 to UserSearchFg, 3 and 4 to
        // MyArticleActivity, 5 to 7 to WechatChildFragment, 8 to WechatFragment, and 9 and 10 to
        // WXEntryActivity. Every value not listed, such as 11 or -1, falls to
        // WXEntryActivity.forwardToThirdCallback.
        switch (i) {
            case 0:
                SearchResultAty.forwardToCallback(obj, function1);
                return;
            case 1:
                UserSearchFg.observeSearchResult(obj, function1);
                return;
            case 2:
                UserSearchFg.observeUserEvent(obj, function1);
                return;
            case 3:
                MyArticleActivity.forwardToFirstCallback(obj, function1);
                return;
            case 4:
                MyArticleActivity.forwardToSecondCallback(obj, function1);
                return;
            case 5:
                WechatChildFragment.forwardToFirstCallback(obj, function1);
                return;
            case 6:
                WechatChildFragment.forwardToSecondCallback(obj, function1);
                return;
            case 7:
                WechatChildFragment.forwardToThirdCallback(obj, function1);
                return;
            case 8:
                WechatFragment.forwardToCallback(obj, function1);
                return;
            case 9:
                WXEntryActivity.forwardToFirstCallback(obj, function1);
                return;
            case 10:
                WXEntryActivity.forwardToSecondCallback(obj, function1);
                return;
            default:
                WXEntryActivity.forwardToThirdCallback(obj, function1);
                return;
        }
    }
}
