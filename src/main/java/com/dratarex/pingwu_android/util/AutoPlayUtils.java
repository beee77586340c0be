package com.dratarex.pingwu_android.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Plays the list video that is wholly on screen while a list scrolls, and stops one that leaves. */
public class AutoPlayUtils {
    /** List position of the item whose video plays; -1 when none. */
    public static int positionInList = -1;

    public static void setPositionInList(int position) {
        positionInList = position;
    }

    /** Starts the first video (view id jzvdId) in the visible rows that is fully shown. */
    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        if (recyclerView.getLayoutManager() == null) return;
        for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null) continue;
            View view = child.findViewById(jzvdId);
            if (view instanceof JzvdStd) {
                JzvdStd player = (JzvdStd) view;
                Rect rect = new Rect();
                player.getLocalVisibleRect(rect);
                if (rect.top == 0 && rect.bottom == player.getHeight()) {
                    if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_ERROR) {
                        player.startButton.performClick();
                        positionInList = firstVisiblePosition + i;
                    }
                    return;
                }
            }
        }
    }

    /** Releases the playing video once less than percent of it is visible or its row scrolled away. */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null) return;
        int position = current.positionInList >= 0 ? current.positionInList : positionInList;
        if (position < 0 || current.screen == Jzvd.SCREEN_FULLSCREEN) return;
        if (position < firstVisiblePosition || position > lastVisiblePosition || getViewVisiblePercent(current) < percent) {
            Jzvd.releaseAllVideos();
            positionInList = -1;
        }
    }

    private static float getViewVisiblePercent(View view) {
        if (view.getHeight() == 0) return 0f;
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) return 0f;
        return rect.height() / (float) view.getHeight();
    }
}
