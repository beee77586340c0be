package com.dratarex.pingwu_android.ui.album.preview.gsy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

/**
 * Viewer player with two cover images laid under its controls (the large cover and the small one
 * the viewer animates from) and a loading view; d() shows the video surface again after a drag
 * hid it.
 */
public class OpenImageCoverVideoPlayer extends GSYVideoPlayer {
    private PhotoView coverImageView;
    private PhotoView smallCoverImageView;
    private LoadingView loadingView;

    public OpenImageCoverVideoPlayer(Context context) {
        super(context);
        addCovers(context);
    }

    public OpenImageCoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCovers(context);
    }

    private void addCovers(Context context) {
        coverImageView = new PhotoView(context);
        coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        smallCoverImageView = new PhotoView(context);
        smallCoverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Above the video surface (index 0), below the controls.
        addView(smallCoverImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(coverImageView, 2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new LoadingView(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public PhotoView getCoverImageView() {
        return coverImageView;
    }

    public PhotoView getSmallCoverImageView() {
        return smallCoverImageView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    /** The covers give way to the video while it plays or is paused, and come back otherwise. */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean video = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        if (coverImageView != null) coverImageView.setVisibility(video ? View.GONE : View.VISIBLE);
        if (smallCoverImageView != null) smallCoverImageView.setVisibility(video ? View.GONE : View.VISIBLE);
    }

    /** Shows the video surface again. */
    public void d() {
        if (getTextureViewContainer() != null) {
            getTextureViewContainer().setVisibility(View.VISIBLE);
        }
    }
}
