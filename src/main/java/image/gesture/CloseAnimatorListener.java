/*
 * Reacts to animator lifecycle events for a drag view, with kind choosing both the view type and
 * what happens. Kinds 0, 1 and 2 treat the target as a FingerDragHelper, and any other kind treats
 * it as a TouchCloseLayout. Kind 2 raises the helper's f flag at start and clears it at end;
 * DragAnimationUpdater applies its default-kind updates only while f is set.
 */
package image.gesture;

import android.animation.Animator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import cc.shinichi.library.view.helper.FingerDragHelper;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

public final class CloseAnimatorListener implements Animator.AnimatorListener {
    /**
     * Must match the target's type: 0 to 2 need a FingerDragHelper and any other value a
     * TouchCloseLayout, or the casts throw ClassCastException.
     */
    public final int kind;
    public final ViewGroup target;

    public CloseAnimatorListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.target = viewGroup;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((FingerDragHelper) this.target).f = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only kinds outside 0 to 2 act on cancel.
        if (this.kind != 0 && this.kind != 1 && this.kind != 2) {
            ((TouchCloseLayout) this.target).g.onEndTouch();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 report the final offset d to the listener, then close the screen
                // through onBackPressed, so the view's context must be an Activity.
                FingerDragHelper fingerDragHelper = (FingerDragHelper) this.target;
                TranslationListener translationListener = fingerDragHelper.h;
                if (translationListener != null) {
                    translationListener.onTranslationYChanged((MotionEvent) null, fingerDragHelper.d);
                }
                ((Activity) fingerDragHelper.getContext()).onBackPressed();
                return;
            case 1:
                FingerDragHelper fingerDragHelper2 = (FingerDragHelper) this.target;
                TranslationListener translationListener2 = fingerDragHelper2.h;
                if (translationListener2 != null) {
                    translationListener2.onTranslationYChanged((MotionEvent) null, fingerDragHelper2.d);
                }
                ((Activity) fingerDragHelper2.getContext()).onBackPressed();
                return;
            case 2:
                FingerDragHelper fingerDragHelper3 = (FingerDragHelper) this.target;
                // If f is still set, the offset is reset to 0 and redrawn and the listener hears
                // 0; f is cleared either way.
                if (fingerDragHelper3.f) {
                    fingerDragHelper3.d = 0.0f;
                    fingerDragHelper3.invalidate();
                    TranslationListener translationListener3 = fingerDragHelper3.h;
                    if (translationListener3 != null) {
                        translationListener3.onTranslationYChanged((MotionEvent) null, fingerDragHelper3.d);
                    }
                }
                fingerDragHelper3.f = false;
                return;
            default:
                // Other kinds restore scale 1.0 on g before ending the touch.
                TouchCloseLayout touchCloseLayout = (TouchCloseLayout) this.target;
                touchCloseLayout.g.onTouchScale(1.0f);
                touchCloseLayout.g.onEndTouch();
                return;
        }
    }
}
