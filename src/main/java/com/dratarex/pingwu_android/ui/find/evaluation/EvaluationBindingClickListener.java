/*
 * Sends clicks on parts of the evaluation detail layout to one of three static
 * EvaluationDetailsActivity handlers. Each handler gets the view binding, the activity and the
 * clicked view.
 */
package com.dratarex.pingwu_android.ui.find.evaluation;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ActivityEvaluationDetailsBinding;

public final class EvaluationBindingClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityEvaluationDetailsBinding binding;
    public final EvaluationDetailsActivity activity;

    /**
     * The binding comes first in this form and mode is fixed at 2, so an instance built this way
     * always reaches onVideoCoverClick.
     */
    public EvaluationBindingClickListener(ActivityEvaluationDetailsBinding binding, EvaluationDetailsActivity aty) {
        this.mode = 2;
        this.binding = binding;
        this.activity = aty;
    }

    public EvaluationBindingClickListener(EvaluationDetailsActivity aty, ActivityEvaluationDetailsBinding binding, int mode) {
        this.mode = mode;
        this.activity = aty;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        ActivityEvaluationDetailsBinding binding = this.binding;
        EvaluationDetailsActivity aty = this.activity;
        // Mode 0 goes to the comment button handler and 1 to the reply bar handler; any other
        // value, 2 or otherwise, goes to the video cover handler.
        switch (mode) {
            case 0:
                EvaluationDetailsActivity.onCommentButtonClick(binding, aty, v);
                return;
            case 1:
                EvaluationDetailsActivity.onReplyBarClick(binding, aty, v);
                return;
            default:
                EvaluationDetailsActivity.onVideoCoverClick(binding, aty, v);
        }
    }
}
