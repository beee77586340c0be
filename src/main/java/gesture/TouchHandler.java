/*
 * Turns raw touch events on the image into drags and flings, and owns a scale detector whose pinch
 * steps go through ScaleListener. A drag starts once the finger has moved touchSlop from the last
 * recorded point. Each later move translates the owner's matrix while no pinch is in progress, and
 * decides whether the parent view may intercept the gesture. On lift, a fast enough drag starts a
 * fling on the image view. Pointer state lives in public fields kept between calls, so events must
 * arrive in order starting with a down.
 */
package gesture;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.sqrt;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Класс для обработки событий нажатий
 * и движений на изображение
 */
public final class TouchHandler {

    /**
     * Marks that no pointer is tracked; it also makes the index lookup at the end fall back to
     * pointer id 0.
     */
    private static final int INVALID_POINTER_ID = -1;

    public final float minimumFlingVelocity;
    public final float touchSlop;
    public final ScaleHelper controller;
    public final ScaleGestureDetector scaleDetector;

    /**
     * activePointerId holds a pointer id, while activePointerIndex holds that pointer's index in
     * the latest event; getActiveX and getActiveY read through the index.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    public boolean isDragging;
    public float lastX;
    public float lastY;

    public VelocityTracker velocityTracker;

    /**
     * Both thresholds come from the platform's scaled configuration for this context, and the
     * scale detector is wired to a ScaleListener that calls back into controller.
     */
    public TouchHandler(Context c, ScaleHelper controller) {
        ViewConfiguration configuration = ViewConfiguration.get(c);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.controller = controller;
        ScaleListener afl = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(c, afl);
    }

    public final void onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            // A new gesture obtains a fresh tracker and resets isDragging, so a tap never drags
            // until it moves past touchSlop.
            case ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;
                break;

            case ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX,
                        dy = y - lastY;

                if (!isDragging) {
                    // lastX and lastY are updated only while dragging, so before a drag starts the
                    // distance is measured from the down point, and once isDragging is set it
                    // stays true for the gesture. For example, with touchSlop 8, dx 5 and dy 6
                    // give about 7.8 and do not start a drag, while dx 6 and dy 6 give about 8.5
                    // and do.
                    isDragging = sqrt(dx * dx + dy * dy) >= touchSlop;
                }

                if (isDragging) {
                    PhotoViewAttacher c = controller.controller;

                    // Translation is skipped while a pinch is in progress, but lastX, lastY and
                    // the tracker are still updated below so the next step does not jump.
                    if (!c.touchHandler.scaleDetector.isInProgress()) {

                        c.matrix.postTranslate(dx, dy);

                        c.updateMatrix();

                        ViewParent parent = c.imageView.getParent();
                        //проверим флаг разрешения/запрета
                        //перехватывания нажатий родительским объектом
                        if (c.allowParentIntercept
                                && !c.touchHandler.scaleDetector.isInProgress()
                                && !c.isAnimating) {
                            // While interception is allowed and no pinch or animation runs, the
                            // parent is released only on an edge match and is otherwise left as it
                            // was. In every other case it is asked not to intercept.
                            boolean shouldEnable = false;
                            //на краю изображения отдадим жест родителю,
                            //чтобы можно было перелистнуть фото
                            int horizontalEdge = c.horizontalEdge;
                            // horizontalEdge 2 releases the parent for any drag; 0 releases it for
                            // dx of at least 1 and 1 releases it for dx of at most -1. For
                            // example, horizontalEdge 0 with dx 3 releases the parent, but with dx
                            // -3 it does not.
                            switch (horizontalEdge) {
                                case 2:
                                    shouldEnable = true;
                                    break;
                                case 0:
                                    if (dx >= 1f)
                                        shouldEnable = true;
                                    break;
                                case 1:
                                    if (dx <= -1f)
                                        shouldEnable = true;
                                    break;
                            }

                            // The vertical values 0 and 1 test dy the same way. Any other value
                            // adds nothing, and a horizontal match already set is kept.
                            int verticalEdge = c.verticalEdge;
                            switch (verticalEdge) {
                                case 0:
                                    if (dy >= 1f)
                                        shouldEnable = true;
                                    break;
                                case 1:
                                    if (dy <= -1f)
                                        shouldEnable = true;
                                    break;
                            }

                            if (shouldEnable) {
                                if (null != parent) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else {
                            if (null != parent) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }

                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }

                break;

            case ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;

            case ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                // A fling is considered only when the gesture was a drag.
                // computeCurrentVelocity(1000) gives velocities in pixels per second.
                if (isDragging && null != velocityTracker) {

                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
                    velocityTracker.addMovement(ev);

                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity(),
                            vY = velocityTracker.getYVelocity();

                    // For example, with a minimum of 50, vX -30 and vY 80 fling because 80 passes.
                    // The velocities are negated before they reach fling, together with the view's
                    // size inside its padding.
                    if (max(abs(vX), abs(vY)) >= minimumFlingVelocity) {
                        PhotoViewAttacher c = controller.controller;
                        // Each fling replaces flingRunnable with a new instance posted to the
                        // image view.
                        c.flingRunnable = new FlingRunnable(c, c.imageView.getContext());
                        c.flingRunnable.fling(getImageViewWidth(c.imageView), getImageViewHeight(c.imageView), (int) -vX, (int) -vY);
                        c.imageView.post(c.flingRunnable);
                    }
                }

                // The tracker is recycled on every up, dragged or not, and on cancel, and it is
                // obtained again on the next down.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The index of the lifting pointer is extracted from the action bits.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    //Выберем новый индекс события и обновим
                    // последние координаты касания
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // The active pointer id is passed to findPointerIndex, and id 0 is used when none is
        // tracked. If the resulting index makes getX or getY throw, getActiveX and getActiveY fall
        // back to the first pointer's coordinates.
        final int pointerIndex = INVALID_POINTER_ID == activePointerId ? 0 : activePointerId;

        activePointerIndex = ev.findPointerIndex(pointerIndex);
    }

    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * Gives the content width inside the horizontal padding, passed to fling as the viewport
     * width.
     */
    private static int getImageViewWidth(View imageView) {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private static int getImageViewHeight(View imageView) {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }
}
