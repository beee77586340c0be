/*
 * Supplies an ExoPlayer-based player manager to the video manager base class and, on each
 * configuration, fills in buffering and renderer defaults on the underlying IjkExo2MediaPlayer.
 * createPlayerManager keeps the manager it creates so configurePlayer can reach its media player
 * later.
 */
package com.flyjingfish.openimagefulllib;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

import videomanager.BaseVideoManager;

public final class Exo2PlayerFactory extends BaseVideoManager {

    public Exo2PlayerManager playerManager;

    public Exo2PlayerFactory() {
        init();
    }

    @Override
    public final com.shuyu.gsyvideoplayer.player.c_2 createPlayerManager() {
        playerManager = new Exo2PlayerManager();
        return playerManager;
    }


    @Override
    public final void configurePlayer(boolean isPlay) {
        // Base configuration runs first; defaults apply only when a manager exists and its player
        // is an IjkExo2MediaPlayer.
        super.configurePlayer(isPlay);
        if (playerManager != null) {
            IMediaPlayer mediaPlayer = playerManager.getMediaPlayer();
            if (mediaPlayer instanceof IjkExo2MediaPlayer) {
                IjkExo2MediaPlayer player = (IjkExo2MediaPlayer) mediaPlayer;
                // Only fill in defaults the player does not already have
                if (player.getLoadControl() == null) {
                    // Minimum and maximum buffer are both 5000 ms; playback starts with 250 ms
                    // buffered, or 500 ms after a rebuffer.
                    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                            .setBufferDurationsMs(5000, 5000, 250, 500)
                            .build();
                    player.setLoadControl(loadControl);
                }
                if (player.getRendererFactory() == null) {
                    // Extension renderers are preferred over platform ones, and decoder fallback
                    // lets playback try another decoder if one fails to initialise.
                    DefaultRenderersFactory rendersFactory = new DefaultRenderersFactory(context);
                    rendersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                            .setEnableDecoderFallback(true);
                    player.setRendererFactory(rendersFactory);
                }
            }
        }
    }
}
