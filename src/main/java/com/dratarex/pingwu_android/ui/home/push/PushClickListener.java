/*
 * Sends clicks on the publish screen's buttons to instance methods on the activity. The type
 * number chosen at construction selects back, trends, article, ask, product check or evaluation.
 */
package com.dratarex.pingwu_android.ui.home.push;

import android.view.View;

public final class PushClickListener implements View.OnClickListener {
    public final int type;
    public final PushAty aty;

    public PushClickListener(PushAty pushAty, int type) {
        this.type = type;
        this.aty = pushAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.aty.onBackClick(view);
                return;
            case 1:
                this.aty.onTrendsClick(view);
                return;
            case 2:
                this.aty.onArticleClick(view);
                return;
            case 3:
                this.aty.onAskClick(view);
                return;
            case 4:
                this.aty.onCheckProductClick(view);
                return;
            // Types 5 and above, and any negative type, all reach the evaluation handler instead
            // of raising an error.
            default:
                this.aty.onEvaluationClick(view);
                return;
        }
    }
}
