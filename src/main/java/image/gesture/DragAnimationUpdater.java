/*
 * Feeds each animated float from a ValueAnimator into a FingerDragHelper through ChatHelpers.S.
 * Kinds 0 and 1 always forward the value. Any other kind forwards it only while the helper's f
 * flag is set, which CloseAnimatorListener kind 2 raises at start and clears at end.
 */
package image.gesture;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

import app.chat.ChatHelpers;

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
                // ChatHelpers.S, e.g. 12.7f gives -12.
                ChatHelpers.S(-((int) ((Float) valueAnimator.getAnimatedValue()).floatValue()), fingerDragHelper);
                return;
            case 1:
                FingerDragHelper fingerDragHelper2 = this.helper;
                ChatHelpers.S(-((int) ((Float) valueAnimator.getAnimatedValue()).floatValue()), fingerDragHelper2);
                return;
            default:
                FingerDragHelper fingerDragHelper3 = this.helper;
                // With f false, frames are ignored and d and e keep their last values.
                if (fingerDragHelper3.f) {
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    // d and e are updated before ChatHelpers.S is called with the new offset.
                    fingerDragHelper3.d = floatValue;
                    fingerDragHelper3.e = floatValue;
                    ChatHelpers.S(-((int) floatValue), fingerDragHelper3);
                    return;
                }
                return;
        }
    }
}
