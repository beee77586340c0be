package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.loadmoerview.ClickListener;

import com.dratarex.pingwu_android.util.DensityUtil;
import com.dratarex.pingwu_android.util.LiveDataBus;

import cn.jzvd.JzvdStd;

/**
 * Standard player with a screen lock in fullscreen: while locked, touches only show or hide the
 * lock box, so the video can't be paused or seeked by accident. Every state change is posted on
 * LiveDataBus "jzVideoState" (Jzvd.STATE_*), which detail screens use to pin their header while a
 * video plays. A listener set by setJzVideoListener hears playing, pause and completion; a
 * VideoEventListener also hears the back button and the corner button in the top bar (share, or
 * the delete/report menu); setscreenIVshow hides that button unless the item's status is 9, the
 * published state.
 */
public class JzvdStdLockScreen extends JzvdStd {
    public boolean screenLocked;
    private CheckBox lockBox;
    private ImageView screenIV;
    private ClickListener jzVideoListener;

    public JzvdStdLockScreen(Context context) {
        super(context);
    }

    public JzvdStdLockScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        lockBox = new CheckBox(context);
        lockBox.setText("锁屏");
        lockBox.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
        lp.leftMargin = DensityUtil.dp2Px(16);
        addView(lockBox, lp);
        lockBox.setOnCheckedChangeListener(new LockScreenCheckListener(this));
        screenIV = new ImageView(context);
        screenIV.setImageResource(R.mipmap.ic_fenxiang);
        screenIV.setOnClickListener(this);
        topContainer.addView(screenIV, new LinearLayout.LayoutParams(DensityUtil.dp2Px(40), DensityUtil.dp2Px(40)));
    }

    public void setscreenIV(int resId) {
        screenIV.setImageResource(resId);
    }

    public void setscreenIVshow(int status) {
        screenIV.setVisibility(status == 9 ? VISIBLE : GONE);
    }

    public ClickListener getJzVideoListener() {
        return jzVideoListener;
    }

    public void setJzVideoListener(ClickListener listener) {
        jzVideoListener = listener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (jzVideoListener != null) jzVideoListener.onVideoPlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (jzVideoListener instanceof VideoEventListener) ((VideoEventListener) jzVideoListener).onVideoPause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (jzVideoListener != null) jzVideoListener.onVideoComplete();
    }

    @Override
    public void onClick(View v) {
        if (jzVideoListener instanceof VideoEventListener) {
            if (v == backButton) {
                ((VideoEventListener) jzVideoListener).backClick();
                return;
            }
            if (v == screenIV) {
                ((VideoEventListener) jzVideoListener).fengxiangClick();
                return;
            }
        }
        super.onClick(v);
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        LiveDataBus.INSTANCE.with("jzVideoState").postValue(state);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        lockBox.setVisibility(VISIBLE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        lockBox.setChecked(false);
        lockBox.setVisibility(GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (screenLocked) {
            if (event.getAction() == MotionEvent.ACTION_UP) onClickUiToggle();
            return true;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClickUiToggle() {
        if (screenLocked) {
            lockBox.setVisibility(lockBox.getVisibility() == VISIBLE ? GONE : VISIBLE);
            return;
        }
        super.onClickUiToggle();
        if (screen == SCREEN_FULLSCREEN) lockBox.setVisibility(bottomContainer.getVisibility());
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        if (screen == SCREEN_FULLSCREEN && !screenLocked) post(() -> lockBox.setVisibility(GONE));
    }
}
