/*
 * Lets many screens and fragments receive runnable, load-more, item click, child click,
 * navigation, tab setup and link change callbacks through one class. Each instance holds an
 * untyped target and an integer mode. The callback that fires decides which interface is in use,
 * and inside it the mode picks a branch. That branch casts the target to the type it expects and
 * calls a static method on that class, so callers must pair each mode with the matching target
 * type, because the casts are checked only at run time.
 */
package com.dratarex.pingwu_android.ui.find.evaluation;

import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratarex.pingwu_android.ui.home.article.HotArticleAty;
import com.dratarex.pingwu_android.ui.home.article.fg.HotArticleFg;
import com.dratarex.pingwu_android.ui.home.article.fg.HotArticlieAdapter;
import com.dratarex.pingwu_android.ui.home.ask.questions_answers.QuestionsAnswersActivity;
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty;
import com.dratarex.pingwu_android.ui.home.brand.fg.all.child.ChildeFg;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsFg;
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.brand.MoreBrandAty;
import com.dratarex.pingwu_android.ui.home.diamond.brand.SearchBrandAty;
import com.dratarex.pingwu_android.ui.home.diamond.news.NewsAty;
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkFgm;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankMoreAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.fgm.RankMoreFgm;
import com.dratarex.pingwu_android.ui.home.diamond.trend.fgm.TrendProductChildFgm;
import com.dratarex.pingwu_android.ui.home.diamond.trend.fgm.TrendProductFgm;
import com.dratarex.pingwu_android.ui.home.dynamics.NetworkWideDynamics;
import com.dratarex.pingwu_android.ui.home.evaluation.EvaluationAty;
import com.dratarex.pingwu_android.ui.home.media.ProductMediaActivity;
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity;
import com.dratarex.pingwu_android.ui.home.media.photo.MediaPhotoFragment;
import com.dratarex.pingwu_android.ui.home.media.video.MediaVideoFragment;
import com.dratarex.pingwu_android.ui.home.pk.PkAty;
import com.dratarex.pingwu_android.ui.home.pk.details.PkDetailsAty;
import com.dratarex.pingwu_android.ui.home.push.OSSUtils;
import com.dratarex.pingwu_android.ui.home.push.article.PushDraftArticleAty$initSettings$24$1;
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty;
import com.dratarex.pingwu_android.ui.home.push.comment.fgm.ProductChildFgm;
import com.dratarex.pingwu_android.ui.home.push.comment.fgm.ProductFgm;

import callback.RunCallback;

import link.LinkModifyListener;
import link.LinkModifyResult;

import java.util.concurrent.ExecutorService;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;
import listener.ItemClickListener;

public final class EvaluationDispatchCallbacks implements RunCallback, ItemClickListener, AdapterLoadMoreListener, ItemChildClickListener, NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy, LinkModifyListener {
    /**
     * Selects the branch inside onLoadMore, onItemClick, onItemChildClick and onConfigureTab; run,
     * onLinkModify and onNavigationItemSelected never read it.
     */
    public final int mode;
    /**
     * Holds an object of whatever type the chosen branch casts to. A mismatch throws
     * ClassCastException when the callback fires, while a null target passes the cast and reaches
     * the handler as null.
     */
    public final Object target;

    public EvaluationDispatchCallbacks(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void run() {
        // Ignores mode: the target must be an ExecutorService, which is handed to
        // OSSUtils.shutdownExecutor.
        OSSUtils.shutdownExecutor((ExecutorService) this.target);
    }

    @Override
    public void onLoadMore() {
        // Modes 5, 6, 8, 9, 10, 14 and 17 each pick a named screen; any other value, for example 4
        // or 23, takes the default branch and needs a PkAty target.
        switch (this.mode) {
            case 5:
                ChildeFg.triggerLoadMore((ChildeFg) this.target);
                return;
            case 6:
                BrandTrendsFg.invokeLoadMore((BrandTrendsFg) this.target);
                return;
            case 8:
                MoreBrandAty.loadNextPage((MoreBrandAty) this.target);
                return;
            case 9:
                SearchBrandAty.loadNextPage((SearchBrandAty) this.target);
                return;
            case 10:
                NewsAty.invokeLoadMore((NewsAty) this.target);
                return;
            case 14:
                RankMoreFgm.onLoadMore((RankMoreFgm) this.target);
                return;
            case 17:
                NetworkWideDynamics.onLoadMoreRequested((NetworkWideDynamics) this.target);
                return;
            default:
                PkAty.onLoadMore((PkAty) this.target);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int v) {
        switch (this.mode) {
            case 2:
                // Mode 2 expects the target to be a HotArticlieAdapter, not a fragment, and passes
                // it as the first argument of HotArticleFg.onItemClick.
                HotArticleFg.onItemClick((HotArticlieAdapter) this.target, adapter, view, v);
                return;
            case 15:
                TrendProductChildFgm.onProductItemClick((TrendProductChildFgm) this.target, adapter, view, v);
                return;
            // Every mode other than 2 and 15 lands here, so the target must then be a
            // ProductChildFgm.
            default:
                ProductChildFgm.onItemClick((ProductChildFgm) this.target, adapter, view, v);
                return;
        }
    }

    @Override
    public void onLinkModify(LinkModifyResult result) {
        // Ignores mode: the target is cast to String and passed with the link result to
        // fetchLinkTitle.
        PushDraftArticleAty$initSettings$24$1.fetchLinkTitle((String) this.target, result);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int v) {
        // Only mode 7 selects ProductDetailsActivity; every other mode treats the target as a
        // CheckTypeAty.
        switch (this.mode) {
            case 7:
                ProductDetailsActivity.onAdapterChildClick((ProductDetailsActivity) this.target, adapter, view, v);
                return;
            default:
                CheckTypeAty.onSelectedChildClick((CheckTypeAty) this.target, adapter, view, v);
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ignores mode and returns the BrandInfoAty handler's result unchanged, so the target must
        // be a BrandInfoAty.
        return BrandInfoAty.dispatchNavItemSelected((BrandInfoAty) this.target, item);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Thirteen modes name a tab host. For example, mode 12 with a RankMoreAty target calls
        // RankMoreAty.configureTab(target, tab, position), while an unlisted mode such as 23 falls
        // through to ProductFgm and needs a ProductFgm target.
        switch (this.mode) {
            case 0:
                EvaluationDetailsActivity.configureTab((EvaluationDetailsActivity) this.target, tab, position);
                return;
            case 1:
                HotArticleAty.configureTab((HotArticleAty) this.target, tab, position);
                return;
            case 3:
                QuestionsAnswersActivity.setupTab((QuestionsAnswersActivity) this.target, tab, position);
                return;
            case 11:
                ProductPkFgm.configureTab((ProductPkFgm) this.target, tab, position);
                return;
            case 12:
                RankMoreAty.configureTab((RankMoreAty) this.target, tab, position);
                return;
            case 13:
                RankingAty.configureTab((RankingAty) this.target, tab, position);
                return;
            case 16:
                TrendProductFgm.configureTab((TrendProductFgm) this.target, tab, position);
                return;
            case 18:
                EvaluationAty.configureTab((EvaluationAty) this.target, tab, position);
                return;
            case 19:
                ProductMediaActivity.configureTab((ProductMediaActivity) this.target, tab, position);
                return;
            case 20:
                OfficialVideoDetailsActivity.configureTab((OfficialVideoDetailsActivity) this.target, tab, position);
                return;
            case 21:
                MediaPhotoFragment.onConfigureTab((MediaPhotoFragment) this.target, tab, position);
                return;
            case 22:
                MediaVideoFragment.configureTab((MediaVideoFragment) this.target, tab, position);
                return;
            case 24:
                PkDetailsAty.configureTab((PkDetailsAty) this.target, tab, position);
                return;
            default:
                ProductFgm.configureTab((ProductFgm) this.target, tab, position);
                return;
        }
    }
}
