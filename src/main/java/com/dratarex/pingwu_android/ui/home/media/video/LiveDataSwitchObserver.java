/*
 * A single LiveData observer class shared by many screens: the type number given at construction
 * picks which screen's static handler receives each emitted value, along with the stored callback.
 * onChanged does no work of its own. It reads the listener once, then switches on type and passes
 * the raw value and the listener on. The value arrives untyped, so the chosen handler does any
 * casting and null handling. Any type above 28, and any negative type, falls to the default and
 * reaches the product search handler.
 */
package com.dratarex.pingwu_android.ui.home.media.video;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity;
import com.dratarex.pingwu_android.ui.home.review.ReviewChildFragment;
import com.dratarex.pingwu_android.ui.integral.rank.IntegralRankActivity;
import com.dratarex.pingwu_android.ui.integral.record.IntegralRecordActivity;
import com.dratarex.pingwu_android.ui.login.codelogin.CodeLoginActivity;
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity;
import com.dratarex.pingwu_android.ui.mine.MineFragment;
import com.dratarex.pingwu_android.ui.mine.center.fg.UserDetailFragment;
import com.dratarex.pingwu_android.ui.mine.doings.DoingsActivity;
import com.dratarex.pingwu_android.ui.mine.draft.fgm.DraftFgm;
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryFragment;
import com.dratarex.pingwu_android.ui.mine.history.search.HistorySearchAty;
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectChildFragment;
import com.dratarex.pingwu_android.ui.mine.like.fg.LikeFg;
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchLikeAty;
import com.dratarex.pingwu_android.ui.mine.publish.fragment.MinePublishFragment;
import com.dratarex.pingwu_android.ui.report.ReportAty;
import com.dratarex.pingwu_android.ui.search.SearchAty;
import com.dratarex.pingwu_android.ui.search.result.AllSearchFg;
import com.dratarex.pingwu_android.ui.search.result.ProductSearchFg;

import kotlin.jvm.functions.Function1;

/**
 * Declared as a raw Observer, so one class can be attached to LiveData of any value type; the
 * target handler decides how to read the value.
 */
public final class LiveDataSwitchObserver implements Observer {
    /**
     * Selects the target handler: 0 to 28 map to named cases, and every other value, negatives
     * included, goes to the default branch. The field is final, so changing the route needs a new
     * instance.
     */
    public final int type;
    /**
     * One-argument Kotlin function handed unchanged to the chosen handler; this class never calls
     * it, so whether it runs, and with what, is up to the handler.
     */
    public final Function1 listener;

    public LiveDataSwitchObserver(int type, Function1 listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Read into a local once, so every branch passes the same reference.
        Function1 listener = this.listener;
        // Cases are grouped by screen. For example, 8, 9 and 10 all reach the one-key login
        // screen, split into phone, error and plain observed values, and 24 to 26 reach the search
        // screen's hot, history and tips data. The numbers must stay in step with the values
        // passed at construction, because a shifted number silently reaches a different screen.
        switch (this.type) {
            case 0:
                OfficialVideoFragment.dispatchObserve(obj, listener);
                return;
            case 1:
                UserVideoFragment.observePageList(obj, listener);
                return;
            case 2:
                ReviewChildDetailsActivity.invokeObserverAlt(obj, listener);
                return;
            case 3:
                ReviewChildDetailsActivity.invokeObserver4(obj, listener);
                return;
            case 4:
                ReviewChildFragment.invokeWithValue(obj, listener);
                return;
            case 5:
                IntegralRankActivity.invokeObserver(obj, listener);
                return;
            case 6:
                IntegralRecordActivity.invokeObserver(obj, listener);
                return;
            case 7:
                CodeLoginActivity.dispatchObserved(obj, listener);
                return;
            case 8:
                OneKeyLoginActivity.forwardPhoneObservedValue(obj, listener);
                return;
            case 9:
                OneKeyLoginActivity.forwardErrorObservedValue(obj, listener);
                return;
            case 10:
                OneKeyLoginActivity.forwardObservedValue(obj, listener);
                return;
            case 11:
                MineFragment.onUserEventObserved(obj, listener);
                return;
            case 12:
                UserDetailFragment.dispatchObserve(obj, listener);
                return;
            case 13:
                DoingsActivity.invokeObserver6(obj, listener);
                return;
            case 14:
                DraftFgm.dispatchObserve(obj, listener);
                return;
            case 15:
                HistoryFragment.invokeObserver(obj, listener);
                return;
            case 16:
                HistorySearchAty.observeSearchHistory(obj, listener);
                return;
            case 17:
                HistorySearchAty.observeArticlePages(obj, listener);
                return;
            case 18:
                CollectChildFragment.observe(obj, listener);
                return;
            case 19:
                LikeFg.observeLiveData(obj, listener);
                return;
            case 20:
                SearchLikeAty.observeValue(obj, listener);
                return;
            case 21:
                MinePublishFragment.invokeCallback(obj, listener);
                return;
            case 22:
                ReportAty.invokeCallbackAlt(obj, listener);
                return;
            case 23:
                ReportAty.invokeCallback(obj, listener);
                return;
            case 24:
                SearchAty.dispatchHotChange(obj, listener);
                return;
            case 25:
                SearchAty.dispatchHistoryChange(obj, listener);
                return;
            case 26:
                SearchAty.dispatchTipsChange(obj, listener);
                return;
            case 27:
                AllSearchFg.deliverValue(obj, listener);
                return;
            case 28:
                AllSearchFg.deliverUserValue(obj, listener);
                return;
            // Catch-all: type 29 ends up here, and so does any unlisted value such as 30 or -1.
            default:
                ProductSearchFg.invokeObserver(obj, listener);
                return;
        }
    }
}
