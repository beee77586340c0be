package com.dratarex.pingwu_android.ui.album.weight;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Full-page video player of the album preview: a JzvdStd that tells its {@link PlayStatu} when
 * playback starts and when it stops (pause, end or error), so the host can hide and show its title.
 */
public class JzvdStdTikTok extends JzvdStd {

    public interface PlayStatu {
        void startPlay();

        void stopPlay();
    }

    private PlayStatu playStatu;

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayStatu(PlayStatu playStatu) {
        this.playStatu = playStatu;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playStatu != null) playStatu.startPlay();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playStatu != null) playStatu.stopPlay();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playStatu != null) playStatu.stopPlay();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (playStatu != null) playStatu.stopPlay();
    }
}
