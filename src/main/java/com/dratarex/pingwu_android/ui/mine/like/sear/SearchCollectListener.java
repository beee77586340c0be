/*
 * Serves a SearchCollectAty both as the tab configuration strategy for a TabLayoutMediator and as
 * a keyboard visibility listener. Each callback forwards to a static method on the activity,
 * passing the stored activity first.
 */
package com.dratarex.pingwu_android.ui.mine.like.sear;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class SearchCollectListener implements TabLayoutMediator.TabConfigurationStrategy, KeyboardVisibilityEventListener {
    public final SearchCollectAty activity;

    public SearchCollectListener(SearchCollectAty searchCollectAty) {
        this.activity = searchCollectAty;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The mediator calls this with each tab and its position, so tab setup is decided in
        // configureTab.
        SearchCollectAty.configureTab(this.activity, tab, i);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        SearchCollectAty.hideClearOnFocusLost(this.activity, z);
    }
}
