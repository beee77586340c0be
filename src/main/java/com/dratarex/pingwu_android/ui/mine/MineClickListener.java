/*
 * Puts 27 MineFragment click handlers behind a single listener class. Each instance stores a type
 * and, on click, calls the matching static handleClickN with the fragment and the clicked view.
 * Handlers receive only the fragment and the view, so the stored type is what decides which action
 * runs.
 */
package com.dratarex.pingwu_android.ui.mine;

import android.view.View;

// Click listener that forwards to the MineFragment handler picked by type.
public final class MineClickListener implements View.OnClickListener {

    /**
     * The range 0 to 25 maps to handleClick0 through handleClick25. Every other int, not just 26,
     * lands in handleClick26, so an unexpected value still runs that handler rather than throwing.
     */
    public final int type;

    /**
     * Passed as the first argument to every handler; there is no null check here, so a null
     * reaches the handler as is.
     */
    public final MineFragment mineFragment;

    public MineClickListener(MineFragment mineFragment, int type) {
        this.type = type;
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MineFragment mineFragment = this.mineFragment;
        // Each case returns right after its handler, so no case falls through into the next. A new
        // handler needs its own case number placed before default.
        switch (type) {
            case 0:
                // Example: new MineClickListener(fragment, 3) calls handleClick3(fragment, view)
                // on every click.
                MineFragment.handleClick0(mineFragment, view);
                return;
            case 1:
                MineFragment.handleClick1(mineFragment, view);
                return;
            case 2:
                MineFragment.handleClick2(mineFragment, view);
                return;
            case 3:
                MineFragment.handleClick3(mineFragment, view);
                return;
            case 4:
                MineFragment.handleClick4(mineFragment, view);
                return;
            case 5:
                MineFragment.handleClick5(mineFragment, view);
                return;
            case 6:
                MineFragment.handleClick6(mineFragment, view);
                return;
            case 7:
                MineFragment.handleClick7(mineFragment, view);
                return;
            case 8:
                MineFragment.handleClick8(mineFragment, view);
                return;
            case 9:
                MineFragment.handleClick9(mineFragment, view);
                return;
            case 10:
                MineFragment.handleClick10(mineFragment, view);
                return;
            case 11:
                MineFragment.handleClick11(mineFragment, view);
                return;
            case 12:
                MineFragment.handleClick12(mineFragment, view);
                return;
            case 13:
                MineFragment.handleClick13(mineFragment, view);
                return;
            case 14:
                MineFragment.handleClick14(mineFragment, view);
                return;
            case 15:
                MineFragment.handleClick15(mineFragment, view);
                return;
            case 16:
                MineFragment.handleClick16(mineFragment, view);
                return;
            case 17:
                MineFragment.handleClick17(mineFragment, view);
                return;
            case 18:
                MineFragment.handleClick18(mineFragment, view);
                return;
            case 19:
                MineFragment.handleClick19(mineFragment, view);
                return;
            case 20:
                MineFragment.handleClick20(mineFragment, view);
                return;
            case 21:
                MineFragment.handleClick21(mineFragment, view);
                return;
            case 22:
                MineFragment.handleClick22(mineFragment, view);
                return;
            case 23:
                MineFragment.handleClick23(mineFragment, view);
                return;
            case 24:
                MineFragment.handleClick24(mineFragment, view);
                return;
            case 25:
                MineFragment.handleClick25(mineFragment, view);
                return;
            // Catches 26 and anything outside 0 to 25; type 27 or -1 both call handleClick26.
            default:
                MineFragment.handleClick26(mineFragment, view);
                return;
        }
    }
}
