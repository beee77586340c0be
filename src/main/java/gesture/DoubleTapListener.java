/*
 * Handles double-tap and confirmed single-tap gestures for a PhotoViewAttacher. A double tap steps
 * the zoom through three levels centred on the tap point. A single tap fires the attacher's click
 * listener and then, when it lands inside the displayed image, closes the viewing screen through
 * the observe listener chain.
 */
package gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanActivity;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter;

import app.listener.CallbackDispatcher;
import listener.AdapterListener;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final PhotoViewAttacher controller;

    public DoubleTapListener(PhotoViewAttacher controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        try {
            PhotoViewAttacher controller = this.controller;
            float scale = controller.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // The zoom cycles medium, then max, then min. For example, with min 1, medium 1.75 and
            // max 3, a scale of 1 goes to 1.75, 1.75 goes to 3, and 3 goes back to 1. A scale at
            // or above max, or a NaN scale that fails every comparison, lands in the last branch.
            if (scale < controller.mediumScale) {
                controller.zoomTo(controller.mediumScale, x, y, true);
            } else if (scale >= controller.mediumScale && scale < controller.maxScale) {
                controller.zoomTo(controller.maxScale, x, y, true);
            } else {
                controller.zoomTo(controller.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignore) {
        }

        // The double tap is always claimed, even when the zoom call threw
        // ArrayIndexOutOfBoundsException and it was swallowed above.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent arg0) {
        // Returning false leaves the events inside the double tap unconsumed by this listener.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent ev) {
        boolean result = true;
        PhotoViewAttacher c = controller;
        View.OnClickListener cl = c.clickListener;
        if (null != cl) {
            cl.onClick(c.imageView);
        }
        // The click listener has already run wherever the tap fell; the display rect only decides
        // the return value and whether the screen closes.
        RectF rect = c.getDisplayRect();
        float x = ev.getX(), y = ev.getY();

        // A null display rect or a tap outside it returns false, so the tap is reported as
        // unhandled.
        if (rect != null) {
            if (rect.contains(x, y)) {
                rect.width();
                rect.height();

                //нажатие на изображение закрывает экран просмотра
                ObserveListener l = c.observeListener;
                // Assumes observeListener is a CallbackDispatcher whose target is an
                // ImageVideoScanAdapter, and that its adapterListener is a CallbackDispatcher
                // holding the activity. Anything else throws ClassCastException.
                if (null != l) {
                    AdapterListener adapterListener = ((ImageVideoScanAdapter) ((CallbackDispatcher) l).target).adapterListener;
                    if (null != adapterListener) {
                        ((ImageVideoScanActivity) ((CallbackDispatcher) adapterListener).target).finish();
                    }
                }

                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }
}
