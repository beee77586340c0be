/*
 * Video player view for the preview screen, built on the layout_friends_player layout. When it is
 * built from XML, it moves its top bar below the status bar and starts in the normal UI state; the
 * code-only constructor does neither.
 */
package com.dratarex.pingwu_android.ui.album.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.album.preview.gsy.OpenImageCoverVideoPlayer;

import screen.SystemBarUtil;

public class PreviewImgVideoPlayer extends OpenImageCoverVideoPlayer {
    public PreviewImgVideoPlayer(Context context) {
        super(context);
    }

    public PreviewImgVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = this.mTopContainer;
        if (view != null) {
            int statusBarHeight = SystemBarUtil.getStatusBarHeight(context);
            // Adds the status bar height to the existing top padding; the left, right and bottom
            // padding are set to 0.
            view.setPadding(0, this.mTopContainer.getPaddingTop() + statusBarHeight, 0, 0);
        }
        changeUiToNormal();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_friends_player;
    }
}
