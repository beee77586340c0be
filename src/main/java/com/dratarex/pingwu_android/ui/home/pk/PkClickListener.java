/*
 * One click listener class serves three buttons on the PK screen; the type fixed at construction
 * chooses back, search or detail handling.
 */
package com.dratarex.pingwu_android.ui.home.pk;

import android.view.View;

public final class PkClickListener implements View.OnClickListener {
    public final int type;
    public final PkAty aty;

    public PkClickListener(PkAty pkAty, int type) {
        this.type = type;
        this.aty = pkAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PkAty.onBackClick(this.aty, view);
                return;
            case 1:
                PkAty.onSearchClick(this.aty, view);
                return;
            // Any type other than 0 or 1, such as 2, runs the detail handler.
            default:
                PkAty.onDetailClick(this.aty, view);
                return;
        }
    }
}
