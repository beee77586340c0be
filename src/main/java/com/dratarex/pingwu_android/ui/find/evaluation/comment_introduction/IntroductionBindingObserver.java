/*
 * Passes each value emitted to this lifecycle Observer on to a static method that adjusts an
 * IncludeSwiperefreshRecyclerviewBinding. The branch chosen at construction decides whether the
 * introduction screen or the video introduction screen handles the vertical offset.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoIntroductionFragment;

public final class IntroductionBindingObserver implements Observer {
    /**
     * 0 selects IntroductionFragment.onVerticalOffset, and any other value selects
     * VideoIntroductionFragment.onVerticalOffsetChanged.
     */
    public final int branch;
    public final IncludeSwiperefreshRecyclerviewBinding binding;

    public IntroductionBindingObserver(IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerviewBinding, int i) {
        this.branch = i;
        this.binding = includeSwiperefreshRecyclerviewBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.branch;
        IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerviewBinding = this.binding;
        switch (i) {
            case 0:
                // The emitted object is cast to Integer, so the observed source must emit Integers
                // (or null), otherwise the cast throws ClassCastException when the value arrives.
                IntroductionFragment.onVerticalOffset(includeSwiperefreshRecyclerviewBinding, (Integer) obj);
                return;
            default:
                VideoIntroductionFragment.onVerticalOffsetChanged(includeSwiperefreshRecyclerviewBinding, (Integer) obj);
                return;
        }
    }
}
