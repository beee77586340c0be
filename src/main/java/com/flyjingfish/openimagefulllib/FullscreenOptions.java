/*
 * Exposes the protected GSYVideoOptionBuilder settings that FullscreenHelper and FullscreenTask
 * read. It adds showStatusBar and showActionBar, which are passed to the bar hide and show calls
 * on entering and leaving fullscreen.
 */
package com.flyjingfish.openimagefulllib;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public final class FullscreenOptions extends GSYVideoOptionBuilder {

    public boolean showStatusBar;
    public boolean showActionBar;


    public final boolean isLockLand() {
        return mLockLand;
    }

    public final String getVideoTitle() {
        return mVideoTitle;
    }

    public final boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public final boolean isHideKey() {
        return mHideKey;
    }

    public final boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public final VideoAllCallBack getVideoAllCallBack() {
        return mVideoAllCallBack;
    }

}
