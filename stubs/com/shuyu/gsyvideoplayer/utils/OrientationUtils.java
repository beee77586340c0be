// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity to landscape and back for full-screen play. getIsLand(): 0 portrait,
 * 1 landscape. backToProtVideo() returns to portrait and gives the delay to wait for it.
 */
public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private boolean enabled = true;
    private int isLand = 0;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, Object option) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) { enabled = enable; }

    public boolean isEnable() { return enabled; }

    public int getIsLand() { return isLand; }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        if (isLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
            if (player != null) player.setIfCurrentIsFullscreen(true);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    public int backToProtVideo() {
        if (isLand > 0) {
            isLand = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (player != null) player.setIfCurrentIsFullscreen(false);
            return 500;
        }
        return 0;
    }
}
