/*
 * Runnable posted by FullscreenHelper and ClickActionListener to perform one fullscreen step
 * chosen by actionType. Kind 0 animates the player to fill its container and then calls
 * enterFullscreen with a 600 ms delay. Kind 1 leaves fullscreen and restores the saved view state
 * and bars. Any other kind turns to landscape if it is not already.
 */
package com.flyjingfish.openimagefulllib;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FullscreenTask implements Runnable {

    public final int actionType;
    public final FullscreenHelper helper;

    public FullscreenTask(FullscreenHelper helper, int actionType) {
        this.actionType = actionType;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0: {
                // Starting the transition before the params change makes the resize animate; the
                // cast requires the player to sit in a FrameLayout.
                TransitionManager.beginDelayedTransition(helper.contentView);

                StandardGSYVideoPlayer player = helper.videoPlayer;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                player.setLayoutParams(layoutParams);
                player.setIfCurrentIsFullscreen(true);

                // The positive delay makes enterFullscreen post a kind 2 task 600 ms later when
                // landscape is locked.
                helper.enterFullscreen(600);
                break;
            }
            case 1: {
                // Cleared first so the next toggle enters fullscreen again.
                helper.fullscreen = false;
                StandardGSYVideoPlayer player = helper.videoPlayer;
                ViewGroup contentView = helper.contentView;
                if (contentView != null && contentView.indexOfChild(player) != -1) {
                    contentView.removeView(player);
                }

                // The player must have no parent before addView, so it is detached from any
                // container, not only the content view.
                if (player.getParent() != null) {
                    ((ViewGroup) player.getParent()).removeView(player);
                }

                helper.orientationUtils.setEnable(false);
                player.setIfCurrentIsFullscreen(false);
                // Relies on the parent and layout params saved by toggleFullscreen.
                helper.originalParent.addView(player, helper.originalLayoutParams);
                if (player.getFullscreenButton() != null) {
                    player.getFullscreenButton().setImageResource(player.getEnlargeImageRes());
                }

                player.setIfCurrentIsFullscreen(false);
                player.restartTimerTask();
                if (helper.optionsBuilder.getVideoAllCallBack() != null) {
                    Debuger.printfLog("onQuitFullscreen");
                    VideoAllCallBack callback = helper.optionsBuilder.getVideoAllCallBack();
                    FullscreenOptions options = helper.optionsBuilder;
                    options.getClass();
                    options.getVideoTitle();
                    callback.e();
                }

                Context context = helper.context;
                // Undoes the hiding done by toggleFullscreen; the saved system UI flags are
                // restored only when the keys were hidden.
                if (helper.optionsBuilder.isHideKey()) {
                    CommonUtil.showNavKey(context, helper.savedSystemUiVisibility);
                }

                FullscreenOptions options = helper.optionsBuilder;
                CommonUtil.showSupportActionBar(context, options.showActionBar, options.showStatusBar);
                break;
            }
            default:
                // Rotation is skipped when getIsLand() already returns 1.
                if (helper.orientationUtils.getIsLand() != 1) {
                    helper.orientationUtils.resolveByClick();
                }
                break;
        }
    }
}
