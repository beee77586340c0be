/*
 * Keeps the video player and the elapsed-time text in step with the user dragging the seek bar of
 * a preview row.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.widget.SeekBar;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;
import com.garlator.lib_base.utils.DateUtil;

/** The video's seek bar, in whole seconds: a drag moves the player there and shows the time. */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewHolder holder;

    public SeekBarChangeListener(ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code during playback is ignored, so only a drag seeks and the player is
        // not sent back to where it already is.
        if (!fromUser) {
            return;
        }
        if (holder.videoView.playerHolder != null) {
            // Progress is in seconds and the player seeks in milliseconds, so 75 becomes 75000.
            // Without a player, only the time text moves.
            holder.videoView.playerHolder.player.player.seekTo(progress * 1000);
        }
        holder.currentTimeText.setText(DateUtil.INSTANCE.formatSecondsTo00(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
