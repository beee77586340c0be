package com.dratarex.pingwu_android.ui.im.imagevideoscan.video;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import media.player.MediaPlayerWrapper;
import media.player.OnCompletionListener;
import media.player.OnPlaybackListener;
import media.player.PreparedListener;
import media.player.SeekCompleteListener;
import player.PlayerHolder;
import video.zoom.SurfaceListener;
import video.zoom.VideoViewListener;

/**
 * Plays one local video on a texture. A player is opened once both the surface (SurfaceListener)
 * and the uri are there; it is prepared but not started, and the prepared listener decides what
 * happens next. baseMatrix holds the fit of the video into the view.
 */
public class VideoView extends TextureView {
    public final Matrix baseMatrix = new Matrix();
    public final VideoViewListener playerListener = new VideoViewListener(this);
    public Surface surface;
    public Uri videoUri;
    public PlayerHolder playerHolder;
    public PreparedListener preparedListener;
    public SeekCompleteListener seekCompleteListener;
    public OnCompletionListener completionListener;
    public OnPlaybackListener errorListener;
    public OnPlaybackListener progressListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceListener(this));
    }

    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        startPlayback();
    }

    public void setOnPreparedListener(PreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnSeekCompleteListener(SeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    /** Opens the uri on the surface; does nothing until both are set. */
    public void startPlayback() {
        if (surface == null || videoUri == null) {
            return;
        }
        stopPlayback();
        MediaPlayerWrapper wrapper = new MediaPlayerWrapper();
        wrapper.setOnPreparedListener(playerListener);
        wrapper.setOnSeekCompleteListener(playerListener);
        wrapper.setOnCompletionListener(playerListener);
        wrapper.setOnErrorListener(playerListener);
        wrapper.setOnInfoListener(playerListener);
        wrapper.setOnVideoSizeChangedListener(playerListener);
        try {
            wrapper.player.setDataSource(getContext(), videoUri);
            wrapper.player.setSurface(surface);
            wrapper.player.prepareAsync();
            playerHolder = new PlayerHolder(wrapper);
        } catch (Exception e) {
            Log.e("VideoView", "cannot open " + videoUri, e);
            wrapper.player.release();
        }
    }

    /** Releases the player; the uri and surface stay, so rewind opens the video again. */
    public void stopPlayback() {
        if (playerHolder != null) {
            playerHolder.player.player.release();
            playerHolder = null;
        }
    }

    /** Opens the video again from its start, prepared and paused. */
    public void rewind() {
        startPlayback();
    }

    public int getDuration() {
        return playerHolder == null ? 0 : playerHolder.player.getDuration();
    }

    public int getCurrentPosition() {
        return playerHolder == null ? 0 : playerHolder.player.getPosition();
    }

    public void refreshState() {
        invalidate();
    }
}
