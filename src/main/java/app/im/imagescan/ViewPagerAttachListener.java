/*
 * Stops video playback when the pager drops a child view. On each detach it reads the layout
 * manager's scrollDelta to choose which attached child to reset. It stores that choice in the
 * controller's scrollDirection and then calls resetCurrentVideo, which reads it.
 */
package app.im.imagescan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.ViewPagerLayoutManager;

import pager.PageChangeListener;

/**
 * 监听 RecyclerView 子项的附加与分离事件，子项分离时重置当前视频。
 */
public class ViewPagerAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final ViewPagerLayoutManager layoutManager;

    public ViewPagerAttachListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

        if (layoutManager.listener == null || layoutManager.getChildCount() != 1) {
            return;
        }

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A scrollDelta of zero or more picks child 0 and a negative one picks child 1. For
        // example, a delta of -20 sets scrollDirection to 1 before the reset.
        if (layoutManager.scrollDelta >= 0) {
            if (layoutManager.listener != null) {
                layoutManager.getPosition(view);
                // The listener must be a PageChangeListener.
                PageChangeListener holder = (PageChangeListener) layoutManager.listener;
                ImageVideoScanController controller = holder.controller;
                controller.scrollDirection = 0;
                controller.resetCurrentVideo();
            }
        } else if (layoutManager.listener != null) {
            layoutManager.getPosition(view);
            PageChangeListener holder = (PageChangeListener) layoutManager.listener;
            ImageVideoScanController controller = holder.controller;
            // Must be assigned before resetCurrentVideo, because that method looks up the child by
            // this index.
            controller.scrollDirection = 1;
            controller.resetCurrentVideo();
        }
    }
}
