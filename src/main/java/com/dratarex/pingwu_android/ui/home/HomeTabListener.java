/*
 * Lets one object serve home screens as banner-click, load-more, swipe-refresh and
 * tab-configuration listener. It stores the fragment as a BaseFragment and casts it to the
 * concrete type each callback needs at the moment of the call, so a single instance works only for
 * the callbacks that match the fragment it was given.
 */
package com.dratarex.pingwu_android.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratarex.pingwu_android.base.BaseFragment;
import com.dratarex.pingwu_android.entity.common.BannerActivityBean;
import com.youth.banner.listener.OnBannerListener;

public final class HomeTabListener implements OnBannerListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Must be a HomeChildFragment for banner, load-more and refresh callbacks, and a HomeFragment
     * for tab configuration, because each cast fails with ClassCastException otherwise.
     */
    public final BaseFragment fragment;

    public HomeTabListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object obj, int i) {
        // The banner library hands over the item as an Object, so it is cast to
        // BannerActivityBean, and i is the banner position.
        HomeChildFragment$createObserve$2.handleBannerClick((HomeChildFragment) this.fragment, (BannerActivityBean) obj, i);
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore() {
        HomeChildFragment.loadMoreData((HomeChildFragment) this.fragment);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Called by TabLayoutMediator once for each tab, with i as that tab's page position, so
        // HomeFragment can set its text or view.
        HomeFragment.configureTab((HomeFragment) this.fragment, tab, i);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HomeChildFragment.refreshData((HomeChildFragment) this.fragment);
    }
}
