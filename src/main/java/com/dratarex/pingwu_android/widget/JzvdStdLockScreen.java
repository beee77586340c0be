package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.dratarex.pingwu_android.util.DensityUtil;
import com.dratarex.pingwu_android.util.LiveDataBus;

import cn.jzvd.JzvdStd;

/**
 * Standard player with a screen lock in fullscreen: while locked, touches only show or hide the
 * lock box, so the video can't be paused or seeked by accident. Every state change is posted on
 * LiveDataBus "jzVideoState" (Jzvd.STATE_*), which detail screens use to pin their header while a
 * video plays.
 */
public class JzvdStdLockScreen extends JzvdStd {
    public boolean screenLocked;
    private CheckBox lockBox;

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
