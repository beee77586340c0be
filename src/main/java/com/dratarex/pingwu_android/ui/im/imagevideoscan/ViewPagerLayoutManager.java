/*
 * Horizontal layout manager that snaps one page at a time and, when scrolling settles, tells the
 * scan controller which page is shown. On the first or last page it also asks the message loader
 * for more messages beyond that end, anchored on the adapter's firstMessage or lastMessage. The
 * scroll direction recorded by scrollHorizontallyBy decides which end is checked.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.imagescan.ImageVideoScanController;
import app.im.imagescan.ReverseListCallback;
import imagescan.ScanMessageLoader;
import app.im.imagescan.ScrollToMessageCallback;
import app.im.imagescan.ViewPagerAttachListener;
import imagescan.ViewPagerListener;

import pager.PageChangeListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Created in the constructor and attached in onAttachedToWindow; onScrollStateChanged asks it
     * for the snapped view.
     */
    public PagerSnapHelper snapHelper;
    /**
     * True when the last horizontal scroll step moved toward the start of the list.
     */
    public boolean scrollingUp = false;
    public int scrollDelta;
    public final ViewPagerAttachListener childAttachListener
            = new ViewPagerAttachListener(this);
    public ViewPagerListener listener;

    public ViewPagerLayoutManager(Context context) {
        // Orientation is fixed to horizontal, not reversed.
        super(context, HORIZONTAL, false);
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // The child-attach listener is removed again in onDetachedFromWindow, so a view that is
        // attached again does not hold it twice.
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Work is done only once the scroll has come to rest.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = getPosition(snapHelper.findSnapView(
                    ViewPagerLayoutManager.this));
            // Requires a listener and exactly one child on screen. The listener must be a
            // PageChangeListener, or the cast below throws.
            boolean cond = listener != null && getChildCount() == 1;
            if (cond) {
                ViewPagerListener pagerListener = listener;
                getItemCount();
                boolean towardStart = scrollingUp;
                PageChangeListener callback = (PageChangeListener) pagerListener;
                ImageVideoScanController controller = callback.controller;
                // The index is recorded even while the controller is loading; only risk state and
                // paging requests are skipped then.
                controller.currentIndex = position;
                if (!controller.loading) {
                    Object current = callback.message;
                    // Scrolling toward the start checks only the first page and scrolling toward
                    // the end only the last, so landing on an end page from the other direction
                    // does not trigger a load.
                    if (towardStart) {
                        if (position == 0) {
                            MessageInfo first = controller.adapter.firstMessage;
                            if (first != null) {
                                ImageVideoScanController.applyRiskState(controller, first);
                            }
                            // On the first page: request the messages before it
                            ImageVideoScanController owner = callback.controller;
                            ScanMessageLoader loader = owner.messageLoader;
                            String conversationId = owner.chatId;
                            boolean group = ((MessageInfo) current).isGroup();
                            MessageInfo anchor = callback.controller.adapter.firstMessage;
                            ScrollToMessageCallback pageCallback = new ScrollToMessageCallback(callback, position, 0);
                            // Mode 0 with the first message as anchor; ReverseListCallback wraps a
                            // ScrollToMessageCallback that holds the current position.
                            loader.loadMessages(0, anchor, new ReverseListCallback(pageCallback, 0), conversationId, group);
                        } else {
                            ImageVideoScanController.applyRiskState(controller, controller.adapter.getMessage(position));
                        }
                    } else if (position == controller.adapter.getItemCount() - 1) {
                        ImageVideoScanController lastController = callback.controller;
                        MessageInfo last = lastController.adapter.lastMessage;
                        if (last != null) {
                            ImageVideoScanController.applyRiskState(lastController, last);
                        }
                        // On the last page: request the messages after it
                        ImageVideoScanController owner = callback.controller;
                        ScanMessageLoader loader = owner.messageLoader;
                        String conversationId = owner.chatId;
                        boolean group = ((MessageInfo) current).isGroup();
                        MessageInfo anchor = callback.controller.adapter.lastMessage;
                        ScrollToMessageCallback pageCallback = new ScrollToMessageCallback(callback, position, 1);
                        // Same request with mode 1, anchored on the last message.
                        loader.loadMessages(1, anchor, new ReverseListCallback(pageCallback, 1), conversationId, group);
                    } else {
                        ImageVideoScanController selected = callback.controller;
                        ImageVideoScanController.applyRiskState(selected, selected.adapter.getMessage(position));
                    }
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        // The direction is saved for onScrollStateChanged; a dx of 0 counts as moving toward the
        // start.
        if (dx <= 0) {
            scrollingUp = true;
        } else {
            scrollingUp = false;
        }

        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        // Only records the delta. With HORIZONTAL orientation the superclass scrolls nothing
        // vertically and returns 0.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        this.listener = listener;
    }
}
