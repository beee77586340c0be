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
        // One class serves six views; index 0 to 4 maps to the first five handlers, and any other
        // value to the sixth.
        switch (index) {
            case 0:
                RankPop.onFirstItemClick(pop, view);
                return;
            case 1:
                RankPop.onSecondItemClick(pop, view);
                return;
            case 2:
                RankPop.onThirdItemClick(pop, view);
                return;
            case 3:
                RankPop.onFourthItemClick(pop, view);
                return;
            case 4:
                RankPop.onFifthItemClick(pop, view);
                return;
            default:
                RankPop.onSixthItemClick(pop, view);
                return;
        }
    }
}
