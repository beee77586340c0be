/*
 * Forwards two unrelated callbacks to HistorySearchAty. Soft-keyboard show or hide changes go to
 * onKeyboardVisibilityChanged with the new state, and adapter load-more requests go to
 * onLoadMoreRequested.
 */
package com.dratarex.pingwu_android.ui.mine.history.search;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listeners.AdapterLoadMoreListener;

public final class KeyboardVisibilityListener implements KeyboardVisibilityEventListener, AdapterLoadMoreListener {
    public final HistorySearchAty aty;

    public KeyboardVisibilityListener(HistorySearchAty aty) {
        this.aty = aty;
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        HistorySearchAty.onKeyboardVisibilityChanged(this.aty, z);
    }

    @Override // listeners.AdapterLoadMoreListener
    public final void onLoadMore() {
        HistorySearchAty.onLoadMoreRequested(this.aty);
    }
}
