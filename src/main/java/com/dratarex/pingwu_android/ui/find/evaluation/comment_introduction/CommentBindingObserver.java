/*
 * Passes each value emitted to this lifecycle Observer on to a static method that adjusts a
 * FragmentCommentListBinding. The branch chosen at construction decides whether the comment screen
 * or the video comment screen handles it.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.databinding.FragmentCommentListBinding;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment;

public final class CommentBindingObserver implements Observer {
    /**
     * 0 selects CommentFragment.setRefreshEnabledByOffset, and any other value selects
     * VideoCommentFragment.updateRefreshEnabled.
     */
    public final int branch;
    public final FragmentCommentListBinding binding;

    public CommentBindingObserver(FragmentCommentListBinding fragmentCommentListBinding, int i) {
        this.branch = i;
        this.binding = fragmentCommentListBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.branch;
        FragmentCommentListBinding fragmentCommentListBinding = this.binding;
        switch (i) {
            case 0:
                // The emitted object is cast to Integer, so the observed source must emit Integers
                // (or null), otherwise the cast throws ClassCastException.
                CommentFragment.setRefreshEnabledByOffset(fragmentCommentListBinding, (Integer) obj);
                return;
            default:
                VideoCommentFragment.updateRefreshEnabled(fragmentCommentListBinding, (Integer) obj);
                return;
        }
    }
}
