/*
 * A JzvdStd video player for lists that adds a mute toggle and a time label, and reports
 * fullscreen taps and video starts to a ClickUiListener. volumeOn holds the choice made in normal
 * screen, and normal screen and preparation apply it. Fullscreen always plays at full volume
 * without changing volumeOn, so leaving fullscreen brings the earlier choice back. The time label
 * shows while the video is paused or finished and hides while it plays.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dratarex.pingwu_android.R;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class ListJzvdStd extends JzvdStd {

    public TextView timeText;
    public ImageView volumeIcon;
    public boolean volumeOn;
    public ClickUiListener clickUiListener;

    public ListJzvdStd(Context context) {
        super(context);
    }

    public ListJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        // These views come from list_jzvd, the layout that getLayoutId returns, so the lookups
        // must follow super.init.
        volumeIcon = findViewById(R.id.mute);
        volumeIcon.setOnClickListener(this);
        timeText = findViewById(R.id.time);
        // This is a static field, so setting it affects every Jzvd player, not only this one.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.color_ffd026)));
            progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.color_ffd026)));
        }
    }

    @Override
    public final void setScreenNormal() {
        super.setScreenNormal();
        // volumeOn starts false, so a list player stays muted until the mute button is tapped.
        if (mediaInterface != null && !volumeOn) {
            mediaInterface.setVolume(0,0);
        }
        volumeIcon.setImageResource(volumeOn ? R.drawable.volume_on : R.drawable.volume_off);
    }

    @Override
    public final void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (mediaInterface != null) {
            mediaInterface.setVolume(1, 1);
        }
        volumeIcon.setImageResource(R.drawable.volume_on);
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // In state 5 or 6 a fullscreen tap goes to the listener and returns, after the base class
        // has already handled the same click.
        if (v.getId() == R.id.fullscreen) {
            if (state == 5 || state == 6) {
                if (clickUiListener != null) {
                    clickUiListener.onClickUiToggle();
                }
                return;
            }
        }
        if (v.getId() == R.id.mute) {
            volumeOn = !volumeOn;
            // Both channels get the same level, either 1 or 0.
            float leftVolumn = volumeOn ? 1 : 0;
            float rightVolumn = volumeOn ? 1 : 0;
            if (mediaInterface != null) {
                mediaInterface.setVolume(leftVolumn, rightVolumn);
            }
            volumeIcon.setImageResource(volumeOn ? R.drawable.volume_on : R.drawable.volume_off);
        }
    }

    @Override
    public final void startVideo() {
        super.startVideo();
        if (clickUiListener != null) {
            clickUiListener.onClickStart();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_jzvd;
    }

    @Override
    public final void onPrepared() {
        super.onPrepared();
        // The volume is set again once the video is prepared, because the earlier setVolume calls
        // are skipped while mediaInterface is null.
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1, 1);
            volumeIcon.setImageResource(R.drawable.volume_on);
        } else {
            float leftVolumn = volumeOn ? 1 : 0;
            float rightVolumn = volumeOn ? 1 : 0;
            mediaInterface.setVolume(leftVolumn, rightVolumn);
            volumeIcon.setImageResource(volumeOn ? R.drawable.volume_on : R.drawable.volume_off);
        }
    }

    @Override
    public final void onStatePlaying() {
        super.onStatePlaying();
        timeText.setVisibility(GONE);
    }

    @Override
    public final void onStatePause() {
        super.onStatePause();
        timeText.setVisibility(VISIBLE);
    }

    @Override
    public final void onStateAutoComplete() {
        super.onStateAutoComplete();
        timeText.setVisibility(VISIBLE);
    }

    public void setClickUi(ClickUiListener clickUi) {
        clickUiListener = clickUi;
    }


    /**
     * This only hides the bottom container; passing false leaves its visibility unchanged.
     */
    public void setAtList(boolean isList) {
        if(isList){
            bottomContainer.setVisibility(GONE);
        }
    }

    public void setTime(String timeTxt) {
        timeText.setText(timeTxt);
        // timeTxt must not be null; an empty string hides the label.
        if (timeTxt.isEmpty()) {
            timeText.setVisibility(GONE);
        } else {
            timeText.setVisibility(VISIBLE);
        }
    }

}
