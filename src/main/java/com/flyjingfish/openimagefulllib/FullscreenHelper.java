/*
 * Moves a StandardGSYVideoPlayer into the activity's content view to show it fullscreen and later
 * puts it back. The first toggleFullscreen call saves the system UI flags, the player's parent and
 * layout params, hides the bars and reparents the player. The next call rotates back to portrait
 * and posts FullscreenTask kind 1, which uses those saved values to restore everything.
 * optionsBuilder must be set before the first toggle, and the fullscreen flag decides which half
 * runs.
 */
package com.flyjingfish.openimagefulllib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FullscreenHelper {
    /**
     * Created on the constructing thread's looper; runs the delayed FullscreenTask steps.
     */
    public final Handler handler = new Handler();

    public final StandardGSYVideoPlayer videoPlayer;

    public final Context context;
    public final ViewGroup contentView;
    public boolean fullscreen;


    public FullscreenOptions optionsBuilder;
    public OrientationUtils orientationUtils;
    public ViewGroup.LayoutParams originalLayoutParams;
    public int savedSystemUiVisibility;
    public ViewGroup originalParent;

    public FullscreenHelper(Context context, StandardGSYVideoPlayer player) {
        this.videoPlayer = player;
        this.context = context;
        // Resolves the activity even from a wrapped context, while toggleFullscreen casts context
        // to Activity directly.
        this.contentView = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
    }

    public final void toggleFullscreen() {
        if (!fullscreen) {
            Activity activity = (Activity) context;
            Context context = this.context;
            // Saved so the restore step can pass it back to showNavKey.
            savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();

            CommonUtil.hideSupportActionBar(context, optionsBuilder.showActionBar, optionsBuilder.showStatusBar);
            if (optionsBuilder.isHideKey()) {
                CommonUtil.hideNavKey(context);
            }

            fullscreen = true;

            final StandardGSYVideoPlayer videoPlayer = this.videoPlayer;

            ViewGroup viewGroup = (ViewGroup) videoPlayer.getParent();
            originalLayoutParams = videoPlayer.getLayoutParams();
            // originalParent is overwritten only when the player has a parent; the player is
            // removed first because a view can belong to only one parent.
            if (viewGroup != null) {
                originalParent = viewGroup;
                viewGroup.removeView(videoPlayer);
            }

            videoPlayer.setIfCurrentIsFullscreen(true);
            if (videoPlayer.getFullscreenButton() != null) {
                videoPlayer.getFullscreenButton().setImageResource(videoPlayer.getShrinkImageRes());
            }

            if (videoPlayer.getBackButton() != null) {
                videoPlayer.getBackButton().setVisibility(View.VISIBLE);
            }

            orientationUtils = new OrientationUtils(activity, videoPlayer, null);
            orientationUtils.setEnable(optionsBuilder.isRotateViewAuto());


            if (videoPlayer.getBackButton() != null) {
                // While fullscreen, the back button runs the same exit path as a second toggle.
                videoPlayer.getBackButton().setOnClickListener(new ClickActionListener(this, 0));
            }


            ViewGroup contentView = this.contentView;
            // Both branches call enterFullscreen with 0 and then add the player, so any
            // lock-landscape rotation is resolved at once rather than by a delayed task.
            if (optionsBuilder.isShowFullAnimation()) {
                enterFullscreen(optionsBuilder.isShowFullAnimation() ? 0 : 0);
                contentView.addView(videoPlayer);
            } else {
                enterFullscreen(optionsBuilder.isShowFullAnimation() ? 0 : 0);
                contentView.addView(videoPlayer);
            }
        } else {
            // Rotating back to portrait happens regardless of the animation setting
            int backToProtVideo = orientationUtils.backToProtVideo();
            // If backToProtVideo returns 500 and the animation is on, the restore runs 500 ms
            // later; with the animation off it runs at once.
            int delay = optionsBuilder.isShowFullAnimation() ? backToProtVideo : 0;
            handler.postDelayed(new FullscreenTask(this,1), delay);
        }
    }


    public final void enterFullscreen(int delay) {
        if (optionsBuilder.isLockLand()) {
            // A positive delay hands the landscape check to FullscreenTask kind 2; otherwise the
            // orientation is resolved now, and only when getIsLand() is not 1.
            if (delay > 0) {
                handler.postDelayed(new FullscreenTask(this,2), delay);
            } else if (orientationUtils.getIsLand() != 1) {
                orientationUtils.resolveByClick();
            }
        }

        StandardGSYVideoPlayer videoPlayer = this.videoPlayer;
        videoPlayer.setIfCurrentIsFullscreen(true);
        videoPlayer.restartTimerTask();

        if (optionsBuilder.getVideoAllCallBack() != null) {
            Debuger.printfLog("onEnterFullscreen");
            VideoAllCallBack callback = optionsBuilder.getVideoAllCallBack();
            optionsBuilder.getClass();
            callback.d(optionsBuilder.getVideoTitle(),videoPlayer);
        }

    }


}
