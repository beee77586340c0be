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
        // Types 0 to 4 are listed explicitly. Type 5 and any unlisted value reach the evaluation
        // handler, so a new action needs its own case before its code is used.
        switch (this.type) {
            case 0:
                PushAty.onBackClick(this.aty, view);
                return;
            case 1:
                PushAty.onTrendsClick(this.aty, view);
                return;
            case 2:
                PushAty.onArticleClick(this.aty, view);
                return;
            case 3:
                PushAty.onAskClick(this.aty, view);
                return;
            case 4:
                PushAty.onCheckProductClick(this.aty, view);
                return;
            default:
                PushAty.onEvaluationClick(this.aty, view);
                return;
        }
    }
}
