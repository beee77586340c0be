/*
 * Forwards clicks from the ProductSearchTop1Binding layout to ProductSearchFg, passing the binding
 * and fragment captured at construction plus the clicked view.
 */
package com.dratarex.pingwu_android.ui.search.result;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ProductSearchTop1Binding;

public final class ProductSearchTopBindingClickListener implements View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int actionId;
    public final ProductSearchTop1Binding binding;
    public final ProductSearchFg fg;

    /**
     * The constructor takes binding, fragment and id in that order, and the static handlers
     * likewise take the binding before the fragment.
     */
    public ProductSearchTopBindingClickListener(ProductSearchTop1Binding productSearchTop1Binding, ProductSearchFg productSearchFg, int i) {
        this.actionId = i;
        this.binding = productSearchTop1Binding;
        this.fg = productSearchFg;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ProductSearchFg productSearchFg = this.fg;
        ProductSearchTop1Binding productSearchTop1Binding = this.binding;
        // Id 0 goes to onFirstTabClick, while every other id, whatever its value, goes to
        // onSecondTabClick.
        switch (i) {
            case 0:
                ProductSearchFg.onFirstTabClick(productSearchTop1Binding, productSearchFg, view);
                return;
            default:
                ProductSearchFg.onSecondTabClick(productSearchTop1Binding, productSearchFg, view);
                return;
        }
    }
}
