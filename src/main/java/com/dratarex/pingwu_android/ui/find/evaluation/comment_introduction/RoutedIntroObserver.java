/*
 * Provides one Observer class that many screens share. The branch fixed at construction chooses
 * which screen's static method gets each emitted value along with the stored Function1 callback.
 * This class never looks at the value or the callback itself; the chosen static method decides how
 * the callback is invoked, so all per-screen logic sits in those methods.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.ui.home.article.fg.HotArticleFg;
import com.dratarex.pingwu_android.ui.home.ask.AskEveryoneActivity;
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity;
import com.dratarex.pingwu_android.ui.home.brand.fg.all.child.ChildeFg;
import com.dratarex.pingwu_android.ui.home.brand.fg.all.search.AllSearchAty;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsFg;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty;
import com.dratarex.pingwu_android.ui.home.diamond.brand.FindBrandAty;
import com.dratarex.pingwu_android.ui.home.diamond.brand.MoreBrandAty;
import com.dratarex.pingwu_android.ui.home.diamond.news.NewsAty;
import com.dratarex.pingwu_android.ui.home.dynamics.NetworkWideDynamics;
import com.dratarex.pingwu_android.ui.home.evaluation.fg.AboutEvaluationFragment;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoIntroductionFragment;
import com.dratarex.pingwu_android.ui.home.media.photo.OfficialPhotoFragment;
import com.dratarex.pingwu_android.ui.home.media.photo.UserPhotoFragment;

import kotlin.jvm.functions.Function1;

public final class RoutedIntroObserver implements Observer {
    /**
     * Index into the case table below: 0 and 1 are the comment and introduction screens, and 2 to
     * 29 are home, brand, ask, product, media and photo screens.
     */
    public final int branch;
    /**
     * Passed unchanged to whichever static method the branch selects, together with the emitted
     * object.
     */
    public final Function1 callback;

    /**
     * The int comes before the Function1, and the int must match the case number of the screen
     * that registers the observer, otherwise values reach the wrong handler.
     */
    public RoutedIntroObserver(int i, Function1 function1) {
        this.branch = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.branch;
        Function1 function1 = this.callback;
        // A screen that observes several sources takes consecutive numbers: TrendsDetailsAty uses
        // 8 and 9, ProductDetailsActivity uses 10 to 14, AboutEvaluationFragment uses 21 to 24,
        // and VideoCommentFragment uses 25 and 26.
        switch (i) {
            case 0:
                CommentFragment.observeReplyPageList(obj, function1);
                return;
            case 1:
                IntroductionFragment.onChanged(obj, function1);
                return;
            case 2:
                HotArticleFg.dispatchObserved(obj, function1);
                return;
            case 3:
                AskEveryoneActivity.invokeObserver2(obj, function1);
                return;
            case 4:
                AskDetailsActivity.observeResult(obj, function1);
                return;
            case 5:
                ChildeFg.observeDispatch(obj, function1);
                return;
            case 6:
                AllSearchAty.dispatchObservedValue(obj, function1);
                return;
            case 7:
                BrandTrendsFg.invokeObserver(obj, function1);
                return;
            case 8:
                TrendsDetailsAty.dispatchTrendsDetails(obj, function1);
                return;
            case 9:
                TrendsDetailsAty.dispatchTrendsEvent(obj, function1);
                return;
            case 10:
                // Each ProductDetailsActivity case calls a different method, so swapping 10 and
                // 14, for example, would send product info to the price handler.
                ProductDetailsActivity.observeProductInfo(obj, function1);
                return;
            case 11:
                ProductDetailsActivity.observeProductList(obj, function1);
                return;
            case 12:
                ProductDetailsActivity.observeProductState(obj, function1);
                return;
            case 13:
                ProductDetailsActivity.observeProductReviews(obj, function1);
                return;
            case 14:
                ProductDetailsActivity.observeProductPrice(obj, function1);
                return;
            case 15:
                AskAllDetailsActivity.observeWith(obj, function1);
                return;
            case 16:
                AskListAty.observeValue(obj, function1);
                return;
            case 17:
                FindBrandAty.dispatchObserved(obj, function1);
                return;
            case 18:
                MoreBrandAty.observeBrands(obj, function1);
                return;
            case 19:
                NewsAty.dispatchToFunction(obj, function1);
                return;
            case 20:
                NetworkWideDynamics.invokeObserver3(obj, function1);
                return;
            case 21:
                AboutEvaluationFragment.deliverShareEvent(obj, function1);
                return;
            case 22:
                AboutEvaluationFragment.deliverPageList(obj, function1);
                return;
            case 23:
                AboutEvaluationFragment.deliverCollectEvent(obj, function1);
                return;
            case 24:
                AboutEvaluationFragment.deliverUserEvent(obj, function1);
                return;
            case 25:
                VideoCommentFragment.observeCommentResult(obj, function1);
                return;
            case 26:
                VideoCommentFragment.observeReplyResult(obj, function1);
                return;
            case 27:
                VideoIntroductionFragment.dispatchToObserver(obj, function1);
                return;
            case 28:
                OfficialPhotoFragment.observeValue(obj, function1);
                return;
            // Covers 29 and every number outside 0 to 28, including negatives, so a new screen
            // must be given its own case before this default, or its values will reach
            // UserPhotoFragment.
            default:
                UserPhotoFragment.dispatchObserved(obj, function1);
                return;
        }
    }
}
