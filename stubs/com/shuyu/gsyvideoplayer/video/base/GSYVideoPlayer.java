// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/** A player whose widgets hide after a while of playing and come back on a touch. */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    private static final long DISMISS_DELAY = 2500L;
    private final Runnable dismissTask = this::hideAllWidget;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the controls. */
    public void hideAllWidget() {
        if (mTopContainer != null) mTopContainer.setVisibility(INVISIBLE);
        if (mStartButton != null) mStartButton.setVisibility(INVISIBLE);
        if (mFullscreenButton != null) mFullscreenButton.setVisibility(INVISIBLE);
    }

    /** Shows the controls of the idle state. */
    public void changeUiToNormal() {
        if (mTopContainer != null) mTopContainer.setVisibility(VISIBLE);
        if (mStartButton != null) mStartButton.setVisibility(VISIBLE);
        if (mFullscreenButton != null) mFullscreenButton.setVisibility(VISIBLE);
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(GONE);
    }

    /** Restarts the countdown that hides the controls while playing. */
    public void restartTimerTask() {
        mHandler.removeCallbacks(dismissTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) mHandler.postDelayed(dismissTask, DISMISS_DELAY);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        restartTimerTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(dismissTask);
        super.onDetachedFromWindow();
    }
}
