/*
 * Routes change notifications from an androidx Observer to static handler methods on activity and
 * fragment classes, picking the handler by an int kind fixed at construction. One class serves all
 * of these screens. The caller builds an instance with a kind number and a Function1 callback and
 * registers it as the observer. On each onChanged, the value is passed unchanged, together with
 * the callback, to the matching static method. Both fields are final, so one instance behaves the
 * same for every notification it receives.
 */
package com.garlator.lib_base.base;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.base.BaseActivity;
import com.dratarex.pingwu_android.base.BaseFragment;
import com.dratarex.pingwu_android.ui.album.fgm.AlbumFgm;
import com.dratarex.pingwu_android.ui.author.AuthorActivity;
import com.dratarex.pingwu_android.ui.collect.article.CollectArticleFragment;
import com.dratarex.pingwu_android.ui.collect.url.CollectUrlFragment;
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity;
import com.dratarex.pingwu_android.ui.find.article.ArticleFragment;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragment;
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragment;
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer that hands each value and the callback to the screen handler selected by kind.
 */
public final class DispatchingObserver implements Observer<Object> {
    /**
     * Selects the handler. Values 0 to 28 each map to one method; any other value, including
     * negatives or numbers above 28, reaches the default branch.
     */
    public final int kind;
    /**
     * Handed on with every value. It is a raw Function1, so its argument and result types are not
     * checked here.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked; a null callback is forwarded as it is.
     */
    public DispatchingObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        // Each case returns right after its call, so exactly one handler runs per value. For
        // example, kind 17 calls ArticleFragment.observeShareEvent(t, callback) and stops.
        switch(this.kind) {
            // Cases are grouped by screen class: 0–1 BaseVMBActivity, 2–3 BaseVMBFragment, 4–5
            // BaseActivity, 6–7 BaseFragment, 8 AlbumFgm, 9 AuthorActivity, 10–13 the collect
            // fragments, 14–28 the find screens. Adding a case for a number that currently reaches
            // default moves that kind away from CommentFragment.
            case 0:
                BaseVMBActivity.invokeFirstObserver(t, this.callback);
                return;
            case 1:
                BaseVMBActivity.invokeSecondObserver(t, this.callback);
                return;
            case 2:
                BaseVMBFragment.invokeFirstObserver(t, this.callback);
                return;
            case 3:
                BaseVMBFragment.invokeSecondObserver(t, this.callback);
                return;
            case 4:
                BaseActivity.invokeObserver(t, this.callback);
                return;
            case 5:
                BaseActivity.invokeErrorObserver(t, this.callback);
                return;
            case 6:
                BaseFragment.invokeLoginObserver(t, this.callback);
                return;
            case 7:
                BaseFragment.invokeOutLogObserver(t, this.callback);
                return;
            case 8:
                AlbumFgm.invokeFunction(t, this.callback);
                return;
            case 9:
                AuthorActivity.invokeObserver(t, this.callback);
                return;
            case 10:
                CollectArticleFragment.invokeFirstObserver(t, this.callback);
                return;
            case 11:
                CollectArticleFragment.invokeSecondObserver(t, this.callback);
                return;
            case 12:
                CollectUrlFragment.invokeFirstObserver(t, this.callback);
                return;
            case 13:
                CollectUrlFragment.invokeSecondObserver(t, this.callback);
                return;
            case 14:
                ArticleDetailsActivity.observeCommentPage(t, this.callback);
                return;
            case 15:
                ArticleDetailsActivity.observeReplyPage(t, this.callback);
                return;
            case 16:
                ArticleFragment.observeArticlePages(t, this.callback);
                return;
            case 17:
                ArticleFragment.observeShareEvent(t, this.callback);
                return;
            case 18:
                ArticleFragment.observeCollectEvent(t, this.callback);
                return;
            case 19:
                ArticleFragment.observeUserEvent(t, this.callback);
                return;
            case 20:
                DynamicDetailsActivity.observeCommentPage(t, this.callback);
                return;
            case 21:
                DynamicDetailsActivity.observeReplyPage(t, this.callback);
                return;
            case 22:
                DynamicFragment.dispatchPageEvent(t, this.callback);
                return;
            case 23:
                DynamicFragment.dispatchShareEvent(t, this.callback);
                return;
            case 24:
                DynamicFragment.dispatchUserEvent(t, this.callback);
                return;
            case 25:
                EvaluationFragment.observePageList(t, this.callback);
                return;
            case 26:
                EvaluationFragment.observeShareEvent(t, this.callback);
                return;
            case 27:
                EvaluationFragment.observeCollectEvent(t, this.callback);
                return;
            case 28:
                EvaluationFragment.observeUserEvent(t, this.callback);
                return;
            // Reached for every kind outside 0–28, so an unexpected kind lands in
            // CommentFragment.observeCommentPageList rather than being ignored or raising an
            // error.
            default:
                CommentFragment.observeCommentPageList(t, this.callback);
        }
    }
}
