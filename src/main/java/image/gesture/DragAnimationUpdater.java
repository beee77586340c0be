package image.gesture;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

import com.bumptech.glide.e_2;

/**
 * Animation update listener for FingerDragHelper. The animated value must be a Float, or the cast
 * fails.
 */
public final class DragAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FingerDragHelper helper;

    public DragAnimationUpdater(FingerDragHelper fingerDragHelper, int i) {
        this.kind = i;
        this.helper = fingerDragHelper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                FingerDragHelper fingerDragHelper = this.helper;
                // Kinds 0 and 1 behave the same: the negated value, truncated to int, goes to
                // e_2.S, e.g. 12.7f gives -12.
                e_2.S(-((int) ((Float) valueAnimator.getAnimatedValue()).floatValue()), fingerDragHelper);
                return;
            case 1:
                FingerDragHelper fingerDragHelper2 = this.helper;
                e_2.S(-((int) ((Float) valueAnimator.getAnimatedValue()).floatValue()), fingerDragHelper2);
                return;
            default:
                FingerDragHelper fingerDragHelper3 = this.helper;
                // Values apply only while f is set. A kind 2 CloseAnimatorListener sets it at
                // start and clears it at end.
                if (fingerDragHelper3.f) {
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    // d and e are updated before e_2.S is called with the new offset.
                    fingerDragHelper3.d = floatValue;
                    fingerDragHelper3.e = floatValue;
                    e_2.S(-((int) floatValue), fingerDragHelper3);
                    return;
                }
                return;
        }
    }
}
