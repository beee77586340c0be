// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/** The standard player: a touch toggles the controls. */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
        listenForTouch();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenForTouch();
    }

    private void listenForTouch() {
        setOnClickListener(v -> {
            if (!(mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget)) return;
            if (mStartButton != null && mStartButton.getVisibility() == VISIBLE) hideAllWidget();
            else {
                changeUiToNormal();
                restartTimerTask();
            }
        });
    }
}
