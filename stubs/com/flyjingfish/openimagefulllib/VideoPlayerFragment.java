// Stand-in for OpenImage full library (com.flyjingfish.openimagefulllib, the part not in the tree), not served here: own code, only what the app calls.
package com.flyjingfish.openimagefulllib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

/** The viewer page for a video item: its cover until it is the current page, then it plays. */
public class VideoPlayerFragment extends BaseImageFragment<LoadingView> {
    public GSYVideoPlayer videoPlayer;
    private PhotoView coverView;
    private LoadingView loadingView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        videoPlayer = new GSYVideoPlayer(inflater.getContext());
        root.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        coverView = new PhotoView(inflater.getContext());
        root.addView(coverView, new FrameLayout.LayoutParams(-1, -1));
        loadingView = new LoadingView(inflater.getContext());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(loadingView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return root;
    }

    @Override
    public View i() { return coverView; }

    @Override
    public LoadingView j() { return loadingView; }

    @Override
    public PhotoView k() { return coverView; }

    @Override
    public PhotoView l() { return coverView; }

    /** Now the current page: play from where this page was left. */
    @Override
    public void o() {
        if (k == null || videoPlayer == null) return;
        coverView.setVisibility(View.GONE);
        videoPlayer.setUp(k.getVideoUrl(), true, null);
        videoPlayer.setSeekOnStart(RecordPlayerPosition.INSTANCE.getPlayPosition(requireActivity(), E));
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            RecordPlayerPosition.INSTANCE.setPlayPosition(requireActivity(), E, videoPlayer.getCurrentPositionWhenPlaying());
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoPlayer != null) videoPlayer.release();
    }
}
