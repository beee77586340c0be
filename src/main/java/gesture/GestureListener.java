/*
 * Routes GestureDetector callbacks to one of several owner objects, chosen by an integer mode
 * fixed at construction. Each callback switches on mode, casts outInstance to the type that mode
 * expects, and forwards to that owner's listeners or scale calls. Any mode a callback has no case
 * for falls back to the SimpleOnGestureListener default. If the mode and instance do not match, a
 * ClassCastException is thrown on the first gesture that reaches that mode's case, so the two must
 * be passed together.
 */
package gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import com.flyjingfish.openimagelib.photoview.PhotoViewAttacher;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;

import imageviewer.ViewHost;

/**
 * Универсальный класс для обработки жестов
 */
public final class GestureListener
        extends GestureDetector.SimpleOnGestureListener {

    /**
     * The mode fixes the type of outInstance: 0 BigImageViewPager's PhotoViewAttacher, 1
     * SubsamplingScaleImageView, 2 OpenImage's PhotoViewAttacher, 3 ViewHost, 4 MessageRecyclerView.
     * Other modes use the default behaviour.
     */
    public final Object outInstance;
    public final int mode;

    /**
     * Takes the owner first and the mode second; neither is checked here.
     */
    public GestureListener(Object cls, int i) {
        super();
        this.mode = i;
        this.outInstance = cls;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        boolean result = false;
        // Only mode 2 handles the double tap; every other mode defers to the superclass.
        switch (mode) {
            case 2:
                Object instanceObj = outInstance;

                try {
                    Object o = ((PhotoViewAttacher) instanceObj);

                    float scale = ((PhotoViewAttacher) o).getScale();
                    float x = e.getX();
                    float y = e.getY();

                    // Zooms to mMidScale when below it, to mMaxScale when from mMidScale up to below
                    // mMaxScale, and otherwise to mMinScale, centred on the tap.
                    if (scale < ((PhotoViewAttacher) o).mMidScale) {
                        ((PhotoViewAttacher) o).setScale(((PhotoViewAttacher) o).mMidScale, x, y, true);
                    } else if (scale >= ((PhotoViewAttacher) o).mMidScale && scale < ((PhotoViewAttacher) o).mMaxScale) {
                        ((PhotoViewAttacher) o).setScale(((PhotoViewAttacher) o).mMaxScale, x, y, true);
                    } else {
                        ((PhotoViewAttacher) o).setScale(((PhotoViewAttacher) o).mMinScale, x, y, true);
                    }

                } catch (ArrayIndexOutOfBoundsException ignore) {
                }

                // Mode 2 reports the double tap as handled even if the zoom threw and it was
                // swallowed.
                result = true;
                break;
            default:
                result = super.onDoubleTap(e);
                break;
        }
        return result;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        boolean result = false;
        // Mode 4 claims the down only when an empty-space listener is set, calling onComplete on
        // it; with none set it returns false. Because onSingleTapUp does the same in mode 4, one
        // tap reaches the listener on the down and again on the up.
        switch (mode) {
            case 4:
                if (((MessageRecyclerView) outInstance).emptySpaceClickListener != null) {
                    ((MessageRecyclerView) outInstance).emptySpaceClickListener.onComplete();
                    result = true;
                }
                break;
            default:
                result = super.onDown(e);
                break;
        }
        return result;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Modes 2 and 3 refuse every fling by returning false, mode 0 forwards it under the
        // conditions below, and every other mode uses the default.
        switch (mode) {
            case 3:
                return false;

            case 2:
                return false;

            case 0:
                Object obj = outInstance;
                boolean result = false;
                // Hands the fling to the fling listener only when one is set, the scale is not above
                // 1 and both events are single-finger; it is claimed when the listener handles it.
                if (((cc.shinichi.library.view.photoview.PhotoViewAttacher) obj).mSingleFlingListener != null
                        && !(((cc.shinichi.library.view.photoview.PhotoViewAttacher) obj).getScale() > 1f)
                        && e1.getPointerCount() <= 1 && e2
                        .getPointerCount() <= 1) {
                    result = ((cc.shinichi.library.view.photoview.PhotoViewAttacher) obj).mSingleFlingListener
                            .onFling(e1, e2, velocityX, velocityY);
                }
                // For example, at scale 1 with one finger the listener's own answer is returned;
                // at scale 1.5 the method returns false without calling it.
                return result;

            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Object obj;
        // Modes 0, 2 and 3 pass the long press to the owner's long-click listener along with the
        // owner's view, and do nothing when no listener is set.
        switch (mode) {
            // Mode 0 casts to the fully qualified shinichi PhotoViewAttacher, while the plain
            // PhotoViewAttacher name in mode 2 refers to the imported openimagelib class.
            case 0:
                obj = outInstance;
                if (((cc.shinichi.library.view.photoview.PhotoViewAttacher) obj).mLongClickListener != null) {
                    ((cc.shinichi.library.view.photoview.PhotoViewAttacher) obj).mLongClickListener
                            .onLongClick(((cc.shinichi.library.view.photoview.PhotoViewAttacher) obj).mImageView);
                }
                break;
            case 3:
                obj = outInstance;
                if (((ViewHost) obj).longClickListener != null) {
                    ((ViewHost) obj).longClickListener
                            .onLongClick(((ViewHost) obj).view);
                }
                break;

            case 2:
                obj = outInstance;
                if (((PhotoViewAttacher) obj).mLongClickListener != null) {
                    ((PhotoViewAttacher) obj).mLongClickListener
                            .onLongClick(((PhotoViewAttacher) obj).mImageView);
                }
                break;

            default:
                super.onLongPress(e);
                break;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Every mode, 4 included, goes to the default scroll handling.
        switch (mode) {
            case 4:
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        boolean result = true;
        switch (mode) {
            // Mode 2 calls the click listener first, wherever the tap falls. It then returns true
            // only for a tap inside a non-null display rect. For example, a tap at (50, 50) on a
            // rect from (0, 0) to (100, 100) is claimed, while one at (150, 50) is not.
            case 2:
                Object obj = outInstance;
                if (((PhotoViewAttacher) obj).mOnClickListener != null) {
                    View.OnClickListener cl = ((PhotoViewAttacher) obj).mOnClickListener;
                    cl.onClick(((PhotoViewAttacher) obj).mImageView);
                }
                RectF displayRect = ((PhotoViewAttacher) obj).getDisplayRect();
                float x = e.getX(), y = e.getY();

                if (displayRect != null) {
                    if (displayRect
                            .contains(x, y)) {
                        displayRect.width();
                        displayRect.height();
                        result = true;
                        // Leaving the switch here skips the false assignment below.
                        break;
                    }
                }
                result = false;
                break;

            // Mode 1 turns the confirmed tap into a click on the subsampling image view and always
            // claims it.
            case 1:
                ((SubsamplingScaleImageView) outInstance).performClick();
                result = true;
                break;
            default:
                result = super.onSingleTapConfirmed(e);
                break;
        }
        return result;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        boolean result = false;
        switch (mode) {
            // Mode 4 calls the empty-space listener on the up as well as on the down, returning
            // true only when a listener is set.
            case 4:
                if (((MessageRecyclerView) outInstance).emptySpaceClickListener != null) {
                    ((MessageRecyclerView) outInstance).emptySpaceClickListener.onComplete();
                    result = true;
                }
                break;
            default:
                result = super.onSingleTapUp(e);
                break;
        }
        return result;
    }
}
