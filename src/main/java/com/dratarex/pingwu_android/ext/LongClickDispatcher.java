/*
 * Routes one View.OnLongClickListener implementation to one of many static long-click handlers,
 * chosen by an integer kind fixed at construction. A caller creates the listener with a kind and
 * registers it on a view. When Android reports a long press, onLongClick switches on that kind and
 * passes the view unchanged to the matching static method in a screen or holder class. The boolean
 * returned goes straight back to the framework as the consumed flag.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

import com.dratarex.pingwu_android.ui.find.FindFragment;
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity;
import com.dratarex.pingwu_android.ui.home.HomeFragment;
import com.dratarex.pingwu_android.ui.home.article.HotArticleAty;
import com.dratarex.pingwu_android.ui.home.ask.questions_answers.QuestionsAnswersActivity;
import com.dratarex.pingwu_android.ui.home.brand.fg.all.child.AllProductChildeFg;
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkFgm;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankMoreAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingAty;
import com.dratarex.pingwu_android.ui.home.diamond.trend.fgm.TrendProductFgm;
import com.dratarex.pingwu_android.ui.home.evaluation.EvaluationAty;
import com.dratarex.pingwu_android.ui.home.media.ProductMediaActivity;
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity;
import com.dratarex.pingwu_android.ui.home.media.photo.MediaPhotoFragment;
import com.dratarex.pingwu_android.ui.home.media.video.MediaVideoFragment;
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty;
import com.dratarex.pingwu_android.ui.home.push.comment.fgm.ProductFgm;
import com.dratarex.pingwu_android.ui.home.review.NetworkReviewActivity;
import com.dratarex.pingwu_android.ui.im.holder.MessageTextHolder;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty;
import com.dratarex.pingwu_android.ui.mine.fans.FansActivity;
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowFg;
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty;
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollect;
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectFg;
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchCollectAty;
import com.dratarex.pingwu_android.ui.mine.publish.MinePublishActivity;
import com.dratarex.pingwu_android.ui.search.result.SearchResultAty;

public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Final, so one instance always forwards to the same target. Values 0 through 28 each have
     * their own case, and every other value, negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * No range check is made here; an unknown kind is accepted and only takes effect at click
     * time, as the default route.
     */
    public LongClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The listener keeps no state besides kind, so one instance can be shared by many views.
        // For example, kind 3 calls HomeFragment.consumeLongClick(view) and returns whatever that
        // call returns.
        switch (this.kind) {
            case 0:
                return ViewExtKt.consumeLongClick$lambda1$lambda0(view);
            case 1:
                return FindFragment.consumeLongClick(view);
            case 2:
                return EvaluationDetailsActivity.consumeLongClick(view);
            case 3:
                return HomeFragment.consumeLongClick(view);
            case 4:
                return HotArticleAty.consumeLongClick(view);
            case 5:
                return QuestionsAnswersActivity.consumeLongClick(view);
            case 6:
                return AllProductChildeFg.consumeLongClick(view);
            case 7:
                return ProductPkFgm.consumeLongClick(view);
            case 8:
                return RankMoreAty.onLongClickConsumed(view);
            case 9:
                return RankingAty.consumeTouch(view);
            case 10:
                return TrendProductFgm.isTabSelectable(view);
            case 11:
                return EvaluationAty.onLongClickNoOp(view);
            case 12:
                return ProductMediaActivity.consumeLongClick(view);
            case 13:
                return OfficialVideoDetailsActivity.onLongClickConsume(view);
            case 14:
                return MediaPhotoFragment.consumeLongClick(view);
            case 15:
                return MediaVideoFragment.consumeLongClick(view);
            case 16:
                return PkDetailsAty.consumeLongClick(view);
            case 17:
                return ProductFgm.consumeLongClick(view);
            case 18:
                return NetworkReviewActivity.consumeLongClick(view);
            // Unlike every other case, this one calls no handler and returns true, so a long press
            // on such a view is always reported as consumed.
            case 19: {
                int flag = MessageTextHolder.defaultFlag;
                return true;
            }
            case 20:
                return UserDetailsAty.consumeLongClick(view);
            case 21:
                return DraftAty.consumeTouch(view);
            case 22:
                return FansActivity.consumeLongClick(view);
            case 23:
                return FollowFg.alwaysConsumeTouch(view);
            case 24:
                return HistoryAty.consumeLongClick(view);
            case 25:
                return LikeAndCollect.consumeLongClick(view);
            case 26:
                return CollectFg.consumeLongClick(view);
            case 27:
                return SearchCollectAty.consumeLongClick(view);
            case 28:
                return MinePublishActivity.consumeLongClick(view);
            // Catches kind 29 and up as well as any negative kind, and sends them all to
            // SearchResultAty.
            default:
                return SearchResultAty.onLongClickTrueNoOpHandler(view);
        }
    }
}
