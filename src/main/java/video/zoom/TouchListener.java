/*
 * Turns touches on the video view into drags, flings and a settle-back of the zoom scale. Each
 * event is first handed to the scale detector. Down starts a VelocityTracker, move pans the
 * support matrix once the touch slop is crossed, up may start an OverScroller fling, and up or
 * cancel recycle the tracker and animate the scale back into range. All gesture state (last
 * position, isDragging, tracker, flingRunnable, scrollDirection) lives on the shared
 * ZoomController.
 */
package video.zoom;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;
import com.tencent.imsdk.base.ThreadUtils;

import fling.FlingRunnable;

public final class TouchListener implements View.OnTouchListener {
    public final ZoomController zoomController;
    public final VideoView videoView;

    public TouchListener(ZoomController zoomController, VideoView videoView) {
        this.zoomController = zoomController;
        this.videoView = videoView;
    }

    // Animates the scale back into the range [1, 3] after a gesture ends.
    public final void restoreScale() {
        ZoomController zoomController = this.zoomController;
        View view = this.videoView;
        // The animation runs from the current scale to the nearest bound, focused on the display
        // rect's centre. A scale already inside [1, 3] posts nothing.
        if (zoomController.getScale() < 1.0f) {
            RectF displayRect = zoomController.getDisplayRect();
            view.post(new ZoomAnimation(zoomController, zoomController.getScale(), 1.0f, displayRect.centerX(), displayRect.centerY()));
        } else if (zoomController.getScale() > 3.0f) {
            RectF displayRect2 = zoomController.getDisplayRect();
            view.post(new ZoomAnimation(zoomController, zoomController.getScale(), 3.0f, displayRect2.centerX(), displayRect2.centerY()));
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent inputEvent) {
        ZoomController controller = this.zoomController;
        // Feeding the detector first keeps isInProgress current before the drag and fling checks
        // run below.
        controller.scaleDetector.onTouchEvent(inputEvent);
        View videoView = this.videoView;
        // Masking with 255 drops the pointer-index bits, giving 0 down, 1 up, 2 move and 3 cancel.
        int action = inputEvent.getAction() & 255;
        if (action == 0) {
            VelocityTracker obtain = VelocityTracker.obtain();
            controller.velocityTracker = obtain;
            if (obtain != null) {
                obtain.addMovement(inputEvent);
            }
            controller.lastX = inputEvent.getX();
            controller.lastY = inputEvent.getY();
            // Reset on each down, so every gesture must cross the slop again before it pans.
            controller.isDragging = false;
        } else if (action == 1) {
            if (controller.isDragging && controller.velocityTracker != null) {
                controller.lastX = inputEvent.getX();
                controller.lastY = inputEvent.getY();
                controller.velocityTracker.addMovement(inputEvent);
                // Units of 1000 give pixels per second, the unit minFlingVelocity is compared in.
                controller.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = controller.velocityTracker.getXVelocity();
                float yVelocity = controller.velocityTracker.getYVelocity();
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= controller.minFlingVelocity) {
                    ScaleListener scaleListener = controller.scaleListener;
                    // Negated because scroller positions are offsets of -rect.left and -rect.top.
                    // A finger moving right, with positive velocity, lowers the offset.
                    float velocityX = -xVelocity;
                    float velocityY = -yVelocity;
                    ZoomController zoomController = scaleListener.zoomController;
                    if (!zoomController.scaleDetector.isInProgress()) {
                        FlingRunnable flingRunnable = new FlingRunnable(zoomController, zoomController.view);
                        zoomController.flingRunnable = flingRunnable;
                        int viewWidth = zoomController.view.getWidth() - zoomController.view.getPaddingLeft() - zoomController.view.getPaddingRight();
                        int viewHeight = zoomController.view.getHeight() - zoomController.view.getPaddingTop() - zoomController.view.getPaddingBottom();
                        int startVelocityX = (int) velocityX;
                        int startVelocityY = (int) velocityY;
                        RectF rect = zoomController.getDisplayRect();
                        if (rect != null) {
                            // The scroll range collapses to the start position on an axis where the content fits
                            int startX = Math.round(-rect.left);
                            float width = viewWidth;
                            int maxX;
                            int minX;
                            if (width < rect.width()) {
                                // Example: a content width of 1500 in a view width of 1000 gives a
                                // range of 0 to 500; with rect.left at -200 the fling starts at
                                // 200.
                                maxX = Math.round(rect.width() - width);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rect.top);
                            float height = viewHeight;
                            int maxY;
                            int minY;
                            if (height < rect.height()) {
                                maxY = Math.round(rect.height() - height);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            if (startX != maxX || startY != maxY) {
                                ((OverScroller) flingRunnable.scroller).fling(startX, startY, startVelocityX, startVelocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is run on the UI thread even when the scroller was not
                        // started.
                        ThreadUtils.runOnUiThread(zoomController.flingRunnable);
                    }
                }
            }
            // The tracker is recycled on every up, whether or not a fling started.
            VelocityTracker velocityTracker = controller.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                controller.velocityTracker = null;
            }
        } else if (action == 2) {
            float x = inputEvent.getX();
            float y = inputEvent.getY();
            float f = x - controller.lastX;
            float f2 = y - controller.lastY;
            if (!controller.isDragging) {
                // Euclidean distance against touchSlop. Example: dx 3 and dy 4 give 5, which is
                // below a slop of 8. Once true, the flag stays true until the next down.
                controller.isDragging = Math.sqrt((double) ((f2 * f2) + (f * f))) >= ((double) controller.touchSlop);
            }
            if (controller.isDragging) {
                ScaleListener scaleListener = controller.scaleListener;
                ZoomController zoomController = scaleListener.zoomController;
                if (!zoomController.scaleDetector.isInProgress()) {
                    // Panning is skipped while a pinch is in progress, so the two gestures do not
                    // both move the matrix.
                    zoomController.supportMatrix.postTranslate(f, f2);
                    zoomController.applyMatrix();
                    zoomController.clampToBounds();
                    // Let the parent intercept when dragging past an edge that is already reached
                    if ((zoomController.scrollDirection != 2 || !(Math.abs(f) >= 50.0f)) && ((zoomController.scrollDirection != 0 || !(f >= 50.0f)) && (zoomController.scrollDirection != 1 || !(f <= -50.0f)))) {
                        // scrollDirection was just refreshed by clampToBounds. The parent is
                        // released only when content fits and |dx| ≥ 50, at the left edge with dx
                        // ≥ 50, or at the right edge with dx ≤ -50. Example: direction 0 with dx
                        // 60 goes to the else branch.
                        ViewParent parent = scaleListener.videoView.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        ViewParent parent2 = scaleListener.videoView.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // These are updated only while dragging, so before the slop is crossed each delta
                // is measured from the down position.
                controller.lastX = x;
                controller.lastY = y;
                VelocityTracker velocityTracker2 = controller.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.addMovement(inputEvent);
                }
            }
        } else if (action == 3) {
            VelocityTracker velocityTracker3 = controller.velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.recycle();
                controller.velocityTracker = null;
            }
        }
        // Uses the raw action, so events with pointer-index bits set match none of these cases.
        switch (inputEvent.getAction()) {
            case 0:
                // A new touch stops any running fling at once.
                FlingRunnable flingRunnable3 = controller.flingRunnable;
                if (flingRunnable3 != null) {
                    ((OverScroller) flingRunnable3.scroller).forceFinished(true);
                    controller.flingRunnable = null;
                }
                ViewParent parent3 = videoView.getParent();
                if (parent3 != null) {
                    // The parent is kept from intercepting from the first touch; the move branch
                    // may release it later.
                    parent3.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case 1:
                restoreScale();
                break;
            case 3:
                restoreScale();
                break;
        }
        // Every event is consumed, so the view always receives the rest of the gesture.
        return true;
    }
}
