/*
 * Click listener for the PK details screen whose type selects between closing and sharing; each
 * click passes the activity and the clicked view to a static handler.
 */
package com.dratarex.pingwu_android.ui.home.pk.details;

import android.view.View;

public final class PkDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final PkDetailsAty aty;

    public PkDetailsClickListener(PkDetailsAty pkDetailsAty, int type) {
        this.type = type;
        this.aty = pkDetailsAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PkDetailsAty.onCloseClicked(this.aty, view);
                return;
            // Only type 0 closes; every other type shares.
            default:
                PkDetailsAty.onShareClicked(this.aty, view);
                return;
        }
    }
}
