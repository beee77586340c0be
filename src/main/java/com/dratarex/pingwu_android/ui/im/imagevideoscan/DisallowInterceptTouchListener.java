/*
 * On every touch, asks the parent not to intercept the gesture and returns false, so the view
 * still handles it itself.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
