/*
 * Click listener bound to one price trend bean. It captures the activity and the bean at
 * construction. On click it either loads the product SKU list for that bean or shows its tip
 * content, depending on type.
 */
package com.dratarex.pingwu_android.ui.home.price_trend;

import android.view.View;

import com.dratarex.pingwu_android.entity.home.trend.PriceTrendBean;

public final class PriceTrendClickListener implements View.OnClickListener {
    public final int type;
    public final PriceTrendActivity activity;
    /**
     * Fixed when the listener is built; the click acts on this reference rather than looking an
     * item up by position.
     */
    public final PriceTrendBean bean;

    public PriceTrendClickListener(PriceTrendActivity priceTrendActivity, PriceTrendBean priceTrendBean, int type) {
        this.type = type;
        this.activity = priceTrendActivity;
        this.bean = priceTrendBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PriceTrendActivity.loadProductSkuList(this.activity, this.bean, view);
                return;
            default:
                PriceTrendActivity.showTipContent(this.activity, this.bean, view);
                return;
        }
    }
}
