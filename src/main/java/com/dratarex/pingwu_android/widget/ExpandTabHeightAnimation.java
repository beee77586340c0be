/*
 * Animates the height of an ExpandTabTextView's text view while the animation runs.
 */
package com.dratarex.pingwu_android.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandTabHeightAnimation extends Animation {
    
    public final int endHeight;
    public final int startHeight;
    public final ExpandTabTextView owner;

    public ExpandTabHeightAnimation(ExpandTabTextView owner, int startHeight, int endHeight) {
        this.owner = owner;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }
    
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // The third constructor argument is added to startHeight as a change rather than reached
        // as a final value; ExpandTabTextView passes target minus start, so at interpolatedTime 1
        // the height equals the target.
        owner.textView.setHeight((int) (startHeight + endHeight * interpolatedTime));
    }
}
