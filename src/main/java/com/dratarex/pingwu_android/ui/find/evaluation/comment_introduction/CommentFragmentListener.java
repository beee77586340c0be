/*
 * Lets one object serve a CommentFragment as three listeners: load-more at the end of the list,
 * swipe-to-refresh, and soft keyboard visibility. Each callback only calls the matching static
 * method on CommentFragment with the held fragment, so the fragment holds all the real logic.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class CommentFragmentListener implements KeyboardVisibilityEventListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final CommentFragment fragment;

    public CommentFragmentListener(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore() {
        CommentFragment.onLoadMore(this.fragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CommentFragment.onRefreshTriggered(this.fragment);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        // Passes the library's visibility flag through unchanged together with the fragment.
        CommentFragment.onKeyboardVisibilityChanged(this.fragment, z);
    }
}
