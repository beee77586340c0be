/*
 * Routes a click on the evaluation detail screen to a close, like, collect or back handler on
 * EvaluationDetailsActivity, picked by the mode stored at construction.
 */
package com.dratarex.pingwu_android.ui.find.evaluation;

import android.view.View;

public final class EvaluationDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final EvaluationDetailsActivity activity;

    public EvaluationDetailsClickListener(EvaluationDetailsActivity aty, int mode) {
        this.mode = mode;
        this.activity = aty;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        EvaluationDetailsActivity aty = this.activity;
        // Modes 0 to 2 map to close, like and collect; every other value, such as 3 or 9, runs
        // onBackClick.
        switch (mode) {
            case 0:
                EvaluationDetailsActivity.onCloseClick(aty, v);
                return;
            case 1:
                EvaluationDetailsActivity.onLikeClick(aty, v);
                return;
            case 2:
                EvaluationDetailsActivity.onCollectClick(aty, v);
                return;
            default:
                EvaluationDetailsActivity.onBackClick(aty, v);
        }
    }
}
