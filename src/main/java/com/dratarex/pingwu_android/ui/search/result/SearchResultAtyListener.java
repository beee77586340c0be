/*
 * Bridges two library callbacks to SearchResultAty: keyboard visibility changes and
 * TabLayoutMediator tab setup. Both are delegated to static methods with the captured activity.
 */
package com.dratarex.pingwu_android.ui.search.result;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class SearchResultAtyListener implements KeyboardVisibilityEventListener, TabLayoutMediator.TabConfigurationStrategy {
    public final SearchResultAty aty;

    public SearchResultAtyListener(SearchResultAty searchResultAty) {
        this.aty = searchResultAty;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // TabLayoutMediator invokes this for each page position i whenever it creates the tabs.
        SearchResultAty.configureTab(this.aty, tab, i);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // z is true when the soft keyboard becomes visible and false when it hides.
        SearchResultAty.onKeyboardVisibilityChanged(this.aty, z);
    }
}
