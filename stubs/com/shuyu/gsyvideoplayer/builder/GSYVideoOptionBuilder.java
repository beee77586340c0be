// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** Options a player is set up with; the app's subclass reads the protected fields. */
public class GSYVideoOptionBuilder {
    protected boolean mLockLand;
    protected String mVideoTitle;
    protected boolean mShowFullAnimation;
    protected boolean mHideKey = true;
    protected boolean mRotateViewAuto = true;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        mVideoTitle = title;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) {
        mShowFullAnimation = show;
        return this;
    }

    public GSYVideoOptionBuilder setHideKey(boolean hide) {
        mHideKey = hide;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) {
        mRotateViewAuto = auto;
        return this;
    }
}
