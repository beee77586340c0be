/*
 * Dispatches clicks on ProductPkAty views to one of five static handlers on the activity, chosen
 * by the action code stored at construction. The activity and the clicked view are passed through
 * unchanged.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk;

import android.view.View;

public final class ProductPkClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final ProductPkAty activity;

    public ProductPkClickListener(ProductPkAty productPkAty, int i) {
        this.action = i;
        this.activity = productPkAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ProductPkAty activity = this.activity;
        switch (i) {
            case 0:
                ProductPkAty.onBackClick(activity, view);
                return;
            case 1:
                ProductPkAty.openSearch(activity, view);
                return;
            case 2:
                ProductPkAty.onBottomsClick(activity, view);
                return;
            case 3:
                // Codes 2 and 3 reach different handlers for the bottom area despite their similar
                // names, so the two codes are not interchangeable.
                ProductPkAty.onBottomsTap(activity, view);
                return;
            default:
                // Code 4 and any value outside 0 to 3 run the compare handler.
                ProductPkAty.onCompareClick(activity, view);
                return;
        }
    }
}
