/*
 * Wraps a full-size ViewPager2 and watches how far each gesture travels to the left.
 * dispatchTouchEvent records the down x and marks touchLeft once the finger has moved left of it
 * by more than the touch slop. onInterceptTouchEvent takes over such a move only while
 * mNeedIntercept is set. onTouchEvent then drags the pager by half the pull. On release it springs
 * the pager back and clears mNeedIntercept. It runs mAction on an ACTION_UP pulled past a quarter
 * of the width, when mCurPos is the last index of mModels or no models are set. The owner has to
 * keep mCurPos current and set the flag again before each pull.
 */
package com.dratarex.pingwu_android.widget.loadmoerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ViewPager2 that, once its owner marks the last page as reached (setMNeedIntercept), takes over
 * a further pull to the left: the page follows the finger, and a pull past a quarter of the width
 * runs mAction (e.g. open the full media list).
 */
public class LoadMoreView extends FrameLayout {
    private final ViewPager2 mMVPager2;
    private int mCurPos;
    private boolean mNeedIntercept;
    private boolean touchLeft;
    private float downX;
    private List<Object> mModels;
    private Function0<Unit> mAction;
    private final int touchSlop;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMVPager2 = new ViewPager2(context);
        addView(mMVPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getMMVPager2() {
        return mMVPager2;
    }

    public int getMCurPos() {
        return mCurPos;
    }

    public void setMCurPos(int pos) {
        mCurPos = pos;
    }

    public boolean isTouchLeft() {
        return touchLeft;
    }

    public void setMNeedIntercept(boolean needIntercept) {
        mNeedIntercept = needIntercept;
    }

    public void setMModels(List<Object> models) {
        mModels = models;
    }

    public void setMAction(Function0<Unit> action) {
        mAction = action;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            touchLeft = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // touchLeft is recomputed on every move, so it turns false again if the finger returns
            // within the slop. For example, with a 16px slop and a down at x 500, a move to x 480
            // pulls 20 and sets it.
            touchLeft = downX - ev.getX() > touchSlop;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only move events are taken over, so the down and plain taps still reach the pager.
        return mNeedIntercept && ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchLeft;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without the flag, the frame's default touch handling applies.
        if (!mNeedIntercept) return super.onTouchEvent(event);
        // Only leftward travel counts; a finger to the right of the down point gives 0.
        float pulled = Math.max(0f, downX - event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The pager moves half the pull, so a 200px pull shifts it 100px left.
                mMVPager2.setTranslationX(-pulled / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMVPager2.setTranslationX(0f);
                // The flag is cleared on every release, so each further pull needs
                // setMNeedIntercept(true) again.
                mNeedIntercept = false;
                // For a view 1080px wide, the threshold is a 270px pull. A cancel springs the
                // pager back but never runs the action.
                boolean isLast = mModels == null || mCurPos == mModels.size() - 1;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && isLast && pulled > getWidth() / 4f && mAction != null) {
                    mAction.invoke();
                }
                return true;
            default:
                return true;
        }
    }
}
