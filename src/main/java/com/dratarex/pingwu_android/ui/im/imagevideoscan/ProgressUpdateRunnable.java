/*
 * While the adapter's playing flag is set, this runs every 100 ms. Each run copies the player's
 * position, in whole seconds, into one page's seek bar and elapsed-time text, and it resets the
 * page once the bar reaches its maximum.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.widget.ProgressBar;

import com.garlator.lib_base.utils.DateUtil;

public final class ProgressUpdateRunnable implements Runnable {
    public final VideoPreparedListener listener;

    public ProgressUpdateRunnable(VideoPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        VideoPreparedListener localListener = listener;
        int position = localListener.holder.videoView.getCurrentPosition();
        ProgressBar progressBar = localListener.holder.seekBar;
        // The bar's max is the total in seconds, so reaching it means the end. A clip under half a
        // second has a max of 0 and is reset on the first tick.
        if (localListener.holder.seekBar.getProgress() >= localListener.holder.seekBar.getMax()) {
            localListener.adapter.resetVideo(localListener.holder);
        } else {
            progressBar.setProgress(Math.round(1.0f * position / 1000.0f));
            float f = localListener.holder.videoView.getCurrentPosition() * 1.0f;
            String currentTime = DateUtil.INSTANCE.formatSecondsTo00(Math.round(f / 1000.0f));
            localListener.holder.currentTimeText.setText(currentTime);
            if (localListener.adapter.playing) {
                localListener.adapter.handler.postDelayed(this, 100L);
            }
        }
    }
}
