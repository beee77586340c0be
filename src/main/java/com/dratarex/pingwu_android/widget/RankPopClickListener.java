/*
 * Routes a click to one of six RankPop methods, chosen by the index given at construction, so one
 * class can serve several buttons.
 */
package com.dratarex.pingwu_android.widget;

import android.view.View;

public final class RankPopClickListener implements View.OnClickListener {
    public final int index;
    public final RankPop pop;

    public RankPopClickListener(RankPop pop, int flag) {
        this.index = flag;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 4 each pick one method; any other value picks deleteSecondFromFlush.
        switch (index) {
            case 0:
                pop.deleteFirstFromCreate(view);
                return;
            case 1:
                pop.deleteFirstFromCreateAgain(view);
                return;
            case 2:
                pop.deleteSecondFromCreate(view);
                return;
            case 3:
                pop.deleteFirstFromFlush(view);
                return;
            case 4:
                pop.deleteFirstFromFlushAgain(view);
                return;
            default:
                pop.deleteSecondFromFlush(view);
                return;
        }
    }
}
