/*
 * Lets the user drag the video player by rewriting its FrameLayout margins as the pointer moves,
 * keeping them within 0 to maxLeft and 0 to maxTop. Press records where the finger sits relative
 * to the player's corner, move applies that offset, and release decides whether the gesture counts
 * as a drag.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class DragTouchListener implements View.OnTouchListener {
    public int downX;
    public int downY;
    public final int maxLeft;
    public final int maxTop;
    public int offsetX;
    public int offsetY;
    public final GSYBaseVideoPlayer player;

    public DragTouchListener(GSYBaseVideoPlayer gSYBaseVideoPlayer, int i, int i2) {
        this.maxLeft = i;
        this.maxTop = i2;
        this.player = gSYBaseVideoPlayer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        FrameLayout.LayoutParams layoutParams;
        // The mask strips the pointer index; 0, 1 and 2 are press, release and move.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.downX = rawX;
                this.downY = rawY;
                layoutParams = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                // Example: leftMargin 100 pressed at rawX 150 gives offsetX 50; moving to rawX 400
                // then sets leftMargin 350, capped at maxLeft if that is lower.
                this.offsetX = rawX - layoutParams.leftMargin;
                this.offsetY = rawY - layoutParams.topMargin;
                break;
            case 1:
                // Consume the release only when the pointer moved far enough to count as a drag
                if (Math.abs(this.downY - rawY) < 5 && Math.abs(this.downX - rawX) < 5) {
                    z = false;
                }
                return z;
            case 2:
                layoutParams = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                layoutParams.leftMargin = rawX - this.offsetX;
                layoutParams.topMargin = rawY - this.offsetY;
                if (layoutParams.leftMargin >= this.maxLeft) {
                    layoutParams.leftMargin = this.maxLeft;
                }
                if (layoutParams.topMargin >= this.maxTop) {
                    layoutParams.topMargin = this.maxTop;
                }
                // The zero floor is applied after the max caps, so it wins when maxLeft or maxTop
                // is negative.
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                // The cast above requires the player's parent to use FrameLayout.LayoutParams;
                // setting them back applies the changed margins.
                this.player.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }
        return false;
    }
}
