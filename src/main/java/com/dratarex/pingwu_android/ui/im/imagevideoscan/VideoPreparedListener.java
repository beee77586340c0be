/*
 * Finishes video setup once the player is prepared, but only if the page still shows the same
 * message. It leaves the player paused, shows the play controls, creates the adapter's shared
 * Handler and ProgressUpdateRunnable, and fills in the seek bar range and total time. It then
 * schedules the cover to hide and the first progress update.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.garlator.lib_base.utils.DateUtil;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter.ViewHolder;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;

import media.player.MediaPlayerWrapper;
import player.PlayerHolder;
import media.player.PreparedListener;

public final class VideoPreparedListener implements PreparedListener {
    public final ImageVideoScanAdapter adapter;
    public final MessageVideoBean bean;
    public final ViewHolder holder;

    public VideoPreparedListener(MessageVideoBean messageVideoBean, ViewHolder viewHolder,
            ImageVideoScanAdapter imageAdapter) {
        this.adapter = imageAdapter;
        this.bean = messageVideoBean;
        this.holder = viewHolder;
    }

    @Override
    public final void onPrepared(MediaPlayerWrapper player) {
        String id = bean.getId();
        // The holder may have been recycled for another message while the player was preparing; in
        // that case nothing is changed.
        if (!TextUtils.equals(id, holder.messageId)) return;
        VideoView videoView = holder.videoView;
        PlayerHolder holder1 = videoView.playerHolder;
        if (holder1 != null) {
            // Start followed at once by pause leaves the player paused, which matches the play
            // icon set below.
            holder1.player.player.start();
        }
        PlayerHolder localHolder2 = videoView.playerHolder;
        if (localHolder2 != null) {
            localHolder2.player.player.pause();
        }
        holder.pauseButton.setImageResource(R.mipmap.im_ic_bofang);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.progressRing.setVisibility(View.GONE);
        adapter.playing = false;
        if (adapter.handler != null) {
            adapter.handler = null;
        }
        if (adapter.progressRunnable != null) {
            adapter.progressRunnable = null;
        }
        // A new Handler on the calling thread's Looper replaces the shared one; togglePlayback
        // later reuses it together with this progressRunnable.
        adapter.handler = new Handler();
        adapter.handler.postDelayed(new HideCoverRunnable(this), 300);
        adapter.progressRunnable = new ProgressUpdateRunnable(this);
        // Duration and position are milliseconds rounded to whole seconds; e.g. 65400 ms gives a
        // max of 65.
        float f4 = (float) player.getDuration();
        f4 = f4 * 1.0f;
        f4 = f4 / 1000.0f;
        int totalSeconds = Math.round(f4);
        f4 = ((float) player.getPosition()) * 1.0f;
        f4 = f4 / 1000.0f;
        int currentSeconds = Math.round(f4);
        holder.seekBar.setMax(totalSeconds);
        holder.seekBar.setProgress(currentSeconds);
        String totalTimeText = DateUtil.INSTANCE.formatSecondsTo00(totalSeconds);
        holder.totalTimeText.setText(totalTimeText);
        // The first progress update runs after 100 ms. ProgressUpdateRunnable reschedules itself
        // only while playing is set, which is false here, so while the video stays paused it runs
        // once.
        adapter.handler.postDelayed(adapter.progressRunnable, 100);
    }
}
