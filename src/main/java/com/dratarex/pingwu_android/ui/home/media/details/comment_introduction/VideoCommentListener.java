/*
 * Gathers three callbacks for VideoCommentFragment into one object: swipe refresh, list load-more
 * and soft-keyboard visibility changes. The object holds only the fragment and forwards each
 * callback to a static method on it.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;

public final class VideoCommentListener implements KeyboardVisibilityEventListener, AdapterLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final VideoCommentFragment fragment;

    public VideoCommentListener(VideoCommentFragment videoCommentFragment) {
        this.fragment = videoCommentFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        VideoCommentFragment.invokeOnRefresh(this.fragment);
    }

    @Override // listener.AdapterLoadMoreListener
    public final void onLoadMore() {
        VideoCommentFragment.invokeLoadMoreData(this.fragment);
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        // z is true when the keyboard opens and false when it closes, and it is forwarded
        // unchanged.
        VideoCommentFragment.handleKeyboardVisibility(this.fragment, z);
    }
}
